/*
 * Two static setters give the fragment its presenter and its AreaCardAdapter, each written
 * directly into a field with no checks.
 */
package injector;

import com.sysavex.rnting.ui.fragment.CardInfoNowFragment;

import app.adapter.AreaCardAdapter;
import app.presenter.VipAreaCardPresenter2;

/**
 * Field setters for CardInfoNowFragment, called by app.di.FragmentComponent.
 */
public final class CardInfoNowFragmentInjector {
    public static void injectPresenter(CardInfoNowFragment instance, VipAreaCardPresenter2 presenter) {
        instance.presenter = presenter;
    }

    /**
     * This setter is independent of injectPresenter, so the two may be called in either order.
     */
    public static void injectAdapter(CardInfoNowFragment instance, AreaCardAdapter adapter) {
        instance.adapter = adapter;
    }
}
