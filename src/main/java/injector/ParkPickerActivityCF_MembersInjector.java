/*
 * A static setter writes a VipCardPresenter3 into the activity's presenter field, whereas
 * ParkPickerActivity is given a ParkListPresenter.
 */
package injector;

import com.sysavex.rnting.ui.activity.ParkPickerActivityCF;

import app.presenter.VipCardPresenter3;

/**
 * Field setters for ParkPickerActivityCF, called by app.di.ActivityComponentImpl.
 */
public final class ParkPickerActivityCF_MembersInjector {
    public static void injectPresenter(ParkPickerActivityCF instance, VipCardPresenter3 presenter) {
        instance.presenter = presenter;
    }
}
