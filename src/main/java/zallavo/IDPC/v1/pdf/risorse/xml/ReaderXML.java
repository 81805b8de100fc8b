package zallavo.IDPC.v1.pdf.risorse.xml;

import jakarta.xml.bind.JAXB;
import zallavo.IDTE.studi.libreria.xml.modello.v1.ChiaveType;
import zallavo.IDTE.studi.libreria.xml.modello.v1.ModelType;

import java.util.ArrayList;
import java.util.List;

/**
 * Legge gli include xml della libreria, una cartella per anno accanto a questa classe.
 */
public class ReaderXML {

	/**
	 * @param url nome dell'include
	 * @param anno anno di riferimento
	 * @return i model dell'include, nell'ordine del documento
	 */
	public List<ModelType> getListModelTypeFromInclude(String url, String anno) {
		// The name is resolved relative to this class's package: anno "2023" and url "x.xml" give
		// 2023/x.xml beside ReaderXML.
		ChiaveType include = JAXB.unmarshal(ReaderXML.class.getResource(anno + "/" + url), ChiaveType.class);
		List<ModelType> listModelTypes = new ArrayList<ModelType>();
		for (Object object : include.getIncludeOrModels()) {
			// Include entries are skipped, not followed.
			if (object instanceof ModelType) {
				listModelTypes.add((ModelType) object);
			}
		}
		return listModelTypes;
	}
}
