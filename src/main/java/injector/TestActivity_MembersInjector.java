/*
 * Injects a VipInvoicePresenter into the screen by plain field assignment, so the field's type
 * must accept that presenter class.
 */
package injector;

import com.sysavex.rnting.ui.activity.TestActivity;

import app.presenter.VipInvoicePresenter;

/**
 * Field setters for TestActivity, called by app.di.ActivityComponentImpl.
 */
public final class TestActivity_MembersInjector {
    public static void injectPresenter(TestActivity instance, VipInvoicePresenter presenter) {
        instance.presenter = presenter;
    }
}
