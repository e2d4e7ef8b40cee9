/*
 * A static setter puts a LoginPresenter2 into the fragment's presenter field. Nothing is checked,
 * so whatever is passed, null included, is what the fragment later uses.
 */
package fragmentinjector;

import com.sysavex.rnting.ui.fragment.ResetPayPwdCodeGetFragment;

import app.presenter.LoginPresenter2;

/**
 * Field setters for ResetPayPwdCodeGetFragment, called by app.di.ActivityComponentImpl.
 */
public final class ResetPayPwdCodeGetFragment_MembersInjector {
    public static void injectPresenter(ResetPayPwdCodeGetFragment instance, LoginPresenter2 presenter) {
        instance.presenter = presenter;
    }
}
