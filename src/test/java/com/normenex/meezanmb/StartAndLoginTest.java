/*
 * Drives the app in Robolectric through start-up and login against a gateway that each test starts
 * itself and stop() shuts down afterwards. Each test first sets the device conditions the app
 * checks: the Android ID, fingerprint hardware and permission, build tags, or a settings map
 * passed to the gateway. It then walks the screens with AppDriver helpers, waiting with a timeout
 * in milliseconds for the next activity, dialog or text. Logins that expect the menu directly
 * first call onSarahsPhone(). The passcode tests log in as the second user without it and land on
 * the SMS passcode screen instead.
 */
package com.normenex.meezanmb;

import static com.normenex.meezanmb.AppDriver.dialogWith;
import static com.normenex.meezanmb.AppDriver.lastPasscode;
import static com.normenex.meezanmb.AppDriver.next;
import static com.normenex.meezanmb.AppDriver.press;
import static com.normenex.meezanmb.AppDriver.pressInDialog;
import static com.normenex.meezanmb.AppDriver.type;
import static com.normenex.meezanmb.AppDriver.waitUntil;
import static com.normenex.meezanmb.SignInTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import com.normenex.meezanmb.activities.LoginActivity;
import com.normenex.meezanmb.activities.LoginPasscodeVerificationActivity;
import com.normenex.meezanmb.activities.MenuActivity;
import com.normenex.meezanmb.activities.SplashActivity;
import com.normenex.meezanmb.util.AppState;

import invo8.meezan.mb.R;

import java.time.Duration;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowFingerprintManager;

/** App start, login with user id and password, device binding, remember user id, version checks. */
@RunWith(RobolectricTestRunner.class)
public class StartAndLoginTest {
    /** The device sarahmalik registered earlier (bank-data.txt). */
    private static final String SARAHS_PHONE = "a1b2c3d4e5f60718";

    /**
     * JUnit runs this after every test, passed or failed, so no gateway from one test is left
     * running into the next.
     */
    @After
    public void stop() {
        AppDriver.stopGateway();
    }

    /**
     * Sets the secure ANDROID_ID that Robolectric reports to the registered device's value, so the
     * gateway sees this device as already bound. It must run before the login is submitted to have
     * any effect.
     */
    private static void onSarahsPhone() {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, SARAHS_PHONE);
    }

    /**
     * Only for logins expected to go straight to the menu: it submits the fields, then allows up
     * to 20 seconds for MenuActivity to be started from the login screen.
     */
    private static MenuActivity login(LoginActivity login, String user, String password) {
        AppDriver.submitLogin(login, user, password);
        return next(login, MenuActivity.class, 20_000);
    }

    @Test
    public void startShowsTheSplashThenLoginWithTheFingerprintArea() throws Exception {
        AppDriver.startGateway();
        // The fingerprint hardware and the permission are set before the splash is built, so the
        // checks made on the way to login see a device that has both.
        FingerprintManager sensor = RuntimeEnvironment.getApplication().getSystemService(FingerprintManager.class);
        ((ShadowFingerprintManager) Shadow.extract(sensor)).setIsHardwareDetected(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.USE_FINGERPRINT);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertEquals(View.VISIBLE, splash.findViewById(R.id.ivSplashLogo).getVisibility());
        // A non-null animation shows that the splash started animating its logo, not just showing
        // it.
        assertTrue(splash.findViewById(R.id.ivSplashLogo).getAnimation() != null);

        // The splash moves on by itself; up to 10 seconds are allowed for it to start
        // LoginActivity.
        LoginActivity login = next(splash, LoginActivity.class, 10_000);
        assertTrue(AppState.fingerprintSupported);
        assertEquals(View.VISIBLE, login.findViewById(R.id.layoutFingerprint).getVisibility());
    }

    @Test
    public void aRootedDeviceIsToldSoAndMayGoOnToLogin() throws Exception {
        AppDriver.startGateway();
        // The "test-keys" build tag is the usual sign of a rooted or custom build, and it is what
        // makes the app show the rooted-device dialog here.
        ShadowBuild.setTags("test-keys");
        onSarahsPhone();
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.USE_FINGERPRINT);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        dialogWith("Device Rooted/Jail Broken", 10_000);
        // Pressing OK in that dialog must still let the splash continue to login rather than
        // closing the app.
        pressInDialog(R.id.btnOK);

        LoginActivity login = next(splash, LoginActivity.class, 5_000);
        // The status the app recorded for the device is checked after the warning; login below
        // then proves the flag does not block the session.
        assertEquals(1, AppState.deviceStatus);
        MenuActivity menu = login(login, "sarahmalik", "Sarah@2020");
        // waitUntil polls the menu's visible texts for up to 20 seconds, because the customer's
        // name arrives from the gateway after the menu opens.
        waitUntil(() -> texts(menu).contains("SARAH MALIK"), 20_000);
    }

    @Test
    public void loginOnARegisteredDeviceOpensTheMenu() throws Exception {
        AppDriver.startGateway();
        onSarahsPhone();
        MenuActivity menu = login(AppDriver.openLogin(), "sarahmalik", "Sarah@2020");
        waitUntil(() -> texts(menu).contains("SARAH MALIK"), 20_000);
        // Checks that the balance figure is shown as well as the name; on failure the message
        // prints every visible text.
        assertTrue(texts(menu).toString(), texts(menu).contains("80000"));
    }

    @Test
    public void theLoginScreenChecksItsFieldsBeforeSending() throws Exception {
        AppDriver.startGateway();
        LoginActivity login = AppDriver.openLogin();
        EditText user = login.findViewById(R.id.etUserId);
        EditText password = login.findViewById(R.id.etPassword);

        // Only the password is filled in, so pressing login must stop at the empty user-id field.
        // The error is trimmed before comparing.
        type(login, R.id.etPassword, "Sarah@2020");
        press(login, R.id.btnLogin);
        assertEquals("The field must not be empty", String.valueOf(user.getError()).trim());

        // Here the user id is set and the password left empty, which moves the same error to the
        // password field.
        AppDriver.submitLogin(login, "sarahmalik", "");
        assertEquals("The field must not be empty", String.valueOf(password.getError()).trim());

        AppDriver.submitLogin(login, "sara", "Sarah@2020");
        // After the error dialog for the short id, no activity may have been started from the
        // login screen.
        dialogWith("You have entered an incorrect Login ID / Password combination.", 5_000);
        assertEquals(null, shadowOf(login).getNextStartedActivity());
        // the dialog's window is the defined half-transparent black
        assertEquals(0x80000000, ((ColorDrawable) ShadowDialog.getLatestDialog().getWindow().getDecorView().getBackground()).getColor());
        pressInDialog(R.id.btnOK);

        // a pasted id with a space is refused whole; '&' and '<' are allowed and reach the gateway as typed
        type(login, R.id.etUserId, "sarah malik");
        assertEquals("", user.getText().toString());
        AppDriver.submitLogin(login, "sara&<ali", "Sarah@2020");
        dialogWith("Invalid user name or password.", 20_000);
    }

    @Test
    public void aNewDeviceIsBoundWithTheSmsPasscodeAfterAWrongOneAndAResend() throws Exception {
        AppDriver.startGateway();
        LoginActivity login = AppDriver.openLogin();
        AppDriver.submitLogin(login, "alikhan", "Ali@12345");
        LoginPasscodeVerificationActivity passcode = next(login, LoginPasscodeVerificationActivity.class, 20_000);
        assertTrue(texts(passcode).toString(), texts(passcode).stream().anyMatch(t -> t.startsWith("To register this device")));
        // The passcode the gateway most recently sent to the customer's mobile number; the wrong
        // guess below is built from it.
        String first = lastPasscode("03001234567");

        // Guarantees a code that differs from the real one: if the real code is "1234" it uses
        // "4321", otherwise "1234".
        String wrong = first.equals("1234") ? "4321" : "1234";
        // No Next press follows. The test expects a full passcode to be sent as soon as it is
        // typed.
        type(passcode, R.id.etPasscode, wrong);
        dialogWith("The passcode you entered is not correct.", 20_000);
        pressInDialog(R.id.btnOK);

        // the resend link waits out its five minutes
        assertFalse(passcode.findViewById(R.id.tvReSendPassCode).isEnabled());
        // Advances the main looper's clock by 301 seconds, one past the 300 of five minutes, so
        // the delayed task that re-enables the link has run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(301));
        assertTrue(passcode.findViewById(R.id.tvReSendPassCode).isEnabled());
        press(passcode, R.id.tvReSendPassCode);
        dialogWith("A new passcode has been sent", 20_000);
        pressInDialog(R.id.btnOK);
        // A resend starts the wait again, so the link is disabled straight after it.
        assertFalse(passcode.findViewById(R.id.tvReSendPassCode).isEnabled());
        // The newer passcode is the one typed below, so the test requires the resent code to be
        // accepted.
        String second = lastPasscode("03001234567");

        press(passcode, R.id.btnSmsTo9060);
        // The button starts an SMS intent instead of sending anything; the test reads that
        // intent's number and body.
        Intent sms = shadowOf(passcode).getNextStartedActivity();
        assertEquals("sms:9060", sms.getDataString());
        assertEquals("MNP", sms.getStringExtra("sms_body"));

        type(passcode, R.id.etPasscode, second);
        // A correct passcode binds the device and logs in, opening the menu.
        MenuActivity menu = next(passcode, MenuActivity.class, 20_000);
        waitUntil(() -> texts(menu).contains("ALI KHAN"), 20_000);
    }

    @Test
    public void aShortPasscodeIsRefusedAndThreeWrongOnesLeadBackToLogin() throws Exception {
        AppDriver.startGateway();
        LoginActivity login = AppDriver.openLogin();
        AppDriver.submitLogin(login, "alikhan", "Ali@12345");
        LoginPasscodeVerificationActivity passcode = next(login, LoginPasscodeVerificationActivity.class, 20_000);
        String right = lastPasscode("03001234567");
        String wrong = right.equals("1234") ? "4321" : "1234";

        // Two digits are below the four required. Pressing Next only sets the field error, and the
        // attempt is not counted.
        type(passcode, R.id.etPasscode, "12");
        press(passcode, R.id.btnNext);
        assertEquals("Length should be 4", String.valueOf(((EditText) passcode.findViewById(R.id.etPasscode)).getError()));

        // The first two wrong passcodes each give the plain error. The third one below gives the
        // too-many message and sends the user back to LoginActivity.
        for (int i = 0; i < 2; i++) {
            type(passcode, R.id.etPasscode, wrong);
            dialogWith("The passcode you entered is not correct.", 20_000);
            pressInDialog(R.id.btnOK);
        }
        type(passcode, R.id.etPasscode, wrong);
        dialogWith("wrong passcode too many times", 20_000);
        pressInDialog(R.id.btnOK);
        next(passcode, LoginActivity.class, 5_000);
    }

    @Test
    public void aTickedRememberBoxShowsTheUserIdAtTheNextStartAndAnUntickedOneClearsIt() throws Exception {
        AppDriver.startGateway();
        onSarahsPhone();
        LoginActivity login = AppDriver.openLogin();
        // On a first start the remember box is already ticked.
        assertTrue(((CheckBox) login.findViewById(R.id.checkUserName)).isChecked());
        login(login, "sarahmalik", "Sarah@2020");

        // Reopening login after a login with the box ticked must prefill the user id.
        login = AppDriver.openLogin();
        assertEquals("sarahmalik", ((EditText) login.findViewById(R.id.etUserId)).getText().toString());
        assertTrue(((CheckBox) login.findViewById(R.id.checkUserName)).isChecked());
        // Unticking before the second login is what clears the stored id, so the third opening
        // shows an empty field and an unticked box.
        press(login, R.id.checkUserName);
        login(login, "sarahmalik", "Sarah@2020");

        login = AppDriver.openLogin();
        assertEquals("", ((EditText) login.findViewById(R.id.etUserId)).getText().toString());
        assertFalse(((CheckBox) login.findViewById(R.id.checkUserName)).isChecked());
    }

    @Test
    public void aNewerAppVersionIsOfferedAndOkGoesOnToTheMenu() throws Exception {
        // The gateway is started with a setting that makes it report a newer app version, which
        // the app offers after login.
        AppDriver.startGatewayWith(Map.of("appVersion", "1.0.0.1"));
        onSarahsPhone();
        LoginActivity login = AppDriver.openLogin();
        AppDriver.submitLogin(login, "sarahmalik", "Sarah@2020");
        dialogWith("A new version of", 20_000);
        // Dismissing the offer with btnCancel still lets login continue to the menu.
        pressInDialog(R.id.btnCancel);
        MenuActivity menu = next(login, MenuActivity.class, 5_000);
        waitUntil(() -> texts(menu).contains("SARAH MALIK"), 20_000);
    }

    @Test
    public void aVersionTheGatewayCallsObsoleteStopsLoginAtTheDownloadPrompt() throws Exception {
        // With this setting the version prompt cannot be passed: after Cancel, no activity is
        // started.
        AppDriver.startGatewayWith(Map.of("obsoleteAppVersion", "1.0.0.1"));
        onSarahsPhone();
        LoginActivity login = AppDriver.openLogin();
        AppDriver.submitLogin(login, "sarahmalik", "Sarah@2020");
        dialogWith("The older version is now obsolete and will not work.", 20_000);
        pressInDialog(R.id.btnCancel);
        assertEquals(null, shadowOf(login).getNextStartedActivity());
    }

    @Test
    public void anObsoleteAppVersionIsBlockedNowAndAtTheNextStart() throws Exception {
        // This setting makes the gateway refuse the app's version outright, so login stops at the
        // message.
        AppDriver.startGatewayWith(Map.of("minAppVersion", "1.0.0.1"));
        onSarahsPhone();
        LoginActivity login = AppDriver.openLogin();
        AppDriver.submitLogin(login, "sarahmalik", "Sarah@2020");
        dialogWith("This version of the app is no longer supported.", 20_000);
        assertEquals(null, shadowOf(login).getNextStartedActivity());

        // A later start shows the same message before any login, so the block is kept between
        // starts.
        AppDriver.openLogin();
        dialogWith("This version of the app is no longer supported.", 5_000);
        pressInDialog(R.id.btnOK);
        // The store intent is read from the application's shadow rather than the login activity's.
        Intent store = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotEquals(null, store);
        assertTrue(store.getDataString(), store.getDataString().contains("play.google.com"));
    }
}
