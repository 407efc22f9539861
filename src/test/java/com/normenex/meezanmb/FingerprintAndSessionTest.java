/*
 * Drives the app under Robolectric through fingerprint enrolment, fingerprint login, turning
 * fingerprint login off in settings, the idle-session timeout and sign-out. Before each test the
 * fingerprint permission is granted, the sensor is marked as present, the device ID is fixed and
 * the gateway is started through AppDriver. After each test the gateway is stopped and the
 * keystore provider is removed. Within a test the steps depend on one another: the app's saved
 * fingerprint state persists between screens, so enrolment has to come before fingerprint login,
 * and login before disabling it. The sensor shadow stands in for the finger, and each
 * authentication call fires the app's callback.
 */
package com.normenex.meezanmb;

import static com.normenex.meezanmb.AppDriver.dialogWith;
import static com.normenex.meezanmb.AppDriver.next;
import static com.normenex.meezanmb.AppDriver.press;
import static com.normenex.meezanmb.AppDriver.pressInDialog;
import static com.normenex.meezanmb.AppDriver.type;
import static com.normenex.meezanmb.AppDriver.waitUntil;
import static com.normenex.meezanmb.SignInTest.texts;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Instrumentation;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.SystemClock;
import android.provider.Settings;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.widget.Switch;

import androidkeystore.AndroidKeyStoreProvider;

import com.normenex.meezanmb.activities.LoginActivity;
import com.normenex.meezanmb.activities.MenuActivity;
import com.normenex.meezanmb.activities.SignOutActivity;
import com.normenex.meezanmb.activities.fingerprint.FingerprintRegisterActivity;
import com.normenex.meezanmb.activities.settings.SettingsActivity;

import invo8.meezan.mb.R;

import java.security.Security;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowFingerprintManager;
import org.robolectric.shadows.ShadowToast;

/** Fingerprint enrolment, login and disabling; session timeout; sign-out from the header. */
@RunWith(RobolectricTestRunner.class)
public class FingerprintAndSessionTest {

    @Before
    public void device() throws Exception {
        // The provider is registered so the app's keystore calls work on the JVM. stop() removes
        // it again by the name "AndroidKeyStore", so no test inherits it from an earlier one.
        Security.addProvider(new AndroidKeyStoreProvider());
        Context app = RuntimeEnvironment.getApplication();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.USE_FINGERPRINT);
        // Only the hardware flag is set here; each test decides how many fingerprints are
        // enrolled, or whether any are.
        sensor().setIsHardwareDetected(true);
        // sarahmalik's registered phone (bank-data.txt)
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        // The gateway starts only after the device ID is set, so the app reads the fixed ID from
        // its first request on.
        AppDriver.startGateway();
    }

    @After
    public void stop() {
        AppDriver.stopGateway();
        Security.removeProvider("AndroidKeyStore");
    }

    /** The device's fingerprint sensor, as Robolectric offers it. */
    private static ShadowFingerprintManager sensor() {
        // Shadow.extract returns Robolectric's shadow of the system FingerprintManager. Its
        // setters shape what the app sees, and authenticationSucceeds and authenticationFails
        // invoke the callback the app has registered.
        return Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(FingerprintManager.class));
    }

    /**
     * Password login that returns the menu only once it shows the customer's name, which means the
     * gateway's reply has been applied. Each wait allows up to 20 s.
     */
    private static MenuActivity login() {
        LoginActivity login = AppDriver.openLogin();
        AppDriver.submitLogin(login, "sarahmalik", "Sarah@2020");
        MenuActivity menu = next(login, MenuActivity.class, 20_000);
        waitUntil(() -> texts(menu).contains("SARAH MALIK"), 20_000);
        return menu;
    }

    /**
     * With no saved finger, a tap on the fingerprint area leads to the registration screen instead
     * of a prompt.
     */
    private static FingerprintRegisterActivity openEnrolment() {
        LoginActivity login = AppDriver.openLogin();
        press(login, R.id.layoutFingerprint);
        return next(login, FingerprintRegisterActivity.class, 5_000);
    }

    @Test
    public void enrolledFingerprintLogsInAtTheNextStartUntilDisabledInSettings() {
        // One enrolled fingerprint on the device gets past the app's enrolled-fingerprints check.
        // Without it, the "not configured" dialog from the next test appears.
        sensor().setDefaultFingerprints(1);
        FingerprintRegisterActivity enrol = openEnrolment();
        type(enrol, R.id.etUserId, "sarahmalik");
        type(enrol, R.id.etPassword, "Sarah@2020");
        press(enrol, R.id.checkTermsAndConditions);
        // Both boxes must be ticked before btnLogin, or the app stops at the agreement dialogs
        // instead of prompting for a finger.
        press(enrol, R.id.checkTouchId);
        press(enrol, R.id.btnLogin);
        dialogWith("Place your finger on your phones fingerprint sensor.", 20_000);
        // A successful reading both completes enrolment and logs in, so the menu follows directly.
        sensor().authenticationSucceeds();
        next(enrol, MenuActivity.class, 5_000);

        // next start: the prompt shows at once and the finger logs in
        LoginActivity login = AppDriver.openLogin();
        // On this start the prompt appears with no tap at all, which shows that enrolment was
        // saved.
        dialogWith("Place your finger on your phones fingerprint sensor.", 5_000);
        sensor().authenticationSucceeds();
        MenuActivity menu = next(login, MenuActivity.class, 20_000);
        waitUntil(() -> texts(menu).contains("SARAH MALIK"), 20_000);

        // Settings: fingerprint login off
        touch(menu, R.id.LayoutSettings);
        SettingsActivity settings = next(menu, SettingsActivity.class, 5_000);
        RecyclerView rows = settings.findViewById(R.id.recycler_view_settings);
        // The fingerprint switch sits in the fourth row, index 3. getChildAt counts only laid-out
        // rows, so this depends on the settings order.
        Switch fingerprint = rows.getChildAt(3).findViewById(R.id.setting_menu_item_switch);
        // The switch being on confirms that the app recorded the enrolment.
        assertTrue(fingerprint.isChecked());
        fingerprint.performClick();
        dialogWith("Are you sure you want to disable biometric login?", 5_000);
        pressInDialog(R.id.btnOK);

        // no saved finger any more: the fingerprint area offers enrolment again
        login = AppDriver.openLogin();
        press(login, R.id.layoutFingerprint);
        // Reaching enrolment again proves that confirming the dialog removed the saved finger.
        next(login, FingerprintRegisterActivity.class, 5_000);
    }

    @Test
    public void enrolmentChecksItsBoxesAndTheSensor() {
        sensor().setDefaultFingerprints(1);
        FingerprintRegisterActivity enrol = openEnrolment();
        type(enrol, R.id.etUserId, "sarahmalik");
        type(enrol, R.id.etPassword, "Sarah@2020");
        // With neither box ticked, the terms check runs first. Ticking terms only then reveals the
        // privacy-policy check.
        press(enrol, R.id.btnLogin);
        dialogWith("Please agree to the Terms and Conditions.", 5_000);
        pressInDialog(R.id.btnOK);
        press(enrol, R.id.checkTermsAndConditions);
        press(enrol, R.id.btnLogin);
        dialogWith("Please agree to the Touch ID privacy policy.", 5_000);
        pressInDialog(R.id.btnOK);

        // a finger the sensor does not know
        press(enrol, R.id.checkTouchId);
        press(enrol, R.id.btnLogin);
        dialogWith("Place your finger on your phones fingerprint sensor.", 20_000);
        // A failed reading keeps the user on enrolment with a retry message instead of logging in.
        sensor().authenticationFails();
        dialogWith("Please try again!", 5_000);

        // no finger enrolled on the device
        sensor().setHasEnrolledFingerprints(false);
        // With no finger enrolled on the device, the fingerprint area reports that Touch ID is not
        // configured instead of opening enrolment.
        LoginActivity login = AppDriver.openLogin();
        press(login, R.id.layoutFingerprint);
        dialogWith("Your device is not configured for Touch ID.", 5_000);
    }

    @Test
    public void aScreenLeftForMoreThanAMinuteEndsTheSessionAndLeadsToLogin() {
        MenuActivity menu = login();
        Instrumentation device = new Instrumentation();
        // Pausing saves the time the app went idle. Moving that time 61,000 ms into the past, e.g.
        // from T to T − 61,000, makes the resume see more than a minute away.
        device.callActivityOnPause(menu);
        // a minute and a second away
        com.normenex.meezanmb.util.SharedPrefs.saveLong(menu, "APP_IDLE_TIME",
                com.normenex.meezanmb.util.SharedPrefs.getLong(menu, "APP_IDLE_TIME", 0L) - 61_000L);
        // On resume the app compares the idle time with now and shows the expiry dialog.
        device.callActivityOnResume(menu);
        dialogWith("Application session has expired. Please login again.", 5_000);
        pressInDialog(R.id.btnOK);

        // Confirming the dialog signs out through SignOutActivity, which then hands over to login.
        SignOutActivity signOut = next(menu, SignOutActivity.class, 5_000);
        next(signOut, LoginActivity.class, 20_000);
    }

    @Test
    public void signOutFromTheHeaderShowsTheSessionTimesThenLogin() throws Exception {
        MenuActivity menu = login();
        press(menu, R.id.btnLogout);
        SignOutActivity signOut = next(menu, SignOutActivity.class, 5_000);
        // SignOutActivity ends the process a second after the times show; the test JVM lives on.
        AppDriver.refuseExit();
        try {
            // The "Duration: " line is the last to appear. Waiting for it ensures the login and
            // logout lines are already filled in before they are read.
            waitUntil(() -> texts(signOut).stream().anyMatch(t -> t.startsWith("Duration: ")), 20_000);
            List<String> shown = texts(signOut);
            // Only the clock digits are matched loosely, since the time of day varies. The
            // duration stays within a minute because the whole test runs in seconds.
            assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.matches("Login: 01 Aug 2020 \\d\\d:\\d\\d:\\d\\d")));
            assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.matches("Logout: 01 Aug 2020 \\d\\d:\\d\\d:\\d\\d")));
            assertTrue(shown.toString(), shown.stream().anyMatch(t -> t.matches("Duration: 00:00:\\d\\d")));
            press(signOut, R.id.btnLogin);
            next(signOut, LoginActivity.class, 5_000);
        } finally {
            // The sleep outlasts the one-second delayed process end while exit is still refused.
            // Clearing the security manager afterwards keeps it from affecting later tests.
            Thread.sleep(1500);
            System.setSecurityManager(null);
        }
    }

    @Test
    public void signOutAfterTheGatewayLostTheSessionShowsItsMessage() throws Exception {
        MenuActivity menu = login();
        // Restarting the gateway drops its sessions, so the logout request comes back as an
        // expired session and the app shows its toast.
        AppDriver.stopGateway();
        AppDriver.startGateway();
        press(menu, R.id.btnLogout);
        next(menu, SignOutActivity.class, 5_000);
        waitUntil(() -> "Your session has expired. Please login again.".equals(ShadowToast.getTextOfLatestToast()), 20_000);
    }

    /**
     * Sends a raw down/up pair of touch events at the view's origin instead of performClick, for
     * views that react to touch events.
     */
    private static void touch(MenuActivity menu, int viewId) {
        long now = SystemClock.uptimeMillis();
        menu.findViewById(viewId).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        menu.findViewById(viewId).dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 0, 0, 0));
    }
}
