/*
 * Holds one saved payee as strings. The nine-argument constructor fills every field but the branch
 * name; the empty one leaves all ten null. The last amount, last date and favourite flag have no
 * setters and stay as constructed. Every other field has at least one setter, and several pairs of
 * setters write the same field under different names, so whichever runs last wins.
 */
package com.normenex.meezanmb.model;

import java.io.Serializable;

/**
 * A saved transfer beneficiary (or zakat/donation payee) from the beneficiary element. Several
 * getters and setters are other names for the same value.
 */
public class Beneficiary implements Serializable {

    private String accountNumber;
    private String accountTitle;
    private String beneficiaryName;
    private String bankName;
    private String bankImd;
    private String lastAmount;
    private String lastDate;
    private String favourite;
    private String bankImage;
    private String branchName;

    /**
     * Leaves every field null; only the setters can fill it afterwards, and lastAmount, lastDate
     * and favourite stay null.
     */
    public Beneficiary() {
    }

    public Beneficiary(String accountNumber, String accountTitle, String beneficiaryName,
                       String bankName, String bankImd, String lastAmount, String lastDate,
                       String favourite, String bankImage) {
        this.accountNumber = accountNumber;
        this.accountTitle = accountTitle;
        this.beneficiaryName = beneficiaryName;
        this.bankName = bankName;
        this.bankImd = bankImd;
        this.lastAmount = lastAmount;
        this.lastDate = lastDate;
        this.favourite = favourite;
        this.bankImage = bankImage;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    public String getAccountNo() {
        return accountNumber;
    }

    /**
     * setAccountNumber and setAccountNo write the same field, and getAccountNumber and
     * getAccountNo both read it.
     */
    public void setAccountNumber(String accountNumber) {
        this.accountNumber = accountNumber;
    }

    public void setAccountNo(String accountNo) {
        this.accountNumber = accountNo;
    }

    public String getAccountTitle() {
        return accountTitle;
    }

    public String getTitle() {
        return accountTitle;
    }

    public String getAccountName() {
        return accountTitle;
    }

    /**
     * setAccountTitle and setTitle both write accountTitle, which getAccountTitle, getTitle and
     * getAccountName all read.
     */
    public void setAccountTitle(String accountTitle) {
        this.accountTitle = accountTitle;
    }

    public void setTitle(String title) {
        this.accountTitle = title;
    }

    /** The nick the user gave; for zakat/donation payees it is "Zakat" or "Donation". */
    public String getBeneficiaryName() {
        return beneficiaryName;
    }

    /**
     * getNick, getName and getCategory all return this same value, so getCategory yields "Zakat"
     * or "Donation" for those payees.
     */
    public String getNick() {
        return beneficiaryName;
    }

    public String getName() {
        return beneficiaryName;
    }

    public String getCategory() {
        return beneficiaryName;
    }

    public void setBeneficiaryName(String beneficiaryName) {
        this.beneficiaryName = beneficiaryName;
    }

    public String getBankName() {
        return bankName;
    }

    /** A beneficiary has no account type of its own; the bank name is shown after its number. */
    public String getAccountType() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getBankImd() {
        return bankImd;
    }

    public void setBankImd(String bankImd) {
        this.bankImd = bankImd;
    }

    /**
     * lastAmount and lastDate come only from the nine-argument constructor and are returned
     * exactly as given.
     */
    public String getLastAmount() {
        return lastAmount;
    }

    public String getLastDate() {
        return lastDate;
    }

    /** "1" marks a favourite. */
    public String getFavourite() {
        return favourite;
    }

    /**
     * Same flag as getFavourite; with no setter, it is whatever the nine-argument constructor
     * received, or null after the empty one.
     */
    public String getFavouriteFlag() {
        return favourite;
    }

    /** The bank (or payee) image name. */
    public String getBankImage() {
        return bankImage;
    }

    public String getLogo() {
        return bankImage;
    }

    public String getLogoPath() {
        return bankImage;
    }

    /**
     * getBankCode returns the image name held in bankImage; the bank's IMD comes from getBankImd.
     */
    public String getBankCode() {
        return bankImage;
    }

    public void setBankImage(String bankImage) {
        this.bankImage = bankImage;
    }

    /**
     * setBankImage and setBankLogo both overwrite bankImage, which four getters read:
     * getBankImage, getLogo, getLogoPath and getBankCode.
     */
    public void setBankLogo(String bankLogo) {
        this.bankImage = bankLogo;
    }

    public String getBranchName() {
        return branchName;
    }

    /**
     * branchName is not a constructor argument, so this setter is its only source.
     */
    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }
}
