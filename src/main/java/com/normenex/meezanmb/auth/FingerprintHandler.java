/*
 * Wraps the system fingerprint scan: startAuthentication creates a fresh CancellationSignal and
 * calls FingerprintManager.authenticate with the given CryptoObject, and each system event is
 * passed to the FingerprintCallback before the superclass runs. cancelAuthentication cancels that
 * signal and drops it, so later cancel calls do nothing.
 */
package com.normenex.meezanmb.auth;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.support.v4.app.ActivityCompat;

import com.normenex.meezanmb.callback.FingerprintCallback;

public class FingerprintHandler extends FingerprintManager.AuthenticationCallback {

    private FingerprintCallback listener;
    private CancellationSignal cancellationSignal;
    private Context context;

    public FingerprintHandler(Context context, FingerprintCallback listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * The signal is created before the permission check, so when permission is missing no scan
     * starts but cancelAuthentication still has a signal to cancel. A null handler delivers
     * callbacks on the main looper.
     */
    public void startAuthentication(FingerprintManager fingerprintManager, FingerprintManager.CryptoObject cryptoObject) {
        cancellationSignal = new CancellationSignal();
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        fingerprintManager.authenticate(cryptoObject, cancellationSignal, 0, this, null);
    }

    /**
     * Nulling the signal after cancel makes repeat calls no-ops; any exception during cancel is
     * printed and swallowed.
     */
    public void cancelAuthentication() {
        try {
            if (cancellationSignal != null) {
                cancellationSignal.cancel();
                cancellationSignal = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The listener runs before the superclass, so its work happens first for every event.
     */
    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        listener.onAuthSucceeded(result);
        super.onAuthenticationSucceeded(result);
    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        listener.onAuthError(errorCode, errString);
        super.onAuthenticationError(errorCode, errString);
    }

    @Override
    public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
        listener.onAuthHelp(helpCode, helpString);
        super.onAuthenticationHelp(helpCode, helpString);
    }

    @Override
    public void onAuthenticationFailed() {
        listener.onAuthFailed();

        super.onAuthenticationFailed();
    }

}
