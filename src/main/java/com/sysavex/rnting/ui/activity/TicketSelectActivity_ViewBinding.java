/*
 * Connects TicketSelectActivity's annotated fields and its click handler to the views under a
 * given root view, and undoes this on unbind. The constructor looks up each id, casts it to the
 * field's type and stores it in the target. Five clickable views get a listener that forwards to
 * onViewClicked. Those five are also kept in this class's fields so unbind can remove their
 * listeners. unbind nulls every bound field and stored view; after the first call, target is null,
 * so a second call throws.
 */
package com.sysavex.rnting.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;

public class TicketSelectActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  public TicketSelectActivity target;

  /**
   * The five view fields exist only so unbind can clear their click listeners.
   */
  public View viewTvTitle;

  public View viewBtnNext;

  public View viewTvAddTaitou;

  public View viewTvEditTaitou;

  public View viewIvSelectTime;

  public TicketSelectActivity_ViewBinding(final TicketSelectActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing from the layout, and the description string
    // names the field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'mTvTitle' and method 'onViewClicked'");
    target.mTvTitle = Utils.castView(view, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    viewTvTitle = view;
    // DebouncingOnClickListener keeps rapid repeat clicks from reaching onViewClicked more than
    // once at a time.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // Views with no click binding use findRequiredViewAsType, which does the lookup and the cast
    // in one call.
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'mRecyclerView'", RecyclerView.class);
    target.mLlContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'mLlContent'", LinearLayout.class);
    target.mCbSelectAll = Utils.findRequiredViewAsType(source, R.id.cb_select_all, "field 'mCbSelectAll'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'mBtnNext' and method 'onViewClicked'");
    target.mBtnNext = Utils.castView(view, R.id.btn_next, "field 'mBtnNext'", Button.class);
    viewBtnNext = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.mTvMoneyAll = Utils.findRequiredViewAsType(source, R.id.tv_money_all, "field 'mTvMoneyAll'", TextView.class);
    target.mTvCount = Utils.findRequiredViewAsType(source, R.id.tv_count, "field 'mTvCount'", TextView.class);
    target.ll_sellect = Utils.findRequiredViewAsType(source, R.id.ll_sellect, "field 'll_sellect'", LinearLayout.class);
    target.ll_add_taitou = Utils.findRequiredViewAsType(source, R.id.ll_add_taitou, "field 'll_add_taitou'", LinearLayout.class);
    target.ll_list = Utils.findRequiredViewAsType(source, R.id.ll_list, "field 'll_list'", LinearLayout.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", AppCompatTextView.class);
    target.tv_type = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tv_type'", AppCompatTextView.class);
    target.tv_content = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tv_content'", TextView.class);
    target.ll_tax_id = Utils.findRequiredViewAsType(source, R.id.ll_tax_id, "field 'll_tax_id'", LinearLayout.class);
    target.tv_tax_id = Utils.findRequiredViewAsType(source, R.id.tv_tax_id, "field 'tv_tax_id'", AppCompatTextView.class);
    target.tv_mail = Utils.findRequiredViewAsType(source, R.id.tv_mail, "field 'tv_mail'", AppCompatTextView.class);
    target.tv_remak = Utils.findRequiredViewAsType(source, R.id.tv_remak, "field 'tv_remak'", AppCompatTextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.ll_select_time = Utils.findRequiredViewAsType(source, R.id.ll_select_time, "field 'll_select_time'", LinearLayout.class);
    // These three ids have no field in the target, only a click binding, so the view is kept here
    // alone.
    view = Utils.findRequiredView(source, R.id.tv_add_taitou, "method 'onViewClicked'");
    viewTvAddTaitou = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit_taitou, "method 'onViewClicked'");
    viewTvEditTaitou = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_select_time, "method 'onViewClicked'");
    viewIvSelectTime = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TicketSelectActivity target = this.target;
    // Guards against a second unbind; the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle = null;
    target.mRecyclerView = null;
    target.mLlContent = null;
    target.mCbSelectAll = null;
    target.mBtnNext = null;
    target.mTvMoneyAll = null;
    target.mTvCount = null;
    target.ll_sellect = null;
    target.ll_add_taitou = null;
    target.ll_list = null;
    target.tv_name = null;
    target.tv_type = null;
    target.tv_content = null;
    target.ll_tax_id = null;
    target.tv_tax_id = null;
    target.tv_mail = null;
    target.tv_remak = null;
    target.tv_time = null;
    target.ll_select_time = null;

    // Removing the listeners stops the views from keeping the anonymous listeners, and so the
    // target, reachable.
    viewTvTitle.setOnClickListener(null);
    viewTvTitle = null;
    viewBtnNext.setOnClickListener(null);
    viewBtnNext = null;
    viewTvAddTaitou.setOnClickListener(null);
    viewTvAddTaitou = null;
    viewTvEditTaitou.setOnClickListener(null);
    viewTvEditTaitou = null;
    viewIvSelectTime.setOnClickListener(null);
    viewIvSelectTime = null;
  }
}
