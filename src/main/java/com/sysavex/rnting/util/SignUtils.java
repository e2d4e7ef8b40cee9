/*
 * Builds the signature that the server checks: it orders and joins the parameters, appends the
 * key, then hex-encodes the digest.
 */
package com.sysavex.rnting.util;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Map;
import java.util.TreeMap;

/**
 * Signs a request: the fields with a value, "sign" left out, sorted by name and joined as
 * name=value pairs with "&", then "&key=" and the secret; the sign is the upper-case hex digest
 * of that text with the given algorithm ("md5").
 */
public final class SignUtils {

    private SignUtils() {
    }

    public static String sign(Map<String, ?> params, String key, String type) throws IOException {
        StringBuilder text = new StringBuilder();
        // Copying into a TreeMap sorts names in String order, upper case before lower case; a null
        // name throws. Example: a=1, b=2, c="", sign=x gives "a=1&b=2&key=" followed by the key.
        for (Map.Entry<String, ?> entry : new TreeMap<String, Object>(params).entrySet()) {
            Object value = entry.getValue();
            if (value == null || "".equals(value.toString()) || "sign".equals(entry.getKey())) {
                continue;
            }
            text.append(entry.getKey()).append('=').append(value).append('&');
        }
        text.append("key=").append(key);
        try {
            byte[] digest = MessageDigest.getInstance(type.toUpperCase())
                    .digest(text.toString().getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // Each byte becomes two upper-case hex digits, negative bytes included, so an MD5
                // sign is 32 characters long.
                hex.append(String.format("%02X", b));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // An unknown algorithm name is rethrown as IOException, so the method throws only that
            // checked type.
            throw new IOException(e);
        }
    }
}
