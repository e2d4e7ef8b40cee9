package app.injection;

import com.sysavex.rnting.ui.activity.CertificateMyActivity;

import dagger.MembersInjector;

import javax.inject.Provider;

import app.presenter.CertificatePresenter;

/**
 * Field setters for CertificateMyActivity. app.di.ActivityComponentImpl calls the static ones; an
 * instance fills every field from its providers.
 */
public final class CertificateMyActivityInjector implements MembersInjector<CertificateMyActivity> {
  private final Provider<CertificatePresenter> presenterProvider;

  public CertificateMyActivityInjector(Provider<CertificatePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  @Override
  public void injectMembers(CertificateMyActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CertificateMyActivity instance, CertificatePresenter presenter) {
    instance.presenter = presenter;
  }
}
