package zallavo.IDPC.v1.pdf.stampasdsxml.model;

import zallavo.IDTE.studi.libreria.xml.modello.v1.ComboboxType;
import zallavo.IDTE.studi.libreria.xml.modello.v1.TagType;

import java.util.Map;

/**
 * Gestore che restituisce i valori della mappa ignorando tag, anno e
 * incremento per i campi multipli.
 */
public class EstrattoreValore extends GestoreValoriStampa{

	/**
	 * The map is kept as given, not copied, so later changes to it show up in the values returned.
	 */
	public EstrattoreValore(Map<String, String> map) {
		super(map);
	}

	/**
	 * @param codiceCampo codice del campo
	 * @param tag non utilizzato
	 * @return il valore del campo
	 * @throws Exception 
	 */
	@Override
	public String getValue(String codiceCampo, TagType tag) throws Exception {
		// The tag is ignored, and the base lookup applies the default "0" and drops leading zeros.
		return getValue(codiceCampo);
	}

	/**
	 * @param codiceCampo codice del campo
	 * @param incrementoCodicePerMultiplo non utilizzato
	 * @param tag non utilizzato
	 * @param anno non utilizzato
	 * @return il valore del campo
	 * @throws Exception 
	 */
	@Override
	public String getValue(String codiceCampo, int incrementoCodicePerMultiplo, TagType tag, String anno) throws Exception {
		// The multiple-field increment, tag and year are all ignored, so every instance of a
		// repeated field gets the same value.
		return getValue(codiceCampo);
	}

	/**
	 * @param valore valore della combo
	 * @param tag non utilizzato
	 * @param anno non utilizzato
	 * @param codiceStudio non utilizzato
	 * @return il valore ricevuto, senza decodifica
	 */
	@Override
	public String getDescrizioneCombo(String valore, ComboboxType tag, String anno, String codiceStudio) {
		// The combo code is returned as it is, with no description looked up.
		return valore;
	}
	

}
