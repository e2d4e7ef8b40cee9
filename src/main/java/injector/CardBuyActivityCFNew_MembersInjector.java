/*
 * Three static setters each write one collaborator into its own field of the activity. The method
 * names differ from the field names, so go by the assignments when wiring or renaming them.
 */
package injector;

import com.sysavex.rnting.ui.activity.CardBuyActivityCFNew;

import app.presenter.CardPresenter;
import presenter.CardQueryPresenter;
import app.presenter.PaymentPresenter;

/**
 * Field setters for CardBuyActivityCFNew, called by app.di.ActivityComponentImpl.
 */
public final class CardBuyActivityCFNew_MembersInjector {
    /**
     * Stores the CardQueryPresenter, which comes from the presenter package rather than
     * app.presenter, in queryPresenter.
     */
    public static void injectCardBuyCFNewPresenter(CardBuyActivityCFNew instance, CardQueryPresenter queryPresenter) {
        instance.queryPresenter = queryPresenter;
    }

    /**
     * The CardPresenter ends up in cardPresenter.
     */
    public static void injectCardBuyCFPresenter(CardBuyActivityCFNew instance, CardPresenter cardPresenter) {
        instance.cardPresenter = cardPresenter;
    }

    /**
     * The PaymentPresenter ends up in payPresenter.
     */
    public static void injectCardPayPresenter(CardBuyActivityCFNew instance, PaymentPresenter payPresenter) {
        instance.payPresenter = payPresenter;
    }
}
