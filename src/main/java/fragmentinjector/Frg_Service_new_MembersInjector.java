/*
 * A single static setter assigns a NewsPresenter to the fragment's presenter field. The argument
 * is stored as given, null included, and replaces any earlier value.
 */
package fragmentinjector;

import com.sysavex.rnting.ui.fragment.Frg_Service_new;

import app.presenter.NewsPresenter;

/**
 * Field setters for Frg_Service_new, called by app.di.ActivityComponentImpl.
 */
public final class Frg_Service_new_MembersInjector {
    public static void injectPresenter(Frg_Service_new instance, NewsPresenter presenter) {
        instance.presenter = presenter;
    }
}
