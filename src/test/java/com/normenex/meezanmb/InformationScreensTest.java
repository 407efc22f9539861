/*
 * Opens each information screen on the login screen's bottom bar while logged out, against a
 * gateway that AppDriver starts before and stops after every test. Tests tap bar items with
 * AppDriver.touch and catch the next activity with next, or read the intent the login started and
 * build that screen by hand. Because the bar ignores taps that come close together, the main
 * looper's clock is moved 3 s ahead before every repeated tap. Device state such as sensors,
 * location, permissions and network is set on Robolectric shadows before the tap that depends on
 * it, and the React host is replaced by reflection to count teardowns.
 */
package com.normenex.meezanmb;

import static com.normenex.meezanmb.AppDriver.dialogTexts;
import static com.normenex.meezanmb.AppDriver.next;
import static com.normenex.meezanmb.AppDriver.press;
import static com.normenex.meezanmb.AppDriver.pressInDialog;
import static com.normenex.meezanmb.AppDriver.touch;
import static com.normenex.meezanmb.AppDriver.type;
import static com.normenex.meezanmb.AppDriver.waitUntil;
import static com.normenex.meezanmb.SignInTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.hardware.GeomagneticField;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.location.Location;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.animation.RotateAnimation;
import android.widget.EditText;
import android.widget.ExpandableListView;

import com.cyrodex.MainActivity;
import com.facebook.react.ReactApplication;
import com.facebook.react.ReactInstanceManager;
import com.facebook.react.ReactNativeHost;
import com.normenex.meezanmb.activities.LoginActivity;
import com.normenex.meezanmb.activities.contactus.ContactUsActivity;
import com.normenex.meezanmb.activities.faqs.FaqsActivity;
import com.normenex.meezanmb.activities.products.ProductsActivity;
import com.normenex.meezanmb.activities.products.ProductsInputActivity;
import com.normenex.meezanmb.activities.qibladirection.QiblaDirection;
import com.normenex.meezanmb.util.ApplicationData;

import invo8.meezan.mb.R;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.SensorEventBuilder;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

/** The information screens a user opens from the login screen's bottom bar, logged out. */
@RunWith(RobolectricTestRunner.class)
public class InformationScreensTest {

    @Before
    public void gateway() throws Exception {
        AppDriver.startGateway();
    }

    @After
    public void stop() {
        AppDriver.stopGateway();
    }

    /** The login screen, a few seconds after the splash (the bottom bar ignores taps 2 s apart). */
    private static LoginActivity openLogin() {
        LoginActivity login = AppDriver.openLogin();
        // Moving the main looper's clock 3 s ahead, instead of sleeping, gets past the 2 s guard,
        // so the first tap on the bar registers.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        return login;
    }

    @Test
    public void faqsComeFromTheGatewayAndAreKeptByVersion() {
        LoginActivity login = openLogin();
        // The FAQ and Contact Us entries are reached only after layoutNext is touched on the bar.
        touch(login, R.id.layoutNext);
        touch(login, R.id.layoutFaqs);
        FaqsActivity faqs = next(login, FaqsActivity.class, 10_000);
        waitUntil(() -> texts(faqs).contains("How do I reset my password?"), 20_000);
        ExpandableListView list = faqs.findViewById(R.id.listFaqs);
        // Group 2 holds the password question. Expanding it and idling the looper lays out its
        // answer, so the answer text can be read.
        list.expandGroup(2);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(faqs).toString(), texts(faqs).stream().anyMatch(t -> t.startsWith("Tap Forgot Password")));

        // The app starts again: it sends the version it keeps, the gateway sends no list, and
        // the kept answers are shown.
        ApplicationData.listFaqs = null;
        // The 3 s advance lets the bar accept this second FAQ tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        touch(login, R.id.layoutFaqs);
        FaqsActivity again = next(login, FaqsActivity.class, 10_000);
        waitUntil(() -> texts(again).contains("How do I reset my password?"), 20_000);
        // Five groups shown means the stored copy was complete, not just the one question the wait
        // looked for.
        assertEquals(5, ((ExpandableListView) again.findViewById(R.id.listFaqs)).getExpandableListAdapter().getGroupCount());
    }

    @Test
    public void faqsLoadOnceTheGatewayHasThemAfterAReplyWithoutThem() throws Exception {
        // the gateway has no FAQs yet
        AppDriver.stopGateway();
        // The regex deletes every seed line that starts with digits and a "| " column, and whose
        // next column ends in "?". That leaves the gateway with no FAQ rows.
        AppDriver.startGatewayWith(seed -> seed.replaceAll("(?m)^\\d+ +\\| [^|]*\\? +\\| .*\\n", ""));
        ApplicationData.listFaqs = null;
        LoginActivity login = openLogin();
        touch(login, R.id.layoutNext);
        touch(login, R.id.layoutFaqs);
        next(login, FaqsActivity.class, 10_000);
        // A reply without FAQs ends in the general error dialog rather than an empty list.
        assertTrue(dialogTexts(20_000).contains("We are unable to process your request at the moment. Please try again later."));
        pressInDialog(R.id.btnOK);

        AppDriver.stopGateway();
        AppDriver.startGateway();
        // Clearing the list again forces a fresh fetch from the restarted gateway, which now has
        // the full seed.
        ApplicationData.listFaqs = null;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        touch(login, R.id.layoutFaqs);
        FaqsActivity faqs = next(login, FaqsActivity.class, 10_000);
        waitUntil(() -> texts(faqs).contains("How do I reset my password?"), 20_000);
    }

    @Test
    public void aProductEnquiryFromTheBottomBarReachesTheGateway() {
        LoginActivity login = openLogin();
        touch(login, R.id.layoutProducts);
        ProductsActivity products = next(login, ProductsActivity.class, 10_000);
        RecyclerView list = products.findViewById(R.id.rvNotifications);
        // Clicking the first product row opens the enquiry form for that product, and the
        // assertion after it checks the product's name.
        list.getChildAt(0).findViewById(R.id.layoutProduct).performClick();
        ProductsInputActivity enquiry = next(products, ProductsInputActivity.class, 10_000);
        assertTrue(texts(enquiry).contains("Current Account"));

        type(enquiry, R.id.etName, "Ali Khan");
        type(enquiry, R.id.etContactNumber, "03001234567");
        type(enquiry, R.id.etEmail, "ali.khan@mail");
        type(enquiry, R.id.etCNIC, "4210112345671");
        type(enquiry, R.id.etCity, "Karachi");
        press(enquiry, R.id.btnNext);
        // Comments left empty block submission with a field error. It is checked before the email,
        // which is still invalid here.
        assertNotNull(((EditText) enquiry.findViewById(R.id.etComments)).getError());

        type(enquiry, R.id.etComments, "Please call me about this account.");
        press(enquiry, R.id.btnNext);
        // Once comments are filled, the email "ali.khan@mail", which has no dot after the @, is
        // the field rejected next.
        assertEquals("Please enter valid email address.", ((EditText) enquiry.findViewById(R.id.etEmail)).getError().toString());

        type(enquiry, R.id.etEmail, "ali.khan@mail.example");
        press(enquiry, R.id.btnNext);
        List<String> shown = dialogTexts(20_000);
        assertTrue(shown.toString(), shown.contains("Thank you for your interest. Our representative will contact you shortly."));
        pressInDialog(R.id.btnOK);
        // Confirming the thank-you dialog closes the enquiry screen.
        assertTrue(enquiry.isFinishing());
    }

    @Test
    public void contactUsDialsTheBanksNumber() {
        LoginActivity login = openLogin();
        touch(login, R.id.layoutNext);
        touch(login, R.id.layoutContactUs);
        // Contact Us on the bar dials straight away instead of opening a screen. The intent
        // carries ACTION_DIAL with a tel: URI.
        Intent dial = shadowOf(login).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:+92215550100", dial.getData().toString());

        // The contact page no screen opens: its phone number dials the same way.
        ContactUsActivity contact = Robolectric.buildActivity(ContactUsActivity.class).setup().get();
        contact.findViewById(R.id.tvPhone).performClick();
        Intent fromPage = shadowOf(contact).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, fromPage.getAction());
        assertEquals("tel:+92215550100", fromPage.getData().toString());
    }

    @Test
    public void theQiblaNeedlePointsFromTheDevicesPlaceToTheKaaba() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        SensorManager sensors = (SensorManager) app.getSystemService(Context.SENSOR_SERVICE);
        // An orientation sensor must be present, or the Qibla screen reports unsupported hardware
        // and closes, as the next test shows.
        Sensor compass = ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION);
        shadowOf(sensors).addSensor(compass);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
        Location karachi = new Location(LocationManager.NETWORK_PROVIDER);
        karachi.setLatitude(24.8607);
        karachi.setLongitude(67.0011);
        // With the network provider enabled and the permission granted, the screen uses this last
        // known position in Karachi.
        shadowOf(locations).setLastKnownLocation(LocationManager.NETWORK_PROVIDER, karachi);

        LoginActivity login = openLogin();
        touch(login, R.id.layoutQiblaDirection);
        // The screen is built from the intent the login started, using an ActivityController. The
        // controller lets the test drive pause, stop and destroy later on.
        ActivityController<QiblaDirection> screen = Robolectric.buildActivity(QiblaDirection.class,
                shadowOf(login).getNextStartedActivity()).setup();
        QiblaDirection qibla = screen.get();
        // the device points 10 degrees east of magnetic north
        shadowOf(sensors).sendSensorEventToListeners(
                SensorEventBuilder.newBuilder().setSensor(compass).setValues(new float[] {10f, 0f, 0f}).build());

        Location kaaba = new Location("");
        kaaba.setLatitude(21.422487);
        kaaba.setLongitude(39.826206);
        // The declination is computed the same way the expected angle needs it: at Karachi,
        // altitude 0 and the current time. So the exact check holds in any year.
        float declination = new GeomagneticField(24.8607f, 67.0011f, 0f, System.currentTimeMillis()).getDeclination();
        // bearingTo returns −180..180. Adding 360 lifts the westward bearing of about −92.4° to
        // about 267.6°. Subtracting the 10° heading and the declination turns true north into the
        // device's frame.
        float expected = karachi.bearingTo(kaaba) + 360 - (10 + declination);
        float shown = needleAngle(qibla);
        assertEquals(expected, shown, 0.01);
        // that is west by a little south, less the device's turn
        assertEquals(267.6 - 10, shown, 2.0);

        // leaving the screen ends the compass and location updates
        screen.pause().stop().destroy();
        assertFalse(shadowOf(sensors).hasListener(qibla));
        assertTrue(shadowOf(locations).getLocationUpdateListeners().isEmpty());
    }

    @Test
    public void qiblaSaysWhatIsMissingWithoutACompassLocationOrPermission() {
        LoginActivity login = openLogin();
        touch(login, R.id.layoutQiblaDirection);
        QiblaDirection qibla = next(login, QiblaDirection.class, 10_000);
        // No orientation sensor has been added yet, so the screen shows a toast and finishes at
        // once.
        assertEquals("Hardware not supported!", ShadowToast.getTextOfLatestToast());
        assertTrue(qibla.isFinishing());

        SensorManager sensors = (SensorManager) login.getSystemService(Context.SENSOR_SERVICE);
        shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ORIENTATION));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = (LocationManager) login.getSystemService(Context.LOCATION_SERVICE);
        // Both providers are turned off, so the screen has no location source and shows the
        // GPS-disabled dialog.
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        touch(login, R.id.layoutQiblaDirection);
        next(login, QiblaDirection.class, 10_000);
        assertTrue(dialogTexts(5_000).contains("GPS is disabled. To enable again go to settings."));

        // the user refused the location permission for good
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        touch(login, R.id.layoutQiblaDirection);
        QiblaDirection refused = next(login, QiblaDirection.class, 10_000);
        // The denial is fed straight into the permission callback, since nothing in the run
        // answers the request.
        refused.onRequestPermissionsResult(20, new String[] {Manifest.permission.ACCESS_FINE_LOCATION},
                new int[] {android.content.pm.PackageManager.PERMISSION_DENIED});
        assertTrue(dialogTexts(5_000).contains("Location permission is disabled. To enable again go to settings."));
    }

    @Test
    public void offlineTheLocatorAndFaqsSaySo() {
        LoginActivity login = openLogin();
        ConnectivityManager network = (ConnectivityManager) login.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Every network the shadow reports is replaced with a DISCONNECTED entry, so the app's
        // connectivity check fails whichever type it looks at.
        for (NetworkInfo info : network.getAllNetworkInfo()) {
            shadowOf(network).setNetworkInfo(info.getType(), ShadowNetworkInfo.newInstance(
                    NetworkInfo.DetailedState.DISCONNECTED, info.getType(), 0, true, NetworkInfo.State.DISCONNECTED));
        }
        String offline = "There is no or poor internet connection. Please connect to stable internet connection and try again.";
        touch(login, R.id.layoutLocator);
        assertTrue(dialogTexts(5_000).contains(offline));
        // Offline, the locator shows the dialog and starts no activity.
        assertEquals(null, shadowOf(login).getNextStartedActivity());
        pressInDialog(R.id.btnOK);

        touch(login, R.id.layoutNext);
        touch(login, R.id.layoutFaqs);
        FaqsActivity faqs = next(login, FaqsActivity.class, 10_000);
        assertTrue(dialogTexts(5_000).contains(offline));
        pressInDialog(R.id.btnOK);
        // The FAQ screen opens, then closes itself once the offline dialog is confirmed.
        assertTrue(faqs.isFinishing());
    }

    @Test
    public void locatorAndDiscountsOpenTheVendorScreenAndReturningTearsItsHostDown() throws Exception {
        // A one-element array lets the anonymous manager below increase a counter that the test
        // reads.
        int[] destroyed = {0};
        ReactNativeHost host = ((ReactApplication) RuntimeEnvironment.getApplication()).getReactNativeHost();
        // The host's private reactInstanceManager field is swapped, by reflection, for a stub that
        // only counts onHostDestroy. No real React instance starts.
        Field manager = ReactNativeHost.class.getDeclaredField("reactInstanceManager");
        manager.setAccessible(true);
        manager.set(host, new ReactInstanceManager() {
            @Override
            public void onHostDestroy() {
                destroyed[0]++;
            }
        });

        LoginActivity login = openLogin();
        String[][] items = {{"locator", "Locator"}, {"deals", "Deals"}};
        int[] views = {R.id.layoutLocator, R.id.layoutDiscounts};
        for (int i = 0; i < 2; i++) {
            touch(login, views[i]);
            // Both items start MainActivity for a result, with a "type" extra and the country
            // "Pakistan". The test reads that intent rather than a running screen.
            ShadowActivity.IntentForResult opened = shadowOf(login).getNextStartedActivityForResult();
            assertEquals(MainActivity.class.getName(), opened.intent.getComponent().getClassName());
            assertEquals(items[i][0], opened.intent.getStringExtra("type"));
            assertEquals("Pakistan", opened.intent.getStringExtra("country"));

            Activity vendor = Robolectric.buildActivity(MainActivity.class, opened.intent).setup().get();
            assertTrue(texts(vendor).contains(items[i][1]));
            vendor.onBackPressed();
            // The vendor screen's result is handed back to login, which tears the host down. The
            // count must rise by exactly one per item, to 1 and then 2.
            shadowOf(login).receiveResult(opened.intent, shadowOf(vendor).getResultCode(), shadowOf(vendor).getResultIntent());
            assertEquals(i + 1, destroyed[0]);
            // The 3 s advance lets the bar accept the second item's tap.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        }
    }

    private static float needleAngle(QiblaDirection qibla) throws Exception {
        // The needle's current animation is a RotateAnimation. Its private mToDegrees, read by
        // reflection, is the angle the needle turns to.
        RotateAnimation rotation = (RotateAnimation) qibla.findViewById(R.id.ivNeedle).getAnimation();
        Field to = RotateAnimation.class.getDeclaredField("mToDegrees");
        to.setAccessible(true);
        return (float) to.get(rotation);
    }
}
