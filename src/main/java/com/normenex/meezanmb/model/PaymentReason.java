package com.normenex.meezanmb.model;

/** A transfer purpose (paymentreason element): its name is the description shown. */
public class PaymentReason {

    private String description;
    private String code;

    /**
     * Both values are kept as passed; nothing here checks for null or duplicate codes.
     */
    public PaymentReason(String description, String code) {
        this.description = description;
        this.code = code;
    }

    public String getDescription() {
        return description;
    }

    public String getCode() {
        return code;
    }
}
