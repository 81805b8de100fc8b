package zallavo.IDPC.v1.pdf.stampasdsxml.model;

import zallavo.IDTE.studi.libreria.xml.modello.v1.ComboboxType;

import java.util.Map;

/**
 * Classe base per i gestori dei valori di stampa, letti da una mappa codice/valore.
 */
public abstract class GestoreValoriStampa implements IGestoreValoriStampa {
	
	/**
	 * This is returned for any code that is not in the map.
	 */
	protected String defaultValue = "0";
	protected Map<String, String> map = null;
	public GestoreValoriStampa(Map<String, String> myMap) {
		this.map = myMap;
	}
	
	
	@Override
	public String getValue(String codiceCampo) {
		// A key present with a null value returns null, not the default.
		String value = map.containsKey(codiceCampo) ? map.get(codiceCampo) : defaultValue;
		// i valori interi vengono privati degli zeri iniziali
		if(isNumeric(value) && value.startsWith("0")){
			value = Integer.toString( Integer.parseInt(value) );
		}
		return value;
	}

	private boolean isNumeric(String value) {
		try{
			Integer.parseInt(value);
			return true;
		}catch( NumberFormatException e){
			return false;
		}
	}


	 public abstract String getDescrizioneCombo(String valore, ComboboxType tag, String anno, String codiceStudio) throws Exception;
	 
}
