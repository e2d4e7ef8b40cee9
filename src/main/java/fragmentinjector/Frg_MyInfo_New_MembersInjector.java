/*
 * Each static method writes one presenter straight into a field of the fragment. The fragment must
 * expose those fields, and a later call replaces the earlier value.
 */
package fragmentinjector;

import com.sysavex.rnting.ui.fragment.Frg_MyInfo_New;

import app.presenter.PersonInfoPresenter;
import app.presenter.UserPresenter;

/**
 * Field setters for Frg_MyInfo_New, called by app.di.ActivityComponentImpl.
 */
public final class Frg_MyInfo_New_MembersInjector {
    public static void injectMyInfoNewPresenter(Frg_MyInfo_New instance, PersonInfoPresenter presenter) {
        instance.presenter = presenter;
    }

    /**
     * The UserPresenter goes into minePresenter, not presenter, so the two setters never overwrite
     * each other.
     */
    public static void injectAccountInfoPresenter(Frg_MyInfo_New instance, UserPresenter minePresenter) {
        instance.minePresenter = minePresenter;
    }
}
