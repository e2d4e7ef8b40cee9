/*
 * Supplies the device id from the Android settings, and random salts drawn from one shared
 * SecureRandom.
 */
package config;

import android.content.Context;
import android.provider.Settings;

import java.security.SecureRandom;

/**
 * The device id and the random salt that the statistics requests and the app's own requests
 * carry.
 */
public final class Config {

    /**
     * 36 characters, so each salt character is one of 36 equally likely choices.
     */
    private static final String SALT_CHARS = "abcdefghijklmnopqrstuvwxyz0123456789";
    private static final SecureRandom RANDOM = new SecureRandom();

    private Config() {
    }

    /** The device's id as the server knows it (Android's ANDROID_ID), "" when there is none. */
    public static String getImei(Context context) {
        String id = Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
        return id == null ? "" : id;
    }

    /** A random string of lower-case letters and digits, used as a request's salt. */
    public static String generateString(int length) {
        // A length of 0 gives an empty string; a negative length throws from the StringBuilder.
        StringBuilder builder = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            builder.append(SALT_CHARS.charAt(RANDOM.nextInt(SALT_CHARS.length())));
        }
        return builder.toString();
    }
}
