/*
 * Carries one notification's text, image name, offer flag and age as read-only strings fixed by
 * the constructor.
 */
package com.normenex.meezanmb.model;

/**
 * A notification (TICKER element, id 23). The offer flag "0" shows the expiry label; the
 * days are the notification's age.
 */
public class TransferDetails {

    private String description;
    /**
     * Only a name; turning it into an image is left to the caller.
     */
    private String imageName;
    private String title;
    private String offer;
    /**
     * Age in days is kept as text, so it must be parsed before any arithmetic, and a non-numeric
     * value makes that parse throw.
     */
    private String daysCreated;

    public TransferDetails(String description, String imageName, String title, String offer,
                           String daysCreated) {
        this.description = description;
        this.imageName = imageName;
        this.title = title;
        this.offer = offer;
        this.daysCreated = daysCreated;
    }

    public String getDescription() {
        return description;
    }

    public String getImageName() {
        return imageName;
    }

    public String getTitle() {
        return title;
    }

    public String getOffer() {
        return offer;
    }

    public String getDaysCreated() {
        return daysCreated;
    }
}
