/*
 * Runs fingerprint login by keeping a username and an AES/CBC-encrypted password in shared
 * preferences, with the AES key held in the Android keystore and usable only after a fingerprint
 * match. In enrolment mode (encrypting true) ensureKey rebuilds the key and initCipher readies an
 * encrypting cipher, saving its IV; in login mode the saved IV sets up a decrypting cipher. Either
 * cipher is wrapped in a CryptoObject and handed to a FingerprintHandler, which reports scan
 * events back through the FingerprintCallback methods here. On success the unlocked cipher
 * decrypts the stored password for the listener. Call checkHardwareAvailable or
 * beginAuthentication before isFingerprintReady, since those set fingerprintManager.
 */
package com.normenex.meezanmb.auth;

import android.Manifest;
import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyPermanentlyInvalidatedException;
import android.security.keystore.KeyProperties;
import android.support.v4.app.ActivityCompat;
import android.util.Base64;
import android.view.View;

import com.normenex.meezanmb.activities.BaseActivity;
import com.normenex.meezanmb.callback.FingerprintCallback;
import com.normenex.meezanmb.callback.FingerprintSuccessListener;
import com.normenex.meezanmb.util.AppState;
import com.normenex.meezanmb.util.DialogHelper;
import com.normenex.meezanmb.util.MessageUtil;
import com.normenex.meezanmb.util.SharedPrefs;

import invo8.meezan.mb.R;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.security.cert.CertificateException;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;

@SuppressWarnings("deprecation")
public class FingerprintAuthenticator implements FingerprintCallback {

    /**
     * Keystore alias shared by ensureKey, which creates or deletes the entry, and initCipher,
     * which loads it.
     */
    private static final String KEY_NAME = "JSBLMB";
    private FingerprintManager fingerprintManager;
    private KeyStore keyStore;
    private KeyGenerator keyGenerator;
    private KeyguardManager keyguardManager;
    /**
     * Wraps cipher so the system unlocks the key for it once a finger matches; onAuthSucceeded
     * then calls doFinal on that same cipher.
     */
    private FingerprintManager.CryptoObject cryptoObject;
    private Cipher cipher;
    private Context context;
    private FingerprintSuccessListener resultHandler;
    private String password;
    private String username;
    /**
     * Picks enrolment (rebuild key, encrypt, save a new IV) or login (reuse key and saved IV,
     * decrypt).
     */
    private boolean encrypting;
    /**
     * Set once a scan has been started, so cancel calls in dialogs and onAuthSucceeded reach a
     * handler that exists.
     */
    private boolean authenticating = false;
    private BaseActivity activity;
    /**
     * Holds whichever dialog was assigned last; the click listeners dismiss through this field,
     * not through their own dialog.
     */
    private Dialog dialog;
    /**
     * Handler of the scan currently running; cancelAuthentication is sent through it.
     */
    private FingerprintHandler callback;
    // When set to Cipher.ENCRYPT_MODE the key is recreated and the cipher is initialised for encryption
    private int keyMode;

    /**
     * context is cast to BaseActivity throughout, so it must be one; activity is used only for the
     * permission request.
     */
    public FingerprintAuthenticator(Context context, BaseActivity activity, FingerprintSuccessListener listener, boolean encrypting) {
        this.context = context;
        this.activity = activity;
        this.resultHandler = listener;
        this.encrypting = encrypting;
    }

    /**
     * Starts a scan without the enrolled-finger and saved-credential checks of isFingerprintReady;
     * if initCipher fails, nothing starts and authenticating is left as it was.
     */
    public void beginAuthentication() {
        ensureKey();
        if (initCipher()) {
            fingerprintManager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
            cryptoObject = new FingerprintManager.CryptoObject(cipher);
            callback = new FingerprintHandler(context, this);
            callback.startAuthentication(fingerprintManager, cryptoObject);
            authenticating = true;
        }
    }

    /**
     * The permission request is asynchronous, so the result reflects only whether hardware is
     * present, not whether permission was granted; the answer is also stored in
     * AppState.fingerprintSupported.
     */
    public boolean checkHardwareAvailable() {
        this.fingerprintManager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
        this.keyguardManager = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.USE_FINGERPRINT) != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(activity, new String[]{Manifest.permission.USE_FINGERPRINT}, 11);
        }
        if (fingerprintManager == null || !fingerprintManager.isHardwareDetected()) {
            AppState.fingerprintSupported = false;
            return false;
        }
        AppState.fingerprintSupported = true;
        return true;
    }

    /**
     * Three outcomes: no enrolled finger clears credentials, offers Settings and returns false;
     * enrolled with saved credentials starts a login scan, or returns false if the cipher cannot
     * be set up; enrolled without saved credentials returns true without starting any scan. A
     * SecurityException also yields false.
     */
    public boolean isFingerprintReady() {
        try {
            if (!fingerprintManager.hasEnrolledFingerprints()) {
                clearSavedCredentials();
                dialog = ((BaseActivity) context).alertHelper.showConfirmDialog("Your device is not configured for Touch ID. Please configured it from Settings", "Alert Notification",
                        context, "OK", "CANCEL", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                                ((BaseActivity) context).startActivityForResult(new Intent(android.provider.Settings.ACTION_SETTINGS), 0);
                            }
                        }, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        }, false, DialogHelper.DialogType.INFO);
                return false;
            } else {
                if (hasSavedCredentials()) {
                    ensureKey();
                    // initCipher fails here mostly when enrolling a new finger has invalidated the
                    // key, so the stored ciphertext is dropped and the user told.
                    if (!initCipher()) {
                        ((BaseActivity) context).alertHelper.dismissDialog();
                        dialog = ((BaseActivity) context).alertHelper.showAlertDialog("A fingerprint change was detected, for added safety fingerprint login for Meezan Mobile Banking has been disabled. Use Enable to register again for Biometric Login.",
                                "Fingerprint", context, context.getString(R.string.ok), new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        dialog.dismiss();
                                    }
                                }, true, DialogHelper.DialogType.ERROR, false, null);
                        clearSavedCredentials();
                        return false;
                    }
                    cryptoObject = new FingerprintManager.CryptoObject(cipher);
                    callback = new FingerprintHandler(context, this);
                    callback.startAuthentication(fingerprintManager, cryptoObject);
                    authenticating = true;
                    return true;
                }
                return true;
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Exceptions are printed and swallowed, so a key that could not be created or loaded shows up
     * only as initCipher returning false.
     */
    protected void ensureKey() {
        try {
            this.keyStore = KeyStore.getInstance("AndroidKeyStore");
            this.keyStore.load(null);
            if (this.keyStore.containsAlias(KEY_NAME)) {
                // In encrypt mode an existing key is deleted and rebuilt, so any password
                // encrypted under the old key can no longer be decrypted and is cleared. The
                // recursive call then takes the generate branch, because the alias is gone.
                if (encrypting || keyMode == Cipher.ENCRYPT_MODE) {
                    this.keyStore.deleteEntry(KEY_NAME);
                    clearSavedCredentials();
                    ensureKey();
                }
            } else {
                keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore");
                // Requiring user authentication means each use of the key must be approved by a
                // fingerprint through the CryptoObject, and enrolling a new fingerprint
                // permanently invalidates the key.
                keyGenerator.init(new KeyGenParameterSpec.Builder(KEY_NAME, KeyProperties.PURPOSE_ENCRYPT | KeyProperties.PURPOSE_DECRYPT).setBlockModes(KeyProperties.BLOCK_MODE_CBC).setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7).setUserAuthenticationRequired(true).build());
                keyGenerator.generateKey();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns true when the cipher is ready, false on any keystore or key failure; only a missing
     * AES/CBC/PKCS7 transformation throws.
     */
    public boolean initCipher() {
        try {
            cipher = Cipher.getInstance(KeyProperties.KEY_ALGORITHM_AES + "/" + KeyProperties.BLOCK_MODE_CBC + "/" + KeyProperties.ENCRYPTION_PADDING_PKCS7);
        } catch (NoSuchAlgorithmException | NoSuchPaddingException e) {
            throw new RuntimeException("Failed to get Cipher", e);
        }
        try {
            keyStore.load(null);
            SecretKey key = (SecretKey) keyStore.getKey(KEY_NAME, null);
            if (keyMode == Cipher.ENCRYPT_MODE) {
                cipher.init(keyMode, key);
            } else {
                if (encrypting) {
                    cipher.init(Cipher.ENCRYPT_MODE, key);
                    // The keystore chooses a random IV when encryption starts, and CBC decryption
                    // needs that same IV, so it is saved Base64-encoded for the login branch
                    // below.
                    SharedPrefs.saveString(context, "data3_1", Base64.encodeToString(cipher.getIV(), Base64.NO_WRAP));
                    return true;
                } else {
                    String ivString = SharedPrefs.getString(context, "data3_1", "");
                    byte[] iv = Base64.decode(ivString, Base64.NO_WRAP);
                    IvParameterSpec ivParams = new IvParameterSpec(iv);
                    cipher.init(Cipher.DECRYPT_MODE, key, ivParams);
                }
            }
            return true;
        } catch (Exception e) {
            // Every branch returns false; only key invalidation and the listed keystore and crypto
            // exceptions print a stack trace, other failures return silently.
            if (e instanceof KeyPermanentlyInvalidatedException) {
                e.printStackTrace();
                return false;
            } else if (e instanceof KeyStoreException | e instanceof CertificateException | e instanceof UnrecoverableKeyException | e instanceof IOException | e instanceof NoSuchAlgorithmException | e instanceof InvalidKeyException) {
                e.printStackTrace();
            } else {
                return false;
            }
            return false;
        }
    }

    /**
     * Both the username (data1_1) and the Base64 ciphertext (data2_1) must be non-empty for login
     * to be offered.
     */
    public boolean hasSavedCredentials() {
        return !SharedPrefs.getString(context, "data1_1", "").isEmpty() && !SharedPrefs.getString(context, "data2_1", "").isEmpty();
    }

    /**
     * Entries are blanked rather than removed, which hasSavedCredentials reads as absent; the IV
     * under data3_1 is left in place.
     */
    public void clearSavedCredentials() {
        SharedPrefs.saveString(context, "data2_1", "");
        SharedPrefs.saveString(context, "data1_1", "");
    }

    /**
     * The prompt appears only when isFingerprintReady returns true, which also covers the case
     * where no credentials are saved and no scan was started. The second listener also bumps
     * FINGER_PRINTER_COUNTER in preferences, so the count persists across app runs.
     */
    public void showFingerprintDialog() {
        if (isFingerprintReady()) {
            dialog = ((BaseActivity) context).alertHelper.showAlertDialog("Place your finger on your phones fingerprint sensor.",
                    "Touch ID", context, context.getString(R.string.ok), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            ((BaseActivity) context).alertHelper.dismissDialog();
                            if (authenticating)
                                callback.cancelAuthentication();
                        }
                    }, false, DialogHelper.DialogType.FINGERPRINT, true, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            int fingerprintCounter = SharedPrefs.getInt(context, "FINGER_PRINTER_COUNTER", 0);
                            fingerprintCounter++;
                            SharedPrefs.saveInt(context, "FINGER_PRINTER_COUNTER", fingerprintCounter);
                            ((BaseActivity) context).alertHelper.dismissDialog();
                            if (authenticating)
                                callback.cancelAuthentication();
                        }
                    });
            // Hiding OK leaves the prompt waiting on the sensor rather than on a tap.
            View btnOK = dialog.findViewById(R.id.btnOK);
            btnOK.setVisibility(View.GONE);

        }
    }

    /**
     * In login mode the Base64 ciphertext is decoded and passed through the cipher the system just
     * unlocked, and the plaintext goes to the listener with the username; in enrolment mode the
     * listener gets nulls plus the result. The scan is cancelled afterwards to release its signal.
     */
    @Override
    public void onAuthSucceeded(FingerprintManager.AuthenticationResult result) {
        ((BaseActivity) context).alertHelper.dismissDialog();
        try {
            if (!encrypting) {
                username = SharedPrefs.getString(context, "data1_1", "");
                password = SharedPrefs.getString(context, "data2_1", "");
                byte[] encPswByte = Base64.decode(password, Base64.NO_WRAP);
                // new String uses the platform default charset for the decrypted bytes.
                password = new String(cipher.doFinal(encPswByte));
                resultHandler.onFingerprintAuthenticated(username, password, result);
            } else {
                resultHandler.onFingerprintAuthenticated(null, null, result);
            }

            if (authenticating)
                callback.cancelAuthentication();
        } catch (Exception e) {
            // The saved password no longer matches the key or IV, so it is dropped as in
            // isFingerprintReady and the user is told.
            clearSavedCredentials();
            dialog = ((BaseActivity) context).alertHelper.showAlertDialog("A fingerprint change was detected, for added safety fingerprint login for mobile banking has been disabled. Use Enable to register again for Biometric Login.",
                    "Fingerprint", context, context.getString(R.string.ok), null, true, DialogHelper.DialogType.ERROR, false, null);
        }
    }

    /**
     * Only lockout gets a dialog; every other error code, including the cancellation that
     * cancelAuthentication causes, is ignored here.
     */
    @Override
    public void onAuthError(int errorCode, CharSequence errString) {
        // Too many failed attempts: the sensor is locked out for a while
        if (errorCode == FingerprintManager.FINGERPRINT_ERROR_LOCKOUT) {
            ((BaseActivity) context).alertHelper.dismissDialog();
            dialog = ((BaseActivity) context).alertHelper.showAlertDialog("Fingerprint retry limit exceeded. Try again after 30 seconds.", "Fingerprint",
                    context, context.getString(R.string.ok), new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialog.dismiss();
                            ((BaseActivity) context).alertHelper.dismissDialog();
                        }
                    }, false, DialogHelper.DialogType.FINGERPRINT, false, null);
        }
    }

    @Override
    public void onAuthHelp(int helpCode, CharSequence helpString) {
        // Sensor hints such as a partial or dirty read are shown as a message while the scan keeps
        // running.
        MessageUtil.showMessage(context, helpString.toString());
    }

    /**
     * A finger that does not match does not end the scan; the prompt is replaced with a retry
     * message whose button cancels it.
     */
    @Override
    public void onAuthFailed() {
        ((BaseActivity) context).alertHelper.dismissDialog();
        dialog = ((BaseActivity) context).alertHelper.showAlertDialog("Please try again!\nPlace your finger on your phones fingerprint sensor.", "Fingerprint",
                context, context.getString(R.string.ok), new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                        ((BaseActivity) context).alertHelper.dismissDialog();
                        callback.cancelAuthentication();
                    }
                }, false, DialogHelper.DialogType.FINGERPRINT, true, null);
        // As in showFingerprintDialog, OK is hidden so the retry prompt waits on the sensor.
        View btnOK = dialog.findViewById(R.id.btnOK);
        btnOK.setVisibility(View.GONE);

    }

    public boolean isAuthenticating() {
        return authenticating;
    }

    /**
     * callback is set only when a scan has been started, so call this only after
     * beginAuthentication or a successful isFingerprintReady.
     */
    public void stopAuthentication() {
        callback.cancelAuthentication();
    }
}
