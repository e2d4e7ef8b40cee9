/*
 * Static setters hand the fragment a UserVipCardsPresenter and a VipCardAdapter, which are stored
 * in oldPresenter and cardAdapter.
 */
package injector;

import com.sysavex.rnting.ui.fragment.CardInfoOldFragment;

import app.adapter.VipCardAdapter;
import app.presenter.UserVipCardsPresenter;

/**
 * Field setters for CardInfoOldFragment, called by app.di.FragmentComponent.
 */
public final class CardInfoOldFragmentInjector {
    public static void injectPresenter(CardInfoOldFragment instance, UserVipCardsPresenter oldPresenter) {
        instance.oldPresenter = oldPresenter;
    }

    /**
     * It writes only cardAdapter, so it may run before or after injectPresenter.
     */
    public static void injectAdapter(CardInfoOldFragment instance, VipCardAdapter cardAdapter) {
        instance.cardAdapter = cardAdapter;
    }
}
