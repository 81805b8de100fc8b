/*
 * Identifies the position to print. Study, fiscal code, activity, year and income type are fixed
 * by the constructor, while the activity description starts null and is filled in later through
 * its setter.
 */
package zallavo.IDPC.v1.pdf.datamodel;

/**
 * Chiave della posizione da stampare, fornita dal chiamante.
 */
public class ChiavePosizione {

	private String codiceStudio;
	private String codiceFiscale;
	private String codiceAttivita;
	/**
	 * The tests expect building a DatiStampa with this key to set this value, so it only means
	 * something after that.
	 */
	private String codiceAttivitaDescrizione;
	private String anno;
	private String tipoReddito;

	public ChiavePosizione(String codiceStudio, String codiceFiscale, String codiceAttivita, String anno, String tipoReddito) {
		this.codiceStudio = codiceStudio;
		this.codiceFiscale = codiceFiscale;
		this.codiceAttivita = codiceAttivita;
		this.anno = anno;
		this.tipoReddito = tipoReddito;
	}

	public String getCodiceStudio() {
		return codiceStudio;
	}

	public String getCodiceFiscale() {
		return codiceFiscale;
	}

	public String getCodiceAttivita() {
		return codiceAttivita;
	}

	public String getCodiceAttivitaDescrizione() {
		return codiceAttivitaDescrizione;
	}

	public void setCodiceAttivitaDescrizione(String codiceAttivitaDescrizione) {
		this.codiceAttivitaDescrizione = codiceAttivitaDescrizione;
	}

	public String getAnno() {
		return anno;
	}

	public String getTipoReddito() {
		return tipoReddito;
	}
}
