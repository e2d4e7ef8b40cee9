/*
 * Binds the invoice header list screen's title, recycler view, empty-content layout and add
 * button, and routes clicks on the title and the button to onViewClicked. The two clickable views
 * are kept in fields so unbind can detach their debouncing listeners. unbind nulls all four target
 * fields, and calling it twice throws IllegalStateException.
 */
package com.sysavex.rnting.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;

public class TicketTaiTouActivity_ViewBinding implements Unbinder {
  public TicketTaiTouActivity target;

  public View view2131231947;

  public View view2131230871;

  public TicketTaiTouActivity_ViewBinding(final TicketTaiTouActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'mTvTitle' and method 'onViewClicked'");
    target.mTvTitle = Utils.castView(view, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    view2131231947 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.mLlContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'mLlContent'", LinearLayout.class);
    // The add button is both a target field and a click source, so the found view is cast to
    // Button and also kept here.
    view = Utils.findRequiredView(source, R.id.btn_add, "field 'btn_add' and method 'onViewClicked'");
    target.btn_add = Utils.castView(view, R.id.btn_add, "field 'btn_add'", Button.class);
    view2131230871 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TicketTaiTouActivity target = this.target;
    // The target is cleared first, so any later unbind fails at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRecyclerView = null;
    target.mLlContent = null;
    target.btn_add = null;

    view2131231947.setOnClickListener(null);
    view2131231947 = null;
    view2131230871.setOnClickListener(null);
    view2131230871 = null;
  }
}
