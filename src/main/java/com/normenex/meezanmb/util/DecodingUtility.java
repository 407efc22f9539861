package com.normenex.meezanmb.util;

/**
 * Joins key parts that the native library hides. That library is not part of this build, and the
 * way its parts are decoded is not known here, so nothing is decoded: decode returns null. The
 * keys it would give (AppConfig2.firstKey, secondKey, thirdKey) are not used by any request.
 */
public class DecodingUtility {

    /**
     * This always returns null, for any parts, including null or empty input.
     */
    public String decode(String[] parts) {
        return null;
    }
}
