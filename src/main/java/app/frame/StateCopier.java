package app.frame;

/**
 * Helper for copying location state between records.
 */
public final class StateCopier {

    /**
     * Copies the position, altitude, accuracy, speed and bearing of the source
     * to the target and sets the target's two time values from the given ones.
     *
     * @param source the source state to copy from
     * @param target the target state to copy to
     */
    public static void copyState(LocationRecord target, LocationRecord source, long coType, long jzTime) {
        // Target comes first, then source. coType is stored in time. Only these eight fields are
        // written.
        target.jzTime = jzTime;
        target.time = coType;
        target.speed = source.speed;
        target.accuracy = source.accuracy;
        target.longitude = source.longitude;
        target.latitude = source.latitude;
        target.altitude = source.altitude;
        target.bearing = source.bearing;
    }
}
