/*
 * Sostituto del modello xml della libreria studi (zallavo.IDTE.studi.libreria.xml.modello.v1),
 * che qui non e' disponibile: solo i membri usati dal progetto, letti con JAXB.
 */
package zallavo.IDTE.studi.libreria.xml.modello.v1;

import jakarta.xml.bind.annotation.XmlAttribute;

/**
 * Attivita' dello studio: codice e descrizione.
 */
public class AttivitaType {

	@XmlAttribute
	private String codice;
	@XmlAttribute
	private String descrizione;

	public String getCodice() {
		return codice;
	}

	public String getDescrizione() {
		return descrizione;
	}
}
