/*
 * Binds QueryMapActivity's map, location button, traffic button and title fields from the inflated
 * layout. It routes the two buttons to onLocationClick and onDaoluClick through debounced
 * listeners. The activity relies on these fields being set before its onCreate forwards to mapView
 * and before initUiAndListener runs. unbind nulls the fields again, so nothing may use them
 * afterwards.
 */
package com.sysavex.rnting.ui.activity;

import com.sysavex.rnting.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;

public class QueryMapActivity_ViewBinding implements Unbinder {
    public QueryMapActivity target;
    public View view2131231176;
    public View view2131231180;

    public QueryMapActivity_ViewBinding(final QueryMapActivity target, View source) {
        this.target = target;
        target.mapView = Utils.findRequiredViewAsType(source, R.id.map, "field 'mapView'", MapView.class);
        // Each button is looked up once, then cast to ImageView for its field and also kept as a
        // plain View so that unbind can remove its listener.
        View view = Utils.findRequiredView(source, R.id.iv_location, "field 'iv_location' and method 'onLocationClick'");
        target.iv_location = Utils.castView(view, R.id.iv_location, "field 'iv_location'", ImageView.class);
        this.view2131231176 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onLocationClick();
            }
        });
        View view2 = Utils.findRequiredView(source, R.id.iv_roadCondition, "field 'iv_roadCondition' and method 'onDaoluClick'");
        target.iv_roadCondition = Utils.castView(view2, R.id.iv_roadCondition, "field 'iv_roadCondition'", ImageView.class);
        this.view2131231180 = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onDaoluClick(v);
            }
        });
        // The title only gets its field here; the activity attaches its click handler in code.
        target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    }

    @Override
    public void unbind() {
        // Copied to a local so the activity's fields can still be cleared after this.target is
        // nulled; a second call throws.
        QueryMapActivity target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        target.mapView = null;
        target.iv_location = null;
        target.iv_roadCondition = null;
        target.mTvTitle = null;
        this.view2131231176.setOnClickListener(null);
        this.view2131231176 = null;
        this.view2131231180.setOnClickListener(null);
        this.view2131231180 = null;
    }
}
