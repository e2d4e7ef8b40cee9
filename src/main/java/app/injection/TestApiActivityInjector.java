package app.injection;

import com.sysavex.rnting.ui.activity.TestApiActivity;

import app.presenter.AccountPresenter2;
import app.presenter.FeedbackPresenter;
import app.presenter.PaymentPresenter2;

public final class TestApiActivityInjector implements c6.a_2<TestApiActivity> {
  /**
   * Stores the account presenter; null is stored as is.
   */
  public static void injectFirstField(TestApiActivity instance, AccountPresenter2 accountPresenter) {
    instance.accountPresenter = accountPresenter;
  }

  /**
   * Stores the PaymentPresenter2 into bizPresenter; null is stored as is.
   */
  public static void injectSecondField(TestApiActivity instance, PaymentPresenter2 bizPresenter) {
    instance.bizPresenter = bizPresenter;
  }

  /**
   * Stores the FeedbackPresenter into suggestPresenter, unchecked.
   */
  public static void injectThirdField(TestApiActivity instance, FeedbackPresenter suggestPresenter) {
    instance.suggestPresenter = suggestPresenter;
  }
}
