/*
 * Turns a needle image toward the Kaaba from the orientation sensor and the device's position.
 * onCreate registers for orientation events and then starts a LocationTracker, either at once
 * below Android M or after the fine location permission is granted. A refused permission or no
 * enabled provider leads to a dialog that opens settings or closes the screen. The first fix is
 * copied into currentLocation, and each sensor event computes the bearing from there to the Kaaba,
 * corrects the magnetic azimuth by the local declination and animates the needle from its last
 * angle. onDestroy unregisters the sensor and stops location updates.
 */
package com.normenex.meezanmb.activities.qibladirection;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.GeomagneticField;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.location.Location;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.Toast;

import com.normenex.meezanmb.activities.BaseActivity;
import com.normenex.meezanmb.util.DialogHelper;

import invo8.meezan.mb.R;

/**
 * Shows compass and points to kaaba
 */

public class QiblaDirection extends BaseActivity implements SensorEventListener, LocationCallback {

    private ImageView needleView;
    private SensorManager sensorManager;
    private Sensor compassSensor;
    private LocationTracker locationTracker;
    private RelativeLayout locationLayout;
    /**
     * Kept apart from currentLocation and passed to GeomagneticField as the longitude.
     */
    private double longitude;
    /**
     * Sent with the permission request; onRequestPermissionsResult does not compare it.
     */
    private final int permissionRequestCode = 20;
    private float lastDialRotation = 0f;
    /**
     * Start angle of the next needle animation, so each rotation continues from where the last one
     * ended.
     */
    private float lastBearing = 0f;
    /**
     * Latitude and longitude stay 0 until the first fix is copied in, so sensor events before then
     * measure the bearing from 0,0.
     */
    private Location currentLocation = new Location("service Provider");
    /**
     * Lets only the first fix through; the needle origin then stays fixed for the life of the
     * screen.
     */
    private boolean locationReceived = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_qibla_direction);
        setupHeader(getString(R.string.qibla_direction), null, false);
        needleView = (ImageView) findViewById(R.id.ivNeedle);
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        // The orientation sensor's values[0] is the azimuth in degrees from magnetic north.
        compassSensor = sensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION);
        if (compassSensor != null) {
            sensorManager.registerListener(this, compassSensor, SensorManager.SENSOR_DELAY_GAME);

            // Below Android M location permission is granted at install, so tracking starts
            // without a runtime request.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                // The layout must be found before tracking starts, because the tracker can call
                // onLocationChanged, which hides it, during its constructor.
                locationLayout = (RelativeLayout) findViewById(R.id.rl_location);
                startLocationTracking();
            } else {
                checkLocationPermission();
            }
        } else {
            Toast.makeText(this, "Hardware not supported!", Toast.LENGTH_SHORT).show();
            // Without an orientation sensor the screen closes before any location tracking starts.
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // The azimuth is rounded to whole degrees, and the same value feeds the needle and the
        // dial.
        float rotationDegree = Math.round(event.values[0]);
        float bearing = Math.round(event.values[0]);

        Location kaabaLocation = new Location("service Provider");
        kaabaLocation.setLatitude(21.422487);//kaaba Latitude
        kaabaLocation.setLongitude(39.826206);//Kaaba Longitude


        // bearingTo gives degrees east of true north in the range -180..180; negative values are
        // shifted to 0..360, so -105 becomes 255.
        float currentBearing = currentLocation.bearingTo(kaabaLocation);

        if (currentBearing < 0) {
            currentBearing = currentBearing + 360;
        }

        // The declination is computed for the current position and time; altitude is 0 because
        // only latitude and longitude are ever copied into currentLocation.
        GeomagneticField geomagneticField = new GeomagneticField(
                Double.valueOf(currentLocation.getLatitude()).floatValue(), Double.valueOf(longitude).floatValue(),
                Double.valueOf(currentLocation.getAltitude()).floatValue(),
                System.currentTimeMillis());
        // Needle angle is the target bearing minus the true heading (magnetic azimuth plus
        // declination), wrapped to 0..360. For example, a target of 255 and a heading of 300
        // gives -45, shown as 315.
        bearing = bearing + geomagneticField.getDeclination();
        bearing = currentBearing - bearing;
        if (bearing < 0) {
            bearing = bearing + 360;
        }

        // Rotation is about the view centre, lasts 210 ms, and fillAfter keeps the final angle
        // once the animation ends.
        RotateAnimation rotateAnimation = new RotateAnimation(lastBearing, bearing, Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(210);
        rotateAnimation.setFillAfter(true);
        needleView.startAnimation(rotateAnimation);
        lastBearing = bearing;

        // The dial angle is the negated azimuth; a heading of 30 gives -30.
        rotationDegree = -rotationDegree;
        RotateAnimation dialAnimation = new RotateAnimation(lastDialRotation, rotationDegree, Animation.RELATIVE_TO_SELF,
                0.5F, Animation.RELATIVE_TO_SELF,
                0.5F);
        dialAnimation.setDuration(210);
        dialAnimation.setFillAfter(true);
        // Saved as the start angle of the next dial animation.
        lastDialRotation = rotationDegree;

    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    private void checkLocationPermission() {
        if (ActivityCompat.checkSelfPermission(this,
                Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            // The user's answer arrives in onRequestPermissionsResult.
            ActivityCompat.requestPermissions(this,
                    new String[]{Manifest.permission.ACCESS_FINE_LOCATION},
                    permissionRequestCode);
        } else {
            // Found before tracking starts for the same reason as in onCreate.
            locationLayout = (RelativeLayout) findViewById(R.id.rl_location);
            startLocationTracking();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[], int[] grantResults) {
        // A denied result counts as refusal, and so does an empty result array, for example after
        // a cancelled request.
        if (grantResults.length == 0 || grantResults[0] != PackageManager.PERMISSION_GRANTED) {
            // Rationale is offered when the user denied without choosing not to be asked again;
            // then the screen just closes, otherwise the dialog points to app settings.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                finish();
            } else {
                showLocationPermissionDialog();
            }
        } else {
            // The layout is found before tracking starts, since the first fix may arrive while the
            // tracker is being built.
            locationLayout = (RelativeLayout) findViewById(R.id.rl_location);
            startLocationTracking();
        }
    }

    public void showGpsDisabledDialog() {
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the location source settings and closes this screen, so leaving settings
                // does not return here.
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                startActivity(intent);
                finish();
            }
        };

        View.OnClickListener onCancelClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        };

        alertHelper.showConfirmDialog("GPS is disabled. To enable again go to settings.",
                "LOCATION",
                this, "SETTINGS", "CANCEL", onClickListener, onCancelClickListener, false, DialogHelper
                        .DialogType.ALERT);
    }

    public void showLocationPermissionDialog() {
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens the application settings, where the permission can be granted, and closes
                // this screen.
                Intent intent = new Intent(Settings.ACTION_APPLICATION_SETTINGS);
                startActivity(intent);
                finish();
            }
        };

        View.OnClickListener onCancelClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        };

        alertHelper.showConfirmDialog("Location permission is disabled. To enable again go to settings.",
                "LOCATION PERMISSION",
                this, "SETTINGS", "CANCEL", onClickListener, onCancelClickListener, false, DialogHelper
                        .DialogType.ALERT);
    }

    @Override
    public void onLocationChanged(final Location location) {
        if (!locationReceived) {
            // Hides the location placeholder and shows the needle once a position is known.
            locationLayout.setVisibility(View.GONE);
            needleView.setVisibility(View.VISIBLE);
            // The fix is copied into currentLocation rather than kept, so later sensor events read
            // a stable origin.
            double latitude = location.getLatitude();
            longitude = location.getLongitude();
            currentLocation.setLongitude(longitude);
            currentLocation.setLatitude(latitude);
            locationReceived = true;
        }
    }

    /**
     * The compass listener and the location updates started in onCreate end with the screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        sensorManager.unregisterListener(this);
        // The tracker is null when tracking never started, for example after a refused permission.
        if (locationTracker != null) {
            locationTracker.stopLocationUpdates();
        }
    }

    private void startLocationTracking() {
        locationTracker = new LocationTracker(this, this);
        // False when neither GPS nor network was enabled, or when requestLocation failed before
        // checking them.
        if (!locationTracker.isLocationAvailable()) {
            showGpsDisabledDialog();
        }
    }
}
