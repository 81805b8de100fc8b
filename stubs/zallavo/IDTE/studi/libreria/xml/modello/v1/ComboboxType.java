/*
 * Sostituto del modello xml della libreria studi (zallavo.IDTE.studi.libreria.xml.modello.v1),
 * che qui non e' disponibile: solo i membri usati dal progetto, letti con JAXB.
 */
package zallavo.IDTE.studi.libreria.xml.modello.v1;

public class ComboboxType {
}
