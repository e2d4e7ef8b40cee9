/*
 * Three static setters fill one field each. They share no state and need no particular call order.
 */
package injector;

import com.sysavex.rnting.ui.activity.CardBuyActivityCF;

import app.presenter.CarQueryPresenter3;
import app.presenter.CardPresenter;
import app.presenter.PaymentPresenter;

/**
 * Field setters for CardBuyActivityCF, called by app.di.ActivityComponentImpl.
 */
public final class CardBuyActivityCF_MembersInjector {
    /**
     * Although the method is named for car plates, the CarQueryPresenter3 is stored in
     * buyPresenter.
     */
    public static void injectCarPlatePresenter(CardBuyActivityCF instance, CarQueryPresenter3 buyPresenter) {
        instance.buyPresenter = buyPresenter;
    }

    /**
     * The CardPresenter lands in payPresenter, while the PaymentPresenter below lands in
     * orderPresenter; keep these apart when editing the activity.
     */
    public static void injectCardBuyCFPresenter(CardBuyActivityCF instance, CardPresenter payPresenter) {
        instance.payPresenter = payPresenter;
    }

    public static void injectCardPayPresenter(CardBuyActivityCF instance, PaymentPresenter orderPresenter) {
        instance.orderPresenter = orderPresenter;
    }
}
