/*
 * A single static setter stores a ParkingRecordListPresenter in the activity's recordPresenter
 * field, so code in the activity reaches it under that name, not presenter.
 */
package injector;

import com.sysavex.rnting.ui.activity.ParkRecordActivity;

import app.presenter.ParkingRecordListPresenter;

/**
 * Field setters for ParkRecordActivity, called by app.di.ActivityComponentImpl.
 */
public final class ParkRecordActivity_MembersInjector {
    public static void injectPresenter(ParkRecordActivity instance, ParkingRecordListPresenter recordPresenter) {
        instance.recordPresenter = recordPresenter;
    }
}
