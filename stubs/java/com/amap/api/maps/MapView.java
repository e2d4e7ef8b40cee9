package com.amap.api.maps;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;

/**
 * Stand-in for the AMap map SDK's MapView (a renderer): a plain view with no map tiles that draws
 * each marker of its AMap as a clickable image (tagged with its Marker) where the camera puts it
 * (Web Mercator, 256-pixel tiles, the marker's bottom centre on its place), and above it the info
 * window of the marker that shows one.
 */
public class MapView extends FrameLayout {
    private final AMap map = new AMap(this);

    public MapView(Context context) {
        super(context);
        setBackgroundColor(0xFFEDEAE2);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xFFEDEAE2);
    }

    public AMap getMap() {
        return map;
    }

    /**
     * Empty, as are onResume, onPause and onSaveInstanceState, so these lifecycle calls change
     * nothing here, whereas the SDK's MapView needs onCreate forwarded to it before its map works.
     */
    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onDestroy() {
        removeAllViews();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        post(this::render);
    }

    // Pixel offset of a position from the camera target at the camera zoom.
    private double[] offset(LatLng position) {
        double scale = 256 * Math.pow(2, map.getCameraPosition().zoom);
        LatLng target = map.getCameraPosition().target;
        return new double[]{(mercatorX(position) - mercatorX(target)) * scale,
                (mercatorY(position) - mercatorY(target)) * scale};
    }

    private static double mercatorX(LatLng p) {
        return (p.longitude + 180) / 360;
    }

    private static double mercatorY(LatLng p) {
        double sin = Math.sin(Math.toRadians(p.latitude));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    boolean isOnScreen(LatLng position) {
        if (getWidth() == 0) {
            return true;
        }
        double[] d = offset(position);
        return Math.abs(d[0]) <= getWidth() / 2.0 && Math.abs(d[1]) <= getHeight() / 2.0;
    }

    void render() {
        removeAllViews();
        for (Marker marker : map.markers) {
            ImageView icon = new ImageView(getContext());
            if (marker.getIcon() != null && marker.getIcon().getBitmap() != null) {
                icon.setImageBitmap(marker.getIcon().getBitmap());
            } else if (marker.getIcon() != null) {
                icon.setImageResource(marker.getIcon().getResourceId());
            }
            icon.setTag(marker);
            icon.setContentDescription(marker.getTitle());
            icon.setOnClickListener(v -> map.clickMarker(marker));
            icon.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
            double[] d = offset(marker.getPosition());
            int x = (int) Math.round(getWidth() / 2.0 + d[0]);
            int y = (int) Math.round(getHeight() / 2.0 + d[1]);
            addAt(icon, x - icon.getMeasuredWidth() / 2, y - icon.getMeasuredHeight());
            if (marker.isInfoWindowShown()) {
                View window = infoWindow(marker);
                if (window != null) {
                    window.setOnClickListener(v -> {
                        if (map.infoWindowClickListener != null) {
                            map.infoWindowClickListener.onInfoWindowClick(marker);
                        }
                    });
                    window.measure(MeasureSpec.UNSPECIFIED, MeasureSpec.UNSPECIFIED);
                    addAt(window, x - window.getMeasuredWidth() / 2,
                            y - icon.getMeasuredHeight() - window.getMeasuredHeight());
                }
            }
        }
    }

    private View infoWindow(Marker marker) {
        View window = null;
        if (map.infoWindowAdapter != null) {
            window = map.infoWindowAdapter.getInfoWindow(marker);
            if (window == null) {
                window = map.infoWindowAdapter.getInfoContents(marker);
            }
        }
        if (window == null && marker.getTitle() != null && !marker.getTitle().isEmpty()) {
            TextView title = new TextView(getContext());
            title.setText(marker.getTitle());
            title.setTextColor(Color.BLACK);
            title.setBackgroundColor(Color.WHITE);
            window = title;
        }
        return window;
    }

    private void addAt(View view, int left, int top) {
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.leftMargin = left;
        params.topMargin = top;
        addView(view, params);
    }
}
