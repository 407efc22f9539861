/*
 * Holds one debit card as text. Every field is fixed by the constructor except the status, which
 * setCardStatus can change, for example from "001" to "002".
 */
package com.normenex.meezanmb.model;

/**
 * A debit card (CARD element, id 24). The card number and expiry are encrypted; the status is
 * "001" active or "002" inactive.
 */
public class TransferRecord {

    private String cardNumber;
    private String cardTitle;
    private String cardType;
    private String cardStatus;
    private String issueDate;
    private String cardExpiry;

    public TransferRecord(String cardNumber, String cardTitle, String cardType, String cardStatus,
                          String issueDate, String cardExpiry) {
        this.cardNumber = cardNumber;
        this.cardTitle = cardTitle;
        this.cardType = cardType;
        this.cardStatus = cardStatus;
        this.issueDate = issueDate;
        this.cardExpiry = cardExpiry;
    }

    /**
     * Returns the card number still encrypted; decrypting it is up to the caller.
     */
    public String getCardNumber() {
        return cardNumber;
    }

    public String getCardTitle() {
        return cardTitle;
    }

    public String getCardType() {
        return cardType;
    }

    public String getCardStatus() {
        return cardStatus;
    }

    /**
     * The only mutator, so a screen can update the card in place instead of building a new record.
     */
    public void setCardStatus(String cardStatus) {
        this.cardStatus = cardStatus;
    }

    public String getIssueDate() {
        return issueDate;
    }

    /**
     * Also returned in its encrypted form.
     */
    public String getCardExpiry() {
        return cardExpiry;
    }
}
