/*
 * Holds one past login as five text values set only by the constructor; the date is kept both raw
 * and in a display form.
 */
package com.normenex.meezanmb.model;

/** One loginattemp element of the login history (id 44). */
public class LoginAttemptRecord {

    private String date;
    private String dateFormatted;
    private String sessionTime;
    private String unit;
    private String status;

    public LoginAttemptRecord(String date, String dateFormatted, String sessionTime, String unit,
                              String status) {
        this.date = date;
        this.dateFormatted = dateFormatted;
        this.sessionTime = sessionTime;
        this.unit = unit;
        this.status = status;
    }
}
