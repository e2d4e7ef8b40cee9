/*
 * A single static setter stores an OrderPresenter in the activity's presenter field; the argument
 * is written as given, null included.
 */
package injector;

import com.sysavex.rnting.ui.activity.ModifyLoginPsdActivity;

import app.presenter.OrderPresenter;

/**
 * Field setters for ModifyLoginPsdActivity, called by app.di.ActivityComponentImpl.
 */
public final class ModifyLoginPsdActivity_MembersInjector {
    public static void injectPresenter(ModifyLoginPsdActivity instance, OrderPresenter presenter) {
        instance.presenter = presenter;
    }
}
