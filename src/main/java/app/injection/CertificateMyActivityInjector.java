package app.injection;

import com.sysavex.rnting.ui.activity.CertificateMyActivity;

import app.presenter.CertificatePresenter;

public final class CertificateMyActivityInjector implements c6.a_2<CertificateMyActivity> {
  /**
   * Plain field assignment; the argument, null included, is stored unchecked.
   */
  public static void injectField(CertificateMyActivity instance, CertificatePresenter presenter) {
    instance.presenter = presenter;
  }
}
