package com.normenex.meezanmb.callback;

/** Receives the five values of a confirmed session summary (log out, id 29). */
public interface ConfirmationCallback {

    void onConfirmed(String totalAmount, String totalAmountInWord, String walletBalance,
                     String walletBalanceInWord, String payableOnline);
}
