package zallavo.IDPC.v1.pdf.stampasdsxml.model;

/**
 * Contesto di stampa del chiamante, passato a DatiStampa e da questo al servizio che
 * prepara il gestore dei valori.
 */
public class Contesto {

}
