package com.normenex.meezanmb.model;

/** One activity element of the activity log (id 42). */
public class ActivityRecord {

    /**
     * All four fields are set once here; the class has no setters.
     */
    private String date;
    private String dateFormatted;
    private String description;
    private String status;

    public ActivityRecord(String date, String dateFormatted, String description, String status) {
        this.date = date;
        this.dateFormatted = dateFormatted;
        this.description = description;
        this.status = status;
    }
}
