/*
 * Describes one biller and the rules for entering its consumer number and payment: length bounds,
 * input type, allowed special characters, and minimum and maximum payment. All of these are
 * strings that a caller must parse or compare. Every field except alias is fixed by the
 * constructor. alias starts as an empty string rather than null, so it can be searched or compared
 * without a null check.
 */
package com.normenex.meezanmb.model;

import java.io.Serializable;

/**
 * A biller from the billing company catalogue (id 22). getName and getCompanyName are the label,
 * getHint the consumer number label.
 */
public class BillCompany implements Serializable {

    private String label;
    private String hint;
    /**
     * The length bounds are kept as text. Integer.parseInt("11") gives 11, and a non-numeric value
     * throws NumberFormatException wherever a caller parses it.
     */
    private String minLength;
    private String maxLength;
    private String inputType;
    private String imageName;
    private String categoryName;
    private String categoryCode;
    private String companyCode;
    private String productId;
    /**
     * The payment bounds are also unparsed strings, returned exactly as the constructor received
     * them.
     */
    private String paymentMin;
    private String paymentMax;
    private String specialCharacters;
    private String description;
    private String alias = "";

    public BillCompany(String companyId, String label, String hint, String minLength,
                       String maxLength, String inputType, String imageName, String categoryName,
                       String categoryCode, String companyCode, String productId, String paymentMin,
                       String paymentMax, String specialCharacters, String description) {
        this.label = label;
        this.hint = hint;
        this.minLength = minLength;
        this.maxLength = maxLength;
        this.inputType = inputType;
        this.imageName = imageName;
        this.categoryName = categoryName;
        this.categoryCode = categoryCode;
        this.companyCode = companyCode;
        this.productId = productId;
        this.paymentMin = paymentMin;
        this.paymentMax = paymentMax;
        this.specialCharacters = specialCharacters;
        this.description = description;
    }

    public String getLabel() {
        return label;
    }

    public String getName() {
        return label;
    }

    public String getCompanyName() {
        return label;
    }

    public String getHint() {
        return hint;
    }

    public String getMinLength() {
        return minLength;
    }

    public String getMaxLength() {
        return maxLength;
    }

    /** "ALPHANUMERIC", "NUMERIC" or "SPECIALCHARACTER". */
    public String getInputType() {
        return inputType;
    }

    public String getImageName() {
        return imageName;
    }

    /**
     * getLogo and getLogoName return the same image name as getImageName.
     */
    public String getLogo() {
        return imageName;
    }

    public String getLogoName() {
        return imageName;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getCategoryCode() {
        return categoryCode;
    }

    public String getCompanyCode() {
        return companyCode;
    }

    public String getProductId() {
        return productId;
    }

    public String getPaymentMin() {
        return paymentMin;
    }

    public String getPaymentMax() {
        return paymentMax;
    }

    /**
     * The characters accepted alongside the input type, kept as one unparsed string.
     */
    public String getSpecialCharacters() {
        return specialCharacters;
    }

    public String getDescription() {
        return description;
    }

    /** Another search name for the biller; empty unless the parser sets one. */
    public String getAlias() {
        return alias;
    }

    /**
     * Passing null here replaces the empty-string default, so getAlias would then return null.
     */
    public void setAlias(String alias) {
        this.alias = alias;
    }
}
