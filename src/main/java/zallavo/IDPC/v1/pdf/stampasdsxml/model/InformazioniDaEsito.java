/*
 * Turns the raw esito field map of one position into print-ready beans: coherence and normality
 * indices, cluster membership probabilities, crisis correctives and the adjustment amount. The
 * constructor first reads the clusters and indicator groups from the study model. It then builds
 * each index by looking up its id plus a letter suffix in the field map, builds one entry per
 * cluster from a KP-numbered field, asks CrisiSvc for the correctives by upper-cased study code,
 * and finally derives the adjustment bean. All results are fixed at construction and exposed only
 * through getters.
 */
package zallavo.IDPC.v1.pdf.stampasdsxml.model;

import zallavo.IDPC.v1.pdf.datamodel.ChiavePosizione;
import zallavo.IDPC.v1.pdf.datamodel.FakeIndiceGerico;
import zallavo.IDPC.v1.pdf.datamodel.InfoCrisiBean;
import zallavo.IDPC.v1.pdf.svc.CrisiSvc;
import zallavo.IDTE.studi.libreria.xml.modello.v1.ClusterType;
import zallavo.IDTE.studi.libreria.xml.modello.v1.ClustersType;
import zallavo.IDTE.studi.libreria.xml.modello.v1.IndicatoriType;
import zallavo.IDTE.studi.libreria.xml.modello.v1.IndiceType;
import zallavo.IDTE.studi.libreria.xml.modello.v1.ModelloType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * Informazioni ricavate dall'esito: indici di coerenza e normalita',
 * probabilita' di appartenenza ai cluster, correttivi crisi e valori di adeguamento.
 */
 public class InformazioniDaEsito {


	/**
	 * Each value about an index is looked up in the field map under the index id followed by one
	 * of these suffixes; for an id X1 the computed value sits under X1D and the lower threshold
	 * under X1E.
	 */
	private final String SUFFISSO_FLAG_CALCOLABILE = "A";
	private final String SUFFISSO_FLAG_COERENTE = "B";
	private final String SUFFISSO_FLAG_SEGNO = "C";
	private final String SUFFISSO_VALORE_CALCOLATO = "D";
	private final String SUFFISSO_VALORE_MINIMO = "E";
	private final String SUFFISSO_VALORE_MASSIMO = "F";
	private final String SUFFISSO_VALORE_RIFERIMENTO = "G";
	private final String SUFFISSO_VALORE_NORMALE = "H";
	private final String SUFFISSO_COEFFICIENTE = "I";
	private final String SUFFISSO_MAGGIOR_RICAVO = "L";
	private final String SUFFISSO_FLAG_SEGNO_VALORE_NORMALE = "S";
	

	private ChiavePosizione chiavePosizione;
	
	private ClustersType clustersType;
	private List<IndicatoriType> indicatoriType;
	
	private List<FakeIndiceGerico> indicatoriCorenzaList;
	private List<FakeIndiceGerico> indicatoriNormalitaList;
	
	/**
	 * Filled in cluster order with the clusters whose probability is not all zeros, plus one error
	 * entry if the cluster data is missing.
	 */
	private List<ClusterBean> elencoProbabilitaAppartenenzaCluster;
	private InfoCrisiBean infoCrisiBean;
	private ValoriAdeguamentoBean valoriAdeguamentoBean;

	
	/**
	 * init must run first because it allocates the lists that creaIndici and setElencoCluster
	 * append to. A flag field whose text does not parse as an integer, or an adjustment field that
	 * does not parse as a double, makes the constructor throw.
	 */
	public InformazioniDaEsito(ModelloType xmlStudio, Map<String,String> hashcampi, ChiavePosizione chiave){
		super();
		
		this.chiavePosizione = chiave;
		
		init(xmlStudio);
		
		creaIndici(hashcampi);
		this.setElencoCluster(hashcampi);
		
		//composizione informazioni sui correttivi crisi
		infoCrisiBean = new CrisiSvc().getListCorrettivi(this.chiavePosizione.getCodiceStudio().toUpperCase());
		
		valoriAdeguamentoBean = new ValoriAdeguamentoBean(hashcampi);
	}
	
	public ValoriAdeguamentoBean getValoriAdeguamentoBean() {
		return valoriAdeguamentoBean;
	}
	
	public InfoCrisiBean getInfoCrisiBean() {
		return infoCrisiBean;
	}
	

	/*
	 * creo la lista per gli INDICI GERICI A PARTIRE DAL MODELLO E DAI RELATIVI VALORI,
	 * considerando solo gli indicatori del tipo reddito della posizione.
	 * */
	private void creaIndici(Map<String, String> hashcampi) {
		
		List<IndiceType> indiciCoList = null;
		List<IndiceType> indiciNeList = null;
		
		FakeIndiceGerico indiceFakeGerico = null;
		String tipoReddito = chiavePosizione.getTipoReddito();
		
		// Only indicator groups whose income type, as text, equals the position's are used; if
		// none match both lists stay empty, and if several match their indices are appended one
		// after another.
		for (IndicatoriType indi: this.indicatoriType) {

			if (indi.getTipoReddito().toString().equals(tipoReddito)) {
				indiciCoList = indi.getCoerenza().getIndice();
				indiciNeList = indi.getNormalita().getIndice();

				// indici coerenza
				for (IndiceType indIte : indiciCoList) {
					//definizione fake per contenere tutte le informazioni 
					indiceFakeGerico = generaIndiceFake(indIte, hashcampi);
					this.indicatoriCorenzaList.add(indiceFakeGerico);
				}

				// indici normalita
				for (IndiceType indIte : indiciNeList) {
					//definizione fake per contenere tutte le informazioni 
					indiceFakeGerico = generaIndiceFake(indIte, hashcampi);
					this.indicatoriNormalitaList.add(indiceFakeGerico);
				}

			}

		}


	}

	
	private FakeIndiceGerico generaIndiceFake(IndiceType indIte, Map<String, String> hashcampi) {

		FakeIndiceGerico indice = new FakeIndiceGerico();

		String id = indIte.getId();

		indice.setCodiceIndice(indIte.getId());
		indice.setNome(indIte.getNome());
		indice.setDescrizione(indIte.getDescrizione());

		// A flag of 1 marks the index as not calculable, 2 as calculable but indeterminate, any
		// other number as calculable; the text is trimmed first so a padded value like ' 2' still
		// parses.
		if (hashcampi.containsKey(id.concat(SUFFISSO_FLAG_CALCOLABILE))) {

			String flagCalcolabile = hashcampi.get(id.concat(SUFFISSO_FLAG_CALCOLABILE)).trim();

			// flag calcolabile
			int iFlagCalcolabile = Integer.parseInt(flagCalcolabile);
			indice.setCalcolabile(iFlagCalcolabile != 1);

			// flag indeterminato
			indice.setIndeterminato(iFlagCalcolabile == 2);
		}

		if (hashcampi.containsKey(id.concat(SUFFISSO_FLAG_COERENTE))) {

			String flagCoerente = hashcampi.get(id.concat(SUFFISSO_FLAG_COERENTE)).trim();
			// flag coerente
			int iFlagCoerente = Integer.parseInt(flagCoerente);
			// Coherent unless the flag equals 1; the sign, computed value, thresholds, reference
			// value and extra revenue below are copied as raw, untrimmed text.
			indice.setCoerente(iFlagCoerente != 1);
			
		}
		
		if (hashcampi.containsKey(id.concat(SUFFISSO_FLAG_SEGNO))) {

			String flagSegno = hashcampi.get(id.concat(SUFFISSO_FLAG_SEGNO));

			// flag segno
			indice.setSegno(flagSegno);
		}
		
		if (hashcampi.containsKey(id.concat(SUFFISSO_VALORE_CALCOLATO))) {

			String valoreCalcolato = hashcampi.get(id.concat(SUFFISSO_VALORE_CALCOLATO));

			indice.setValoreCalcolato(valoreCalcolato);
		}
		
		if (hashcampi.containsKey(id.concat(SUFFISSO_VALORE_MINIMO))) {

			String valoreMinimo = hashcampi.get(id.concat(SUFFISSO_VALORE_MINIMO));

			indice.setSogliaMinima(valoreMinimo);
		}
		
		if (hashcampi.containsKey(id.concat(SUFFISSO_VALORE_MASSIMO))) {

			String valoreMassimo = hashcampi.get(id.concat(SUFFISSO_VALORE_MASSIMO));

			indice.setSogliaMassima(valoreMassimo);
		}
		
		//dati specifici
		if (hashcampi.containsKey(id.concat(SUFFISSO_VALORE_RIFERIMENTO))) {

			String valoreRiferimento = hashcampi.get(id.concat(SUFFISSO_VALORE_RIFERIMENTO));

			indice.setValoreRiferimento(valoreRiferimento);
		}
		
		if (hashcampi.containsKey(id.concat(SUFFISSO_MAGGIOR_RICAVO))) {

			String maggiorRicavo = hashcampi.get(id.concat(SUFFISSO_MAGGIOR_RICAVO));

			indice.setMaggioriRicavi(maggiorRicavo);
		}
		
		// Called after all setters so the outcome is derived from whichever fields were present;
		// absent keys leave the bean's defaults.
		indice.setEsitoCalcoloIndice();
		
		
		return indice;
	}
	
	/**
	 * Leaves every field null, including the lists the getters return.
	 */
	public InformazioniDaEsito() {
	}

	private void setElencoCluster(Map<String,String> hashcampi){
		try{
		// If the model has no clusters section, the resulting NullPointerException is caught and
		// an error entry is appended after any clusters already added.
		List<ClusterType> elencoClusterStudio = this.clustersType.getCluster();
		
		for(int i =0; i<elencoClusterStudio.size();i++){
			
			ClusterType cluster = elencoClusterStudio.get(i);
			if(cluster!=null){

				// Codes follow list position, so the first cluster reads KP0001; a null cluster is
				// skipped but still uses up its number.
				String codiceCampo = costruisciCodiceCampoProbabilitaCluster(i+1);
				
				String descrizione = cluster.getContent();
				// A missing field counts as all zeros and so is left out below.
				String valore = (hashcampi.containsKey(codiceCampo)) ? hashcampi.get(codiceCampo) : "000000";
				
				// Longer values keep only the text from the sixth character on: '0000012345'
				// becomes '12345'.
				valore = (valore.length()> 6)?valore.substring(5):valore;
									
				ClusterBean clusterBean = new ClusterBean(codiceCampo, descrizione, valore);
								
				
				// i cluster con probabilita' nulla non vengono riportati
				if (!valore.equals("000000")) {
					this.elencoProbabilitaAppartenenzaCluster.add(clusterBean);
				}
				
					
				
			}
		}
		}catch(NullPointerException e){
			this.setErrore();
		}
	}

	/**
	 * Aggiunge all'elenco un cluster che segnala l'errore.
	 */
	private void setErrore() {
		// Uses '100', which setValore shows as '1.00'.
		ClusterBean clusterBean = new ClusterBean("000000", "Errore nella creazione della sezione. Contattare assistenza", "100");
		elencoProbabilitaAppartenenzaCluster.add(clusterBean);
	}
	
	/**
	 * retrieve informazione dal .xml
	 * @param xmlStudio modello xml dello studio
	 */
	private void init(ModelloType xmlStudio){
		//allocazione
		this.clustersType = xmlStudio.getClusters();
		
		this.indicatoriType = xmlStudio.getIndicatori();
		this.indicatoriCorenzaList = new ArrayList<FakeIndiceGerico>();
		this.indicatoriNormalitaList = new ArrayList<FakeIndiceGerico>();
		
		
		elencoProbabilitaAppartenenzaCluster = new Vector<ClusterBean>();
		
	}


	/**
	 * @param i intero index 
	 * @return String Codice al campo
	 */

	private String costruisciCodiceCampoProbabilitaCluster(int i) {
		
		// Pads the number to four digits after KP: 7 gives KP0007 and 123 gives KP0123, while
		// 12345 gets no padding and gives KP12345.
		StringBuilder sb = new StringBuilder("KP");
		
		String s = Integer.toString(i);

		int zeriDaAgg = 4 - s.length();
		for (int j = 0; j < zeriDaAgg; j++) { sb.append("0"); }
			
		sb.append(i);
			

		return sb.toString();
	}
	
	
	/**
	 * 
	 * 
	 * <dl>
	 * <dt> class: informazioni relative ai Cluster </dt>
	 * <dd>{@link #ClusterBean(String, String, String)}</dd>
	 * </dl>
	 * 
	 */
	public class ClusterBean {
		
		private String codice;
		private String descrizione;
		private String valore;
		
		
		public ClusterBean(String codice, String descrizione, String valore) {
			
			this.codice = codice;
			this.descrizione = descrizione;
			// Trimmed before formatting, so the value must keep at least one character after
			// trimming or substring throws.
			this.setValore(valore.trim());
			
		}
		
		public String getCodice() {
			return codice;
		}
		public String getDescrizione() {
			return descrizione;
		}
		public String getValore() {
			return valore;
		}
		

		/**
		 * Memorizza il valore inserendo un punto dopo la prima cifra.
		 * @param valore stringa numerica letta dalla mappa dei campi
		 */
		
		private void setValore(String valore) {
			
				// For example '012345' becomes '0.12345' and '100' becomes '1.00'.
				String valoreMod = "";
				if(valore != null){
					StringBuilder sb = new StringBuilder();
					sb.append(valore.substring(0, 1));
					sb.append(".");
					sb.append(valore.substring(1));
					valoreMod = sb.toString();
				}
					
				this.valore = valoreMod;
			
		}
		
		
	}
 /**
  * Computes the extra revenue needed for adjustment as the punctual revenue minus the declared
  * revenue minus any storno amounts, never below zero, and keeps the texts shown next to it.
  */
 public class ValoriAdeguamentoBean{
	String valore;
	String valoreStorno = "0";
	String descrizione = "Maggior ricavo ai fini dell'adeguamento";
	String descrizioneStorno = "";
	
	
	public ValoriAdeguamentoBean(Map<String, String> hashcampi){
		
		final String KNRIST             = "KNRIST";     
		final String KARIST             = "KARIST";  
		final String  W02401            = "W02401";
		                                                     
		//storno                                              
		                                                     
		final String KNMACV      = "KNMACV";  
		final String KNNUCV    = "KNNUCV";  
		final String KNCARB    = "KNCARB";
		
		//calcoli
		double adeguamento = 0;
		double puntuale   = 0;
		double dichiarato = 0;
		double storno     = 0;

		if (hashcampi.containsKey(KNRIST)) { puntuale = Double.parseDouble(hashcampi.get(KNRIST)); }
		// When both keys are present KARIST wins because it is read second.
		if (hashcampi.containsKey(KARIST)) { puntuale = Double.parseDouble(hashcampi.get(KARIST)); }
		if (hashcampi.containsKey(W02401)) { dichiarato = Double.parseDouble(hashcampi.get(W02401)); }
		
		// Any one of these storno fields both adds to the total and switches both descriptions to
		// the combined wording.
		if(hashcampi.containsKey(KNMACV)  ){storno +=Double.parseDouble(hashcampi.get(KNMACV)); descrizione = "Maggior ricavo / volume di affari ai fini delle Imposte Dirette e dell'IRAP / dell'IVA"; descrizioneStorno = "Maggior ricavo ai fini delle Imposte Dirette e dell'IRAP"; }
		if(hashcampi.containsKey(KNNUCV)  ){storno +=Double.parseDouble(hashcampi.get(KNNUCV)); descrizione  = "Maggior ricavo / volume di affari ai fini delle Imposte Dirette e dell'IRAP / dell'IVA"; descrizioneStorno = "Maggior ricavo ai fini delle Imposte Dirette e dell'IRAP"; }
		if(hashcampi.containsKey(KNCARB)  ){storno +=Double.parseDouble(hashcampi.get(KNCARB)); descrizione  = "Maggior ricavo / volume di affari ai fini delle Imposte Dirette e dell'IRAP / dell'IVA"; descrizioneStorno = "Maggior ricavo ai fini delle Imposte Dirette e dell'IRAP"; }

		// For puntuale 1000, dichiarato 700 and storno 100 this gives 200, stored as '200.0'; a
		// negative result becomes 0.0.
		adeguamento = puntuale - dichiarato - storno;
		if(adeguamento < 0.0){ adeguamento = 0.0; }
		
		this.valore      = Double.toString(adeguamento);
		this.valoreStorno = Double.toString(storno);

		
	
	}


	public String getValore() {
		return valore;
	}

	public String getValoreStorno() {
		return valoreStorno;
	}

	public String getDescrizione() {
		return descrizione;
	}

	public String getDescrizioneStorno() {
		return descrizioneStorno;
	}
	   
}

	/**
	 * These getters return the live lists, so changes made by callers show up here too.
	 */
	public List<ClusterBean> getElencoProbabilitaAppartenenzaCluster() {
		return elencoProbabilitaAppartenenzaCluster;
	}

	public List<FakeIndiceGerico> getIndicatoriCorenzaList() {
		return indicatoriCorenzaList;
	}

	public List<FakeIndiceGerico> getIndicatoriNormalitaList() {
		return indicatoriNormalitaList;
	}
	

}
