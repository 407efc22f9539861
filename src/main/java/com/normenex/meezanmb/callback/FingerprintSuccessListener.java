package com.normenex.meezanmb.callback;

import android.hardware.fingerprint.FingerprintManager;

/**
 * Told of a recognised fingerprint, with the stored user name and password when they were
 * decrypted (both null when the scan registered the fingerprint).
 */
public interface FingerprintSuccessListener {

    /**
     * Implementations must accept null username and password, as after registering a fingerprint.
     */
    void onFingerprintAuthenticated(String username, String password,
                                    FingerprintManager.AuthenticationResult result);
}
