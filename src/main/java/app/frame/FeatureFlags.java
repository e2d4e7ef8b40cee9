/*
 * Two process-wide switches held in mutable statics: enabled starts on and debugEnabled starts
 * off.
 */
package app.frame;

/**
 * Global feature switches.
 */
public final class FeatureFlags {

    public static boolean enabled = true;
    public static boolean debugEnabled = false;
}
