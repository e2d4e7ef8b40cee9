/*
 * A single static setter writes an EtcTicketPresenter into the activity's presenter field, the
 * same type that AddPayOkActivity receives.
 */
package injector;

import com.sysavex.rnting.ui.activity.CommonSettingActivity;

import app.presenter.EtcTicketPresenter;

/**
 * Field setters for CommonSettingActivity, called by app.di.ActivityComponentImpl.
 */
public final class CommonSettingActivity_MembersInjector {
    public static void injectPresenter(CommonSettingActivity instance, EtcTicketPresenter presenter) {
        instance.presenter = presenter;
    }
}
