/*
 * Sostituto del modello xml della libreria studi (zallavo.IDTE.studi.libreria.xml.modello.v1),
 * che qui non e' disponibile: solo i membri usati dal progetto, letti con JAXB.
 */
package zallavo.IDTE.studi.libreria.xml.modello.v1;

import jakarta.xml.bind.annotation.XmlAttribute;

/**
 * Indicatori di coerenza e normalita' di un tipo reddito.
 */
public class IndicatoriType {

	@XmlAttribute
	private String tipoReddito;
	private IndiciType coerenza;
	private IndiciType normalita;

	public String getTipoReddito() {
		return tipoReddito;
	}

	public IndiciType getCoerenza() {
		return coerenza;
	}

	public IndiciType getNormalita() {
		return normalita;
	}
}
