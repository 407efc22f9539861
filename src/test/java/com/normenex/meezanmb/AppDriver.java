package com.normenex.meezanmb;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.normenex.meezanmb.activities.LoginActivity;
import com.normenex.meezanmb.activities.LoginPasscodeVerificationActivity;
import com.normenex.meezanmb.activities.MenuActivity;
import com.normenex.meezanmb.activities.SplashActivity;
import com.normenex.meezanmb.util.AppState;

import invo8.meezan.mb.R;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import bankserver.BankServer;

/**
 * Drives the app as a user does, against the stand-in gateway: starts screens from the intents the
 * app itself fires, types into fields, presses buttons, waits for replies, reads the SMS outbox.
 */
public final class AppDriver {
    /**
     * Both startGateway and startGatewayWith serve on this port.
     */
    static final int PORT = 4090;

    private AppDriver() {
    }

    public static void startGateway() throws Exception {
        BankServer.start(PORT);
    }

    public static void stopGateway() {
        BankServer.stop();
    }

    /** Runs the main looper, letting background work (requests, timers) finish, until done holds. */
    public static void waitUntil(BooleanSupplier done, long timeoutMillis) {
        // nanoTime is monotonic, so clock changes do not move the deadline.
        long end = System.nanoTime() + timeoutMillis * 1_000_000L;
        while (!done.getAsBoolean()) {
            if (System.nanoTime() > end) {
                throw new AssertionError("timed out waiting");
            }
            // Running the looper delivers results that background threads posted; the short sleep
            // gives those threads time to post.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        // Work queued by the step that made done true also runs before returning.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the activity to start another screen, then starts that screen as the system would. */
    public static <T extends Activity> T next(Activity from, Class<T> expected, long timeoutMillis) {
        // A one-element array lets the lambda hand back the intent it read.
        Intent[] started = new Intent[1];
        // getNextStartedActivity removes the intent it returns, so each started screen is taken
        // once.
        waitUntil(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null, timeoutMillis);
        if (started[0].getComponent() == null
                || !expected.getName().equals(started[0].getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getName() + " but " + started[0] + " was started");
        }
        // setup() runs create, start and resume, as launching the screen would.
        return Robolectric.buildActivity(expected, started[0]).setup().get();
    }

    public static void type(Activity activity, int fieldId, String text) {
        ((EditText) activity.findViewById(fieldId)).setText(text);
    }

    public static void press(Activity activity, int viewId) {
        activity.findViewById(viewId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The last passcode the gateway sent by SMS to this mobile number. */
    public static String lastPasscode(String mobile) throws IOException {
        return lastSms(mobile, "passcode is (\\d{4})");
    }

    /**
     * The last alert returned; the next call waits for a different dialog, so an alert still
     * showing is not read twice.
     */
    private static android.app.Dialog lastAlert;

    /** Waits for a new alert (not the progress dialog) to show and returns its message. */
    public static String alertMessage(long timeoutMillis) {
        waitUntil(() -> {
            android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            // Only alerts have tvMessage; the progress dialog does not, so it is never taken.
            return d != null && d != lastAlert && d.isShowing() && d.findViewById(invo8.meezan.mb.R.id.tvMessage) != null;
        }, timeoutMillis);
        lastAlert = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        return ((android.widget.TextView) lastAlert.findViewById(invo8.meezan.mb.R.id.tvMessage)).getText().toString();
    }

    /** Presses OK on the alert showing now. */
    public static void pressAlertOk() {
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(invo8.meezan.mb.R.id.btnOK).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The error shown on a field, without the padding AppUtils.setErrorText adds; null if none. */
    public static String fieldError(Activity activity, int fieldId) {
        CharSequence error = ((EditText) activity.findViewById(fieldId)).getError();
        // trim() strips the padding around the message.
        return error == null ? null : error.toString().trim();
    }

    /** The text of the last SMS the gateway sent to this mobile number. */
    public static String lastSms(String mobile) throws IOException {
        // Takes everything after the second '|' on an outbox line.
        return lastSms(mobile, "^[^|]*\\|[^|]*\\| (.*)$");
    }

    /** The first group of the pattern in the last SMS to this mobile number that matches it. */
    public static String lastSms(String mobile, String pattern) throws IOException {
        Path outbox = Paths.get(System.getProperty("bankserver.outbox", "target/bank-server/sms-outbox.txt"));
        List<String> lines = Files.readAllLines(outbox, StandardCharsets.UTF_8);
        Pattern code = Pattern.compile(pattern);
        // Scanning from the end returns the newest matching SMS; the line must also start with the
        // mobile number.
        for (int i = lines.size() - 1; i >= 0; i--) {
            Matcher m = code.matcher(lines.get(i));
            if (lines.get(i).startsWith(mobile) && m.find()) {
                return m.group(1);
            }
        }
        throw new AssertionError("no SMS to " + mobile + " matches " + pattern);
    }

    // ---- transfers, beneficiaries, zakat (issue 9) ----

    /**
     * Starts the app from the launcher and logs in on a new device with the SMS passcode from the
     * outbox; returns the menu once it shows the gateway's accounts.
     */
    public static MenuActivity login(String user, String password, String mobile) throws IOException {
        LoginActivity login = openLogin();
        submitLogin(login, user, password);
        MenuActivity menu = enterPasscode(login, mobile, MenuActivity.class);
        // An empty account list makes get(0) throw here, so customers without accounts need
        // openLogin, submitLogin and enterPasscode.
        waitUntil(() -> !AppState.accountList.get(0).getAccountTitle().isEmpty(), 20_000);
        return menu;
    }

    /** A finger's tap on a view that acts on touch events rather than clicks. */
    public static void touch(Activity activity, int viewId) {
        View view = activity.findViewById(viewId);
        long now = SystemClock.uptimeMillis();
        // DOWN then UP 50 ms later at the same point, as a short tap.
        view.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** In the list row showing this text, the view with the given id (the row or one of its icons). */
    public static View rowView(Activity activity, String text, int viewId) {
        View row = find(activity.getWindow().getDecorView(), text);
        // Climbs from the matching text to the first ancestor that contains the wanted id.
        while (row != null && row.findViewById(viewId) == null) {
            row = row.getParent() instanceof View ? (View) row.getParent() : null;
        }
        if (row == null) {
            throw new AssertionError("no row showing " + text);
        }
        return row.findViewById(viewId);
    }

    /** Taps, in the list row showing this text, the view with the given id. */
    public static void tapRow(Activity activity, String text, int viewId) {
        rowView(activity, text, viewId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static View find(View view, String text) {
        // Only a shown TextView with exactly this text matches; the first in depth-first order
        // wins.
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().toString().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The texts of the dialog on screen, once it is not the progress dialog; waits for it. */
    public static String dialogText() {
        waitUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && !SignInTest.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).toString()
                        .contains("Please Wait"), 20_000);
        return SignInTest.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).toString();
    }

    /** Starts the gateway on a copy of its data whose [settings] take the given values. */
    public static void startGatewayWith(java.util.Map<String, String> settings) throws Exception {
        startGatewayWith(seed -> {
            StringBuilder data = new StringBuilder();
            for (String line : seed.split("\n", -1)) {
                // The limit of 2 keeps any '=' in the value; lines without '=' or with another key
                // are copied unchanged.
                String key = line.split("=", 2)[0].trim();
                // Any line with a listed key is rewritten as "key = value", whatever section it
                // sits in.
                data.append(line.contains("=") && settings.containsKey(key) ? key + " = " + settings.get(key) : line).append('\n');
            }
            return data.toString();
        });
    }

    /** Waits for a dialog other than the progress dialog to show, and returns its texts. */
    public static List<String> dialogTexts(long timeoutMillis) {
        waitUntil(() -> {
            android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            return d != null && d.isShowing() && !SignInTest.texts(d.getWindow().getDecorView()).toString().contains("Please Wait");
        }, timeoutMillis);
        return SignInTest.texts(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    /** Presses a button of the dialog showing last. */
    public static void pressInDialog(int viewId) {
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(viewId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until the dialog showing last has a text containing part; returns its texts. */
    public static List<String> dialogWith(String part, long timeoutMillis) {
        List<List<String>> shown = new java.util.ArrayList<>();
        try {
            waitUntil(() -> {
                android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
                shown.clear();
                if (d != null && d.isShowing()) {
                    shown.add(SignInTest.texts(d.getWindow().getDecorView()));
                }
                // shown keeps the last texts seen, for the error message.
                return !shown.isEmpty() && shown.get(0).stream().anyMatch(t -> t.contains(part));
            }, timeoutMillis);
        } catch (AssertionError e) {
            throw new AssertionError("no dialog with \"" + part + "\"; showing: " + shown, e);
        }
        return shown.get(0);
    }

    /** Starts the gateway on a copy of the seed data changed by edit (e.g. a customer's flags). */
    public static void startGatewayWith(java.util.function.UnaryOperator<String> edit) throws Exception {
        Path home = Paths.get(System.getProperty("bankserver.home", "stubs/bank-server"));
        // The server runs on a temporary copy; the seed directory itself is left unchanged.
        Path copy = Files.createTempDirectory("bank-server");
        Files.copy(home.resolve("server.p12"), copy.resolve("server.p12"));
        String seed = new String(Files.readAllBytes(home.resolve("bank-data.txt")), StandardCharsets.UTF_8);
        Files.write(copy.resolve("bank-data.txt"), edit.apply(seed).getBytes(StandardCharsets.UTF_8));
        // bankserver.home points the server started here at the copy; the finally restores it even
        // if start fails, so later starts use the seed.
        System.setProperty("bankserver.home", copy.toString());
        try {
            BankServer.start(PORT);
        } finally {
            System.setProperty("bankserver.home", home.toString());
        }
    }

    /** Starts the app from the launcher, the user granting USE_FINGERPRINT; returns the login screen. */
    public static LoginActivity openLogin() {
        // The permission is granted before the splash screen starts, since it may check it on
        // launch.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.USE_FINGERPRINT);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        return next(splash, LoginActivity.class, 10_000);
    }

    /** Types the user id and password into the login screen and presses Login. */
    public static void submitLogin(LoginActivity login, String user, String password) {
        type(login, R.id.etUserId, user);
        type(login, R.id.etPassword, password);
        press(login, R.id.btnLogin);
    }

    /** On the passcode screen the login opens, types the SMS passcode; returns the screen it leads to. */
    public static <T extends Activity> T enterPasscode(LoginActivity login, String mobile, Class<T> then) throws IOException {
        // A longer wait than next()'s usual 10 s, for the gateway's login reply.
        LoginPasscodeVerificationActivity passcode = next(login, LoginPasscodeVerificationActivity.class, 20_000);
        type(passcode, R.id.etPasscode, lastPasscode(mobile));
        press(passcode, R.id.btnNext);
        return next(passcode, then, 20_000);
    }

    /** The screen's window is kept from screenshots and screen recording. */
    public static void assertSecure(Activity screen) {
        // Checks only the FLAG_SECURE bit among the window's flags.
        org.junit.Assert.assertTrue((screen.getWindow().getAttributes().flags & android.view.WindowManager.LayoutParams.FLAG_SECURE) != 0);
    }

    /** Runs the steps with the network down: each connection the app opens fails, as without signal. */
    public static void withoutNetwork(Runnable steps) {
        // Connections that ask the default ProxySelector fail, since select throws; the finally
        // restores the old selector even if a step fails.
        java.net.ProxySelector up = java.net.ProxySelector.getDefault();
        java.net.ProxySelector.setDefault(new java.net.ProxySelector() {
            @Override
            public List<java.net.Proxy> select(java.net.URI uri) {
                throw new IllegalArgumentException("no network");
            }

            @Override
            public void connectFailed(java.net.URI uri, java.net.SocketAddress address, IOException e) {
            }
        });
        try {
            steps.run();
        } finally {
            java.net.ProxySelector.setDefault(up);
        }
    }

    /** Keeps the test JVM alive when the app calls System.exit (SignOutActivity); undo with System.setSecurityManager(null). */
    public static void refuseExit() {
        // checkPermission allows everything else; only exit is refused.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(java.security.Permission perm) {
            }
        });
    }
}
