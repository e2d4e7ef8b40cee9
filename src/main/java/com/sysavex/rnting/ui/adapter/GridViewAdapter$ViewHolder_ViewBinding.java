/*
 * Binds each grid item's views to its GridViewAdapter.ViewHolder: tv_iconname and ll_bean are
 * found by id and cast, and ll_bean gets a click listener that calls the holder's onClick, which
 * reports the bound item.
 */
package com.sysavex.rnting.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;

public class GridViewAdapter$ViewHolder_ViewBinding implements Unbinder {
  private GridViewAdapter.ViewHolder target;

  private View viewLlBean;

  public GridViewAdapter$ViewHolder_ViewBinding(final GridViewAdapter.ViewHolder target,
      View source) {
    this.target = target;

    View view;
    target.tv_iconname = Utils.findRequiredViewAsType(source, R.id.tv_iconname, "field 'tv_iconname'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_bean, "field 'll_bean' and method 'onClick'");
    target.ll_bean = Utils.castView(view, R.id.ll_bean, "field 'll_bean'", LinearLayout.class);
    viewLlBean = view;
    // The debouncing listener drops clicks that arrive in quick succession, so a rapid double tap
    // reports the item once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    GridViewAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_iconname = null;
    target.ll_bean = null;

    // Removing the listener keeps the view from calling a holder whose fields were just cleared.
    viewLlBean.setOnClickListener(null);
    viewLlBean = null;
  }
}
