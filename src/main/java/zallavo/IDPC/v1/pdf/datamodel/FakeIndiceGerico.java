/*
 * Holds one coherence or normality index as it is printed: its identity, three outcome flags, its
 * figures as unparsed strings, and an outcome label derived from the flags. The label is not kept
 * in step with the flags. It is computed only when setEsitoCalcoloIndice is called, so that call
 * must follow every flag setter. Changing a flag later leaves the old label in place.
 */
package zallavo.IDPC.v1.pdf.datamodel;

/**
 * Indice di coerenza o normalita' con le informazioni da stampare e il suo esito.
 */
public class FakeIndiceGerico {

	private String codiceIndice;
	private String nome;
	private String descrizione;
	/**
	 * The three flags default to false, so an index whose flags are never set reads as not
	 * calculable.
	 */
	private boolean calcolabile;
	private boolean indeterminato;
	private boolean coerente;
	private String segno;
	private String valoreCalcolato;
	private String sogliaMinima;
	private String sogliaMassima;
	private String valoreRiferimento;
	private String maggioriRicavi;
	/**
	 * Stays null until setEsitoCalcoloIndice runs.
	 */
	private String esitoCalcoloIndice;

	/**
	 * Ricava l'esito dai flag, una volta impostati tutti.
	 */
	public void setEsitoCalcoloIndice() {
		// Checks follow a fixed precedence: not calculable wins, then indeterminate, and only then
		// does coerente decide; for example calcolabile, indeterminato and coerente all true still
		// give Indeterminato.
		if (!calcolabile) {
			esitoCalcoloIndice = "Non calcolabile";
		} else if (indeterminato) {
			esitoCalcoloIndice = "Indeterminato";
		} else {
			esitoCalcoloIndice = coerente ? "Coerente" : "Non coerente";
		}
	}

	public String getEsitoCalcoloIndice() {
		return esitoCalcoloIndice;
	}

	public String getCodiceIndice() {
		return codiceIndice;
	}

	public void setCodiceIndice(String codiceIndice) {
		this.codiceIndice = codiceIndice;
	}

	public String getNome() {
		return nome;
	}

	public void setNome(String nome) {
		this.nome = nome;
	}

	public String getDescrizione() {
		return descrizione;
	}

	public void setDescrizione(String descrizione) {
		this.descrizione = descrizione;
	}

	public boolean isCalcolabile() {
		return calcolabile;
	}

	public void setCalcolabile(boolean calcolabile) {
		this.calcolabile = calcolabile;
	}

	public boolean isIndeterminato() {
		return indeterminato;
	}

	public void setIndeterminato(boolean indeterminato) {
		this.indeterminato = indeterminato;
	}

	public boolean isCoerente() {
		return coerente;
	}

	public void setCoerente(boolean coerente) {
		this.coerente = coerente;
	}

	public String getSegno() {
		return segno;
	}

	public void setSegno(String segno) {
		this.segno = segno;
	}

	public String getValoreCalcolato() {
		return valoreCalcolato;
	}

	public void setValoreCalcolato(String valoreCalcolato) {
		this.valoreCalcolato = valoreCalcolato;
	}

	public String getSogliaMinima() {
		return sogliaMinima;
	}

	public void setSogliaMinima(String sogliaMinima) {
		this.sogliaMinima = sogliaMinima;
	}

	public String getSogliaMassima() {
		return sogliaMassima;
	}

	public void setSogliaMassima(String sogliaMassima) {
		this.sogliaMassima = sogliaMassima;
	}

	public String getValoreRiferimento() {
		return valoreRiferimento;
	}

	public void setValoreRiferimento(String valoreRiferimento) {
		this.valoreRiferimento = valoreRiferimento;
	}

	public String getMaggioriRicavi() {
		return maggioriRicavi;
	}

	public void setMaggioriRicavi(String maggioriRicavi) {
		this.maggioriRicavi = maggioriRicavi;
	}
}
