package app.injection;

import com.sysavex.rnting.ui.activity.CardBuyActivity;

import app.adapter.CarNumAdapter;

import app.presenter.CarQueryPresenter3;
import app.presenter.PaymentPresenter;
import app.presenter.VipCardPresenter2;

/**
 * Four independent setters on distinct fields; call order does not change the result.
 */
public final class CardBuyActivityInjector implements c6.a_2<CardBuyActivity> {
  public static void injectFirstField(CardBuyActivity instance, CarQueryPresenter3 presenter) {
    instance.presenter = presenter;
  }

  /**
   * Adapter and presenters share this injector; each setter overwrites only its field.
   */
  public static void injectSecondField(CardBuyActivity instance, CarNumAdapter carAdapter) {
    instance.carAdapter = carAdapter;
  }

  public static void injectThirdField(CardBuyActivity instance, PaymentPresenter payPresenter) {
    instance.payPresenter = payPresenter;
  }

  /**
   * Stores the VipCardPresenter2 into orderPresenter, unchecked.
   */
  public static void injectFourthField(CardBuyActivity instance, VipCardPresenter2 orderPresenter) {
    instance.orderPresenter = orderPresenter;
  }
}
