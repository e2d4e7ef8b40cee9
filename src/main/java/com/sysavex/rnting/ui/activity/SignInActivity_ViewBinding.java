/*
 * Fills the sixteen view fields of a SignInActivity from a view tree, one lookup per resource id,
 * and sets them all back to null on unbind. Fourteen of the fields are TextViews and two, mCvDay
 * and mCvAll, are CardViews. No listeners are set here, because SignInActivity attaches its own
 * click handling to these fields. The fields are assigned directly, so they must be reachable from
 * this class, as the public fields in SignInActivity are. SignInActivity's code reads these
 * fields, so the binding must run before it uses them.
 */
package com.sysavex.rnting.ui.activity;

import com.sysavex.rnting.R;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SignInActivity_ViewBinding implements Unbinder {
  public SignInActivity target;

  public SignInActivity_ViewBinding(SignInActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the given class. The quoted
    // field name is placed in that error message, which makes the failing field easy to identify.
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'mTvTitle'", TextView.class);
    target.mTvFive = Utils.findRequiredViewAsType(source, R.id.tv_five, "field 'mTvFive'", TextView.class);
    target.mTvSix = Utils.findRequiredViewAsType(source, R.id.tv_six, "field 'mTvSix'", TextView.class);
    target.mTvSeven = Utils.findRequiredViewAsType(source, R.id.tv_seven, "field 'mTvSeven'", TextView.class);
    target.mTvFour = Utils.findRequiredViewAsType(source, R.id.tv_four, "field 'mTvFour'", TextView.class);
    target.mTvOne = Utils.findRequiredViewAsType(source, R.id.tv_one, "field 'mTvOne'", TextView.class);
    target.mTvTwo = Utils.findRequiredViewAsType(source, R.id.tv_two, "field 'mTvTwo'", TextView.class);
    target.mTvThree = Utils.findRequiredViewAsType(source, R.id.tv_three, "field 'mTvThree'", TextView.class);
    target.mTvDaysTop = Utils.findRequiredViewAsType(source, R.id.tv_days_top, "field 'mTvDaysTop'", TextView.class);
    target.mTvIntegralDay = Utils.findRequiredViewAsType(source, R.id.tv_integral_day, "field 'mTvIntegralDay'", TextView.class);
    target.mTvTimeDay = Utils.findRequiredViewAsType(source, R.id.tv_time_day, "field 'mTvTimeDay'", TextView.class);
    target.mCvDay = Utils.findRequiredViewAsType(source, R.id.cv_day, "field 'mCvDay'", CardView.class);
    target.mTvDaysTopDown = Utils.findRequiredViewAsType(source, R.id.tv_days_top_down, "field 'mTvDaysTopDown'", TextView.class);
    target.mTvIntegralAll = Utils.findRequiredViewAsType(source, R.id.tv_integral_all, "field 'mTvIntegralAll'", TextView.class);
    target.mTvTimeAll = Utils.findRequiredViewAsType(source, R.id.tv_time_all, "field 'mTvTimeAll'", TextView.class);
    target.mCvAll = Utils.findRequiredViewAsType(source, R.id.cv_all, "field 'mCvAll'", CardView.class);
  }

  @Override
  public void unbind() {
    SignInActivity target = this.target;
    // A second unbind throws because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing every field drops the activity's references to the views. Any later read of them in
    // SignInActivity, such as a redraw in updateSignButtons, will find null.
    target.mTvTitle = null;
    target.mTvFive = null;
    target.mTvSix = null;
    target.mTvSeven = null;
    target.mTvFour = null;
    target.mTvOne = null;
    target.mTvTwo = null;
    target.mTvThree = null;
    target.mTvDaysTop = null;
    target.mTvIntegralDay = null;
    target.mTvTimeDay = null;
    target.mCvDay = null;
    target.mTvDaysTopDown = null;
    target.mTvIntegralAll = null;
    target.mTvTimeAll = null;
    target.mCvAll = null;
  }
}
