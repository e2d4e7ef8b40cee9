/*
 * Supplies a TestApiActivity with an AccountPresenter2, a FeedbackPresenter and a
 * PaymentPresenter2. The constructor stores one provider per presenter. injectMembers draws a
 * value from each and passes it through a static setter that writes one public field of the
 * activity.
 */
package app.injection;

import com.sysavex.rnting.ui.activity.TestApiActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.presenter.AccountPresenter2;
import app.presenter.FeedbackPresenter;
import app.presenter.PaymentPresenter2;

/**
 * Field setters for TestApiActivity. app.di.ActivityComponentImpl calls the static ones; an
 * instance fills every field from its providers.
 */
public final class TestApiActivityInjector implements MembersInjector<TestApiActivity> {
  private final Provider<AccountPresenter2> accountPresenterProvider;
  private final Provider<FeedbackPresenter> suggestPresenterProvider;
  private final Provider<PaymentPresenter2> bizPresenterProvider;

  public TestApiActivityInjector(
      Provider<AccountPresenter2> accountPresenterProvider,
      Provider<FeedbackPresenter> suggestPresenterProvider,
      Provider<PaymentPresenter2> bizPresenterProvider) {
    this.accountPresenterProvider = accountPresenterProvider;
    this.suggestPresenterProvider = suggestPresenterProvider;
    this.bizPresenterProvider = bizPresenterProvider;
  }

  @Override
  public void injectMembers(TestApiActivity instance) {
    // Fields are set in the order accountPresenter, suggestPresenter, bizPresenter; a throwing
    // provider stops the sequence at the point where it fails.
    injectAccountPresenter(instance, accountPresenterProvider.get());
    injectSuggestPresenter(instance, suggestPresenterProvider.get());
    injectOutAndPayPresenter(instance, bizPresenterProvider.get());
  }

  public static void injectAccountPresenter(TestApiActivity instance, AccountPresenter2 accountPresenter) {
    instance.accountPresenter = accountPresenter;
  }

  public static void injectSuggestPresenter(TestApiActivity instance, FeedbackPresenter suggestPresenter) {
    instance.suggestPresenter = suggestPresenter;
  }

  /**
   * This setter writes bizPresenter, taking the PaymentPresenter2 from bizPresenterProvider;
   * injectSuggestPresenter likewise stores the FeedbackPresenter in suggestPresenter.
   */
  public static void injectOutAndPayPresenter(TestApiActivity instance, PaymentPresenter2 bizPresenter) {
    instance.bizPresenter = bizPresenter;
  }
}
