/*
 * Runs the startup screen: it refreshes the platform security provider, goes fullscreen, installs
 * a process-wide cookie manager, plays the logo animation, and builds three key strings from
 * native-library parts into AppConfig2 before calling CryptoUtils.init(). If
 * AppConfig.validateAppEnabled is set, AppValidator runs and its result goes into errorMessage. A
 * background thread then waits about 2.5 seconds and reads errorMessage, canLogin and
 * showErrorAlert. It either records fingerprint support and opens LoginActivity, or posts an error
 * dialog to the UI thread. Any exception during this setup skips the rest and goes straight to
 * LoginActivity.
 */
package com.normenex.meezanmb.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.AppCompatImageView;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.security.ProviderInstaller;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.normenex.meezanmb.auth.FingerprintAuthenticator;
import com.normenex.meezanmb.util.AppConfig;
import com.normenex.meezanmb.util.AppConfig2;
import com.normenex.meezanmb.util.AppState;
import com.normenex.meezanmb.util.AppValidator;
import com.normenex.meezanmb.util.CryptoUtils;
import com.normenex.meezanmb.util.DecodingUtility;
import com.normenex.meezanmb.util.DialogHelper;
import com.normenex.meezanmb.util.SharedPrefs;

import java.net.CookieHandler;
import java.net.CookieManager;

import invo8.meezan.mb.R;

public class SplashActivity extends BaseActivity implements View.OnClickListener, Animation.AnimationListener {
    AppCompatImageView logoView;
    Animation logoAnimation;
    private AppValidator appValidator;
    private String errorMessage;
    private FingerprintAuthenticator fingerprintHelper;
    private FirebaseAnalytics analytics;
    /**
     * When false and no validation error exists, the timer thread sets a "not supported" message
     * and shows the error dialog instead of opening login.
     */
    private boolean canLogin = true;
    /**
     * Set by the timer thread to decide whether it posts the alert dialog after its wait.
     */
    private boolean showErrorAlert = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash);

        try {
            // Runs first so later network use gets an updated security provider where Play
            // services allows it; failures are only printed, so startup continues either way.
            updateSecurityProvider(this);

            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            // Sets the JVM-wide default cookie handler, so HttpURLConnection requests made later
            // in this process share cookies.
            CookieHandler.setDefault(new CookieManager());
            analytics = FirebaseAnalytics.getInstance(this);
            logoView = (AppCompatImageView) findViewById(R.id.ivSplashLogo);
            logoAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.move);
            logoAnimation.setAnimationListener(this);

            logoView.setVisibility(View.VISIBLE);
            logoView.startAnimation(logoAnimation);
            AppState.splashShown = true;

            // Key parts come from the native library and are joined by DecodingUtility
            String[] tstArr = {getScanner1(), getScanner2(), getScanner3(), getScanner4()};
            String test = new DecodingUtility().decode(tstArr);
            // All three keys are stored in AppConfig2 before CryptoUtils.init() runs below, so
            // this ordering must be kept if steps are moved.
            AppConfig2.firstKey = test;

            String[] t2stArr = {getScanner5(), getScanner6(), getScanner7(), getScanner8()};
            AppConfig2.secondKey = new DecodingUtility().decode(t2stArr);

            String[] t3stArr = {getScanner17(), getScanner18(), getScanner19(), getScanner20()};

            String[] t4stArr = {getScanner21(), getScanner22(), getScanner23(), getScanner24()};
            AppConfig2.thirdKey = new DecodingUtility().decode(t4stArr);

            CryptoUtils.init();

            logDisplayDensity();

            // A non-null errorMessage from validate() counts as failure; the timer thread reads it
            // only after its wait, so validation finishes before that read.
            if (AppConfig.validateAppEnabled) {
                appValidator = new AppValidator(this);
                errorMessage = appValidator.validate();
            }

            // Waits on the thread's own monitor for 2500 ms as a splash delay; an interrupt is
            // swallowed and the thread proceeds as if the time had passed.
            Thread timerThread = new Thread() {
                public void run() {
                    try {
                        synchronized (this) {
                            wait(2500);
                        }
                    } catch (InterruptedException ex) {
                    }

                    if (errorMessage != null) {
                        showErrorAlert = true;
                    } else {
                        if (canLogin) {
                            // Fingerprint setup runs only on API 23 (M) and later; older devices
                            // are marked unsupported without touching preferences.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                                setupFingerprint();
                            }else {
                                AppState.fingerprintSupported = false;
                            }

                            showErrorAlert = false;
                            // Resets the stored idle time to 0 so the login screen starts with a
                            // fresh idle count.
                            SharedPrefs.saveLong(SplashActivity.this, "APP_IDLE_TIME", 0L);
                            Intent loginIntent = new Intent();
                            loginIntent.setClass(SplashActivity.this, LoginActivity.class);
                            // NEW_TASK with CLEAR_TASK drops this activity's task, so Back from
                            // login cannot return to the splash.
                            loginIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            startActivity(loginIntent);
                            finish();
                            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                        } else {
                            errorMessage = "This Device is not supported.";
                            showErrorAlert = true;
                        }
                    }

                    if (showErrorAlert) {
                        // The dialog must be built on the UI thread because this code runs on the
                        // timer thread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                alertHelper.showAlertDialog(errorMessage, "Alert Notification", SplashActivity.this, getString(R.string.ok), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {

                                        // Only this exact rooted-device message still lets the
                                        // user continue: it sets deviceStatus to 1 and opens login
                                        // without the clear-task flags; any other error just
                                        // closes the splash.
                                        if (errorMessage.equals("Device Rooted/Jail Broken!! Data Security Compromised. Any/all actions using this application can lose private data, and therefore result in the possibility of fraudulent activity on your account.")) {

                                            AppState.deviceStatus = 1;
                                            SharedPrefs.saveLong(SplashActivity.this, "APP_IDLE_TIME", 0L);
                                            Intent loginIntent = new Intent();
                                            loginIntent.setClass(SplashActivity.this, LoginActivity.class);
                                            startActivity(loginIntent);
                                            finish();
                                            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
                                        } else
                                        {
                                            finish();
                                        }
                                    }
                                }, false, DialogHelper.DialogType.ERROR, false, null);

                            }
                        });


                    }


                }
            };
            timerThread.start();
        } catch (Exception e) {
            e.printStackTrace();
            Intent intentLogin = new Intent();
            intentLogin.setClass(SplashActivity.this, LoginActivity.class);
            intentLogin.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intentLogin);
            finish();
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        }
    }

    private void logDisplayDensity() {
        int densityDpi = getResources().getDisplayMetrics().densityDpi;
    }

    @Override
    public void onAnimationStart(Animation animation) {

    }


    @Override
    public void onAnimationEnd(Animation animation) {

    }

    @Override
    public void onAnimationRepeat(Animation animation) {

    }

    @Override
    public boolean onKeyDown(int key, KeyEvent event) {
        // Consumes Back so the splash cannot be dismissed while the timer thread is pending.
        if (KeyEvent.KEYCODE_BACK == key) {
            return true;
        }
        return super.onKeyDown(key, event);
    }

    private void updateSecurityProvider(Activity callerActivity) {
        try {
            // Uses this activity as the context; the callerActivity argument is not read.
            ProviderInstaller.installIfNeeded(this);
        } catch (GooglePlayServicesRepairableException e) {
            e.printStackTrace();
        } catch (GooglePlayServicesNotAvailableException e) {
            e.printStackTrace();
        }
    }

    /**
     * Called from the timer thread; it mirrors hardware availability into both
     * AppState.fingerprintSupported and the "finger_print_enabled" preference so the two stay in
     * step.
     */
    private void setupFingerprint() {
        fingerprintHelper = new FingerprintAuthenticator(this, this, null,false);

        if (fingerprintHelper.checkHardwareAvailable()) {
            AppState.fingerprintSupported = true;
            SharedPrefs.saveBoolean(this, "finger_print_enabled", true);

            fingerprintHelper.hasSavedCredentials();
        } else {
            AppState.fingerprintSupported = false;
            SharedPrefs.saveBoolean(this, "finger_print_enabled", false);
        }
    }

    /**
     * Native accessors whose bodies live in the "keys" library; only numbers 1–8 and 17–24 are
     * declared, and onCreate reads them in groups of four.
     */
    public native String getScanner1();

    public native String getScanner2();

    public native String getScanner3();

    public native String getScanner4();

    public native String getScanner5();

    public native String getScanner6();

    public native String getScanner7();

    public native String getScanner8();

    public native String getScanner17();

    public native String getScanner18();

    public native String getScanner19();

    public native String getScanner20();

    public native String getScanner21();

    public native String getScanner22();

    public native String getScanner23();

    public native String getScanner24();


    static {
        // Loads the library when the class is initialised, which happens before onCreate can call
        // any of the native methods.
        System.loadLibrary("keys");
    }
}
