/*
 * Sostituto del modello xml della libreria studi (zallavo.IDTE.studi.libreria.xml.modello.v1),
 * che qui non e' disponibile: solo i membri usati dal progetto, letti con JAXB.
 */
package zallavo.IDTE.studi.libreria.xml.modello.v1;

import jakarta.xml.bind.annotation.XmlElement;
import jakarta.xml.bind.annotation.XmlElements;

import java.util.ArrayList;
import java.util.List;

/**
 * Sezione chiave: elementi include e model, nell'ordine del documento.
 */
public class ChiaveType {

	@XmlElements({
		@XmlElement(name = "include", type = IncludeType.class),
		@XmlElement(name = "model", type = ModelType.class)
	})
	private List<Object> includeOrModels = new ArrayList<Object>();

	public List<Object> getIncludeOrModels() {
		return includeOrModels;
	}
}
