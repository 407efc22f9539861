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

    /** Starts the gateway on a copy of its data whose [settings] take the given values. */
    public static void startGatewayWith(java.util.Map<String, String> settings) throws Exception {
        Path home = Files.createTempDirectory("bank-server");
        Path seed = Paths.get("stubs/bank-server");
        Files.copy(seed.resolve("server.p12"), home.resolve("server.p12"));
        List<String> lines = new java.util.ArrayList<>();
        for (String line : Files.readAllLines(seed.resolve("bank-data.txt"), StandardCharsets.UTF_8)) {
            String key = line.split("=", 2)[0].trim();
            lines.add(line.contains("=") && settings.containsKey(key) ? key + " = " + settings.get(key) : line);
        }
        Files.write(home.resolve("bank-data.txt"), lines, StandardCharsets.UTF_8);
        System.setProperty("bankserver.home", home.toString());
        try {
            startGateway();
        } finally {
            System.clearProperty("bankserver.home");
        }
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
                return !shown.isEmpty() && shown.get(0).stream().anyMatch(t -> t.contains(part));
            }, timeoutMillis);
        } catch (AssertionError e) {
            throw new AssertionError("no dialog with \"" + part + "\"; showing: " + shown, e);
        }
        return shown.get(0);
    }
}
