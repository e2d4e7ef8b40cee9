/*
 * A single static setter writes a PayPresenter into the activity's presenter field;
 * OutAndPayBackActivity receives PayPresenter2 instead, through its own setter.
 */
package injector;

import com.sysavex.rnting.ui.activity.OutAndPayAppointmengActivity;

import app.presenter.PayPresenter;

/**
 * Field setters for OutAndPayAppointmengActivity, called by app.di.ActivityComponentImpl.
 */
public final class OutAndPayAppointmengActivity_MembersInjector {
    public static void injectPresenter(OutAndPayAppointmengActivity instance, PayPresenter presenter) {
        instance.presenter = presenter;
    }
}
