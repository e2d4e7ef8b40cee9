/*
 * Binds SuggestActivity's five view fields from the layout and routes clicks on the type row,
 * submit and my-feedback views to its onClick through debouncing listeners. The constructor looks
 * up each view and throws if one is missing from the layout. unbind clears the fields and
 * listeners and may run only once.
 */
package com.sysavex.rnting.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;

public class SuggestActivity_ViewBinding implements Unbinder {
    /**
     * Becomes null in unbind; that null is how a second unbind call is detected.
     */
    public SuggestActivity target;

    public View submitView;

    public View myView;

    /**
     * The three clickable views are kept so unbind can remove their listeners.
     */
    public View llTypeView;

    public SuggestActivity_ViewBinding(final SuggestActivity target, View source) {
        this.target = target;

        View view;
        target.rv_photo = Utils.findRequiredViewAsType(source, R.id.rv_photo, "field 'rv_photo'", RecyclerView.class);
        target.tv_count_photo = Utils.findRequiredViewAsType(source, R.id.tv_count_photo, "field 'tv_count_photo'", TextView.class);
        // ll_type is both a field and a click target. It is looked up once, cast for the field,
        // and then given a listener.
        view = Utils.findRequiredView(source, R.id.ll_type, "field 'll_type' and method 'onClick'");
        target.ll_type = Utils.castView(view, R.id.ll_type, "field 'll_type'", LinearLayout.class);
        llTypeView = view;
        // The debouncing listener drops a click that arrives right after one already handled, so a
        // quick double tap triggers onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tv_type_name = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tv_type_name'", TextView.class);
        target.suggestedt = Utils.findRequiredViewAsType(source, R.id.suggestedt, "field 'suggestedt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.tv_submit, "method 'onClick'");
        submitView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_my, "method 'onClick'");
        myView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        SuggestActivity target = this.target;
        // A second unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_photo = null;
        target.tv_count_photo = null;
        target.ll_type = null;
        target.tv_type_name = null;
        target.suggestedt = null;

        // Removing the listeners drops their references to the activity along with the views.
        llTypeView.setOnClickListener(null);
        llTypeView = null;
        submitView.setOnClickListener(null);
        submitView = null;
        myView.setOnClickListener(null);
        myView = null;
    }
}
