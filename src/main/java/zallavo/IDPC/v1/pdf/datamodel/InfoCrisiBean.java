/*
 * Pairs a study code with its crisis correttivi; the list is stored and returned without copying.
 */
package zallavo.IDPC.v1.pdf.datamodel;

import java.util.List;

/**
 * Correttivi crisi che si applicano a uno studio.
 */
public class InfoCrisiBean {

	private String codiceStudio;
	private List<String> correttivi;

	public InfoCrisiBean(String codiceStudio, List<String> correttivi) {
		this.codiceStudio = codiceStudio;
		this.correttivi = correttivi;
	}

	public String getCodiceStudio() {
		return codiceStudio;
	}

	public List<String> getCorrettivi() {
		return correttivi;
	}
}
