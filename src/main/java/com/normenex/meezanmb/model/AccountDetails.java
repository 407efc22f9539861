package com.normenex.meezanmb.model;

import java.io.Serializable;

/**
 * One transaction or receipt row. Each reply fills the same slots with its own values, so a
 * getter's name does not always tell what it holds: the constructors say which attribute goes
 * where (for example getBranchCode is the display date and getCustomerName the time of a receipt).
 */
public class AccountDetails implements Serializable {

    private String date;
    private String subtitle;
    private String branchCode;
    private String customerName;
    private String accountType;
    private String transactionType;
    private String currency;
    private String status;
    private String statusText;
    private String amount;
    private String amountValue;
    private String transactionFee;
    private String totalAmount;
    private String tpam;
    private String pinBlock;
    private String beneficiaryName;
    private String dateOfBirth;
    private String mobileNumber;
    private String emailAddress;
    private String cnic;
    private String firstName;
    private String province;
    private String postalCode;
    private String paidStatus;
    private String isOverdue;
    private String occupation;
    private String incomeSource;
    private String purpose;

    /** Transfer info (id 20): amount, fee and, through setSessionToken, the total. */
    public AccountDetails(String txam, String recAccTitle, String recAccountNo, String txamf,
                          String tpam, String tpamf) {
        // All constructors take only Strings and differ by count alone (6, 9, 10, 11, 12, 16, 17).
        // The argument count therefore picks the reply layout. Here getAmount is the formatted
        // amount, getTpam the raw fee and getTransactionFee the formatted fee. txam and both
        // recipient values are dropped.
        this.amount = txamf;
        this.tpam = tpam;
        this.transactionFee = tpamf;
    }

    /** A transaction by product (id 39). */
    public AccountDetails(String trxId, String dateF, String date, String timeF, String txamf,
                          String txam, String prod, String mName, String txIdentifier) {
        // getCnic is the transaction id, getBranchCode the display date, getCustomerName the time,
        // getStatus the formatted amount and getStatusText the raw amount. prod, mName and
        // txIdentifier are dropped.
        this.cnic = trxId;
        this.branchCode = dateF;
        this.date = date;
        this.customerName = timeF;
        this.status = txamf;
        this.statusText = txam;
    }

    /**
     * A statement row (id 21): getDate is the dd/MM/yy date, getBranchCode the display date,
     * getAccountType the description, getTransactionType and getCurrency the type (debit/credit),
     * getStatus and getStatusText the amount.
     */
    public AccountDetails(String date, String dateF, String valueDate, String valueDateF,
                          String description, String txam, String txamf, String type,
                          String availableBalance, String unused) {
        // valueDate, valueDateF and availableBalance are dropped. getSubtitle and getBranchCode
        // both return dateF.
        this.date = date;
        this.branchCode = dateF;
        this.subtitle = dateF;
        this.accountType = description;
        this.statusText = txam;
        this.status = txamf;
        this.transactionType = type;
        this.currency = type;
    }

    /** A bill payment receipt (id 13): getDateOfBirth is the amount, then date and time. */
    public AccountDetails(String tamt, String tamtf, String tpam, String tpamf, String trxId,
                          String dateF, String date, String timeF, String receiptNo, String unused1,
                          String unused2) {
        // getEmailAddress is the formatted fee and getCnic the transaction id. tamtf and receiptNo
        // are dropped.
        this.dateOfBirth = tamt;
        this.mobileNumber = tpam;
        this.emailAddress = tpamf;
        this.cnic = trxId;
        this.branchCode = dateF;
        this.date = date;
        this.customerName = timeF;
    }

    /**
     * A bill inquiry (id 14): getFirstName/getDateOfBirth the bill amount, getProvince/
     * getPostalCode the late amount, getPaidStatus, getIsOverdue (also getEmployer), getOccupation
     * the due date, getIncomeSource the bill title and getPurpose the charges.
     */
    public AccountDetails(String txam, String txamf, String minAmt, String minAmtf, String lbamt,
                          String lbamtf, String bpaid, String dueDate, String dueDateF,
                          String isOverdue, String consumerName, String charges) {
        // minAmt, minAmtf and the raw dueDate are dropped. Only the formatted due date is kept.
        this.firstName = txam;
        this.dateOfBirth = txamf;
        this.province = lbamt;
        this.postalCode = lbamtf;
        this.paidStatus = bpaid;
        this.occupation = dueDateF;
        this.isOverdue = isOverdue;
        this.incomeSource = consumerName;
        this.purpose = charges;
    }

    /**
     * A transfer receipt (ids 12, 3543): getBeneficiaryName is the amount, getEmailAddress the fee,
     * getCnic the transaction id, getBranchCode the date and getCustomerName the time.
     */
    public AccountDetails(String dateF, String date, String timeF, String tamt, String recAccTitle,
                          String recAccountNo, String tamtf, String tpam, String tpamf,
                          String trxId, String cmob, String senAccountNo, String prod, String txam,
                          String txamf, String senAccTitle) {
        // getDateOfBirth is the raw txam and getStatus the formatted txamf. Recipient, sender,
        // tamtf and cmob values are dropped.
        this.branchCode = dateF;
        this.date = date;
        this.customerName = timeF;
        this.beneficiaryName = tamt;
        this.mobileNumber = tpam;
        this.emailAddress = tpamf;
        this.cnic = trxId;
        this.dateOfBirth = txam;
        this.status = txamf;
    }

    /** A deposit transaction (id 99). */
    public AccountDetails(String dateF, String date, String timeF, String description, String txamf,
                          String type, String txam, String amount, String scheduleDate,
                          String maturityDate, String frequency, String principalAmount,
                          String totalRepayment, String interestAmount, String ldAmount,
                          String currency, String unused) {
        // getAmount is the amount argument, separate from txam in getStatusText. The schedule,
        // maturity, frequency, principal, repayment, interest and ldAmount values are dropped.
        this.branchCode = dateF;
        this.date = date;
        this.customerName = timeF;
        this.accountType = description;
        this.status = txamf;
        this.transactionType = type;
        this.statusText = txam;
        this.amount = amount;
        this.currency = currency;
    }

    public String getDate() {
        return date;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public String getBranchCode() {
        return branchCode;
    }

    public String getCustomerName() {
        return customerName;
    }

    public String getAccountType() {
        return accountType;
    }

    public String getTransactionType() {
        return transactionType;
    }

    public String getCurrency() {
        return currency;
    }

    public String getStatus() {
        return status;
    }

    /**
     * In rows from ids 39, 21, 12 and 99 this slot holds the formatted amount, so setting it
     * replaces the shown amount.
     */
    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusText() {
        return statusText;
    }

    public void setAmountValue(String amountValue) {
        this.amountValue = amountValue;
    }

    public String getAmount() {
        return amount;
    }

    public String getTransactionFee() {
        return transactionFee;
    }

    public String getTotalAmount() {
        return totalAmount;
    }

    public String getTpam() {
        return tpam;
    }

    public void setPinBlock(String pinBlock) {
        this.pinBlock = pinBlock;
    }

    /** The transfer screen stores the formatted total (TAMTF) here; getTotalAmount reads it. */
    public void setSessionToken(String sessionToken) {
        this.totalAmount = sessionToken;
    }

    public String getBeneficiaryName() {
        return beneficiaryName;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setMobileNumber(String mobileNumber) {
        this.mobileNumber = mobileNumber;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    /**
     * In receipts this slot holds the formatted fee.
     */
    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public String getCnic() {
        return cnic;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getProvince() {
        return province;
    }

    public String getPostalCode() {
        return postalCode;
    }

    public String getPaidStatus() {
        return paidStatus;
    }

    public String getIsOverdue() {
        return isOverdue;
    }

    public String getEmployer() {
        return isOverdue;
    }

    public String getOccupation() {
        return occupation;
    }

    public String getIncomeSource() {
        return incomeSource;
    }

    public String getPurpose() {
        return purpose;
    }
}
