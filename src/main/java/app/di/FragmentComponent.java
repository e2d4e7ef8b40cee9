/*
 * Fills the presenter and adapter fields of sixteen fragment types from an AppComponent. Each
 * public inject overload forwards to a matching injectX method, which calls a getter to build a
 * fresh presenter and hands it to that fragment's static injector class; three card fragments also
 * receive a newly constructed adapter. Every getter reads the context and one or two repositories
 * from the AppComponent at call time and checks them for null, so the component keeps no state
 * beyond that reference. Presenters are never shared between fragments or between two injections
 * of the same fragment.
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

import dagger.internal.Preconditions;

import app.presenter.UserVipCardsPresenter;
import app.presenter.PotInfoPresenter;
import app.presenter.AppointmentPresenter3;
import app.presenter.LocationPresenter;
import app.presenter.AppointmentRecordPresenter;
import app.presenter.AppointmentRecordPresenter2;
import app.presenter.ParkForecastPresenter;
import app.presenter.MessagePushPresenter;
import app.presenter.ParkingRecordPresenter2;
import app.presenter.CarParkingRecordPresenter;
import app.presenter.ParkMapPresenter;
import app.presenter.ParkingOrderPresenter;
import app.presenter.VipAreaCardPresenter2;
import app.presenter.CouponPaymentPresenter;
import app.presenter.ParkingRecordPresenter3;
import app.presenter.CardInfoNowTimePresenter;

import app.adapter.AreaCardAdapter;
import app.adapter.TimeCardAdapter;
import app.adapter.VipCardAdapter;

import injector.CardInfoNowFragmentInjector;
import injector.CardInfoNowTimeFragmentInjector;
import injector.CardInfoOldFragmentInjector;
import injector.FrgParkAppointmengRecordOneInjector;
import injector.FrgParkAppointmengRecordThreeInjector;
import injector.FrgParkAppointmengRecordTwoInjector;
import injector.Frg_Message_OneInjector;
import injector.Frg_Message_ThreeInjector;
import injector.Frg_Message_TwoInjector;
import injector.Frg_ParkRecordBackInjector;
import injector.Frg_ParkRecordBackForScanInjector;
import injector.Frg_ParkRecordFinishInjector;
import injector.Frg_ParkRecordParkingInjector;
import injector.Frg_ParkRecordParkingForScanInjector;
import injector.Frg_Park_Info_OneInjector;
import injector.NearByMapFragmentInjector;

import module.ActivityModule;

public final class FragmentComponent implements FragmentInjector {
    /**
     * This is the only state, and every presenter getter reads from it on each call, so presenters
     * share only what the AppComponent returns.
     */
    public final AppComponent appComponent;

    /**
     * Accepts null without a check, because the builder is what enforces a non-null AppComponent.
     * A null here fails with NullPointerException only when a getter first runs.
     */
    public FragmentComponent(AppComponent appComponent) {
        this.appComponent = appComponent;
    }

    public static FragmentComponentBuilder newBuilder() {
        return new FragmentComponentBuilder();
    }

    /**
     * Serves all three message fragments, but each call builds a new instance. Injecting
     * Frg_Message_One and then Frg_Message_Two gives two distinct presenters over the same
     * ApiClient whenever the AppComponent returns one instance, as ApplicationComponent does.
     * Throws NullPointerException if either dependency comes back null.
     */
    public final MessagePushPresenter getMessagePushPresenter() {
        return new MessagePushPresenter(Preconditions.checkNotNullFromComponent(appComponent.getRepositoryThree()),
                Preconditions.checkNotNullFromComponent(appComponent.getContext()));
    }
    /**
     * Returns the fragment it was given, so calls can be chained. The presenter is built before
     * the injector call, so a null dependency leaves the fragment untouched.
     */
    public final Frg_Message_One injectFrg_Message_One(Frg_Message_One instance) {
        Frg_Message_OneInjector.injectPresenter(instance, getMessagePushPresenter());
        return instance;
    }
    public final Frg_Message_Two injectFrg_Message_Two(Frg_Message_Two instance) {
        Frg_Message_TwoInjector.injectPresenter(instance, getMessagePushPresenter());
        return instance;
    }
    public final Frg_Message_Three injectFrg_Message_Three(Frg_Message_Three instance) {
        Frg_Message_ThreeInjector.injectPresenter(instance, getMessagePushPresenter());
        return instance;
    }
    /**
     * Takes the context first, then the ApiClient, then the StatisticalRepository. Constructors in
     * this file differ on whether the context comes first, so any edit must follow each
     * constructor's own order.
     */
    public final ParkMapPresenter getParkMapPresenter() {
        return new ParkMapPresenter(Preconditions.checkNotNullFromComponent(appComponent.getContext()),
                Preconditions.checkNotNullFromComponent(appComponent.getRepositoryThree()),
                Preconditions.checkNotNullFromComponent(appComponent.getRepositoryTwo()));
    }

    /**
     * Needs only the context, unlike the other getters here.
     */
    public final LocationPresenter getLocationPresenter() {
        return new LocationPresenter(Preconditions.checkNotNullFromComponent(appComponent.getContext()));
    }
    /**
     * Sets the location presenter first. If building the map presenter then throws, the fragment
     * already holds a location presenter but no map presenter.
     */
    public final NearByMapFragment injectNearByMapFragment(NearByMapFragment instance) {
        NearByMapFragmentInjector.injectLocationPresenter(instance, getLocationPresenter());
        NearByMapFragmentInjector.injectMapPresenter(instance, getParkMapPresenter());
        return instance;
    }

    /**
     * Used only by FrgParkAppointmengRecordOne. The three appointment record fragments each get a
     * different presenter class, all built on the ApiClient and the context.
     */
    public final AppointmentPresenter3 getAppointmentPresenter3() {
        return new AppointmentPresenter3(Preconditions.checkNotNullFromComponent(appComponent.getRepositoryThree()),
                Preconditions.checkNotNullFromComponent(appComponent.getContext()));
    }

    public final FrgParkAppointmengRecordOne injectFrgParkAppointmengRecordOne(FrgParkAppointmengRecordOne instance) {
        FrgParkAppointmengRecordOneInjector.injectPresenter(instance, getAppointmentPresenter3());
        return instance;
    }
    public final AppointmentRecordPresenter getAppointmentRecordPresenter() {
        return new AppointmentRecordPresenter(Preconditions.checkNotNullFromComponent(appComponent.getRepositoryThree()), Preconditions.checkNotNullFromComponent(appComponent.getContext()));
    }
    public final FrgParkAppointmengRecordThree injectFrgParkAppointmengRecordThree(FrgParkAppointmengRecordThree instance) {
        FrgParkAppointmengRecordThreeInjector.injectPresenter(instance, getAppointmentRecordPresenter());
        return instance;
    }
    public final AppointmentRecordPresenter2 getAppointmentRecordPresenter2() {
        return new AppointmentRecordPresenter2(Preconditions.checkNotNullFromComponent(appComponent.getRepositoryThree()), Preconditions.checkNotNullFromComponent(appComponent.getContext()));
    }
    /**
     * The pairing does not follow the numbers: Record Two gets AppointmentRecordPresenter2, while
     * Record Three gets AppointmentRecordPresenter.
     */
    public final FrgParkAppointmengRecordTwo injectFrgParkAppointmengRecordTwo(FrgParkAppointmengRecordTwo instance) {
        FrgParkAppointmengRecordTwoInjector.injectPresenter(instance, getAppointmentRecordPresenter2());
        return instance;
    }

    /**
     * Paired with getParkForecastPresenter for Frg_Park_Info_One. This one reads the ApiClient and
     * the forecast one reads the StatisticalRepository, so that fragment works with two different
     * clients.
     */
    public final PotInfoPresenter getPotInfoPresenter() {
        return new PotInfoPresenter(Preconditions.checkNotNullFromComponent(appComponent.getRepositoryThree()),
                Preconditions.checkNotNullFromComponent(appComponent.getContext()));
    }
    public final ParkForecastPresenter getParkForecastPresenter() {
        return new ParkForecastPresenter(Preconditions.checkNotNullFromComponent(appComponent.getRepositoryTwo()),
                Preconditions.checkNotNullFromComponent(appComponent.getContext()));
    }
    /**
     * Sets the pot info presenter before the detail presenter, and the forecast presenter goes
     * into the detail slot.
     */
    public final Frg_Park_Info_One injectFrg_Park_Info_One(Frg_Park_Info_One instance) {
        Frg_Park_Info_OneInjector.injectPotInfoPresenter(instance, getPotInfoPresenter());
        Frg_Park_Info_OneInjector.injectDetailPresenter(instance, getParkForecastPresenter());
        return instance;
    }


    /**
     * The five park record fragments each get a different presenter class, all on the ApiClient
     * and the context. Back uses ParkingRecordPresenter2, BackForScan uses
     * CarParkingRecordPresenter, Finsh uses ParkingOrderPresenter, Parking uses
     * CouponPaymentPresenter and ParkingForScan uses ParkingRecordPresenter3.
     */
    public final ParkingRecordPresenter2 getParkingRecordPresenter2() {
        return new ParkingRecordPresenter2(Preconditions.checkNotNullFromComponent(appComponent.getRepositoryThree()),
                Preconditions.checkNotNullFromComponent(appComponent.getContext()));
    }
    public final Frg_ParkRecordBack injectFrg_ParkRecordBack(Frg_ParkRecordBack instance) {
        Frg_ParkRecordBackInjector.injectPresenter(instance, getParkingRecordPresenter2());
        return instance;
    }
    public final CarParkingRecordPresenter getCarParkingRecordPresenter() {
        return new CarParkingRecordPresenter(Preconditions.checkNotNullFromComponent(appComponent.getRepositoryThree()),
                Preconditions.checkNotNullFromComponent(appComponent.getContext()));
    }
    public final Frg_ParkRecordBackForScan injectFrg_ParkRecordBackForScan(Frg_ParkRecordBackForScan instance) {
        Frg_ParkRecordBackForScanInjector.injectPresenter(instance, getCarParkingRecordPresenter());
        return instance;
    }

    public final ParkingOrderPresenter getParkingOrderPresenter() {
        return new ParkingOrderPresenter(Preconditions.checkNotNullFromComponent(appComponent.getRepositoryThree()),
                Preconditions.checkNotNullFromComponent(appComponent.getContext()));
    }
    /**
     * The method name reads Finish while the fragment type is Frg_ParkRecordFinsh;
     * inject(Frg_ParkRecordFinsh) is what reaches it.
     */
    public final Frg_ParkRecordFinsh injectFrg_ParkRecordFinish(Frg_ParkRecordFinsh instance) {
        Frg_ParkRecordFinishInjector.injectPresenter(instance, getParkingOrderPresenter());
        return instance;
    }
    public final CouponPaymentPresenter getCouponPaymentPresenter() {
        return new CouponPaymentPresenter(Preconditions.checkNotNullFromComponent(appComponent.getRepositoryThree()),
                Preconditions.checkNotNullFromComponent(appComponent.getContext()));
    }
    public final Frg_ParkRecordParking injectFrg_ParkRecordParking(Frg_ParkRecordParking instance) {
        Frg_ParkRecordParkingInjector.injectPresenter(instance, getCouponPaymentPresenter());
        return instance;
    }
    public final ParkingRecordPresenter3 getParkingRecordPresenter3() {
        return new ParkingRecordPresenter3(Preconditions.checkNotNullFromComponent(appComponent.getRepositoryThree()),
                Preconditions.checkNotNullFromComponent(appComponent.getContext()));
    }
    public final Frg_ParkRecordParkingForScan injectFrg_ParkRecordParkingForScan(Frg_ParkRecordParkingForScan instance) {
        Frg_ParkRecordParkingForScanInjector.injectPresenter(instance, getParkingRecordPresenter3());
        return instance;
    }
    /**
     * Builds VipAreaCardPresenter2 whatever the getter name says. Like the two card getters below,
     * it takes the context first and the ApiClient second.
     */
    public final VipAreaCardPresenter2 getVipAreaCardPresenter() {
        return new VipAreaCardPresenter2(Preconditions.checkNotNullFromComponent(appComponent.getContext()),
                Preconditions.checkNotNullFromComponent(appComponent.getRepositoryThree()));
    }
    /**
     * Each injection also gets a new AreaCardAdapter built here with no arguments, so adapters are
     * never reused across fragment instances.
     */
    public final CardInfoNowFragment injectCardInfoNowFragment(CardInfoNowFragment instance) {
        CardInfoNowFragmentInjector.injectPresenter(instance, getVipAreaCardPresenter());
        CardInfoNowFragmentInjector.injectAdapter(instance, new AreaCardAdapter());
        return instance;
    }
    public final CardInfoNowTimePresenter getCardTimePresenter() {
        return new CardInfoNowTimePresenter(Preconditions.checkNotNullFromComponent(appComponent.getContext()),
                Preconditions.checkNotNullFromComponent(appComponent.getRepositoryThree()));
    }
    /**
     * Pairs the time card presenter with a fresh TimeCardAdapter, and sets the presenter before
     * the adapter.
     */
    public final CardInfoNowTimeFragment injectCardInfoNowTimeFragment(CardInfoNowTimeFragment instance) {
        CardInfoNowTimeFragmentInjector.injectPresenter(instance, getCardTimePresenter());
        CardInfoNowTimeFragmentInjector.injectAdapter(instance, new TimeCardAdapter());
        return instance;
    }
    public final UserVipCardsPresenter getUserVipCardsPresenter() {
        return new UserVipCardsPresenter(Preconditions.checkNotNullFromComponent(appComponent.getContext()),
                Preconditions.checkNotNullFromComponent(appComponent.getRepositoryThree()));
    }
    /**
     * Follows the same pattern for the old card list: a UserVipCardsPresenter plus a new
     * VipCardAdapter.
     */
    public final CardInfoOldFragment injectCardInfoOldFragment(CardInfoOldFragment instance) {
        CardInfoOldFragmentInjector.injectPresenter(instance, getUserVipCardsPresenter());
        CardInfoOldFragmentInjector.injectAdapter(instance, new VipCardAdapter());
        return instance;
    }

    /**
     * These overloads implement FragmentInjector and only forward, dropping the returned instance.
     * Their order differs from the injectX methods above, but each one maps to the fragment of its
     * parameter type.
     */
    @Override
    public void inject(FrgParkAppointmengRecordTwo frgParkAppointmengRecordTwo) {
        injectFrgParkAppointmengRecordTwo(frgParkAppointmengRecordTwo);
    }

    @Override
    public void inject(CardInfoNowFragment cardInfoNowFragment) {
        injectCardInfoNowFragment(cardInfoNowFragment);
    }

    @Override
    public void inject(Frg_Message_One frg_Message_One) {
        injectFrg_Message_One(frg_Message_One);
    }

    @Override
    public void inject(Frg_ParkRecordBackForScan frg_ParkRecordBackForScan) {
        injectFrg_ParkRecordBackForScan(frg_ParkRecordBackForScan);
    }

    @Override
    public void inject(FrgParkAppointmengRecordThree frgParkAppointmengRecordThree) {
        injectFrgParkAppointmengRecordThree(frgParkAppointmengRecordThree);
    }

    @Override
    public void inject(CardInfoNowTimeFragment cardInfoNowTimeFragment) {
        injectCardInfoNowTimeFragment(cardInfoNowTimeFragment);
    }

    @Override
    public void inject(Frg_ParkRecordParkingForScan frg_ParkRecordParkingForScan) {
        injectFrg_ParkRecordParkingForScan(frg_ParkRecordParkingForScan);
    }

    @Override
    public void inject(NearByMapFragment nearByMapFragment) {
        injectNearByMapFragment(nearByMapFragment);
    }

    @Override
    public void inject(Frg_ParkRecordFinsh frg_ParkRecordFinsh) {
        injectFrg_ParkRecordFinish(frg_ParkRecordFinsh);
    }

    @Override
    public void inject(Frg_ParkRecordBack frg_ParkRecordBack) {
        injectFrg_ParkRecordBack(frg_ParkRecordBack);
    }

    @Override
    public void inject(FrgParkAppointmengRecordOne frgParkAppointmengRecordOne) {
        injectFrgParkAppointmengRecordOne(frgParkAppointmengRecordOne);
    }

    @Override
    public void inject(Frg_Message_Two frg_Message_Two) {
        injectFrg_Message_Two(frg_Message_Two);
    }

    @Override
    public void inject(Frg_ParkRecordParking frg_ParkRecordParking) {
        injectFrg_ParkRecordParking(frg_ParkRecordParking);
    }

    @Override
    public void inject(Frg_Message_Three frg_Message_Three) {
        injectFrg_Message_Three(frg_Message_Three);
    }

    @Override
    public void inject(Frg_Park_Info_One frg_Park_Info_One) {
        injectFrg_Park_Info_One(frg_Park_Info_One);
    }

    @Override
    public void inject(CardInfoOldFragment cardInfoOldFragment) {
        injectCardInfoOldFragment(cardInfoOldFragment);
    }

    /**
     * Needs only an AppComponent, because every dependency comes from it.
     */
    public static final class FragmentComponentBuilder {
        public AppComponent appComponent;

        public FragmentComponentBuilder() {
        }

        public FragmentComponentBuilder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        @Deprecated
        public FragmentComponentBuilder activityModule(ActivityModule activityModule) {
            Preconditions.checkNotNull(activityModule);
            return this;
        }

        /**
         * Throws IllegalStateException when appComponent is unset. It returns only the
         * FragmentInjector view, so callers can reach the inject overloads but not the getters
         * without a cast.
         */
        public FragmentInjector build() {
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            return new FragmentComponent(appComponent);
        }
    }

}
