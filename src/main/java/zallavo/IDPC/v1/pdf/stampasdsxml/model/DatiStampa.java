/*
 * Gathers, for one print run, the study's xml model, the field values and the position key, and
 * derives from them what the printing code reads through the getters. The constructor does all the
 * work in a fixed order. It copies the inputs, writes the activity description back into the
 * shared key object, builds the esito information, indexes the header models by id and finally
 * creates the value manager from the context. Only the value manager can be replaced afterwards.
 */
package zallavo.IDPC.v1.pdf.stampasdsxml.model;

import zallavo.IDPC.v1.pdf.datamodel.ChiavePosizione;
import zallavo.IDPC.v1.pdf.risorse.xml.ReaderXML;
import zallavo.IDPC.v1.pdf.svc.PreparazioneDatiStampaSvc;
import zallavo.IDTE.studi.libreria.xml.modello.v1.ChiaveType;
import zallavo.IDTE.studi.libreria.xml.modello.v1.FormsType;
import zallavo.IDTE.studi.libreria.xml.modello.v1.IncludeType;
import zallavo.IDTE.studi.libreria.xml.modello.v1.ModelType;
import zallavo.IDTE.studi.libreria.xml.modello.v1.ModelloType;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Raccoglie il modello xml dello studio, i valori dei campi e le informazioni
 * derivate necessarie alla stampa.
 */
public class DatiStampa {
	
	
	FormsType forms;
	ModelloType xmlCompleto;
	ChiavePosizione campiChiave;

	//ModelBean di testata
	Map<String, ModelType> modelBeansTesta;
	
	InformazioniDaEsito infoEsito;
	Map<String, String> valoriCampi;
	String codiceStudio;
	String cf;
	
	GestoreValoriStampa gestoreValoriStampa;
	Contesto contesto;

	public DatiStampa(ModelloType xmlCompleto, 
			          Map<String,String> valoriCampi, 
			          ChiavePosizione campiChiave,
			          Contesto contesto) {
		
		super();
		this.xmlCompleto = xmlCompleto;
		this.codiceStudio = campiChiave.getCodiceStudio();
		this.forms = xmlCompleto.getForms();
		this.cf=campiChiave.getCodiceFiscale();
		this.valoriCampi = valoriCampi;
		this.campiChiave=campiChiave;
		
		// Recupero la descrizione della attivita
		String codiceAttivitaDescrizione = new PreparazioneDatiStampaSvc().getDescrCodiceAttivita(campiChiave.getCodiceAttivita(), xmlCompleto.getAttivita());
		// The description is stored on the caller's key object itself, before InformazioniDaEsito
		// receives that same object, so it and any later reader of the key see it.
		campiChiave.setCodiceAttivitaDescrizione(codiceAttivitaDescrizione);
		
		this.infoEsito = new InformazioniDaEsito(this.xmlCompleto, valoriCampi, campiChiave);

		// Must come after campiChiave is assigned, because reading included models asks it for the
		// year.
		impostaModelBeansTesta();
		
		this.contesto = contesto;
		this.gestoreValoriStampa = new PreparazioneDatiStampaSvc().inizializzaGestoreValoriDaContesto(contesto, valoriCampi);
	}
	
	
	/**
	 * Leaves modelBeansTesta null when the model has no key section. Otherwise models written
	 * inline and models read from each include url for the position's year go into one map, where
	 * a later model with the same id replaces an earlier one.
	 */
	private void impostaModelBeansTesta(){
		// i model della chiave vengono letti dagli include o presi in linea e indicizzati per id
		if(this.xmlCompleto.getChiave()!= null){
			this.modelBeansTesta = new HashMap<String, ModelType>();
			
			ChiaveType chiave = this.xmlCompleto.getChiave();
			List<Object> list = chiave.getIncludeOrModels();
			for (Object object : list) {				
				// i model scritti nella chiave vengono indicizzati cosi' come sono
				if (object instanceof ModelType) {
					this.modelBeansTesta.put(((ModelType) object).getId(), (ModelType) object);
					continue;
				}
				// Any entry that is not a ModelType is cast to IncludeType.
				String url = ((IncludeType) object).getUrl();
				List<ModelType> listModelTypes = new ReaderXML().getListModelTypeFromInclude(url, getCampiChiave().getAnno());
				for (ModelType modelType : listModelTypes) {
					this.modelBeansTesta.put(modelType.getId(), modelType);
				}
			}
			
		}
		
		
	}

	public Map<String, String> getValoriCampi() {
		return valoriCampi;
	}

	public String getCodiceStudio() {
		return codiceStudio;
	}

	public String getCf() {
		return cf;
	}

	public ChiavePosizione getCampiChiave() {
		return campiChiave;
	}

	public FormsType getForms() {

		return forms;
	}
	
	public InformazioniDaEsito getInfoEsito() {
		return infoEsito;
	}
	
	public Map<String, ModelType> getModelBeansTesta() {
		return modelBeansTesta;
	}

	public GestoreValoriStampa getGestoreValoriStampa() {
		return gestoreValoriStampa;
	}

	public void setGestoreValoriStampa(GestoreValoriStampa gestoreValoriStampa) {
		this.gestoreValoriStampa = gestoreValoriStampa;
	}
	

}
