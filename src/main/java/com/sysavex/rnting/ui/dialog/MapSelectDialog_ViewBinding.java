/*
 * Connects MapSelectDialog to its layout for ButterKnife. The constructor finds each of the seven
 * option views in source, casts it into the dialog's TextView field and keeps it in a field of its
 * own. It also attaches a click listener that forwards to onViewClicked. unbind undoes all of this
 * so the views and the dialog can be released, and it can run only once.
 */
package com.sysavex.rnting.ui.dialog;

import com.sysavex.rnting.R;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class MapSelectDialog_ViewBinding implements Unbinder {
  /**
   * The dialog whose fields are filled. unbind sets it to null, which is how a second unbind is
   * detected.
   */
  public MapSelectDialog target;

  /**
   * These view references are kept so unbind can remove each click listener after the dialog's own
   * fields are cleared.
   */
  public View gaodeView;
  public View baiduView;
  public View tengxunView;
  public View sougouView;
  public View gugeView;
  public View neizhiView;
  public View cancelView;

  public MapSelectDialog_ViewBinding(MapSelectDialog target, View source) {
    this.target = target;

    // If the id is missing from the layout, findRequiredView throws IllegalStateException with the
    // text argument naming the field and method. castView throws if the view is not a TextView.
    View gaode = Utils.findRequiredView(source,R.id.tv_gaode,"field 'mTvGaode' and method 'onViewClicked'");
    target.mTvGaode = Utils.castView(gaode,R.id.tv_gaode,"field 'mTvGaode'", TextView.class);
    gaodeView = gaode;
    // DebouncingOnClickListener drops further clicks until the main thread has handled the
    // previous one. A quick double tap therefore does not start two intents or post two log
    // events.
    gaode.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The remaining options repeat the same find, cast, keep and listen steps, each with its own
    // id.
    View baidu = Utils.findRequiredView(source,R.id.tv_baidu,"field 'mTvBaidu' and method 'onViewClicked'");
    target.mTvBaidu = Utils.castView(baidu,R.id.tv_baidu,"field 'mTvBaidu'", TextView.class);
    baiduView = baidu;
    baidu.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View tengxun = Utils.findRequiredView(source,R.id.tv_tengxun,"field 'mTvTengxun' and method 'onViewClicked'");
    target.mTvTengxun = Utils.castView(tengxun,R.id.tv_tengxun,"field 'mTvTengxun'", TextView.class);
    tengxunView = tengxun;
    tengxun.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View sougou = Utils.findRequiredView(source,R.id.tv_sougou,"field 'mTvSougou' and method 'onViewClicked'");
    target.mTvSougou = Utils.castView(sougou,R.id.tv_sougou,"field 'mTvSougou'", TextView.class);
    sougouView = sougou;
    sougou.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View guge = Utils.findRequiredView(source,R.id.tv_guge,"field 'mTvGuge' and method 'onViewClicked'");
    target.mTvGuge = Utils.castView(guge,R.id.tv_guge,"field 'mTvGuge'", TextView.class);
    gugeView = guge;
    guge.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View neizhi = Utils.findRequiredView(source,R.id.tv_neizhi,"field 'mTvNeizhi' and method 'onViewClicked'");
    target.mTvNeizhi = Utils.castView(neizhi,R.id.tv_neizhi,"field 'mTvNeizhi'", TextView.class);
    neizhiView = neizhi;
    neizhi.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    View cancel = Utils.findRequiredView(source,R.id.tv_cancle,"field 'mTvCancle' and method 'onViewClicked'");
    target.mTvCancle = Utils.castView(cancel,R.id.tv_cancle,"field 'mTvCancle'", TextView.class);
    cancelView = cancel;
    cancel.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MapSelectDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target field is cleared before the cleanup below, so the null check above catches any
    // later call.
    this.target = null;

    // After this the dialog's view fields are null, and code in the dialog that touches them needs
    // a fresh bind.
    target.mTvGaode = null;
    target.mTvBaidu = null;
    target.mTvTengxun = null;
    target.mTvSougou = null;
    target.mTvGuge = null;
    target.mTvNeizhi = null;
    target.mTvCancle = null;

    // Each listener is removed before its reference is dropped, so the views no longer call back
    // into the dialog.
    baiduView.setOnClickListener(null);
    baiduView = null;
    tengxunView.setOnClickListener(null);
    tengxunView = null;
    sougouView.setOnClickListener(null);
    sougouView = null;
    gaodeView.setOnClickListener(null);
    gaodeView = null;
    gugeView.setOnClickListener(null);
    gugeView = null;
    neizhiView.setOnClickListener(null);
    neizhiView = null;
    cancelView.setOnClickListener(null);
    cancelView = null;
  }
}
