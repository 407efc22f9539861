/*
 * Shows the given message as a short Android toast in the given context.
 */
package com.normenex.meezanmb.util;

import android.content.Context;
import android.widget.Toast;

/**
 * Short on-screen messages.
 */
public class MessageUtil {

    public static void showMessage(Context context, String message) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show();
    }
}
