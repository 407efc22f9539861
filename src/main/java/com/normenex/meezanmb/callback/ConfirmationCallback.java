package com.normenex.meezanmb.callback;

/** Receives the five values of a confirmed session summary (log out, id 29). */
public interface ConfirmationCallback {

    /**
     * Login values come first, then logout, then the duration, all as strings.
     */
    void onConfirmed(String loginDate, String loginTime, String logoutDate,
                     String logoutTime, String duration);
}
