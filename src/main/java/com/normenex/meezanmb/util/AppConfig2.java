package com.normenex.meezanmb.util;

/**
 * Keys and values shared across screens.
 */
public class AppConfig2 {

    /**
     * AES key (16 characters) of the account, card and IBAN numbers that the gateway sends
     * encrypted, and of the values CryptoUtils.encrypt sends to it. This build's protocol key,
     * shared with the gateway.
     */
    public static String encryptionKey = "kP3vR8sW1xZ6qT9m";

    /** Keys joined from the native key parts by SplashActivity. */
    public static String firstKey;
    public static String secondKey;
    public static String thirdKey;

    /**
     * SHA-256 (Base64) of the gateway certificate's public key, pinned until the certificate
     * rotation date (AppUtils.isPastDeadline).
     */
    public static String publicKeyPin = "QCnA0imtIzeUH+6cVoTcWotEvKvvDoWCF88x98X2MCc=";

    /** Result code picked by the passcode screen in test mode. */
    public static int mockResultCode;

    /** Passcode submissions so far; the test mode picks a result from it. */
    public static int attemptCount;

    /**
     * AppState.initialize does not clear this, so the value stays after a logout until a screen
     * sets it again.
     */
    public static int menuId;

    /**
     * This is also left alone by AppState.initialize, so it keeps its last value for the whole
     * process.
     */
    public static int flowType;
}
