/*
 * Sends clicks on three views of a ShopCardActivity's layout to the activity's single onClick, and
 * removes that routing on unbind. The three views are R.id.ll_saoyisao, R.id.btn_query and
 * R.id.btn_set. Each view is kept in its own field so that unbind can clear its listener. Calling
 * unbind twice throws.
 */
package com.sysavex.rnting.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import com.sysavex.rnting.R;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public final class ShopCardActivity_ViewBinding implements Unbinder {
  public ShopCardActivity target;

  public View firstClickView;

  public View secondClickView;

  public View thirdClickView;

  public ShopCardActivity_ViewBinding(final ShopCardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws an exception that quotes this description if the id is absent from
    // the view tree, so all three ids must exist in the layout.
    view = Utils.findRequiredView(source, R.id.ll_saoyisao, "method 'onClick'");
    firstClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The clicked view is passed through, which is how the shared onClick tells the three
        // views apart.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_query, "method 'onClick'");
    secondClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_set, "method 'onClick'");
    thirdClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ShopCardActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    firstClickView.setOnClickListener(null);
    firstClickView = null;
    secondClickView.setOnClickListener(null);
    secondClickView = null;
    thirdClickView.setOnClickListener(null);
    thirdClickView = null;
  }
}
