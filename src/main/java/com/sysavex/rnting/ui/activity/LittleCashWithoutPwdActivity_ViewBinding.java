package com.sysavex.rnting.ui.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;

public class LittleCashWithoutPwdActivity_ViewBinding implements Unbinder {
  public LittleCashWithoutPwdActivity activity;

  public View resetPwdView;

  public LittleCashWithoutPwdActivity_ViewBinding(LittleCashWithoutPwdActivity activity, View view) {
    this.activity = activity;
    // rl_reset_pay_pwd is both a field and a click target. It is found once, cast, and kept in
    // resetPwdView so unbind can detach it.
    View resetView = Utils.findRequiredView(view, R.id.rl_reset_pay_pwd, "field 'rl_reset_pay_pwd' and method 'onClick'");
    activity.rl_reset_pay_pwd = Utils.castView(resetView, R.id.rl_reset_pay_pwd, "field 'rl_reset_pay_pwd'", RelativeLayout.class);
    resetPwdView = resetView;
    // Debounced clicks go to onClick, which acts only on the rl_reset_pay_pwd id.
    resetView.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        activity.onClick(v);
      }
    });
    activity.sw_little_cash = Utils.findRequiredViewAsType(view, R.id.sw_little_cash, "field 'sw_little_cash'", Switch.class);
    activity.tv_pay_price = Utils.findRequiredViewAsType(view, R.id.tv_pay_price, "field 'tv_pay_price'", TextView.class);
    activity.tv_pay_info = Utils.findRequiredViewAsType(view, R.id.tv_pay_info, "field 'tv_pay_info'", TextView.class);
  }

  @Override
  public void unbind() {
    LittleCashWithoutPwdActivity activity = this.activity;
    if (activity == null)
      throw new IllegalStateException("Bindings already cleared.");
    this.activity = null;
    activity.rl_reset_pay_pwd = null;
    activity.sw_little_cash = null;
    activity.tv_pay_price = null;
    activity.tv_pay_info = null;

    // Removing the listener drops the view's reference to the activity.
    resetPwdView.setOnClickListener(null);
    resetPwdView = null;
  }
}
