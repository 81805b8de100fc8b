package zallavo.IDPC.v1.pdf.svc;

import zallavo.IDPC.v1.pdf.stampasdsxml.model.Contesto;
import zallavo.IDPC.v1.pdf.stampasdsxml.model.EstrattoreValore;
import zallavo.IDPC.v1.pdf.stampasdsxml.model.GestoreValoriStampa;
import zallavo.IDTE.studi.libreria.xml.modello.v1.AttivitaType;

import java.util.List;
import java.util.Map;

/**
 * Prepara i dati per la stampa: descrizione dell'attivita' e gestore dei valori.
 */
public class PreparazioneDatiStampaSvc {

	/**
	 * @param codiceAttivita codice dell'attivita' della posizione
	 * @param elencoAttivita attivita' dello studio
	 * @return la descrizione dell'attivita' con quel codice, null se non c'e'
	 */
	public String getDescrCodiceAttivita(String codiceAttivita, List<AttivitaType> elencoAttivita) {
		// The first activity with an equal code wins, and later duplicates are ignored. An empty
		// list gives null.
		for (AttivitaType attivita : elencoAttivita) {
			if (attivita.getCodice().equals(codiceAttivita)) {
				return attivita.getDescrizione();
			}
		}
		return null;
	}

	/**
	 * @param contesto contesto di stampa
	 * @param valoriCampi mappa codice/valore dei campi
	 * @return il gestore dei valori di stampa sulla stessa mappa
	 */
	public GestoreValoriStampa inizializzaGestoreValoriDaContesto(Contesto contesto, Map<String, String> valoriCampi) {
		// The map is passed on as is, not copied here.
		return new EstrattoreValore(valoriCampi);
	}
}
