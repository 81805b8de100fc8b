/*
 * Sostituto del modello xml della libreria studi (zallavo.IDTE.studi.libreria.xml.modello.v1),
 * che qui non e' disponibile: solo i membri usati dal progetto, letti con JAXB.
 */
package zallavo.IDTE.studi.libreria.xml.modello.v1;

import jakarta.xml.bind.annotation.XmlValue;

/**
 * Cluster dello studio: il contenuto e' la sua descrizione.
 */
public class ClusterType {

	@XmlValue
	private String content;

	public String getContent() {
		return content;
	}
}
