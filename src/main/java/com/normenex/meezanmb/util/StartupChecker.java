package com.normenex.meezanmb.util;

import android.app.Activity;

/**
 * Checks that this process started through the splash screen, which loads the keys and prepares
 * CryptoUtils. When it did not (for example the system restarted the process straight into the
 * login screen), AppState.needsRestart asks the caller to go through the splash screen again.
 */
public class StartupChecker implements Runnable {

    /**
     * The check reads only AppState, not the calling screen.
     */
    public StartupChecker(Activity activity) {
    }

    @Override
    public void run() {
        // This only ever sets the flag and never clears it. The caller reads needsRestart and does
        // the restart.
        if (!AppState.splashShown) {
            AppState.needsRestart = true;
        }
    }
}
