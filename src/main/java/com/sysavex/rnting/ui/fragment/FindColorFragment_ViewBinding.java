/*
 * Wires a FindColorFragment to its inflated layout using ButterKnife helpers: the constructor
 * looks up one LinearLayout and thirty-nine RoundImageView children by resource id and stores them
 * into the fragment's fields. It also attaches a debounced click handler to the first fifteen
 * images that forwards each click to the fragment's onViewClicked. Those fifteen clickable views
 * are also remembered in this object's own fields so that unbind can later detach their listeners.
 * Construction needs a source view that already contains every id, and unbind succeeds only once;
 * a second call throws because the stored target has already been cleared.
 */
package com.sysavex.rnting.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;
import com.sysavex.rnting.ui.view.RoundImageView;

/**
 * Implements Unbinder so the fragment can hold this object and release all bound view references
 * and click listeners with a single unbind call.
 */
public class FindColorFragment_ViewBinding implements Unbinder {
  /**
   * Fragment receiving the bindings; unbind nulls it and uses that null to detect a repeated
   * unbind call.
   */
  public FindColorFragment target;

  /**
   * Same View as target.mImg1. It is kept here because unbind clears the fragment's field first
   * and still needs this reference to remove the click listener; viewImg2 through viewImg15 play
   * the same role for their images.
   */
  public View viewImg1;

  public View viewImg2;

  public View viewImg3;

  public View viewImg4;

  public View viewImg5;

  public View viewImg6;

  public View viewImg7;

  public View viewImg8;

  public View viewImg9;

  public View viewImg10;

  public View viewImg11;

  public View viewImg12;

  public View viewImg13;

  public View viewImg14;

  public View viewImg15;

  /**
   * source is the root view searched for every id. Each lookup throws if the id is absent or the
   * found view has the wrong type, so the layout must define all forty ids with matching widget
   * types.
   */
  public FindColorFragment_ViewBinding(final FindColorFragment target, View source) {
    this.target = target;

    // Reused scratch variable: each clickable image is fetched once as a plain View, then cast for
    // the typed field and kept untyped for listener registration.
    View view;
    // The quoted text is used only in the error message raised when the view is missing or is not
    // a LinearLayout.
    target.mLlAll = Utils.findRequiredViewAsType(source, R.id.mLl_all, "field 'mLlAll'", LinearLayout.class);
    // Fetched as a plain View first because the same object both fills the typed field and
    // receives the listener; the message names both uses so a missing id is reported against each.
    view = Utils.findRequiredView(source, R.id.mImg1, "field 'mImg1' and method 'onViewClicked'");
    // castView checks that the view is a RoundImageView; a layout that declares mImg1 as a
    // different widget type fails here with an error naming mImg1.
    target.mImg1 = Utils.castView(view, R.id.mImg1, "field 'mImg1'", RoundImageView.class);
    viewImg1 = view;
    // DebouncingOnClickListener filters out rapid repeat clicks before calling doClick, so a burst
    // of taps within its debounce window reaches the fragment once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All fifteen images share this one handler method; the fragment tells them apart only by
        // the View passed in v.
        target.onViewClicked(v);
      }
    });
    // The blocks for mImg2 through mImg15 repeat the mImg1 steps with their own ids. Adding
    // another clickable image means adding a field here, a matching block, and its clearing lines
    // in unbind.
    view = Utils.findRequiredView(source, R.id.mImg2, "field 'mImg2' and method 'onViewClicked'");
    target.mImg2 = Utils.castView(view, R.id.mImg2, "field 'mImg2'", RoundImageView.class);
    viewImg2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mImg3, "field 'mImg3' and method 'onViewClicked'");
    target.mImg3 = Utils.castView(view, R.id.mImg3, "field 'mImg3'", RoundImageView.class);
    viewImg3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mImg4, "field 'mImg4' and method 'onViewClicked'");
    target.mImg4 = Utils.castView(view, R.id.mImg4, "field 'mImg4'", RoundImageView.class);
    viewImg4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mImg5, "field 'mImg5' and method 'onViewClicked'");
    target.mImg5 = Utils.castView(view, R.id.mImg5, "field 'mImg5'", RoundImageView.class);
    viewImg5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mImg6, "field 'mImg6' and method 'onViewClicked'");
    target.mImg6 = Utils.castView(view, R.id.mImg6, "field 'mImg6'", RoundImageView.class);
    viewImg6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mImg7, "field 'mImg7' and method 'onViewClicked'");
    target.mImg7 = Utils.castView(view, R.id.mImg7, "field 'mImg7'", RoundImageView.class);
    viewImg7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mImg8, "field 'mImg8' and method 'onViewClicked'");
    target.mImg8 = Utils.castView(view, R.id.mImg8, "field 'mImg8'", RoundImageView.class);
    viewImg8 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mImg9, "field 'mImg9' and method 'onViewClicked'");
    target.mImg9 = Utils.castView(view, R.id.mImg9, "field 'mImg9'", RoundImageView.class);
    viewImg9 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mImg10, "field 'mImg10' and method 'onViewClicked'");
    target.mImg10 = Utils.castView(view, R.id.mImg10, "field 'mImg10'", RoundImageView.class);
    viewImg10 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mImg11, "field 'mImg11' and method 'onViewClicked'");
    target.mImg11 = Utils.castView(view, R.id.mImg11, "field 'mImg11'", RoundImageView.class);
    viewImg11 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mImg12, "field 'mImg12' and method 'onViewClicked'");
    target.mImg12 = Utils.castView(view, R.id.mImg12, "field 'mImg12'", RoundImageView.class);
    viewImg12 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mImg13, "field 'mImg13' and method 'onViewClicked'");
    target.mImg13 = Utils.castView(view, R.id.mImg13, "field 'mImg13'", RoundImageView.class);
    viewImg13 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.mImg14, "field 'mImg14' and method 'onViewClicked'");
    target.mImg14 = Utils.castView(view, R.id.mImg14, "field 'mImg14'", RoundImageView.class);
    viewImg14 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Last clickable image; after this block only views without listeners remain to bind.
    view = Utils.findRequiredView(source, R.id.mImg15, "field 'mImg15' and method 'onViewClicked'");
    target.mImg15 = Utils.castView(view, R.id.mImg15, "field 'mImg15'", RoundImageView.class);
    viewImg15 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // The twenty-four mRoubd views get no click listener, so no extra reference is kept for them
    // and unbind only has to null the fragment's fields.
    target.mRoubd1 = Utils.findRequiredViewAsType(source, R.id.mRoubd1, "field 'mRoubd1'", RoundImageView.class);
    target.mRoubd2 = Utils.findRequiredViewAsType(source, R.id.mRoubd2, "field 'mRoubd2'", RoundImageView.class);
    target.mRoubd3 = Utils.findRequiredViewAsType(source, R.id.mRoubd3, "field 'mRoubd3'", RoundImageView.class);
    target.mRoubd4 = Utils.findRequiredViewAsType(source, R.id.mRoubd4, "field 'mRoubd4'", RoundImageView.class);
    target.mRoubd5 = Utils.findRequiredViewAsType(source, R.id.mRoubd5, "field 'mRoubd5'", RoundImageView.class);
    target.mRoubd6 = Utils.findRequiredViewAsType(source, R.id.mRoubd6, "field 'mRoubd6'", RoundImageView.class);
    target.mRoubd7 = Utils.findRequiredViewAsType(source, R.id.mRoubd7, "field 'mRoubd7'", RoundImageView.class);
    target.mRoubd8 = Utils.findRequiredViewAsType(source, R.id.mRoubd8, "field 'mRoubd8'", RoundImageView.class);
    target.mRoubd9 = Utils.findRequiredViewAsType(source, R.id.mRoubd9, "field 'mRoubd9'", RoundImageView.class);
    target.mRoubd10 = Utils.findRequiredViewAsType(source, R.id.mRoubd10, "field 'mRoubd10'", RoundImageView.class);
    target.mRoubd11 = Utils.findRequiredViewAsType(source, R.id.mRoubd11, "field 'mRoubd11'", RoundImageView.class);
    target.mRoubd12 = Utils.findRequiredViewAsType(source, R.id.mRoubd12, "field 'mRoubd12'", RoundImageView.class);
    target.mRoubd13 = Utils.findRequiredViewAsType(source, R.id.mRoubd13, "field 'mRoubd13'", RoundImageView.class);
    target.mRoubd14 = Utils.findRequiredViewAsType(source, R.id.mRoubd14, "field 'mRoubd14'", RoundImageView.class);
    target.mRoubd15 = Utils.findRequiredViewAsType(source, R.id.mRoubd15, "field 'mRoubd15'", RoundImageView.class);
    target.mRoubd16 = Utils.findRequiredViewAsType(source, R.id.mRoubd16, "field 'mRoubd16'", RoundImageView.class);
    target.mRoubd17 = Utils.findRequiredViewAsType(source, R.id.mRoubd17, "field 'mRoubd17'", RoundImageView.class);
    target.mRoubd18 = Utils.findRequiredViewAsType(source, R.id.mRoubd18, "field 'mRoubd18'", RoundImageView.class);
    target.mRoubd19 = Utils.findRequiredViewAsType(source, R.id.mRoubd19, "field 'mRoubd19'", RoundImageView.class);
    target.mRoubd20 = Utils.findRequiredViewAsType(source, R.id.mRoubd20, "field 'mRoubd20'", RoundImageView.class);
    target.mRoubd21 = Utils.findRequiredViewAsType(source, R.id.mRoubd21, "field 'mRoubd21'", RoundImageView.class);
    target.mRoubd22 = Utils.findRequiredViewAsType(source, R.id.mRoubd22, "field 'mRoubd22'", RoundImageView.class);
    target.mRoubd23 = Utils.findRequiredViewAsType(source, R.id.mRoubd23, "field 'mRoubd23'", RoundImageView.class);
    target.mRoubd24 = Utils.findRequiredViewAsType(source, R.id.mRoubd24, "field 'mRoubd24'", RoundImageView.class);
  }

  /**
   * Releases the bindings. After it returns, the fragment's bound fields are null, so any later
   * access through them must check for null.
   */
  @Override
  public void unbind() {
    // Copied into a local so the method can clear this.target before nulling the fields without
    // losing access to the fragment.
    FindColorFragment target = this.target;
    // A second unbind call finds target already null and fails here, before touching any fields or
    // listeners.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before any other work so the guard above trips on every later call, even if a step
    // below throws partway.
    this.target = null;

    // Nulls every field the constructor set, so the fragment no longer references the layout's
    // views.
    target.mLlAll = null;
    target.mImg1 = null;
    target.mImg2 = null;
    target.mImg3 = null;
    target.mImg4 = null;
    target.mImg5 = null;
    target.mImg6 = null;
    target.mImg7 = null;
    target.mImg8 = null;
    target.mImg9 = null;
    target.mImg10 = null;
    target.mImg11 = null;
    target.mImg12 = null;
    target.mImg13 = null;
    target.mImg14 = null;
    target.mImg15 = null;
    target.mRoubd1 = null;
    target.mRoubd2 = null;
    target.mRoubd3 = null;
    target.mRoubd4 = null;
    target.mRoubd5 = null;
    target.mRoubd6 = null;
    target.mRoubd7 = null;
    target.mRoubd8 = null;
    target.mRoubd9 = null;
    target.mRoubd10 = null;
    target.mRoubd11 = null;
    target.mRoubd12 = null;
    target.mRoubd13 = null;
    target.mRoubd14 = null;
    target.mRoubd15 = null;
    target.mRoubd16 = null;
    target.mRoubd17 = null;
    target.mRoubd18 = null;
    target.mRoubd19 = null;
    target.mRoubd20 = null;
    target.mRoubd21 = null;
    target.mRoubd22 = null;
    target.mRoubd23 = null;
    target.mRoubd24 = null;

    // Listeners are removed through the saved views because target.mImg1 was just set to null.
    // Each anonymous listener captures the fragment, so leaving it attached would keep the
    // fragment reachable from the view.
    viewImg1.setOnClickListener(null);
    viewImg1 = null;
    viewImg2.setOnClickListener(null);
    viewImg2 = null;
    viewImg3.setOnClickListener(null);
    viewImg3 = null;
    viewImg4.setOnClickListener(null);
    viewImg4 = null;
    viewImg5.setOnClickListener(null);
    viewImg5 = null;
    viewImg6.setOnClickListener(null);
    viewImg6 = null;
    viewImg7.setOnClickListener(null);
    viewImg7 = null;
    viewImg8.setOnClickListener(null);
    viewImg8 = null;
    viewImg9.setOnClickListener(null);
    viewImg9 = null;
    viewImg10.setOnClickListener(null);
    viewImg10 = null;
    viewImg11.setOnClickListener(null);
    viewImg11 = null;
    viewImg12.setOnClickListener(null);
    viewImg12 = null;
    viewImg13.setOnClickListener(null);
    viewImg13 = null;
    viewImg14.setOnClickListener(null);
    viewImg14 = null;
    // Last listener removed; this object now holds no views and no fragment reference.
    viewImg15.setOnClickListener(null);
    viewImg15 = null;
  }
}
