package zallavo.IDPC.v1.pdf.svc;

import zallavo.IDPC.v1.pdf.datamodel.InfoCrisiBean;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Scanner;

/**
 * Correttivi crisi degli studi, letti dal file correttiviCrisi.txt accanto a questa classe:
 * una riga per studio, codice e correttivi separati da ";".
 */
public class CrisiSvc {

	/**
	 * @param codiceStudio codice dello studio, in maiuscolo
	 * @return i correttivi dello studio, lista vuota se lo studio non e' nel file
	 */
	public InfoCrisiBean getListCorrettivi(String codiceStudio) {
		List<String> correttivi = new ArrayList<String>();
		try (Scanner righe = new Scanner(CrisiSvc.class.getResourceAsStream("correttiviCrisi.txt"), "UTF-8")) {
			while (righe.hasNextLine()) {
				String[] campi = righe.nextLine().split(";");
				// Exact, case-sensitive match. An empty line gives a single empty field, which
				// never matches a non-empty code.
				if (campi[0].equals(codiceStudio)) {
					// Every matching line adds the fields after the code: "WG40U;A;B" adds A and
					// B, and a repeated line adds them again.
					correttivi.addAll(Arrays.asList(campi).subList(1, campi.length));
				}
			}
		}
		return new InfoCrisiBean(codiceStudio, correttivi);
	}
}
