/*
 * Four static setters fill four separate fields of the activity: one adapter and three presenters.
 * None of them reads another field, so the component may call them in any order.
 */
package injector;

import com.sysavex.rnting.ui.activity.CardBuyActivityWX;

import app.adapter.CarNumAdapter;
import app.presenter.CarQueryPresenter3;
import app.presenter.PaymentPresenter;
import app.presenter.VipCardPresenter;

/**
 * Field setters for CardBuyActivityWX, called by app.di.ActivityComponentImpl.
 */
public final class CardBuyActivityWX_MembersInjector {
    public static void injectAdapter(CardBuyActivityWX instance, CarNumAdapter carAdapter) {
        instance.carAdapter = carAdapter;
    }

    /**
     * The CarQueryPresenter3 is kept in cardListPresenter, not in a field named after car plates.
     */
    public static void injectCarPlatePresenter(CardBuyActivityWX instance, CarQueryPresenter3 cardListPresenter) {
        instance.cardListPresenter = cardListPresenter;
    }

    /**
     * A VipCardPresenter goes into cardOrderPresenter.
     */
    public static void injectCardBuyWXPresenter(CardBuyActivityWX instance, VipCardPresenter cardOrderPresenter) {
        instance.cardOrderPresenter = cardOrderPresenter;
    }

    /**
     * The PaymentPresenter goes into cardPayPresenter.
     */
    public static void injectCardPayPresenter(CardBuyActivityWX instance, PaymentPresenter cardPayPresenter) {
        instance.cardPayPresenter = cardPayPresenter;
    }
}
