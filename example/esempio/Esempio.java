/*
 * Runs the whole preparation once on the study model in example/studio.xml. It builds a position
 * key and a map of field codes to raw string values, passes both with an empty Contesto to the
 * DatiStampa constructor, and then only reads back and prints what that object, its
 * InformazioniDaEsito and the key expose. The relative path resolves against the working
 * directory, so the program must be started from the project root.
 */
package esempio;

import jakarta.xml.bind.JAXB;
import zallavo.IDPC.v1.pdf.datamodel.ChiavePosizione;
import zallavo.IDPC.v1.pdf.datamodel.FakeIndiceGerico;
import zallavo.IDPC.v1.pdf.stampasdsxml.model.Contesto;
import zallavo.IDPC.v1.pdf.stampasdsxml.model.DatiStampa;
import zallavo.IDPC.v1.pdf.stampasdsxml.model.InformazioniDaEsito;
import zallavo.IDTE.studi.libreria.xml.modello.v1.ModelloType;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Esempio di chiamante: legge lo studio di esempio e stampa i dati preparati per la stampa.
 */
public class Esempio {

	public static void main(String[] args) throws Exception {
		ModelloType studio = JAXB.unmarshal(new File("example/studio.xml"), ModelloType.class);
		// Arguments in order are study code, fiscal code, activity code, year and income type; the
		// tests expect activity 471120 to print as Supermercati with this study file.
		ChiavePosizione chiave = new ChiavePosizione("WG40U", "RSSMRA80A01H501U", "471120", "2023", "1");
		// Judging by what the tests read back, C and N codes feed the indices, KP codes the
		// clusters, KNRIST, W02401 and KNMACV the adjustment, and F00100 the direct lookup.
		Map<String, String> valori = new HashMap<String, String>();
		valori.put("C01A", "0");
		valori.put("C01B", "0");
		valori.put("C01C", "+");
		valori.put("C01D", "25.40");
		valori.put("C01E", "18.00");
		valori.put("C01F", "40.00");
		valori.put("C02A", "2");
		valori.put("C03A", "0");
		valori.put("C03B", "1");
		valori.put("C03L", "12000");
		valori.put("N01A", "1");
		valori.put("KP0001", "025000");
		valori.put("KP0002", "12345075000");
		valori.put("KNRIST", "150000");
		valori.put("W02401", "120000");
		valori.put("KNMACV", "5000");
		valori.put("F00100", "000250");

		DatiStampa dati = new DatiStampa(studio, valori, chiave, new Contesto());
		InformazioniDaEsito esito = dati.getInfoEsito();

		System.out.println("Studio " + dati.getCodiceStudio() + ", codice fiscale " + dati.getCf());
		System.out.println("Attivita': " + chiave.getCodiceAttivitaDescrizione());
		// getModelBeansTesta returns null for a model without a chiave section, so keySet would
		// throw there.
		System.out.println("Model di testata: " + dati.getModelBeansTesta().keySet());
		stampaIndici("Coerenza", esito.getIndicatoriCorenzaList());
		stampaIndici("Normalita'", esito.getIndicatoriNormalitaList());
		for (InformazioniDaEsito.ClusterBean cluster : esito.getElencoProbabilitaAppartenenzaCluster()) {
			System.out.println("Cluster " + cluster.getCodice() + " " + cluster.getDescrizione() + ": " + cluster.getValore());
		}
		// An unknown study code is expected to give an empty list rather than null.
		System.out.println("Correttivi crisi: " + esito.getInfoCrisiBean().getCorrettivi());
		InformazioniDaEsito.ValoriAdeguamentoBean adeguamento = esito.getValoriAdeguamentoBean();
		System.out.println(adeguamento.getDescrizione() + ": " + adeguamento.getValore());
		System.out.println(adeguamento.getDescrizioneStorno() + ": " + adeguamento.getValoreStorno());
		// F00200 is not in the map and is expected to print as 0, while 000250 is expected to
		// print as 250.
		System.out.println("F00100 = " + dati.getGestoreValoriStampa().getValue("F00100")
				+ ", F00200 = " + dati.getGestoreValoriStampa().getValue("F00200")
				+ ", combo = " + dati.getGestoreValoriStampa().getDescrizioneCombo("03", null, "2023", "WG40U"));
	}

	private static void stampaIndici(String gruppo, List<FakeIndiceGerico> indici) {
		for (FakeIndiceGerico indice : indici) {
			// Any field never set on an index prints as null, because string concatenation turns a
			// null reference into that word.
			System.out.println(gruppo + " " + indice.getCodiceIndice() + " " + indice.getNome() + ": " + indice.getEsitoCalcoloIndice()
					+ " (calcolato " + indice.getValoreCalcolato() + ", soglie " + indice.getSogliaMinima() + "-" + indice.getSogliaMassima()
					+ ", segno " + indice.getSegno() + ", maggiori ricavi " + indice.getMaggioriRicavi() + ")");
		}
	}
}
