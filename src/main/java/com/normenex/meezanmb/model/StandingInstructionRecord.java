/*
 * Keeps one scheduled transaction as fifteen text values set once by the constructor. Amount and
 * start date each come in a raw form and a formatted form, and the type comes both as a code and
 * as a name.
 */
package com.normenex.meezanmb.model;

/** One scheduletransaction element (standing instruction, id 40). */
public class StandingInstructionRecord {

    private String id;
    private String type;
    private String typeName;
    private String receiverAccountNumber;
    /**
     * Frequency and occurrences are text, not numbers, so any schedule arithmetic must parse them
     * first.
     */
    private String frequency;
    private String occurrences;
    private String startDate;
    private String startDateFormatted;
    private String amount;
    private String amountFormatted;
    private String categoryCode;
    private String categoryType;
    private String companyCode;
    private String companyName;
    private String consumerNumber;

    /**
     * All fifteen parameters are String, so a swapped pair still compiles; keep the argument order
     * in step with the field order.
     */
    public StandingInstructionRecord(String id, String type, String typeName,
                                     String receiverAccountNumber, String frequency,
                                     String occurrences, String startDate,
                                     String startDateFormatted, String amount,
                                     String amountFormatted, String categoryCode,
                                     String categoryType, String companyCode, String companyName,
                                     String consumerNumber) {
        this.id = id;
        this.type = type;
        this.typeName = typeName;
        this.receiverAccountNumber = receiverAccountNumber;
        this.frequency = frequency;
        this.occurrences = occurrences;
        this.startDate = startDate;
        this.startDateFormatted = startDateFormatted;
        this.amount = amount;
        this.amountFormatted = amountFormatted;
        this.categoryCode = categoryCode;
        this.categoryType = categoryType;
        this.companyCode = companyCode;
        this.companyName = companyName;
        this.consumerNumber = consumerNumber;
    }
}
