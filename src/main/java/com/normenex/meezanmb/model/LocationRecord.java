/*
 * Keeps the fields of one branch or ATM entry as text, set once through the constructor; distance,
 * coordinates and opening hours stay strings, so any numeric use must parse them first.
 */
package com.normenex.meezanmb.model;

/** One location element of the branch/ATM locator (id 46). */
public class LocationRecord {

    private String name;
    private String distance;
    private String contact;
    private String address;
    /**
     * Latitude and longitude are stored as text exactly as received.
     */
    private String latitude;
    private String longitude;
    private String startTime;
    private String endTime;

    public LocationRecord(String name, String distance, String contact, String address,
                          String latitude, String longitude, String startTime, String endTime) {
        this.name = name;
        this.distance = distance;
        this.contact = contact;
        this.address = address;
        this.latitude = latitude;
        this.longitude = longitude;
        this.startTime = startTime;
        this.endTime = endTime;
    }
}
