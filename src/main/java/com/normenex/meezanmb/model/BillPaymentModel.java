/*
 * Holds one saved bill payee as strings in two layers. The 21-argument constructor sets the payee
 * and its amount rules. The 33-argument constructor first delegates to it, then adds the current
 * bill state: bill amount, payment status, due date and nick. Only the consumer name, the plain
 * and formatted bill amount, and the inquiry flag have setters. Many getters are second names for
 * one field, so a setter changes every getter that reads that field.
 */
package com.normenex.meezanmb.model;

import java.io.Serializable;

/**
 * A saved bill payee from the billpayee element (id 17). Several getters are other names for the
 * same value; getBillType and getIsBillDue are IS_POSTPAID ("1" for a postpaid bill with a due
 * amount, "0" for a prepaid or denomination product).
 */
public class BillPaymentModel implements Serializable {

    private String companyCode;
    private String companyName;
    private String categoryCode;
    private String categoryName;
    private String consumerNumber;
    private String consumerName;
    private String billType;
    private String productId;
    private String denominations;
    private String amountRequired;
    private String minAmount;
    private String minAmountText;
    private String maxAmount;
    private String maxAmountText;
    private String multipleOf;
    private String isFavourite;
    private String logo;
    private String lastPaidAmount;
    private String lastPaidDate;
    private String partialPayment;
    private String billAmount;
    private String billAmountFormatted;
    private String paymentStatus;
    private String dueDate;
    private String isDueDatePassed;
    private String nickName;
    private String autoFetch;

    /**
     * Leaves every field null; only the four setters can fill any of them afterwards.
     */
    public BillPaymentModel() {
    }

    /** The payee fields without the bill state; the list uses it, all empty, as its first row. */
    public BillPaymentModel(String companyCode, String companyName, String categoryCode,
                            String categoryName, String consumerNumber, String consumerName,
                            String billType, String productId, String denominations,
                            String amountRequired, String minAmount, String minAmountText,
                            String maxAmount, String maxAmountText, String multipleOf,
                            String isFavourite, String logo, String companyId,
                            String lastPaidAmount, String lastPaidDate, String partialPayment) {
        // The bill-state fields and nickName stay null with this constructor. For such a row,
        // getPayableAmount, getPaymentStatus, getDueDate and getName all return null.
        this.companyCode = companyCode;
        this.companyName = companyName;
        this.categoryCode = categoryCode;
        this.categoryName = categoryName;
        this.consumerNumber = consumerNumber;
        this.consumerName = consumerName;
        this.billType = billType;
        this.productId = productId;
        this.denominations = denominations;
        this.amountRequired = amountRequired;
        this.minAmount = minAmount;
        this.minAmountText = minAmountText;
        this.maxAmount = maxAmount;
        this.maxAmountText = maxAmountText;
        this.multipleOf = multipleOf;
        this.isFavourite = isFavourite;
        this.logo = logo;
        this.lastPaidAmount = lastPaidAmount;
        this.lastPaidDate = lastPaidDate;
        this.partialPayment = partialPayment;
    }

    /** One billpayee element, arguments in the parser's attribute order. */
    public BillPaymentModel(String companyCode, String companyName, String categoryCode,
                            String categoryName, String consumerNumber, String consumerName,
                            String billType, String productId, String denominations,
                            String amountRequired, String minAmount, String minAmountText,
                            String maxAmount, String maxAmountText, String multipleOf,
                            String isFavourite, String logo, String companyId,
                            String lastPaidAmount, String lastPaidDate, String partialPayment,
                            String billAmount, String billAmountFormatted, String minAmount2,
                            String minAmountText2, String lateAmount, String lateAmountFormatted,
                            String paymentStatus, String dueDateRaw, String dueDate,
                            String isDueDatePassed, String charges, String nickName) {
        // Java requires this call to be the first statement. The 21-argument form never touches
        // the bill-state fields, so assigning them afterwards overwrites nothing it set.
        this(companyCode, companyName, categoryCode, categoryName, consumerNumber, consumerName,
                billType, productId, denominations, amountRequired, minAmount, minAmountText,
                maxAmount, maxAmountText, multipleOf, isFavourite, logo, companyId,
                lastPaidAmount, lastPaidDate, partialPayment);
        this.billAmount = billAmount;
        this.billAmountFormatted = billAmountFormatted;
        this.paymentStatus = paymentStatus;
        // getDueDate returns this dueDate argument, not the dueDateRaw passed before it.
        this.dueDate = dueDate;
        this.isDueDatePassed = isDueDatePassed;
        // nickName is the only field behind getNickName and getName.
        this.nickName = nickName;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public String getCompanyName() {
        return companyName;
    }

    public String getBillerName() {
        return companyName;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getConsumerNumber() {
        return consumerNumber;
    }

    public String getConsumerNo() {
        return consumerNumber;
    }

    public String getConsumerName() {
        return consumerName;
    }

    public String getBillTitle() {
        return consumerName;
    }

    public void setConsumerName(String consumerName) {
        this.consumerName = consumerName;
    }

    public String getBillType() {
        return billType;
    }

    /**
     * Compare as text, for example "1".equals(getIsBillDue()), since the value is null after the
     * empty constructor.
     */
    public String getIsBillDue() {
        return billType;
    }

    public String getProductId() {
        return productId;
    }

    /** Comma-separated amounts, or empty. */
    public String getDenominations() {
        // Splitting "500,1000" on commas gives two amounts. Splitting an empty string gives one
        // empty element, so check for empty before splitting.
        return denominations;
    }

    public String getAmountRequired() {
        return amountRequired;
    }

    public String getMinAmount() {
        return minAmount;
    }

    public String getMinAmountText() {
        return minAmountText;
    }

    /**
     * getMinAmountLabel returns the same minAmountText as getMinAmountText. getMaxAmountLabel
     * mirrors getMaxAmountText in the same way.
     */
    public String getMinAmountLabel() {
        return minAmountText;
    }

    public String getMaxAmount() {
        return maxAmount;
    }

    public String getMaxAmountText() {
        return maxAmountText;
    }

    public String getMaxAmountLabel() {
        return maxAmountText;
    }

    public String getMultipleOf() {
        return multipleOf;
    }

    /**
     * Same field as getMultipleOf, kept as an unparsed string.
     */
    public String getAmountMultiple() {
        return multipleOf;
    }

    public String getIsFavourite() {
        return isFavourite;
    }

    /**
     * getIsFavourite and getIsFavorite differ only in spelling and return the same field.
     */
    public String getIsFavorite() {
        return isFavourite;
    }

    public String getLogo() {
        return logo;
    }

    public String getLogoName() {
        return logo;
    }

    /**
     * Three getters return this one logo name: getLogo, getLogoName and getCompanyLogo.
     */
    public String getCompanyLogo() {
        return logo;
    }

    public String getLastPaidAmount() {
        return lastPaidAmount;
    }

    public String getLastPaidDate() {
        return lastPaidDate;
    }

    /** "1" when the amount may be changed (partial payment). */
    public String getPartialPaymentFlag() {
        return partialPayment;
    }

    /**
     * Same field as getPartialPaymentFlag.
     */
    public String getAmountEditable() {
        return partialPayment;
    }

    /** The plain bill amount (TXAM), sent as the amount to pay. */
    public String getPayableAmount() {
        return billAmount;
    }

    /**
     * setBillAmount and setBillAmountFormatted write separate fields, so a new amount needs both
     * calls, for example "1500" and "1,500.00". Otherwise getPayableAmount and getBilledAmount
     * disagree.
     */
    public void setBillAmount(String billAmount) {
        this.billAmount = billAmount;
    }

    /** The formatted bill amount (TXAMF), shown. */
    public String getBilledAmount() {
        return billAmountFormatted;
    }

    public String getDueAmount() {
        return billAmountFormatted;
    }

    public void setBillAmountFormatted(String billAmountFormatted) {
        this.billAmountFormatted = billAmountFormatted;
    }

    /** "P" when the bill is paid. */
    public String getPaymentStatus() {
        return paymentStatus;
    }

    public String getDueDate() {
        return dueDate;
    }

    /**
     * Returned as the reply gave it and not computed from dueDate, which has no setter.
     */
    public String getIsDueDatePassed() {
        return isDueDatePassed;
    }

    public String getNickName() {
        return nickName;
    }

    public String getName() {
        return nickName;
    }

    /** "1" when the bill must be fetched (inquiry, id 14) before paying. */
    public String getInquiryRequired() {
        return autoFetch;
    }

    public String getInquiryFlag() {
        return autoFetch;
    }

    /**
     * No constructor sets autoFetch, so getInquiryRequired and getInquiryFlag both return null
     * until this is called.
     */
    public void setAutoFetch(String autoFetch) {
        this.autoFetch = autoFetch;
    }
}
