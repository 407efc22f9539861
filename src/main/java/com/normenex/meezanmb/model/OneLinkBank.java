package com.normenex.meezanmb.model;

import java.io.Serializable;

/**
 * A member bank a transfer can go to (mbank element, id 11). getShortName is the display name the
 * parser sets for known banks, empty for the others.
 */
public class OneLinkBank implements Serializable {

    private String bankImd;
    private String bankName;
    private String minLength;
    private String maxLength;
    private String imageName;
    private String hintText;
    /**
     * displayName starts empty, so getShortName returns null only after setDisplayName(null). An
     * empty value means the bank has no short name.
     */
    private String displayName = "";

    /**
     * Arguments follow the parser's attribute order; length limits and hint stay text.
     */
    public OneLinkBank(String id, String bankImd, String bankName, String code, String minLength,
                       String maxLength, String imageName, String hintText) {
        this.bankImd = bankImd;
        this.bankName = bankName;
        this.minLength = minLength;
        this.maxLength = maxLength;
        this.imageName = imageName;
        this.hintText = hintText;
    }

    public String getBankImd() {
        return bankImd;
    }

    /**
     * getImd and getBankImd read one field.
     */
    public String getImd() {
        return bankImd;
    }

    public String getBankName() {
        return bankName;
    }

    public String getName() {
        return bankName;
    }

    public String getShortName() {
        return displayName;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    /** Account number length limits, as text. */
    public String getMinLength() {
        return minLength;
    }

    public String getMaxLength() {
        return maxLength;
    }

    public String getImageName() {
        return imageName;
    }

    /**
     * getImageName, getImage, getLogo and getLogoPath all return imageName.
     */
    public String getImage() {
        return imageName;
    }

    public String getLogo() {
        return imageName;
    }

    public String getLogoPath() {
        return imageName;
    }

    /** The account number format hint (ACCOUNT_FORMAT). */
    public String getHintText() {
        return hintText;
    }
}
