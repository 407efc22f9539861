/*
 * Holds one account's values as strings, all fixed at construction except the balance-visibility
 * flag. The four-argument constructor fills only branch name, bank name, number and title, while
 * the fifteen-argument one fills the core-account fields. Many getters are second names for one
 * field, so code may read a value through any of them with the same result.
 */
package com.normenex.meezanmb.model;

import java.io.Serializable;

/**
 * A core account from the coreaccount element, or the account a beneficiary lookup returns.
 * Several getters are other names for the same value (account number, title, type, balance).
 */
public class Account implements Serializable {

    private String branchName;
    private String bankName;
    private String accountNumber;
    private String accountTitle;
    private String currency;
    private String balance;
    private String formattedBalance;
    private String accountType;
    private String statusCode;
    private String isDefault;
    private String bankImd;
    private String bankLogo;
    private String iban;
    /**
     * The only field with a setter; it is false after either constructor until setBalanceVisible
     * changes it.
     */
    private boolean balanceVisible;

    /** The account found by a beneficiary title lookup (id 9). */
    public Account(String branchName, String bankName, String accountNumber, String accountTitle) {
        // Only these four fields are set here, so every other getter returns null and
        // isBalanceVisible returns false for an account built this way.
        this.branchName = branchName;
        this.bankName = bankName;
        this.accountNumber = accountNumber;
        this.accountTitle = accountTitle;
    }

    /** One coreaccount element, arguments in the parser's attribute order. */
    public Account(String branchCode, String branchName, String accountNumber, String accountTitle,
                   String currency, String balance, String formattedBalance, String balanceNature,
                   String accountType, String statusCode, String isDefault, String bankImd,
                   String bankLogo, String accountTypeCode, String iban) {
        this.branchName = branchName;
        this.accountNumber = accountNumber;
        this.accountTitle = accountTitle;
        this.currency = currency;
        // The plain and formatted balances are kept in separate fields; neither is derived from
        // the other here.
        this.balance = balance;
        this.formattedBalance = formattedBalance;
        this.accountType = accountType;
        this.statusCode = statusCode;
        this.isDefault = isDefault;
        this.bankImd = bankImd;
        this.bankLogo = bankLogo;
        this.iban = iban;
    }

    public String getAccountNumber() {
        return accountNumber;
    }

    /**
     * Same field as getAccountNumber.
     */
    public String getAccountNo() {
        return accountNumber;
    }

    public String getAccountTitle() {
        return accountTitle;
    }

    /**
     * getTitle and getName both return accountTitle, the same value as getAccountTitle.
     */
    public String getTitle() {
        return accountTitle;
    }

    public String getName() {
        return accountTitle;
    }

    public String getAccountType() {
        return accountType;
    }

    /**
     * getDescription and getProductName both return accountType, the same value as getAccountType.
     */
    public String getDescription() {
        return accountType;
    }

    public String getProductName() {
        return accountType;
    }

    /** The plain balance (BAL), e.g. "12345.00". */
    public String getBalance() {
        return balance;
    }

    /**
     * Same plain balance as getBalance.
     */
    public String getCurrentBalance() {
        return balance;
    }

    /** The formatted balance (BALF), e.g. "12,345.00". */
    public String getFormattedBalance() {
        return formattedBalance;
    }

    /**
     * Despite its name, this returns the formatted balance, the same string as
     * getFormattedBalance, and computes nothing of its own.
     */
    public String getAvailableBalance() {
        return formattedBalance;
    }

    public String getCurrency() {
        return currency;
    }

    public String getBranch() {
        return branchName;
    }

    public String getBranchName() {
        return branchName;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankImd() {
        return bankImd;
    }

    public String getBankLogo() {
        return bankLogo;
    }

    public String getIban() {
        return iban;
    }

    public String getStatusCode() {
        return statusCode;
    }

    /** "1" marks the default account. */
    public String getIsDefault() {
        return isDefault;
    }

    /**
     * Returns the default-account flag, the same value as getIsDefault, so "1" here also marks the
     * default account.
     */
    public String getFavourite() {
        return isDefault;
    }

    public boolean isBalanceVisible() {
        return balanceVisible;
    }

    public void setBalanceVisible(boolean balanceVisible) {
        this.balanceVisible = balanceVisible;
    }
}
