/*
 * Binds PoiSearchActivity's views from a root view: et_poi, content, iv_voice2 and delete are
 * looked up by id and cast, and a view that is missing or of the wrong type fails the lookup. The
 * iv_voice2 and back views get debouncing click listeners that pass the clicked view to onClick.
 * Both clickable views are kept so unbind can detach their listeners.
 */
package com.sysavex.rnting.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;

public class PoiSearchActivity_ViewBinding implements Unbinder {
  private PoiSearchActivity target;

  private View viewIvVoice2;

  private View viewBack;

  public PoiSearchActivity_ViewBinding(final PoiSearchActivity target, View source) {
    this.target = target;

    View view;
    target.et_poi = Utils.findRequiredViewAsType(source, R.id.et_poi, "field 'et_poi'", EditText.class);
    target.content = Utils.findRequiredViewAsType(source, R.id.content, "field 'content'", FrameLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_voice2, "field 'iv_voice2' and method 'onClick'");
    target.iv_voice2 = Utils.castView(view, R.id.iv_voice2, "field 'iv_voice2'", ImageView.class);
    viewIvVoice2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.delete = Utils.findRequiredViewAsType(source, R.id.delete, "field 'delete'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    PoiSearchActivity target = this.target;
    // unbind may run only once; a second call throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_poi = null;
    target.content = null;
    target.iv_voice2 = null;
    target.delete = null;

    // Removing the listeners stops the views from calling back into the activity after unbinding.
    viewIvVoice2.setOnClickListener(null);
    viewIvVoice2 = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
