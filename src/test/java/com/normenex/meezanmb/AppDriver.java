package com.normenex.meezanmb;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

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

import bankserver.BankServer;

/**
 * Drives the app as a user does, against the stand-in gateway: starts screens from the intents the
 * app itself fires, types into fields, presses buttons, waits for replies, reads the SMS outbox.
 */
public final class AppDriver {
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
        long end = System.nanoTime() + timeoutMillis * 1_000_000L;
        while (!done.getAsBoolean()) {
            if (System.nanoTime() > end) {
                throw new AssertionError("timed out waiting");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits for the activity to start another screen, then starts that screen as the system would. */
    public static <T extends Activity> T next(Activity from, Class<T> expected, long timeoutMillis) {
        Intent[] started = new Intent[1];
        waitUntil(() -> (started[0] = shadowOf(from).getNextStartedActivity()) != null, timeoutMillis);
        if (started[0].getComponent() == null
                || !expected.getName().equals(started[0].getComponent().getClassName())) {
            throw new AssertionError("expected " + expected.getName() + " but " + started[0] + " was started");
        }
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
        Path outbox = Paths.get(System.getProperty("bankserver.outbox", "target/bank-server/sms-outbox.txt"));
        List<String> lines = Files.readAllLines(outbox, StandardCharsets.UTF_8);
        Pattern code = Pattern.compile("passcode is (\\d{4})");
        for (int i = lines.size() - 1; i >= 0; i--) {
            Matcher m = code.matcher(lines.get(i));
            if (lines.get(i).startsWith(mobile) && m.find()) {
                return m.group(1);
            }
        }
        throw new AssertionError("no passcode for " + mobile);
    }

    /** Starts the gateway on a copy of the seed data changed by edit (e.g. a customer's flags). */
    public static void startGatewayWith(java.util.function.UnaryOperator<String> edit) throws Exception {
        Path home = Paths.get(System.getProperty("bankserver.home", "stubs/bank-server"));
        Path copy = Files.createTempDirectory("bank-server");
        Files.copy(home.resolve("server.p12"), copy.resolve("server.p12"));
        String seed = new String(Files.readAllBytes(home.resolve("bank-data.txt")), StandardCharsets.UTF_8);
        Files.write(copy.resolve("bank-data.txt"), edit.apply(seed).getBytes(StandardCharsets.UTF_8));
        System.setProperty("bankserver.home", copy.toString());
        try {
            BankServer.start(PORT);
        } finally {
            System.setProperty("bankserver.home", home.toString());
        }
    }

    /** A finger's tap on a view that reacts to touches (the menu tiles, the bottom bar). */
    public static void touch(Activity activity, int viewId) {
        android.view.View view = activity.findViewById(viewId);
        long now = android.os.SystemClock.uptimeMillis();
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now, android.view.MotionEvent.ACTION_DOWN, 0, 0, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(now, now + 50, android.view.MotionEvent.ACTION_UP, 0, 0, 0));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Waits until a dialog other than the progress dialog shows, and returns its texts. */
    public static List<String> dialogTexts(long timeoutMillis) {
        waitUntil(() -> {
            android.app.Dialog d = org.robolectric.shadows.ShadowDialog.getLatestDialog();
            return d != null && d.isShowing()
                    && !SignInTest.texts(d.getWindow().getDecorView()).toString().contains("Please Wait");
        }, timeoutMillis);
        return SignInTest.texts(org.robolectric.shadows.ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    /** Presses a button of the dialog on top (e.g. R.id.btnOK). */
    public static void pressInDialog(int viewId) {
        org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(viewId).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }
}
