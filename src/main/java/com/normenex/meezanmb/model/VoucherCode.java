package com.normenex.meezanmb.model;

/** A discount voucher (vouchcode element, id 35): the activation code and its PIN. */
public class VoucherCode {

    private String activationCode;
    private String voucherPin;

    /**
     * Both values are kept as the received strings; nothing here checks their format or length.
     */
    public VoucherCode(String activationCode, String voucherPin) {
        this.activationCode = activationCode;
        this.voucherPin = voucherPin;
    }

    public String getActivationCode() {
        return activationCode;
    }

    public String getVoucherPin() {
        return voucherPin;
    }
}
