package com.normenex.meezanmb.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * Field encryption of the gateway protocol: AES/ECB/PKCS5Padding with a 16-character key, the
 * cipher text as Base64 without line breaks. encrypt uses AppConfig2.encryptionKey, prepared by
 * init(); decrypt takes the key from its caller. Failures are thrown as RuntimeException, so no
 * method returns null.
 */
public class CryptoUtils {

    private static final String TRANSFORMATION = "AES/ECB/PKCS5Padding";
    private static SecretKeySpec secretKey;

    public static void init() {
        // encrypt depends on this. Before init runs, secretKey is null, Cipher.init then throws,
        // and encrypt rethrows it as a RuntimeException.
        secretKey = keySpec(AppConfig2.encryptionKey);
    }

    public static String encrypt(String plain) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.ENCRYPT_MODE, secretKey);
            return Base64.encodeToString(cipher.doFinal(plain.getBytes(StandardCharsets.UTF_8)), Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            throw new RuntimeException(e);
        }
    }

    public static String decrypt(String key, String text) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, keySpec(key));
            // Bad Base64 makes decode throw IllegalArgumentException. That exception is not caught
            // here and reaches the caller unchanged.
            return new String(cipher.doFinal(Base64.decode(text, Base64.NO_WRAP)), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException e) {
            throw new RuntimeException(e);
        }
    }

    /**
     * SHA-256 of the UTF-8 bytes, as lowercase hex.
     */
    public static String hash(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("SHA-256").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // Each byte becomes two hex digits, so the 32-byte digest always becomes 64
                // characters.
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (GeneralSecurityException e) {
            throw new RuntimeException(e);
        }
    }

    private static SecretKeySpec keySpec(String key) {
        // AES takes 16, 24 or 32 key bytes. A 16-character ASCII key gives 16 bytes, which is
        // AES-128; any other length fails at Cipher.init.
        return new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES");
    }
}
