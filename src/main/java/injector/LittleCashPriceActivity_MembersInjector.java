/*
 * Two static setters fill the activity's adapter and presenter fields independently. Neither reads
 * the other, so their order does not matter.
 */
package injector;

import com.sysavex.rnting.ui.activity.LittleCashPriceActivity;

import app.adapter.PettyPayNumAdapter;
import app.presenter.PettyPayPresenter;

/**
 * Field setters for LittleCashPriceActivity, called by app.di.ActivityComponentImpl.
 */
public final class LittleCashPriceActivity_MembersInjector {
    public static void injectAdapter(LittleCashPriceActivity instance, PettyPayNumAdapter adapter) {
        instance.adapter = adapter;
    }

    /**
     * The same PettyPayPresenter type is also set on LittleCashWithoutPwdActivity.
     */
    public static void injectPresenter(LittleCashPriceActivity instance, PettyPayPresenter presenter) {
        instance.presenter = presenter;
    }
}
