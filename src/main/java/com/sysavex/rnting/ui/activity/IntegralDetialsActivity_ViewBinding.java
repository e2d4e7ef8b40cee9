/*
 * Pulls the five views IntegralDetialsActivity works with out of the layout, by required id and
 * typed cast, without listeners; unbind nulls them again.
 */
package com.sysavex.rnting.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;

public class IntegralDetialsActivity_ViewBinding implements Unbinder {

    public IntegralDetialsActivity target;

    /**
     * A missing id or a mismatched view type throws during construction, and the message names the
     * quoted field.
     */
    public IntegralDetialsActivity_ViewBinding(IntegralDetialsActivity integralDetialsActivity, View view) {
        this.target = integralDetialsActivity;
        integralDetialsActivity.mRecycle = Utils.findRequiredViewAsType(view, R.id.mRecycle, "field 'mRecycle'", RecyclerView.class);
        integralDetialsActivity.mSwipeLayout = Utils.findRequiredViewAsType(view, R.id.id_swipe_ly, "field 'mSwipeLayout'", SwipeRefreshLayout.class);
        // The field named mNestedScrollView is bound to id_swipe_ly2 as a LinearLayout; the
        // activity toggles its visibility against ll_park_null.
        integralDetialsActivity.mNestedScrollView = Utils.findRequiredViewAsType(view, R.id.id_swipe_ly2, "field 'mNestedScrollView'", LinearLayout.class);
        integralDetialsActivity.ll_park_null = Utils.findRequiredViewAsType(view, R.id.ll_park_null, "field 'll_park_null'", LinearLayout.class);
        integralDetialsActivity.mRlCardInfo = Utils.findRequiredViewAsType(view, R.id.rl_cardinfo, "field 'mRlCardInfo'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        IntegralDetialsActivity integralDetialsActivity = this.target;
        // Target doubles as the live flag: it is nulled on the first unbind, so a second call
        // throws instead of clearing again.
        if (integralDetialsActivity == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;
        integralDetialsActivity.mRecycle = null;
        integralDetialsActivity.mSwipeLayout = null;
        integralDetialsActivity.mNestedScrollView = null;
        integralDetialsActivity.ll_park_null = null;
        integralDetialsActivity.mRlCardInfo = null;
    }
}
