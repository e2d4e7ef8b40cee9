/*
 * Lists one inject overload for each fragment type, sixteen in all, and FragmentComponent
 * implements each one by building and setting that fragment's presenters. Java picks the overload
 * from the argument's static type at compile time. A caller holding a fragment as a general
 * Fragment reference must cast it to the concrete class before calling inject. Adding a fragment
 * means adding an overload here and an implementing method in FragmentComponent.
 */
package app.di;

import com.sysavex.rnting.ui.fragment.CardInfoNowFragment;
import com.sysavex.rnting.ui.fragment.CardInfoNowTimeFragment;
import com.sysavex.rnting.ui.fragment.CardInfoOldFragment;
import com.sysavex.rnting.ui.fragment.FrgParkAppointmengRecordOne;
import com.sysavex.rnting.ui.fragment.FrgParkAppointmengRecordThree;
import com.sysavex.rnting.ui.fragment.FrgParkAppointmengRecordTwo;
import com.sysavex.rnting.ui.fragment.Frg_Message_One;
import com.sysavex.rnting.ui.fragment.Frg_Message_Three;
import com.sysavex.rnting.ui.fragment.Frg_Message_Two;
import com.sysavex.rnting.ui.fragment.Frg_ParkRecordBack;
import com.sysavex.rnting.ui.fragment.Frg_ParkRecordBackForScan;
import com.sysavex.rnting.ui.fragment.Frg_ParkRecordFinsh;
import com.sysavex.rnting.ui.fragment.Frg_ParkRecordParking;
import com.sysavex.rnting.ui.fragment.Frg_ParkRecordParkingForScan;
import com.sysavex.rnting.ui.fragment.Frg_Park_Info_One;
import com.sysavex.rnting.ui.fragment.NearByMapFragment;

/**
 * Each overload returns nothing; the fragment is filled in place.
 */
public interface FragmentInjector {
    void inject(FrgParkAppointmengRecordTwo frgParkAppointmengRecordTwo);

    void inject(CardInfoNowFragment cardInfoNowFragment);

    void inject(Frg_Message_One frg_Message_One);

    void inject(Frg_ParkRecordBackForScan frg_ParkRecordBackForScan);

    void inject(FrgParkAppointmengRecordThree frgParkAppointmengRecordThree);

    void inject(CardInfoNowTimeFragment cardInfoNowTimeFragment);

    void inject(Frg_ParkRecordParkingForScan frg_ParkRecordParkingForScan);

    void inject(NearByMapFragment nearByMapFragment);

    void inject(Frg_ParkRecordFinsh frg_ParkRecordFinsh);

    void inject(Frg_ParkRecordBack frg_ParkRecordBack);

    void inject(FrgParkAppointmengRecordOne frgParkAppointmengRecordOne);

    void inject(Frg_Message_Two frg_Message_Two);

    void inject(Frg_ParkRecordParking frg_ParkRecordParking);

    void inject(Frg_Message_Three frg_Message_Three);

    void inject(Frg_Park_Info_One frg_Park_Info_One);

    void inject(CardInfoOldFragment cardInfoOldFragment);
}
