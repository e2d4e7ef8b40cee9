/*
 * A single static setter stores a RechargeCardPresenter in the activity's presenter field;
 * ExchangeCardActivity gets RechargePresenter, which is a different type.
 */
package injector;

import com.sysavex.rnting.ui.activity.ShopCardActivity;

import app.presenter.RechargeCardPresenter;

/**
 * Field setters for ShopCardActivity, called by app.di.ActivityComponentImpl.
 */
public final class ShopCardActivity_MembersInjector {
    public static void injectPresenter(ShopCardActivity instance, RechargeCardPresenter presenter) {
        instance.presenter = presenter;
    }
}
