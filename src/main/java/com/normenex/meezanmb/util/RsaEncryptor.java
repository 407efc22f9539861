/*
 * Encrypts strings with RSA under a fixed public key and returns the ciphertext as Base64 text, or
 * null when anything fails. encryptRsa registers the Bouncy Castle provider, asks loadPublicKey
 * for a fresh Key built from the Base64 key text on every call, and encrypts in one doFinal step.
 */
package com.normenex.meezanmb.util;

import java.security.Key;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.Security;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

public class RsaEncryptor {
    /**
     * Base64 of an X.509 SubjectPublicKeyInfo structure, decoded by loadPublicKey. The field is
     * public and not final, so any code can replace it before the next encryption.
     */
    public static String publicKey = "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQC0wQ+3FZSNwSZwbPOBn6v2FL6mRydkvuSgu5ldwLeWBEpxFkR6T7y/kJKWQseIO5htNO/DDBljgC5QZH7Gn73l0QWVY07gn76q0L9sbObwXICCP95fqISxWuVPe1nGlyRPhIE6UnfkQmlaONMrp0YphpF7oBVlOWUYTvAFwKdyOwIDAQAB";

    /**
     * Returns null when the key text does not yield an RSA public key; encryptRsa then fails in
     * cipher.init and returns null too.
     */
    private static Key loadPublicKey() {
        try {
            byte[] keyBytes = org.bouncycastle.util.encoders.Base64.decode(publicKey);

            X509EncodedKeySpec keySpec = new X509EncodedKeySpec(keyBytes);
            KeyFactory fact = KeyFactory.getInstance("RSA");
            return fact.generatePublic(keySpec);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (InvalidKeySpecException e) {
            e.printStackTrace();
        }
        return null;
    }

    public static String encryptRsa(String data) {
        try {
            // The lock on Cipher.class serializes provider registration and cipher use across
            // threads. Security.addProvider does nothing when a provider of the same name is
            // already installed, so repeated calls do not stack providers.
            synchronized (Cipher.class) {
                Security.addProvider(new org.bouncycastle.jce.provider.BouncyCastleProvider());
                // The plain "RSA" transformation uses the provider's default mode and padding, and
                // doFinal encrypts a single block, so input longer than the key allows throws and
                // yields null. getBytes uses the platform default charset.
                Cipher cipher = Cipher.getInstance("RSA");
                cipher.init(Cipher.ENCRYPT_MODE, loadPublicKey());
                byte[] enValue = cipher.doFinal(data.getBytes());
                return new String(org.bouncycastle.util.encoders.Base64.encode(enValue));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }
}
