/*
 * A single static setter writes a PettyPayPresenter into the activity's presenter field, replacing
 * any value set earlier, with no check on the argument.
 */
package injector;

import com.sysavex.rnting.ui.activity.LittleCashWithoutPwdActivity;

import app.presenter.PettyPayPresenter;

/**
 * Field setters for LittleCashWithoutPwdActivity, called by app.di.ActivityComponentImpl.
 */
public final class LittleCashWithoutPwdActivity_MembersInjector {
    public static void injectPresenter(LittleCashWithoutPwdActivity instance, PettyPayPresenter presenter) {
        instance.presenter = presenter;
    }
}
