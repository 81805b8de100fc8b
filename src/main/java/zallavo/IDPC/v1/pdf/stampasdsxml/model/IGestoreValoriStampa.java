package zallavo.IDPC.v1.pdf.stampasdsxml.model;

import zallavo.IDTE.studi.libreria.xml.modello.v1.TagType;

/**
 * This is the contract for reading print values by field code, optionally qualified by tag,
 * multiple-field increment and year.
 */
public interface IGestoreValoriStampa {
	/**
	 * @param codiceCampo codice del campo
	 * @return il valore del campo
	 * @throws Exception
	 */

	public String getValue(String codiceCampo) throws Exception;
	
	/**
	 * @param codiceCampo codice del campo
	 * @param tag tag del campo
	 * @return il valore del campo
	 * @throws Exception
	 */
	public String getValue(String codiceCampo, TagType tag) throws Exception;
	/**
	 * @param codiceCampo codice del campo
	 * @param incrementoCodicePerMultiplo incremento del codice per i campi multipli
	 * @param tag tag del campo
	 * @param anno anno di riferimento
	 * @return il valore del campo
	 * @throws Exception
	 */
	public String getValue(String codiceCampo, int incrementoCodicePerMultiplo, TagType tag, String anno) throws Exception;
}
