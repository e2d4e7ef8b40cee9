/*
 * Two static setters write the CardInfoNowTimePresenter and the TimeCardAdapter into the
 * fragment's nowTimePresenter and cardAdapter fields.
 */
package injector;

import com.sysavex.rnting.ui.fragment.CardInfoNowTimeFragment;

import app.adapter.TimeCardAdapter;
import app.presenter.CardInfoNowTimePresenter;

/**
 * Field setters for CardInfoNowTimeFragment, called by app.di.FragmentComponent.
 */
public final class CardInfoNowTimeFragmentInjector {
    /**
     * Each setter overwrites its field unconditionally, so calling one twice keeps only the last
     * argument.
     */
    public static void injectPresenter(CardInfoNowTimeFragment instance, CardInfoNowTimePresenter nowTimePresenter) {
        instance.nowTimePresenter = nowTimePresenter;
    }

    public static void injectAdapter(CardInfoNowTimeFragment instance, TimeCardAdapter cardAdapter) {
        instance.cardAdapter = cardAdapter;
    }
}
