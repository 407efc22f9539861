package com.normenex.meezanmb.util;

/**
 * Build switches and values. These are the values of a production build: the test, debug and
 * network-bypass switches are off, the custom server address is not used, and the start-up app
 * check runs.
 */
public class AppConfig {

    /** Test switch of the passcode screen: picks a mocked result code from the passcode. */
    public static boolean testMode = false;

    /** Enables the server address changer on a long press of the login logo. */
    public static boolean debugMode = false;

    /** Makes AppUtils.isNetworkConnected report a connection without checking. */
    public static boolean networkBypass = false;

    /** Sends requests to the address saved by the address changer instead of the gateway URL. */
    public static boolean useCustomIp = false;

    /** Runs AppValidator (the rooted-device check) on the splash screen. */
    public static boolean validateAppEnabled = true;

    /**
     * RSA key that the login copies into RsaEncryptor.publicKey. This build has no other key, so
     * it is the one RsaEncryptor embeds.
     */
    public static String publicKey = RsaEncryptor.publicKey;

    /** Sent as EXPIREPIN with the regenerate-PIN request. */
    public static String expirePin;

    /**
     * These are plain statics with a default of 0. AppState.initialize does not reset them, so
     * they keep their values across logins.
     */
    public static int loginMode;

    /**
     * Like loginMode, this keeps its value across logins because no reset covers it.
     */
    public static int navStep;
}
