/*
 * Mutable location sample whose fields start at zero; the provider given to the constructor is not
 * stored. distanceTo hands GeoUtil.distance longitude before latitude for both points and returns
 * 0 when des is null.
 */
package app.frame;

public class LocationPoint {

    public long time = 0;
    public double latitude = 0;
    public double longitude = 0;
    public double altitude = 0;
    public float accuracy = 0;
    public float speed = 0;
    public float bearing = 0;

    public LocationPoint(String provider) {
    }

    public final double distanceTo(LocationPoint des) {
        double d = 0;
        if(des != null) {
            d = GeoUtil.distance(longitude,latitude,des.longitude,des.latitude);
        }
        return d;
    }
}
