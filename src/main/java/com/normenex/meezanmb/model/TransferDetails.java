package com.normenex.meezanmb.model;

/**
 * A notification (TICKER element, id 23). getName is the text, getAccountNo the image name,
 * getBank the title, getBranch the offer flag ("0" shows the expiry label) and getAmount the age
 * in days.
 */
public class TransferDetails {

    private String name;
    private String accountNo;
    private String bank;
    private String branch;
    private String amount;

    public TransferDetails(String description, String imageName, String title, String offer,
                           String daysCreated) {
        this.name = description;
        this.accountNo = imageName;
        this.bank = title;
        this.branch = offer;
        this.amount = daysCreated;
    }

    public String getName() {
        return name;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getBank() {
        return bank;
    }

    public String getBranch() {
        return branch;
    }

    public String getAmount() {
        return amount;
    }
}
