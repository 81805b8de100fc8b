/*
 * Checks DatiStampa against example/studio.xml and against an empty modello document, varying only
 * the model, study code and values between cases. It covers the activity description written into
 * the key, the header models, index flags and outcomes, cluster probabilities, crisis correttivi,
 * adjustment values and value lookups, each with the edge case it depends on.
 */
package zallavo.IDPC.v1.pdf.stampasdsxml.model;

import jakarta.xml.bind.JAXB;
import org.junit.jupiter.api.Test;
import zallavo.IDPC.v1.pdf.datamodel.ChiavePosizione;
import zallavo.IDPC.v1.pdf.datamodel.FakeIndiceGerico;
import zallavo.IDTE.studi.libreria.xml.modello.v1.ModelloType;

import java.io.File;
import java.io.StringReader;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.stream.Collectors;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

class DatiStampaTest {

	/**
	 * Both models are parsed once when the class loads, from a path relative to the project root.
	 */
	private static final ModelloType STUDIO = JAXB.unmarshal(new File("example/studio.xml"), ModelloType.class);
	/**
	 * Lacks the chiave, clusters and indicatori sections, so it shows what DatiStampa returns when
	 * they are missing.
	 */
	private static final ModelloType VUOTO = JAXB.unmarshal(new StringReader("<modello/>"), ModelloType.class);

	private static DatiStampa datiStampa(ModelloType studio, String codiceStudio, Map<String, String> valori) {
		ChiavePosizione chiave = new ChiavePosizione(codiceStudio, "RSSMRA80A01H501U", "471120", "2023", "1");
		return new DatiStampa(studio, valori, chiave, new Contesto());
	}

	@Test
	void datiDellaPosizioneEDescrizioneAttivitaNellaChiave() {
		ChiavePosizione chiave = new ChiavePosizione("WG40U", "RSSMRA80A01H501U", "471120", "2023", "1");
		DatiStampa dati = new DatiStampa(STUDIO, new HashMap<String, String>(), chiave, new Contesto());
		assertEquals("Supermercati", chiave.getCodiceAttivitaDescrizione());
		assertEquals("WG40U", dati.getCodiceStudio());
		assertEquals("RSSMRA80A01H501U", dati.getCf());
	}

	@Test
	void modelDiTestataDaIncludeEInLinea() {
		assertEquals(Set.of("FRONTESPIZIO", "DATI_CONTRIBUENTE", "QUADRO_Z"), datiStampa(STUDIO, "WG40U", Map.of()).getModelBeansTesta().keySet());
		// A model without a chiave section gives null, not an empty map.
		assertNull(datiStampa(VUOTO, "WG40U", Map.of()).getModelBeansTesta());
	}

	@Test
	void indiciDelTipoRedditoConFlagValoriEdEsito() {
		Map<String, String> valori = new HashMap<String, String>();
		valori.put("C01A", "0");
		// The value is padded with spaces, yet C01 is still expected to be Coerente, so
		// surrounding spaces must not change the outcome.
		valori.put("C01B", " 0 ");
		valori.put("C01C", "+");
		valori.put("C01D", "25.40");
		valori.put("C01E", "18.00");
		valori.put("C01F", "40.00");
		valori.put("C01G", "30.00");
		valori.put("C01L", "1200");
		// C02 is expected to come out Indeterminato and C03, with C03A 0 and C03B 1, Non coerente.
		valori.put("C02A", "2");
		valori.put("C03A", "0");
		valori.put("C03B", "1");
		// Both N01, with only N01A given, and N02, with no values, are expected to be Non
		// calcolabile.
		valori.put("N01A", "1");
		InformazioniDaEsito esito = datiStampa(STUDIO, "WG40U", valori).getInfoEsito();
		List<FakeIndiceGerico> coerenza = esito.getIndicatoriCorenzaList();
		List<FakeIndiceGerico> normalita = esito.getIndicatoriNormalitaList();

		assertEquals(List.of("C01", "C02", "C03"), coerenza.stream().map(FakeIndiceGerico::getCodiceIndice).collect(Collectors.toList()));
		assertEquals(List.of("Coerente", "Indeterminato", "Non coerente"), coerenza.stream().map(FakeIndiceGerico::getEsitoCalcoloIndice).collect(Collectors.toList()));
		assertEquals(List.of("N01", "N02"), normalita.stream().map(FakeIndiceGerico::getCodiceIndice).collect(Collectors.toList()));
		assertEquals(List.of("Non calcolabile", "Non calcolabile"), normalita.stream().map(FakeIndiceGerico::getEsitoCalcoloIndice).collect(Collectors.toList()));

		FakeIndiceGerico c01 = coerenza.get(0);
		assertEquals("Ricarico", c01.getNome());
		assertEquals(List.of("+", "25.40", "18.00", "40.00", "30.00", "1200"), List.of(c01.getSegno(), c01.getValoreCalcolato(),
				c01.getSogliaMinima(), c01.getSogliaMassima(), c01.getValoreRiferimento(), c01.getMaggioriRicavi()));
		assertTrue(c01.isCalcolabile() && c01.isCoerente() && !c01.isIndeterminato());
		assertTrue(coerenza.get(1).isCalcolabile() && coerenza.get(1).isIndeterminato());
		assertFalse(coerenza.get(2).isCoerente());
		assertFalse(normalita.get(0).isCalcolabile());
	}

	@Test
	void probabilitaDiAppartenenzaAiCluster() {
		// KP0002 is supplied too, yet only one entry is expected, and KP0001's raw 025000 is
		// expected as 0.25000.
		List<InformazioniDaEsito.ClusterBean> cluster = datiStampa(STUDIO, "WG40U", Map.of("KP0001", "025000", "KP0002", "12345000000"))
				.getInfoEsito().getElencoProbabilitaAppartenenzaCluster();
		assertEquals(1, cluster.size());
		assertEquals("KP0001", cluster.get(0).getCodice());
		assertEquals("Supermercati di piccole dimensioni", cluster.get(0).getDescrizione());
		assertEquals("0.25000", cluster.get(0).getValore());

		// Without a clusters section, one entry with code 000000 and value 1.00 is expected
		// instead of an empty list.
		List<InformazioniDaEsito.ClusterBean> errore = datiStampa(VUOTO, "WG40U", Map.of()).getInfoEsito().getElencoProbabilitaAppartenenzaCluster();
		assertEquals(1, errore.size());
		assertEquals("000000", errore.get(0).getCodice());
		assertEquals("1.00", errore.get(0).getValore());
	}

	@Test
	void correttiviCrisiDelloStudio() {
		// The lowercase code is expected to find the same correttivi, so case must not matter,
		// while an unknown study gives an empty list.
		assertEquals(List.of("Correttivo congiunturale di settore", "Correttivo congiunturale individuale", "Correttivo per la normalita' economica"),
				datiStampa(STUDIO, "wg40u", Map.of()).getInfoEsito().getInfoCrisiBean().getCorrettivi());
		assertEquals(List.of(), datiStampa(STUDIO, "ZZ99U", Map.of()).getInfoEsito().getInfoCrisiBean().getCorrettivi());
	}

	@Test
	void valoriDiAdeguamento() {
		InformazioniDaEsito.ValoriAdeguamentoBean conStorno = datiStampa(STUDIO, "WG40U",
				Map.of("KNRIST", "1000", "KARIST", "1500", "W02401", "700", "KNMACV", "60", "KNCARB", "40")).getInfoEsito().getValoriAdeguamentoBean();
		assertEquals("700.0", conStorno.getValore());
		assertEquals("100.0", conStorno.getValoreStorno());
		assertEquals("Maggior ricavo / volume di affari ai fini delle Imposte Dirette e dell'IRAP / dell'IVA", conStorno.getDescrizione());
		assertEquals("Maggior ricavo ai fini delle Imposte Dirette e dell'IRAP", conStorno.getDescrizioneStorno());

		// With only KNRIST and W02401 given, both values are expected as 0.0 and the storno
		// description as empty.
		InformazioniDaEsito.ValoriAdeguamentoBean senzaStorno = new InformazioniDaEsito().new ValoriAdeguamentoBean(Map.of("KNRIST", "1000", "W02401", "1200"));
		assertEquals("0.0", senzaStorno.getValore());
		assertEquals("0.0", senzaStorno.getValoreStorno());
		assertEquals("Maggior ricavo ai fini dell'adeguamento", senzaStorno.getDescrizione());
		assertEquals("", senzaStorno.getDescrizioneStorno());
	}

	@Test
	void valoriDiStampaPerCodice() throws Exception {
		GestoreValoriStampa gestore = datiStampa(STUDIO, "WG40U", Map.of("F00100", "000250", "F00200", "ABC")).getGestoreValoriStampa();
		// Leading zeros are expected to be dropped, and a code not in the map gives 0.
		assertEquals("250", gestore.getValue("F00100"));
		assertEquals("ABC", gestore.getValue("F00200"));
		assertEquals("0", gestore.getValue("F00300"));
		assertEquals("250", gestore.getValue("F00100", null));
		assertEquals("250", gestore.getValue("F00100", 2, null, "2023"));
		assertEquals("03", gestore.getDescrizioneCombo("03", null, "2023", "WG40U"));
	}
}
