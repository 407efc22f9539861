/*
 * Receives each location fix that LocationTracker forwards to its listener.
 */
package com.normenex.meezanmb.activities.qibladirection;

import android.location.Location;

public interface LocationCallback {
    void onLocationChanged(Location location);
}
