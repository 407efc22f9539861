package com.normenex.meezanmb.util;

import android.content.Context;
import android.os.Build;

import java.io.File;

/**
 * Start-up check of the device. validate() returns null when the device passes, otherwise the
 * message to show. A rooted device gives the rooted-device message, after which the splash screen
 * still lets the user go on to login.
 */
public class AppValidator {

    private static final String ROOTED_MESSAGE = "Device Rooted/Jail Broken!! Data Security Compromised. Any/all actions using this application can lose private data, and therefore result in the possibility of fraudulent activity on your account.";

    private static final String[] SU_PATHS = {"/system/app/Superuser.apk", "/sbin/su", "/system/bin/su",
            "/system/xbin/su", "/data/local/xbin/su", "/data/local/bin/su", "/system/sd/xbin/su",
            "/system/bin/failsafe/su", "/data/local/su", "/su/bin/su"};

    /**
     * The checks need nothing from the calling screen.
     */
    public AppValidator(Context context) {
    }

    public String validate() {
        if (isRooted()) {
            return ROOTED_MESSAGE;
        }
        // Callers treat null as a pass and any other value as the text to show.
        return null;
    }

    /**
     * A build signed with test keys, or an su binary or Superuser app in a usual place, counts as
     * rooted.
     */
    private boolean isRooted() {
        // TAGS can be null, so it is checked before contains is called.
        if (Build.TAGS != null && Build.TAGS.contains("test-keys")) {
            return true;
        }
        // The first path found is enough to answer true; the remaining paths are not checked.
        for (String path : SU_PATHS) {
            if (new File(path).exists()) {
                return true;
            }
        }
        return false;
    }
}
