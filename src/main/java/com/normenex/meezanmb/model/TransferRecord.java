package com.normenex.meezanmb.model;

/**
 * A debit card (CARD element, id 24). getAccountNumber is the encrypted card number, getBankName
 * the name on the card, getIfscCode the card type, getTitle the status ("001" active, "002"
 * inactive), getAmount the issue date and getCurrency the encrypted expiry date.
 */
public class TransferRecord {

    private String accountNumber;
    private String bankName;
    private String ifscCode;
    private String title;
    private String amount;
    private String currency;

    public TransferRecord(String cardNumber, String cardTitle, String cardType, String cardStatus,
                          String issueDate, String cardExpiry) {
        this.accountNumber = cardNumber;
        this.bankName = cardTitle;
        this.ifscCode = cardType;
        this.title = cardStatus;
        this.amount = issueDate;
        this.currency = cardExpiry;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getBankName() {
        return bankName;
    }

    public String getIfscCode() {
        return ifscCode;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getAmount() {
        return amount;
    }

    public String getCurrency() {
        return currency;
    }
}
