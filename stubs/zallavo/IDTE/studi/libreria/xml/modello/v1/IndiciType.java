/*
 * Sostituto del modello xml della libreria studi (zallavo.IDTE.studi.libreria.xml.modello.v1),
 * che qui non e' disponibile: solo i membri usati dal progetto, letti con JAXB.
 */
package zallavo.IDTE.studi.libreria.xml.modello.v1;

import java.util.ArrayList;
import java.util.List;

/**
 * Gruppo di indici (coerenza o normalita').
 */
public class IndiciType {

	private List<IndiceType> indice = new ArrayList<IndiceType>();

	public List<IndiceType> getIndice() {
		return indice;
	}
}
