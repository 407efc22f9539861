/*
 * Holds one history entry as seven text values set only by the constructor; date and amount each
 * come twice, raw and formatted for display.
 */
package com.normenex.meezanmb.model;

/** One transaction element of the transaction history (id 43). */
public class TransactionRecord {

    private String date;
    private String dateFormatted;
    private String type;
    private String amount;
    private String amountFormatted;
    /**
     * Status and comments are kept as received, with no check of their values.
     */
    private String status;
    private String comments;

    public TransactionRecord(String date, String dateFormatted, String type, String amount,
                             String amountFormatted, String status, String comments) {
        this.date = date;
        this.dateFormatted = dateFormatted;
        this.type = type;
        this.amount = amount;
        this.amountFormatted = amountFormatted;
        this.status = status;
        this.comments = comments;
    }
}
