/*
 * Sostituto del modello xml della libreria studi (zallavo.IDTE.studi.libreria.xml.modello.v1),
 * che qui non e' disponibile: solo i membri usati dal progetto, letti con JAXB.
 */
package zallavo.IDTE.studi.libreria.xml.modello.v1;

import jakarta.xml.bind.annotation.XmlAttribute;

public class IncludeType {

	@XmlAttribute
	private String url;

	public String getUrl() {
		return url;
	}
}
