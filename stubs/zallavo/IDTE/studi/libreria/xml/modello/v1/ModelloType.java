/*
 * Sostituto del modello xml della libreria studi (zallavo.IDTE.studi.libreria.xml.modello.v1),
 * che qui non e' disponibile: solo i membri usati dal progetto, letti con JAXB.
 */
package zallavo.IDTE.studi.libreria.xml.modello.v1;

import jakarta.xml.bind.annotation.XmlRootElement;

import java.util.ArrayList;
import java.util.List;

/**
 * Modello xml di uno studio.
 */
@XmlRootElement(name = "modello")
public class ModelloType {

	private FormsType forms;
	private List<AttivitaType> attivita = new ArrayList<AttivitaType>();
	private ChiaveType chiave;
	private ClustersType clusters;
	private List<IndicatoriType> indicatori = new ArrayList<IndicatoriType>();

	public FormsType getForms() {
		return forms;
	}

	public List<AttivitaType> getAttivita() {
		return attivita;
	}

	public ChiaveType getChiave() {
		return chiave;
	}

	public ClustersType getClusters() {
		return clusters;
	}

	public List<IndicatoriType> getIndicatori() {
		return indicatori;
	}
}
