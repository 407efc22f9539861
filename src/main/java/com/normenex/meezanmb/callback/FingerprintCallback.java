/*
 * Splits a fingerprint scan's outcome into four callbacks: success with its result, an error or
 * help message with its code and text, or a failed match.
 */
package com.normenex.meezanmb.callback;

import android.hardware.fingerprint.FingerprintManager;

/** The fingerprint scan results FingerprintHandler passes on. */
public interface FingerprintCallback {

    void onAuthSucceeded(FingerprintManager.AuthenticationResult result);

    void onAuthError(int errorCode, CharSequence errString);

    void onAuthHelp(int helpCode, CharSequence helpString);

    void onAuthFailed();
}
