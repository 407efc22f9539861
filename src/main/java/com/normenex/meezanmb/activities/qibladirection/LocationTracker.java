/*
 * Asks the system location service which of the network and GPS providers are enabled, subscribes
 * to updates from them, and passes both the cached last known fix and every later fix to the
 * LocationCallback given at construction. The constructor calls requestLocation at once, so the
 * callback can run before the constructor returns. The network provider is tried first, and GPS is
 * subscribed only when the network gave no cached fix. The subscription lasts until
 * stopLocationUpdates removes it.
 */
package com.normenex.meezanmb.activities.qibladirection;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.IBinder;

/**
 * Service class for locationTracker
 */

public class LocationTracker extends Service implements LocationListener {

    /**
     * Both provider flags are refreshed from isProviderEnabled on each requestLocation call.
     */
    boolean gpsEnabled = false;
    boolean networkEnabled = false;
    /**
     * Cached fix from the provider queried last; when it is still null after the network step, GPS
     * is tried.
     */
    Location lastLocation;
    protected LocationManager locationManager;
    double latitude;
    double longitude;
    /**
     * Set to true once either provider is enabled and never set back to false, so it says a
     * provider was on, not that a fix exists.
     */
    public boolean locationAvailable = false;
    private final Context context;
    /**
     * Receives cached fixes from requestLocation and live fixes from onLocationChanged alike.
     */
    private LocationCallback callback;

    public LocationTracker(Context context, LocationCallback callback) {
        this.context = context;
        this.callback = callback;
        // Runs during construction, so the callback must already be able to handle a location.
        requestLocation();
    }

    public Location requestLocation() {
        Location location;
        try {
            locationManager = (LocationManager) context.getSystemService(LOCATION_SERVICE);

            // getting GPS status
            gpsEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

            // getting network status
            networkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

            // With neither provider enabled nothing is subscribed, locationAvailable stays false
            // and the method returns lastLocation, which is null on the first call.
            if (!gpsEnabled && !networkEnabled) {
                // no network provider is enabled
            } else {
                locationAvailable = true;
                // First get location from Network Provider
                if (networkEnabled) {
                    // Updates come at most every 60000 ms or after 10 m of movement and arrive in
                    // onLocationChanged below.
                    locationManager.requestLocationUpdates(
                            LocationManager.NETWORK_PROVIDER,
                            60000,
                            10, this);
                    if (locationManager != null) {
                        // The cached fix is delivered right away, so the caller gets a position
                        // before the first live update.
                        location = locationManager
                                .getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                        lastLocation = location;
                        if (location != null) {
                            latitude = location.getLatitude();
                            longitude = location.getLongitude();
                            callback.onLocationChanged(location);
                        }
                    }
                }


                // if GPS Enabled get lat/long using GPS Services
                if (gpsEnabled && lastLocation == null) {
                    // GPS is requested only when the network step left no fix; with the network
                    // enabled and a cached network fix, GPS is never subscribed.
                    locationManager.requestLocationUpdates(
                            LocationManager.GPS_PROVIDER,
                            60000,
                            10, this);
                    if (locationManager != null) {
                        location = locationManager
                                .getLastKnownLocation(LocationManager.GPS_PROVIDER);
                        lastLocation = location;
                        if (location != null) {
                            latitude = location.getLatitude();
                            longitude = location.getLongitude();
                            callback.onLocationChanged(location);
                        }
                    }
                }
            }

        } catch (Exception e) {
            // Any failure, such as a SecurityException when location permission is missing, is
            // only printed, and the method still returns lastLocation.
            e.printStackTrace();
        }
        return lastLocation;
    }

    /**
     * Removes the updates requestLocation asked for, so the provider stops and no longer holds
     * the callback.
     */
    public void stopLocationUpdates() {
        if (locationManager != null) {
            locationManager.removeUpdates(this);
        }
    }

    public boolean isLocationAvailable() {
        return locationAvailable;
    }

    @Override
    public void onLocationChanged(Location location) {
        // Live fixes go straight to the callback without updating lastLocation, latitude or
        // longitude.
        callback.onLocationChanged(location);
    }

    @Override
    public void onProviderDisabled(String provider) {
    }


    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
