package com.amap.api.maps.model;

/**
 * Stand-in for the AMap map SDK's Marker: a marker on a map, holding what the code sets on it. At
 * most one marker of a map shows its info window.
 */
public class Marker {
    private final Runnable onChange;
    private final Iterable<Marker> siblings;
    private LatLng position;
    private BitmapDescriptor icon;
    private String title;
    private Object object;
    private boolean infoWindowShown;

    public Marker(MarkerOptions options, Iterable<Marker> siblings, Runnable onChange) {
        this.position = options.getPosition();
        this.icon = options.getIcon();
        this.title = options.getTitle();
        this.siblings = siblings;
        this.onChange = onChange;
    }

    public LatLng getPosition() {
        return position;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
        onChange.run();
    }

    public String getTitle() {
        return title;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public void showInfoWindow() {
        for (Marker marker : siblings) {
            marker.infoWindowShown = false;
        }
        infoWindowShown = true;
        onChange.run();
    }

    public void hideInfoWindow() {
        infoWindowShown = false;
        onChange.run();
    }

    public boolean isInfoWindowShown() {
        return infoWindowShown;
    }
}
