package com.normenex.meezanmb;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.normenex.meezanmb.activities.LoginActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: runs the app in Robolectric, its host, with the stand-in gateway running. Launches the
 * manifest's launcher activity, lets the splash run out to the login screen and saves a screenshot
 * of each screen it reaches in target/screens/. Run by the README's start command.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    /**
     * Builds the launch from the manifest rather than naming the splash class, so the test follows
     * whichever activity the manifest marks as launcher.
     */
    @Test
    public void start() throws Exception {
        AppDriver.startGateway();
        try {
            Application app = RuntimeEnvironment.getApplication();
            // a device grants the app's normal permissions at install
            shadowOf(app).grantPermissions(Manifest.permission.USE_FINGERPRINT);
            Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
            // setup() runs create, start and resume, so the splash's own timers begin before the
            // screenshot.
            Activity splash = Robolectric.buildActivity(
                    Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
            screenshot(splash, "1-splash");
            Activity login = AppDriver.next(splash, LoginActivity.class, 10_000);
            screenshot(login, "2-login");
        } finally {
            AppDriver.stopGateway();
        }
    }

    private static void screenshot(Activity activity, String name) throws Exception {
        View root = activity.getWindow().getDecorView();
        // Exact specs give a phone-sized 1080x1920 layout whatever Robolectric's default display
        // is; the bitmap below has the same size, so nothing is cut off or left blank.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        root.layout(0, 0, 1080, 1920);
        Bitmap bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888);
        // Real pixels come out only because the class runs in GraphicsMode NATIVE.
        root.draw(new Canvas(bitmap));
        File dir = new File("target/screens");
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            // PNG is lossless, so the quality value is ignored.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen " + activity.getClass().getSimpleName() + " -> target/screens/" + name + ".png");
    }
}
