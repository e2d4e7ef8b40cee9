/*
 * Wires four collaborators into a CardBuyActivity: a CarNumAdapter, a CarQueryPresenter3, a
 * VipCardPresenter2 and a PaymentPresenter. The constructor stores one provider per field.
 * injectMembers fetches from each provider in turn and hands the result to a static setter that
 * writes one public field of the activity.
 */
package app.injection;

import com.sysavex.rnting.ui.activity.CardBuyActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.adapter.CarNumAdapter;
import app.presenter.CarQueryPresenter3;
import app.presenter.PaymentPresenter;
import app.presenter.VipCardPresenter2;

/**
 * Field setters for CardBuyActivity. app.di.ActivityComponentImpl calls the static ones; an
 * instance fills every field from its providers.
 */
public final class CardBuyActivityInjector implements MembersInjector<CardBuyActivity> {
  private final Provider<CarNumAdapter> carAdapterProvider;
  private final Provider<CarQueryPresenter3> presenterProvider;
  private final Provider<VipCardPresenter2> orderPresenterProvider;
  private final Provider<PaymentPresenter> payPresenterProvider;

  public CardBuyActivityInjector(
      Provider<CarNumAdapter> carAdapterProvider,
      Provider<CarQueryPresenter3> presenterProvider,
      Provider<VipCardPresenter2> orderPresenterProvider,
      Provider<PaymentPresenter> payPresenterProvider) {
    this.carAdapterProvider = carAdapterProvider;
    this.presenterProvider = presenterProvider;
    this.orderPresenterProvider = orderPresenterProvider;
    this.payPresenterProvider = payPresenterProvider;
  }

  @Override
  public void injectMembers(CardBuyActivity instance) {
    // The order is adapter, plate presenter, card presenter, pay presenter; a provider that throws
    // leaves the earlier fields assigned and the later ones untouched.
    injectAdapter(instance, carAdapterProvider.get());
    injectCarPlatePresenter(instance, presenterProvider.get());
    injectCardPresenter(instance, orderPresenterProvider.get());
    injectCardPayPresenter(instance, payPresenterProvider.get());
  }

  public static void injectAdapter(CardBuyActivity instance, CarNumAdapter carAdapter) {
    instance.carAdapter = carAdapter;
  }

  public static void injectCarPlatePresenter(CardBuyActivity instance, CarQueryPresenter3 presenter) {
    instance.presenter = presenter;
  }

  /**
   * Setter names do not follow field names here: this one writes orderPresenter, fed from
   * orderPresenterProvider, while injectCarPlatePresenter writes presenter.
   */
  public static void injectCardPresenter(CardBuyActivity instance, VipCardPresenter2 orderPresenter) {
    instance.orderPresenter = orderPresenter;
  }

  public static void injectCardPayPresenter(CardBuyActivity instance, PaymentPresenter payPresenter) {
    instance.payPresenter = payPresenter;
  }
}
