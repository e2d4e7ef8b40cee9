/*
 * Builds the presenters and adapters for the app's activities and fragments, and writes them into
 * each screen through static member setters. A caller gets a Builder from builder(), supplies an
 * ActivityModule and an AppComponent, and build() checks both before the constructor wraps the
 * module's activity provider in DoubleCheck. Each public inject method either forwards to an
 * inject…Members helper or calls a setter directly. For most fields the helper asks a get…
 * factory, which reads context, a repository and sometimes a store from appComponent and passes
 * each through checkNotNullFromComponent. A null from the component therefore throws while the
 * screen is being injected.
 */
package app.di;

import androidx.appcompat.app.AppCompatActivity;

import app.adapter.AccountDetailAdapter;
import app.adapter.ActivityAdapter;
import app.adapter.AppointmentAdapter;
import app.adapter.CarNumAdapter;
import app.adapter.CardListAdapter;
import app.adapter.ChargePriceAdapter;
import app.adapter.ParkListAdapter;
import app.adapter.PettyPayNumAdapter;
import app.adapter.TabPagerAdapter2;
import app.adapter.VipCardAdapter;

import com.sysavex.rnting.ui.activity.AboutUsActivity;
import com.sysavex.rnting.ui.activity.AccountdetailActivity;
import com.sysavex.rnting.ui.activity.AcctActivity;
import com.sysavex.rnting.ui.activity.AddPayActivity;
import com.sysavex.rnting.ui.activity.AddPayETCForFirstActivity;
import com.sysavex.rnting.ui.activity.AddPayOkActivity;
import com.sysavex.rnting.ui.activity.AuthenticationActivity;
import com.sysavex.rnting.ui.activity.BalanceChargeActivity;
import com.sysavex.rnting.ui.activity.BalanceDetialsActivity;
import com.sysavex.rnting.ui.activity.BalanceDetialsForSubActivity;
import com.sysavex.rnting.ui.activity.CarAddActivity;
import com.sysavex.rnting.ui.activity.CarPlateManagerActivity;
import com.sysavex.rnting.ui.activity.CardActivity;
import com.sysavex.rnting.ui.activity.CardBuyActivity;
import com.sysavex.rnting.ui.activity.CardBuyActivityCF;
import com.sysavex.rnting.ui.activity.CardBuyActivityCFNew;
import com.sysavex.rnting.ui.activity.CardBuyActivityWX;
import com.sysavex.rnting.ui.activity.CardInfoActivity;
import com.sysavex.rnting.ui.activity.CardInfoSelectMyActivity;
import com.sysavex.rnting.ui.activity.CardMineActivity;
import com.sysavex.rnting.ui.activity.CardMineInfoActivity;
import com.sysavex.rnting.ui.activity.CertificateMyActivity;
import com.sysavex.rnting.ui.activity.CommonQuestionActivity;
import com.sysavex.rnting.ui.activity.CommonSettingActivity;
import com.sysavex.rnting.ui.activity.CouponPersonActivity;
import com.sysavex.rnting.ui.activity.ExamineActivity;
import com.sysavex.rnting.ui.activity.ExchangeCardActivity;
import com.sysavex.rnting.ui.activity.GetTicketActivityNew;
import com.sysavex.rnting.ui.activity.HomeActivityListActivity;
import com.sysavex.rnting.ui.activity.IntegralDetialsActivity;
import com.sysavex.rnting.ui.activity.LittleCashPriceActivity;
import com.sysavex.rnting.ui.activity.LittleCashWithoutPwdActivity;
import com.sysavex.rnting.ui.activity.LoginActivity;
import com.sysavex.rnting.ui.activity.MessageNewActivity;
import com.sysavex.rnting.ui.activity.ModifyLoginPsdActivity;
import com.sysavex.rnting.ui.activity.ModifyPayPsdActivity;
import com.sysavex.rnting.ui.activity.MyInfoActivity;
import com.sysavex.rnting.ui.activity.NewsListActivity;
import com.sysavex.rnting.ui.activity.OrderDetialsForBackActivity;
import com.sysavex.rnting.ui.activity.OrderDetialsForFinishActivity;
import com.sysavex.rnting.ui.activity.OutAndPayActivity;
import com.sysavex.rnting.ui.activity.OutAndPayAppointmengActivity;
import com.sysavex.rnting.ui.activity.OutAndPayBackActivity;
import com.sysavex.rnting.ui.activity.ParkAppointmentDetialsActivity;
import com.sysavex.rnting.ui.activity.ParkAppointmentListActivity;
import com.sysavex.rnting.ui.activity.ParkAppointmentRecordActivity;
import com.sysavex.rnting.ui.activity.ParkAppointmentResultActivity;
import com.sysavex.rnting.ui.activity.ParkPickerActivity;
import com.sysavex.rnting.ui.activity.ParkPickerActivityCF;
import com.sysavex.rnting.ui.activity.ParkRecordActivity;
import com.sysavex.rnting.ui.activity.ParkRecordActivity2;
import com.sysavex.rnting.ui.activity.ParkReportActivity;
import com.sysavex.rnting.ui.activity.PayOkActivity;
import com.sysavex.rnting.ui.activity.QueryMapActivity;
import com.sysavex.rnting.ui.activity.RegisterActivity;
import com.sysavex.rnting.ui.activity.RemovePayActivity;
import com.sysavex.rnting.ui.activity.RemovePayETCActivity;
import com.sysavex.rnting.ui.activity.ResetPayPwdActivity;
import com.sysavex.rnting.ui.activity.SelfParkActivity;
import com.sysavex.rnting.ui.activity.SelfParkActivity_MembersInjector;
import com.sysavex.rnting.ui.activity.PoiSearchActivity;
import com.sysavex.rnting.ui.activity.PoiSearchActivity_MembersInjector;
import com.sysavex.rnting.ui.activity.VoiceSearch;
import com.sysavex.rnting.ui.activity.VoiceSearch_MembersInjector;
import com.sysavex.rnting.presenter.PoiPresenter;
import com.sysavex.rnting.presenter.VoicePresenter;
import com.sysavex.rnting.ui.activity.ServiceQuestionActivity;
import com.sysavex.rnting.ui.activity.SetLoginPsdForOldUserActivity;
import com.sysavex.rnting.ui.activity.SetPayPsdActivity;
import com.sysavex.rnting.ui.activity.ShareActivity;
import com.sysavex.rnting.ui.activity.ShopCardActivity;
import com.sysavex.rnting.ui.activity.SignInActivity;
import com.sysavex.rnting.ui.activity.SuggestActivity;
import com.sysavex.rnting.ui.activity.SuggestMyActivity;
import com.sysavex.rnting.ui.activity.SuggestResponseActivity;
import com.sysavex.rnting.ui.activity.SuggestTypeActivity;
import com.sysavex.rnting.ui.activity.TempPayActivity;
import com.sysavex.rnting.ui.activity.TestActivity;
import com.sysavex.rnting.ui.activity.TestApiActivity;
import com.sysavex.rnting.ui.activity.TicketAddTaiTouActivity;
import com.sysavex.rnting.ui.activity.TicketCommitActivity;
import com.sysavex.rnting.ui.activity.TicketEditTaiTouActivity;
import com.sysavex.rnting.ui.activity.TicketHistoryActivity;
import com.sysavex.rnting.ui.activity.TicketHistoryDetialsActivity;
import com.sysavex.rnting.ui.activity.TicketSelectActivity;
import com.sysavex.rnting.ui.activity.TicketSelectCommitActivity;
import com.sysavex.rnting.ui.activity.TicketTaiTouActivity;
import com.sysavex.rnting.ui.activity.ViolationsActivity;
import com.sysavex.rnting.ui.activity.ViolationsListActivity;
import com.sysavex.rnting.ui.fragment.Frg_MyInfo_New;
import com.sysavex.rnting.ui.fragment.Frg_Service_new;
import com.sysavex.rnting.ui.fragment.ResetPayPwdCodeGetFragment;
import com.sysavex.rnting.ui.fragment.SetPayPwdCodeGetFragment;
import com.sysavex.rnting.wxapi.WXPayEntryActivity;
import com.sysavex.rnting.ui.navi.DemoGuideActivity;
import com.sysavex.rnting.ui.navi.DemoGuideActivity_MembersInjector;

import fragmentinjector.Frg_MyInfo_New_MembersInjector;
import fragmentinjector.Frg_Service_new_MembersInjector;
import fragmentinjector.ResetPayPwdCodeGetFragment_MembersInjector;

import app.injection.BalanceChargeActivityInjector;
import app.injection.BalanceDetialsActivityInjector;
import app.injection.CardBuyActivityInjector;
import app.injection.CardInfoActivityInjector;
import app.injection.CardInfoSelectMyActivityInjector;
import app.injection.CardMineActivityInjector;
import app.injection.CardMineInfoActivityInjector;
import app.injection.CertificateMyActivityInjector;
import app.injection.MyInfoActivityInjector;
import app.injection.NewsListActivityInjector;
import app.injection.OrderDetialsForBackActivityInjector;
import app.injection.OrderDetialsForFinishActivityInjector;
import app.injection.ParkAppointmentDetialsActivityInjector;
import app.injection.ParkAppointmentListActivityInjector;
import app.injection.ParkAppointmentResultActivityInjector;
import app.injection.PayOkActivityInjector;
import app.injection.QueryMapActivityInjector;
import app.injection.RegisterActivityInjector;
import app.injection.RemovePayActivityInjector;
import app.injection.RemovePayETCActivityInjector;
import app.injection.TestApiActivityInjector;
import app.injection.TicketAddTaiTouActivityInjector;
import app.injection.TicketCommitActivityInjector;
import app.injection.TicketEditTaiTouActivityInjector;

import injector.AccountdetailActivity_MembersInjector;
import injector.AcctActivity_MembersInjector;
import injector.AddPayActivity_MembersInjector;
import injector.AddPayETCForFirstActivity_MembersInjector;
import injector.AddPayOkActivity_MembersInjector;
import injector.AuthenticationActivity_MembersInjector;
import injector.BalanceDetialsForSubActivity_MembersInjector;
import injector.CarAddActivity_MembersInjector;
import injector.CarPlateManagerActivity_MembersInjector;
import injector.CardActivity_MembersInjector;
import injector.CardBuyActivityCFNew_MembersInjector;
import injector.CardBuyActivityCF_MembersInjector;
import injector.CardBuyActivityWX_MembersInjector;
import injector.CommonQuestionActivity_MembersInjector;
import injector.CommonSettingActivity_MembersInjector;
import injector.CouponPersonActivity_MembersInjector;
import injector.ExamineActivity_MembersInjector;
import injector.ExchangeCardActivity_MembersInjector;
import injector.GetTicketActivityNew_MembersInjector;
import injector.HomeActivityListActivity_MembersInjector;
import injector.IntegralDetialsActivity_MembersInjector;
import injector.LittleCashPriceActivity_MembersInjector;
import injector.LittleCashWithoutPwdActivity_MembersInjector;
import injector.LoginActivity_MembersInjector;
import injector.MessageNewActivity_MembersInjector;
import injector.ModifyLoginPsdActivity_MembersInjector;
import injector.ModifyPayPsdActivity_MembersInjector;
import injector.OutAndPayActivity_MembersInjector;
import injector.OutAndPayAppointmengActivity_MembersInjector;
import injector.OutAndPayBackActivity_MembersInjector;
import injector.ParkPickerActivityCF_MembersInjector;
import injector.ParkPickerActivity_MembersInjector;
import injector.ParkRecordActivity2_MembersInjector;
import injector.ParkRecordActivity_MembersInjector;
import injector.ParkReportActivity_MembersInjector;
import injector.ResetPayPwdActivity_MembersInjector;
import injector.ServiceQuestionActivity_MembersInjector;
import injector.SetLoginPsdForOldUserActivity_MembersInjector;
import injector.SetPayPsdActivity_MembersInjector;
import injector.ShareActivity_MembersInjector;
import injector.ShopCardActivity_MembersInjector;
import injector.SignInActivity_MembersInjector;
import injector.SuggestActivity_MembersInjector;
import injector.SuggestMyActivity_MembersInjector;
import injector.SuggestResponseActivity_MembersInjector;
import injector.SuggestTypeActivity_MembersInjector;
import injector.TempPayActivity_MembersInjector;
import injector.TestActivity_MembersInjector;
import injector.TicketHistoryActivity_MembersInjector;
import injector.TicketHistoryDetialsActivity_MembersInjector;
import injector.TicketSelectActivity_MembersInjector;
import injector.TicketSelectCommitActivity_MembersInjector;
import injector.TicketTaiTouActivity_MembersInjector;
import injector.ViolationsActivity_MembersInjector;
import injector.ViolationsListActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import module.ActivityModule;
import module.ActivityModuleFactory;

import app.presenter.AccountDetailPresenter;
import app.presenter.AccountPresenter;
import app.presenter.AccountPresenter2;
import app.presenter.AccountRecordPresenter;
import app.presenter.AcctNoSecretPresenter;
import app.presenter.ActivityPresenter;
import app.presenter.ApiRequestPresenter;
import app.presenter.AppointmentPresenter;
import app.presenter.AppointmentPresenter2;
import app.presenter.AppointmentStatePresenter;
import app.presenter.BasePresenter;
import app.presenter.BerthParkListPresenter;
import app.presenter.CarInfoPresenter;
import app.presenter.CarQueryPresenter;
import app.presenter.CarQueryPresenter2;
import app.presenter.CarQueryPresenter3;
import app.presenter.CardPresenter;
import app.presenter.CertificatePresenter;
import app.presenter.CityPresenter;
import app.presenter.CommonProblemPresenter;
import app.presenter.CustomerSignaturePresenter;
import app.presenter.EtcTicketPresenter;
import app.presenter.FeedbackPresenter;
import app.presenter.FreeParkingPresenter;
import app.presenter.InvoiceHistoryPresenter;
import app.presenter.InvoiceInfoPresenter;
import app.presenter.InvoicePresenter;
import app.presenter.InvoicePresenter2;
import app.presenter.InvoiceSubmitPresenter;
import app.presenter.LocationPresenter3;
import app.presenter.LoginPresenter;
import app.presenter.LoginPresenter2;
import app.presenter.LoginPresenter3;
import app.presenter.MessagePushPresenter;
import app.presenter.ModifyPayPsdPresenter;
import app.presenter.NewsPresenter;
import app.presenter.OrderParkMsgPresenter;
import app.presenter.OrderPresenter;
import app.presenter.OrderPresenter2;
import app.presenter.ParkListPresenter;
import app.presenter.ParkMiscPresenter;
import app.presenter.ParkingActionPresenter;
import app.presenter.ParkingPaymentPresenter;
import app.presenter.ParkingRecordListPresenter;
import app.presenter.ParkingRecordPresenter;
import app.presenter.PayPresenter;
import app.presenter.PayPresenter2;
import app.presenter.PaymentPresenter;
import app.presenter.PaymentPresenter2;
import app.presenter.PersonInfoPresenter;
import app.presenter.PettyPayPresenter;
import app.presenter.PoiMarkerPresenter;
import app.presenter.RechargeCardPresenter;
import app.presenter.RechargePresenter;
import app.presenter.ResponsePresenter;
import app.presenter.SharePresenter;
import app.presenter.SimpleRequestPresenter;
import app.presenter.StatusPresenter;
import app.presenter.SuggestPresenter;
import app.presenter.SuggestPresenter2;
import app.presenter.SuggestionPresenter;
import app.presenter.TicketEditTaiTouPresenter;
import app.presenter.TicketPresenter;
import app.presenter.UnreadCountPresenter;
import app.presenter.UserPresenter;
import app.presenter.VerifyCodePresenter;
import app.presenter.ViolationPresenter;
import app.presenter.VipAreaCardPresenter;
import app.presenter.VipCardPresenter;
import app.presenter.VipCardPresenter2;
import app.presenter.VipCardPresenter3;
import app.presenter.VipInvoicePresenter;
import presenters.SelfParkPresenter;

/**
 * Fills each screen's fields through that screen's _MembersInjector class (app.injection's
 * ActivityInjector for the screens that have one there). Apart from activityProvider, nothing is
 * kept between calls: every presenter and adapter is built anew on each injection. So no two
 * screens share a presenter, and injecting the same activity twice replaces its fields with fresh
 * objects.
 */
public final class ActivityComponentImpl implements ActivityInjector {
    /**
     * Assigned once, by initActivityProvider during construction, and read in only two places:
     * getQueryMapAdapter and inject(PoiSearchActivity). Because it is a DoubleCheck wrapper, the
     * first get() runs the module's factory and every later get() on this component returns that
     * same activity object. So a TabPagerAdapter2 and a PoiPresenter built from one component both
     * hold one activity.
     */
    public Provider<AppCompatActivity> activityProvider;
    /**
     * Final, and set before initActivityProvider runs. Nearly every factory below reads
     * getContext, getRepositoryThree, getRepositoryOne or getStore from it on each call, with
     * nothing cached in this class. Whatever the component returns at the moment of injection is
     * what the new presenter receives.
     */
    public final AppComponent appComponent;

    /**
     * Builder.build null-checks both arguments before calling this, and the constructor itself
     * checks neither. activityProvider must be assigned before any inject method runs, because
     * getQueryMapAdapter and inject(PoiSearchActivity) call get() on it.
     */
    public ActivityComponentImpl(ActivityModule activityModule, AppComponent appComponent) {
        this.appComponent = appComponent;
        initActivityProvider(activityModule, appComponent);
    }

    /**
     * The returned Builder starts with both fields null. Call activityModule and either
     * appComponent or its alias applicationComponent, in any order, before build; otherwise build
     * throws.
     */
    public static Builder builder() {
        return new Builder();
    }

    /**
     * ActivityModuleFactory.provideActivity yields a provider for the module's activity, and
     * DoubleCheck.provider wraps it so the lookup runs at most once per component. Example:
     * injecting QueryMapActivity and then PoiSearchActivity through one component gives
     * TabPagerAdapter2 and PoiPresenter the activity returned by the first get(). A second build
     * produces a second component with its own wrapper and its own lookup.
     */
    public final void initActivityProvider(ActivityModule activityModule, AppComponent appComponent) {
        this.activityProvider = DoubleCheck.provider(ActivityModuleFactory.provideActivity(activityModule));
    }

    /**
     * Like most public entry points below, this forwards to an inject…Members helper. The helper
     * returns the instance it filled, but these void methods drop that value; only the assignments
     * to the screen's fields have an effect.
     */
    @Override // app.di.ActivityInjector
    public void injectLoginActivity(LoginActivity activity) {
        injectLoginMembers(activity);
    }

    @Override // app.di.ActivityInjector
    public void injectPayOkActivity(PayOkActivity activity) {
        injectPayOkMembers(activity);
    }

    @Override // app.di.ActivityInjector
    public void injectViolationsActivity(ViolationsActivity activity) {
        injectViolationsMembers(activity);
    }

    @Override // app.di.ActivityInjector
    public void injectViolationsListActivity(ViolationsListActivity activity) {
        injectViolationsListMembers(activity);
    }

    /**
     * No member is set for this screen: the call returns at once and leaves the activity's fields
     * as they were.
     */
    @Override // app.di.ActivityInjector
    public void injectAboutUsActivity(AboutUsActivity activity) {
    }

    @Override // app.di.ActivityInjector
    public void injectAuthenticationActivity(AuthenticationActivity activity) {
        injectAuthenticationMembers(activity);
    }

    /**
     * As with AboutUsActivity, nothing is built or assigned here. No appComponent getter runs, so
     * this call cannot fail on a null dependency.
     */
    @Override // app.di.ActivityInjector
    public void injectParkAppointmentRecordActivity(ParkAppointmentRecordActivity activity) {
    }

    @Override // app.di.ActivityInjector
    public void injectBalanceDetialsActivity(BalanceDetialsActivity activity) {
        injectBalanceDetialsMembers(activity);
    }

    /**
     * BalanceDetialsForSubActivity gets an AccountRecordPresenter, a different type from the
     * AccountDetailPresenter that BalanceDetialsActivity gets just above.
     */
    @Override // app.di.ActivityInjector
    public void injectBalanceDetialsForSubActivity(BalanceDetialsForSubActivity activity) {
        injectBalanceDetialsForSubMembers(activity);
    }

    @Override // app.di.ActivityInjector
    public void injectResetPayPwdActivity(ResetPayPwdActivity activity) {
        injectResetPayPwdMembers(activity);
    }

    @Override // app.di.ActivityInjector
    public void injectShareActivity(ShareActivity activity) {
        injectShareMembers(activity);
    }

    @Override // app.di.ActivityInjector
    public void injectSignInActivity(SignInActivity activity) {
        injectSignInMembers(activity);
    }

    @Override // app.di.ActivityInjector
    public void injectSuggestActivity(SuggestActivity activity) {
        injectSuggestMembers(activity);
    }

    @Override // app.di.ActivityInjector
    public void injectModifyPayPsdActivity(ModifyPayPsdActivity activity) {
        injectModifyPayPsdMembers(activity);
    }

    @Override // app.di.ActivityInjector
    public void injectAccountdetailActivity(AccountdetailActivity activity) {
        injectAccountdetailMembers(activity);
    }

    @Override // app.di.ActivityInjector
    public void injectAcctActivity(AcctActivity activity) {
        injectAcctMembers(activity);
    }

    @Override // app.di.ActivityInjector
    public void injectAddPayActivity(AddPayActivity activity) {
        injectAddPayMembers(activity);
    }

    @Override // app.di.ActivityInjector
    public void injectAddPayETCForFirstActivity(AddPayETCForFirstActivity activity) {
        injectAddPayETCForFirstMembers(activity);
    }

    @Override // app.di.ActivityInjector
    public void injectAddPayOkActivity(AddPayOkActivity activity) {
        injectAddPayOkMembers(activity);
    }

    @Override // app.di.ActivityInjector
    public void injectBalanceChargeActivity(BalanceChargeActivity activity) {
        injectBalanceChargeMembers(activity);
    }

    @Override // app.di.ActivityInjector
    public void injectCardActivity(CardActivity activity) {
        injectCardMembers(activity);
    }

    @Override // app.di.ActivityInjector
    public void injectCardBuyActivity(CardBuyActivity activity) {
        injectCardBuyMembers(activity);
    }

    @Override // app.di.ActivityInjector
    public void injectCardInfoActivity(CardInfoActivity activity) {
        injectCardInfoMembers(activity);
    }

    @Override // app.di.ActivityInjector
    public void injectCardMineActivity(CardMineActivity activity) {
        injectCardMineMembers(activity);
    }

    @Override // app.di.ActivityInjector
    public void injectCardMineInfoActivity(CardMineInfoActivity activity) {
        injectCardMineInfoMembers(activity);
    }

    @Override // app.di.ActivityInjector
    public void injectCertificateMyActivity(CertificateMyActivity activity) {
        injectCertificateMyMembers(activity);
    }

    @Override // app.di.ActivityInjector
    public void injectCommonQuestionActivity(CommonQuestionActivity activity) {
        injectCommonQuestionMembers(activity);
    }

    @Override // app.di.ActivityInjector
    public void injectCommonSettingActivity(CommonSettingActivity activity) {
        injectCommonSettingMembers(activity);
    }

    @Override // app.di.ActivityInjector
    public void injectCouponPersonActivity(CouponPersonActivity activity) {
        injectCouponPersonMembers(activity);
    }

    @Override // app.di.ActivityInjector
    public void injectExamineActivity(ExamineActivity activity) {
        injectExamineMembers(activity);
    }

    @Override // app.di.ActivityInjector
    public void injectExchangeCardActivity(ExchangeCardActivity activity) {
        injectExchangeCardMembers(activity);
    }

    /**
     * The helper's name drops the New suffix, but it is the only helper that takes a
     * GetTicketActivityNew, and it sets a TicketPresenter.
     */
    @Override // app.di.ActivityInjector
    public void injectGetTicketActivityNew(GetTicketActivityNew activity) {
        injectGetTicketMembers(activity);
    }

    @Override // app.di.ActivityInjector
    public void injectHomeActivityListActivity(HomeActivityListActivity activity) {
        injectHomeActivityListMembers(activity);
    }

    @Override // app.di.ActivityInjector
    public void injectIntegralDetialsActivity(IntegralDetialsActivity activity) {
        injectIntegralDetialsMembers(activity);
    }

    @Override // app.di.ActivityInjector
    public void injectLittleCashPriceActivity(LittleCashPriceActivity activity) {
        injectLittleCashPriceMembers(activity);
    }

    @Override // app.di.ActivityInjector
    public void injectLittleCashWithoutPwdActivity(LittleCashWithoutPwdActivity activity) {
        injectLittleCashWithoutPwdMembers(activity);
    }

    @Override // app.di.ActivityInjector
    public void injectMessageNewActivity(MessageNewActivity activity) {
        injectMessageNewMembers(activity);
    }

    @Override // app.di.ActivityInjector
    public void injectModifyLoginPsdActivity(ModifyLoginPsdActivity activity) {
        injectModifyLoginPsdMembers(activity);
    }

    @Override // app.di.ActivityInjector
    public void injectMyInfoActivity(MyInfoActivity activity) {
        injectMyInfoMembers(activity);
    }

    @Override // app.di.ActivityInjector
    public void injectNewsListActivity(NewsListActivity activity) {
        injectNewsListMembers(activity);
    }

    @Override // app.di.ActivityInjector
    public void injectOrderDetialsForBackActivity(OrderDetialsForBackActivity activity) {
        injectOrderDetialsForBackMembers(activity);
    }

    @Override // app.di.ActivityInjector
    public void injectOrderDetialsForFinishActivity(OrderDetialsForFinishActivity activity) {
        injectOrderDetialsForFinishMembers(activity);
    }

    @Override // app.di.ActivityInjector
    public void injectOutAndPayActivity(OutAndPayActivity activity) {
        injectOutAndPayMembers(activity);
    }

    @Override // app.di.ActivityInjector
    public void injectRegisterActivity(RegisterActivity activity) {
        injectRegisterMembers(activity);
    }

    @Override // app.di.ActivityInjector
    public void injectParkPickerActivity(ParkPickerActivity activity) {
        injectParkPickerMembers(activity);
    }

    @Override // app.di.ActivityInjector
    public void injectSetPayPsdActivity(SetPayPsdActivity activity) {
        injectSetPayPsdMembers(activity);
    }

    @Override // app.di.ActivityInjector
    public void injectShopCardActivity(ShopCardActivity activity) {
        injectShopCardMembers(activity);
    }

    @Override // app.di.ActivityInjector
    public void injectTempPayActivity(TempPayActivity activity) {
        injectTempPayMembers(activity);
    }

    @Override // app.di.ActivityInjector
    public void injectTestActivity(TestActivity activity) {
        injectTestMembers(activity);
    }

    @Override // app.di.ActivityInjector
    public void injectTicketCommitActivity(TicketCommitActivity activity) {
        injectTicketCommitMembers(activity);
    }

    @Override // app.di.ActivityInjector
    public void injectTicketHistoryActivity(TicketHistoryActivity activity) {
        injectTicketHistoryMembers(activity);
    }

    @Override // app.di.ActivityInjector
    public void injectTicketHistoryDetialsActivity(TicketHistoryDetialsActivity activity) {
        injectTicketHistoryDetialsMembers(activity);
    }

    @Override // app.di.ActivityInjector
    public void injectTicketSelectActivity(TicketSelectActivity activity) {
        injectTicketSelectMembers(activity);
    }

    @Override // app.di.ActivityInjector
    public void injectTicketSelectCommitActivity(TicketSelectCommitActivity activity) {
        injectTicketSelectCommitMembers(activity);
    }

    @Override // app.di.ActivityInjector
    public void injectTicketTaiTouActivity(TicketTaiTouActivity activity) {
        injectTicketTaiTouMembers(activity);
    }

    @Override // app.di.ActivityInjector
    public void injectTicketAddTaiTouActivity(TicketAddTaiTouActivity activity) {
        injectTicketAddTaiTouMembers(activity);
    }

    @Override // app.di.ActivityInjector
    public void injectTicketEditTaiTouActivity(TicketEditTaiTouActivity activity) {
        injectTicketEditTaiTouMembers(activity);
    }

    /**
     * ParkRecordActivity2 receives a CarQueryPresenter2, while ParkRecordActivity below receives a
     * ParkingRecordListPresenter. Keep the two overloads apart when editing either one.
     */
    @Override // app.di.ActivityInjector
    public void injectParkRecordActivity2(ParkRecordActivity2 activity) {
        injectParkRecord2Members(activity);
    }

    @Override // app.di.ActivityInjector
    public void injectParkRecordActivity(ParkRecordActivity activity) {
        injectParkRecordMembers(activity);
    }

    @Override // app.di.ActivityInjector
    public void injectParkReportActivity(ParkReportActivity activity) {
        injectParkReportMembers(activity);
    }

    @Override // app.di.ActivityInjector
    public void injectParkAppointmentDetialsActivity(ParkAppointmentDetialsActivity activity) {
        injectParkAppointmentDetialsMembers(activity);
    }

    @Override // app.di.ActivityInjector
    public void injectParkAppointmentListActivity(ParkAppointmentListActivity activity) {
        injectParkAppointmentListMembers(activity);
    }

    @Override // app.di.ActivityInjector
    public void injectParkAppointmentResultActivity(ParkAppointmentResultActivity activity) {
        injectParkAppointmentResultMembers(activity);
    }

    @Override // app.di.ActivityInjector
    public void injectTestApiActivity(TestApiActivity activity) {
        injectTestApiMembers(activity);
    }

    @Override // app.di.ActivityInjector
    public void injectCarAddActivity(CarAddActivity activity) {
        injectCarAddMembers(activity);
    }

    @Override // app.di.ActivityInjector
    public void injectCarPlateManagerActivity(CarPlateManagerActivity activity) {
        injectCarPlateManagerMembers(activity);
    }

    @Override // app.di.ActivityInjector
    public void injectServiceQuestionActivity(ServiceQuestionActivity activity) {
        injectServiceQuestionMembers(activity);
    }

    @Override // app.di.ActivityInjector
    public void injectQueryMapActivity(QueryMapActivity activity) {
        injectQueryMapMembers(activity);
    }

    @Override // app.di.ActivityInjector
    public void injectSuggestMyActivity(SuggestMyActivity activity) {
        injectSuggestMyMembers(activity);
    }

    @Override // app.di.ActivityInjector
    public void injectSuggestTypeActivity(SuggestTypeActivity activity) {
        injectSuggestTypeMembers(activity);
    }

    @Override // app.di.ActivityInjector
    public void injectSuggestResponseActivity(SuggestResponseActivity activity) {
        injectSuggestResponseMembers(activity);
    }

    @Override // app.di.ActivityInjector
    public void injectCardBuyActivityCF(CardBuyActivityCF activity) {
        // CardBuyActivityCF is one of four card-buying screens. Its helper fills three presenters
        // and no adapter, unlike CardBuyActivity and CardBuyActivityWX, which also get a
        // CarNumAdapter.
        injectCardBuyCFMembers(activity);
    }

    @Override // app.di.ActivityInjector
    public void injectOutAndPayBackActivity(OutAndPayBackActivity activity) {
        injectOutAndPayBackMembers(activity);
    }

    @Override // app.di.ActivityInjector
    public void injectOutAndPayAppointmengActivity(OutAndPayAppointmengActivity activity) {
        injectOutAndPayAppointmengMembers(activity);
    }

    @Override // app.di.ActivityInjector
    public void injectRemovePayActivity(RemovePayActivity activity) {
        injectRemovePayMembers(activity);
    }

    @Override // app.di.ActivityInjector
    public void injectRemovePayETCActivity(RemovePayETCActivity activity) {
        injectRemovePayETCMembers(activity);
    }

    @Override // app.di.ActivityInjector
    public void injectParkPickerActivityCF(ParkPickerActivityCF activity) {
        injectParkPickerCFMembers(activity);
    }

    @Override // app.di.ActivityInjector
    public void injectCardBuyActivityCFNew(CardBuyActivityCFNew activity) {
        injectCardBuyCFNewMembers(activity);
    }

    @Override // app.di.ActivityInjector
    public void injectCardInfoSelectMyActivity(CardInfoSelectMyActivity activity) {
        injectCardInfoSelectMyMembers(activity);
    }

    /**
     * The helper is spelled Wx, not WX. It fills a CarNumAdapter and three presenters, in that
     * order.
     */
    @Override // app.di.ActivityInjector
    public void injectCardBuyActivityWX(CardBuyActivityWX activity) {
        injectCardBuyWxMembers(activity);
    }

    /**
     * WXPayEntryActivity gets nothing from this component, so this call leaves it untouched.
     */
    @Override // app.di.ActivityInjector
    public void injectWXPayEntryActivity(WXPayEntryActivity activity) {
    }

    /**
     * This fragment has no member set here, unlike ResetPayPwdCodeGetFragment just below, which
     * receives a LoginPresenter2.
     */
    @Override // app.di.ActivityInjector
    public void injectSetPayPwdCodeGetFragment(SetPayPwdCodeGetFragment fragment) {
    }

    @Override // app.di.ActivityInjector
    public void injectResetPayPwdCodeGetFragment(ResetPayPwdCodeGetFragment fragment) {
        // Fragments go through the same component as activities, so this presenter is built from
        // appComponent in the same way as an activity's.
        injectResetPayPwdCodeGetFragmentMembers(fragment);
    }

    @Override // app.di.ActivityInjector
    public void injectFrgMyInfoNew(Frg_MyInfo_New fragment) {
        // Frg_MyInfo_New and Frg_Service_new take their setters from the fragmentinjector package,
        // not from injector or app.injection.
        injectFrgMyInfoNewMembers(fragment);
    }

    @Override // app.di.ActivityInjector
    public void injectFrgServiceNew(Frg_Service_new fragment) {
        injectFrgServiceNewMembers(fragment);
    }



    /**
     * These four overloads share the name inject and are chosen at compile time by the argument's
     * declared type. A caller holding only an AppCompatActivity reference cannot reach them; it
     * must hold the concrete class.
     */
    @Override // app.di.ActivityInjector
    public void inject(SelfParkActivity activity) {
        injectSelfParkMembers(activity);
    }

    @Override // app.di.ActivityInjector
    public void inject(PoiSearchActivity activity) {
        // There is no helper and no get… factory on this path. PoiPresenter is built inline from
        // activityProvider.get(), the module's memoized activity, so the object it receives comes
        // from the module and not from the activity argument.
        PoiSearchActivity_MembersInjector.injectPoiPresenter(activity, new PoiPresenter(this.activityProvider.get()));
    }

    @Override // app.di.ActivityInjector
    public void inject(VoiceSearch activity) {
        // VoicePresenter takes no arguments, so this path reads neither appComponent nor
        // activityProvider and cannot fail on a null dependency. Each call still builds a new
        // presenter.
        VoiceSearch_MembersInjector.injectVoicePresenter(activity, new VoicePresenter());
    }

    @Override // app.di.ActivityInjector
    public void inject(DemoGuideActivity activity) {
        // DemoGuideActivity's single member is filled through injectLocationNotifyPresenter with a
        // FreeParkingPresenter.
        injectDemoGuideMembers(activity);
    }


    @Override // app.di.ActivityInjector
    public void injectSetLoginPsdForOldUserActivity(SetLoginPsdForOldUserActivity activity) {
        // SetLoginPsdForOldUserActivity receives a ResponsePresenter. Its helper is named
        // injectSetLoginPsdMembers, without the OldUser part.
        injectSetLoginPsdMembers(activity);
    }

    public final ResetPayPwdActivity injectResetPayPwdMembers(ResetPayPwdActivity instance) {
        // Each inject…Members helper from here down sets fields through static setters and returns
        // the object it was given, so a caller may chain on the result. Nothing the helpers build
        // is kept in this component.
        ResetPayPwdActivity_MembersInjector.injectPresenter(instance, getAccountPresenter());
        return instance;
    }

    public final ShareActivity injectShareMembers(ShareActivity instance) {
        // ShareActivity's SharePresenter is built from context and repository, with no store.
        ShareActivity_MembersInjector.injectPresenter(instance, getSharePresenter());
        return instance;
    }

    public final SignInActivity injectSignInMembers(SignInActivity instance) {
        // SignInActivity receives a CustomerSignaturePresenter.
        SignInActivity_MembersInjector.injectPresenter(instance, getSignInPresenter());
        return instance;
    }

    public final SuggestActivity injectSuggestMembers(SuggestActivity instance) {
        // This FeedbackPresenter is one of two built by getSuggestPresenter; TestApiActivity gets
        // its own.
        SuggestActivity_MembersInjector.injectPresenter(instance, getSuggestPresenter());
        return instance;
    }

    public final AcctActivity injectAcctMembers(AcctActivity instance) {
        // AcctActivity receives an AcctNoSecretPresenter, one of the presenters that also takes
        // appComponent's store.
        AcctActivity_MembersInjector.injectPresenter(instance, getAcctPresenter());
        return instance;
    }

    public final AddPayActivity injectAddPayMembers(AddPayActivity instance) {
        // AddPayActivity receives a StatusPresenter built from context, repository and store.
        AddPayActivity_MembersInjector.injectPresenter(instance, getAddPayPresenter());
        return instance;
    }

    public final AddPayETCForFirstActivity injectAddPayETCForFirstMembers(AddPayETCForFirstActivity instance) {
        // AddPayETCForFirstActivity receives a VerifyCodePresenter, built in the same
        // three-argument form.
        AddPayETCForFirstActivity_MembersInjector.injectPresenter(instance, getAddPayETCPresenter());
        return instance;
    }

    public final MessageNewActivity injectMessageNewMembers(MessageNewActivity instance) {
        // MessagePushPresenter is set first, then UnreadCountPresenter. Each factory reads
        // appComponent separately. If the second one throws on a null value, the first presenter
        // stays assigned and the activity is left with only one of its two members.
        MessageNewActivity_MembersInjector.injectMessageNewPresenter(instance, getMessageNewPresenter());
        // Both presenters get the same repository and context objects from appComponent, yet they
        // are separate instances, and this method makes no connection between them.
        MessageNewActivity_MembersInjector.injectMessageListPresenter(instance, getMessageListPresenter());
        return instance;
    }

    public final AddPayOkActivity injectAddPayOkMembers(AddPayOkActivity instance) {
        // AddPayOkActivity receives an EtcTicketPresenter, the same type CommonSettingActivity
        // receives. Each screen still gets its own instance.
        AddPayOkActivity_MembersInjector.injectPresenter(instance, getCommonSettingPresenter());
        return instance;
    }

    public final AuthenticationActivity injectAuthenticationMembers(AuthenticationActivity instance) {
        AuthenticationActivity_MembersInjector.injectPresenter(instance, getAccountPresenter());
        return instance;
    }

    public final BalanceDetialsActivity injectBalanceDetialsMembers(BalanceDetialsActivity instance) {
        // Uses BalanceDetialsActivityInjector from app.injection, not a _MembersInjector class
        // from the injector package. IntegralDetialsActivity gets the same AccountDetailPresenter
        // type through the same factory.
        BalanceDetialsActivityInjector.injectPresenter(instance, getBalanceDetialsPresenter());
        return instance;
    }

    public final BalanceDetialsForSubActivity injectBalanceDetialsForSubMembers(BalanceDetialsForSubActivity instance) {
        BalanceDetialsForSubActivity_MembersInjector.injectPresenter(instance, getBalanceDetialsForSubPresenter());
        return instance;
    }

    public final LoginActivity injectLoginMembers(LoginActivity instance) {
        // LoginActivity receives a LoginPresenter3, whose constructor takes repository, context
        // and store.
        LoginActivity_MembersInjector.injectPresenter(instance, getLoginPresenter());
        return instance;
    }

    public final PayOkActivity injectPayOkMembers(PayOkActivity instance) {
        // PayOkActivity receives a ParkingRecordPresenter, through PayOkActivityInjector in
        // app.injection.
        PayOkActivityInjector.injectPresenter(instance, getPayOkPresenter());
        return instance;
    }

    public final RegisterActivity injectRegisterMembers(RegisterActivity instance) {
        // RegisterActivity receives a LoginPresenter, not the LoginPresenter3 that LoginActivity
        // gets.
        RegisterActivityInjector.injectPresenter(instance, getRegisterPresenter());
        return instance;
    }

    public final NewsListActivity injectNewsListMembers(NewsListActivity instance) {
        // Frg_Service_new also receives a NewsPresenter, built the same way by
        // getServiceNewPresenter. The list screen and the fragment never share an instance.
        NewsListActivityInjector.injectPresenter(instance, getNewsListPresenter());
        return instance;
    }

    public final AccountdetailActivity injectAccountdetailMembers(AccountdetailActivity instance) {
        AccountdetailActivity_MembersInjector.injectPresenter(instance, getAccountPresenter());
        // AccountdetailActivity receives an AccountPresenter2, like ResetPayPwdActivity and
        // AuthenticationActivity, plus its own adapter.
        AccountdetailActivity_MembersInjector.injectAdapter(instance, getAccountdetailAdapter());
        return instance;
    }

    public final MyInfoActivity injectMyInfoMembers(MyInfoActivity instance) {
        // MyInfoActivity gets AccountPresenter, built from context, repository and store. The
        // similarly named AccountPresenter2 used elsewhere takes repository and context only.
        MyInfoActivityInjector.injectPresenter(instance, getMyInfoPresenter());
        return instance;
    }

    public final OrderDetialsForBackActivity injectOrderDetialsForBackMembers(OrderDetialsForBackActivity instance) {
        // Both order-details screens receive an OrderParkMsgPresenter, each its own instance.
        OrderDetialsForBackActivityInjector.injectPresenter(instance, getOrderDetialsPresenter());
        return instance;
    }

    public final CouponPersonActivity injectCouponPersonMembers(CouponPersonActivity instance) {
        // CouponPersonActivity receives a ParkingPaymentPresenter.
        CouponPersonActivity_MembersInjector.injectPresenter(instance, getCouponPersonPresenter());
        return instance;
    }

    public final ExamineActivity injectExamineMembers(ExamineActivity instance) {
        // ExamineActivity receives a CarInfoPresenter.
        ExamineActivity_MembersInjector.injectPresenter(instance, getExaminePresenter());
        return instance;
    }

    public final ExchangeCardActivity injectExchangeCardMembers(ExchangeCardActivity instance) {
        // ExchangeCardActivity gets a RechargePresenter, while ShopCardActivity gets the different
        // RechargeCardPresenter.
        ExchangeCardActivity_MembersInjector.injectPresenter(instance, getExchangeCardPresenter());
        return instance;
    }

    public final GetTicketActivityNew injectGetTicketMembers(GetTicketActivityNew instance) {
        // GetTicketActivityNew receives a TicketPresenter built from repository and context.
        GetTicketActivityNew_MembersInjector.injectPresenter(instance, getGetTicketPresenter());
        return instance;
    }

    public final HomeActivityListActivity injectHomeActivityListMembers(HomeActivityListActivity instance) {
        // The presenter is set first and the adapter second. If getHomeActivityListAdapter throws
        // because the component returns a null context, the ActivityPresenter is already on the
        // activity.
        HomeActivityListActivity_MembersInjector.injectPresenter(instance, getHomeActivityListPresenter());
        // ActivityAdapter is built from context alone and is not handed the presenter. This method
        // does no wiring between the two.
        HomeActivityListActivity_MembersInjector.injectAdapter(instance, getHomeActivityListAdapter());
        return instance;
    }

    public final LittleCashPriceActivity injectLittleCashPriceMembers(LittleCashPriceActivity instance) {
        // PettyPayNumAdapter is built from context only, before the presenter is set.
        LittleCashPriceActivity_MembersInjector.injectAdapter(instance, getLittleCashPriceAdapter());
        // LittleCashPriceActivity and LittleCashWithoutPwdActivity both receive a
        // PettyPayPresenter, separately built. Here the adapter is set before the presenter.
        LittleCashPriceActivity_MembersInjector.injectPresenter(instance, getLittleCashPresenter());
        return instance;
    }

    public final LittleCashWithoutPwdActivity injectLittleCashWithoutPwdMembers(LittleCashWithoutPwdActivity instance) {
        // Only the PettyPayPresenter is set here; this screen gets no adapter.
        LittleCashWithoutPwdActivity_MembersInjector.injectPresenter(instance, getLittleCashPresenter());
        return instance;
    }

    public final OrderDetialsForFinishActivity injectOrderDetialsForFinishMembers(OrderDetialsForFinishActivity instance) {
        OrderDetialsForFinishActivityInjector.injectPresenter(instance, getOrderDetialsPresenter());
        return instance;
    }

    public final QueryMapActivity injectQueryMapMembers(QueryMapActivity instance) {
        // Three members from three sources. LocationPresenter3 is built from context alone,
        // PoiMarkerPresenter from context and repository, and the adapter from activityProvider.
        QueryMapActivityInjector.injectMapPresenter(instance, getMapPresenter());
        // LocationPresenter3 is already assigned when this runs. If getQueryMapPresenter throws on
        // a null repository or context, the map presenter is the only member in place.
        QueryMapActivityInjector.injectQueryMapPresenter(instance, getQueryMapPresenter());
        // This adapter is fed by activityProvider rather than appComponent, so its argument does
        // not go through checkNotNullFromComponent.
        QueryMapActivityInjector.injectAdapter(instance, getQueryMapAdapter());
        return instance;
    }

    public final TicketCommitActivity injectTicketCommitMembers(TicketCommitActivity instance) {
        // TicketCommitActivity receives a plain BasePresenter built from context and repository.
        TicketCommitActivityInjector.injectPresenter(instance, getTicketCommitPresenter());
        return instance;
    }

    public final TicketEditTaiTouActivity injectTicketEditTaiTouMembers(TicketEditTaiTouActivity instance) {
        // TicketEditTaiTouActivity receives a TicketEditTaiTouPresenter.
        TicketEditTaiTouActivityInjector.injectPresenter(instance, getTicketEditTaiTouPresenter());
        return instance;
    }

    public final TicketAddTaiTouActivity injectTicketAddTaiTouMembers(TicketAddTaiTouActivity instance) {
        // TicketAddTaiTouActivity receives an InvoicePresenter2, not the TicketEditTaiTouPresenter
        // of the edit screen.
        TicketAddTaiTouActivityInjector.injectPresenter(instance, getTicketAddTaiTouPresenter());
        return instance;
    }

    public final TicketTaiTouActivity injectTicketTaiTouMembers(TicketTaiTouActivity instance) {
        // TicketTaiTouActivity receives an InvoiceInfoPresenter.
        TicketTaiTouActivity_MembersInjector.injectPresenter(instance, getTicketTaiTouPresenter());
        return instance;
    }

    public final TicketHistoryDetialsActivity injectTicketHistoryDetialsMembers(TicketHistoryDetialsActivity instance) {
        // TicketHistoryDetialsActivity receives an AppointmentPresenter, which takes context
        // first. ParkAppointmentDetialsActivity gets the repository-first AppointmentPresenter2.
        TicketHistoryDetialsActivity_MembersInjector.injectPresenter(instance, getTicketHistoryDetialsPresenter());
        return instance;
    }

    public final TicketHistoryActivity injectTicketHistoryMembers(TicketHistoryActivity instance) {
        // TicketHistoryActivity receives an InvoiceHistoryPresenter.
        TicketHistoryActivity_MembersInjector.injectPresenter(instance, getTicketHistoryPresenter());
        return instance;
    }

    public final TicketSelectCommitActivity injectTicketSelectCommitMembers(TicketSelectCommitActivity instance) {
        // TicketSelectCommitActivity receives an InvoiceSubmitPresenter.
        TicketSelectCommitActivity_MembersInjector.injectPresenter(instance, getTicketSelectCommitPresenter());
        return instance;
    }

    public final TicketSelectActivity injectTicketSelectMembers(TicketSelectActivity instance) {
        // TicketSelectActivity receives an InvoicePresenter.
        TicketSelectActivity_MembersInjector.injectPresenter(instance, getTicketSelectPresenter());
        return instance;
    }

    public final ParkRecordActivity injectParkRecordMembers(ParkRecordActivity instance) {
        // ParkRecordActivity receives a ParkingRecordListPresenter.
        ParkRecordActivity_MembersInjector.injectPresenter(instance, getParkRecordPresenter());
        return instance;
    }

    public final ParkRecordActivity2 injectParkRecord2Members(ParkRecordActivity2 instance) {
        ParkRecordActivity2_MembersInjector.injectPresenter(instance, getParkRecord2Presenter());
        return instance;
    }

    public final ParkReportActivity injectParkReportMembers(ParkReportActivity instance) {
        // ParkReportActivity receives a ParkMiscPresenter, which also takes appComponent's store.
        ParkReportActivity_MembersInjector.injectPresenter(instance, getParkReportPresenter());
        return instance;
    }

    public final ParkAppointmentDetialsActivity injectParkAppointmentDetialsMembers(ParkAppointmentDetialsActivity instance) {
        // ParkAppointmentDetialsActivity receives an AppointmentPresenter2.
        ParkAppointmentDetialsActivityInjector.injectPresenter(instance, getParkAppointmentDetialsPresenter());
        return instance;
    }

    public final ParkAppointmentListActivity injectParkAppointmentListMembers(ParkAppointmentListActivity instance) {
        // Here the adapter is set before the presenter. A null context makes this first line throw
        // before anything is assigned, leaving both fields as they were.
        ParkAppointmentListActivityInjector.injectAdapter(instance, getParkAppointmentListAdapter());
        ParkAppointmentListActivityInjector.injectPresenter(instance, getParkAppointmentListPresenter());
        return instance;
    }

    public final ParkAppointmentResultActivity injectParkAppointmentResultMembers(ParkAppointmentResultActivity instance) {
        // ParkAppointmentResultActivity receives an AppointmentStatePresenter.
        ParkAppointmentResultActivityInjector.injectPresenter(instance, getParkAppointmentResultPresenter());
        return instance;
    }

    public final TestApiActivity injectTestApiMembers(TestApiActivity instance) {
        // Three presenters, each from its own reads of appComponent. The AccountPresenter2,
        // FeedbackPresenter and PaymentPresenter2 here have the same types that
        // ResetPayPwdActivity, SuggestActivity and OutAndPayActivity get, but they are never the
        // same instances.
        TestApiActivityInjector.injectAccountPresenter(instance, getAccountPresenter());
        TestApiActivityInjector.injectSuggestPresenter(instance, getSuggestPresenter());
        TestApiActivityInjector.injectOutAndPayPresenter(instance, getOutAndPayPresenter());
        return instance;
    }

    public final TempPayActivity injectTempPayMembers(TempPayActivity instance) {
        // TempPayActivity gets the base CarQueryPresenter. CarQueryPresenter2 goes to
        // ParkRecordActivity2, and CarQueryPresenter3 goes to the car and card-buying screens.
        TempPayActivity_MembersInjector.injectPresenter(instance, getTempPayPresenter());
        return instance;
    }

    public final TestActivity injectTestMembers(TestActivity instance) {
        // TestActivity receives a VipInvoicePresenter.
        TestActivity_MembersInjector.injectPresenter(instance, getTestPresenter());
        return instance;
    }

    public final ParkPickerActivity injectParkPickerMembers(ParkPickerActivity instance) {
        // ParkPickerActivity receives a ParkListPresenter.
        ParkPickerActivity_MembersInjector.injectPresenter(instance, getParkPickerPresenter());
        return instance;
    }

    public final ParkPickerActivityCF injectParkPickerCFMembers(ParkPickerActivityCF instance) {
        // ParkPickerActivityCF receives a VipCardPresenter3. Its constructor takes the repository
        // first, while VipCardPresenter2 and VipCardPresenter take the context first.
        ParkPickerActivityCF_MembersInjector.injectPresenter(instance, getParkPickerCFPresenter());
        return instance;
    }

    public final CarAddActivity injectCarAddMembers(CarAddActivity instance) {
        // CarAddActivity and CarPlateManagerActivity receive separate CarQueryPresenter3 instances.
        CarAddActivity_MembersInjector.injectPresenter(instance, getCarPlatePresenter());
        return instance;
    }

    public final CarPlateManagerActivity injectCarPlateManagerMembers(CarPlateManagerActivity instance) {
        CarPlateManagerActivity_MembersInjector.injectPresenter(instance, getCarPlatePresenter());
        return instance;
    }

    public final SetPayPsdActivity injectSetPayPsdMembers(SetPayPsdActivity instance) {
        // SetPayPsdActivity receives a SimpleRequestPresenter.
        SetPayPsdActivity_MembersInjector.injectPresenter(instance, getSetPayPsdPresenter());
        return instance;
    }

    public final ShopCardActivity injectShopCardMembers(ShopCardActivity instance) {
        // ShopCardActivity receives a RechargeCardPresenter.
        ShopCardActivity_MembersInjector.injectPresenter(instance, getShopCardPresenter());
        return instance;
    }

    public final ServiceQuestionActivity injectServiceQuestionMembers(ServiceQuestionActivity instance) {
        // ServiceQuestionActivity and CommonQuestionActivity both receive a CommonProblemPresenter,
        // each a separate instance.
        ServiceQuestionActivity_MembersInjector.injectPresenter(instance, getQuestionPresenter());
        return instance;
    }

    public final OutAndPayActivity injectOutAndPayMembers(OutAndPayActivity instance) {
        // OutAndPayActivity receives a PaymentPresenter2, a different type from the
        // PaymentPresenter given to the card-buying screens.
        OutAndPayActivity_MembersInjector.injectPresenter(instance, getOutAndPayPresenter());
        return instance;
    }

    public final SuggestMyActivity injectSuggestMyMembers(SuggestMyActivity instance) {
        // SuggestMyActivity receives a SuggestionPresenter.
        SuggestMyActivity_MembersInjector.injectPresenter(instance, getSuggestMyPresenter());
        return instance;
    }

    public final OutAndPayBackActivity injectOutAndPayBackMembers(OutAndPayBackActivity instance) {
        // OutAndPayBackActivity receives a PayPresenter2.
        OutAndPayBackActivity_MembersInjector.injectPresenter(instance, getOutAndPayBackPresenter());
        return instance;
    }

    public final OutAndPayAppointmengActivity injectOutAndPayAppointmengMembers(OutAndPayAppointmengActivity instance) {
        // OutAndPayAppointmengActivity receives a PayPresenter, the sibling type of the back
        // screen's PayPresenter2.
        OutAndPayAppointmengActivity_MembersInjector.injectPresenter(instance, getOutAndPayAppointmengPresenter());
        return instance;
    }

    public final SuggestTypeActivity injectSuggestTypeMembers(SuggestTypeActivity instance) {
        // SuggestTypeActivity receives a SuggestPresenter2.
        SuggestTypeActivity_MembersInjector.injectPresenter(instance, getSuggestTypePresenter());
        return instance;
    }

    public final SuggestResponseActivity injectSuggestResponseMembers(SuggestResponseActivity instance) {
        // SuggestResponseActivity receives a SuggestPresenter. getSuggestPresenter, despite its
        // name, returns a FeedbackPresenter.
        SuggestResponseActivity_MembersInjector.injectPresenter(instance, getSuggestResponsePresenter());
        return instance;
    }

    public final CardMineInfoActivity injectCardMineInfoMembers(CardMineInfoActivity instance) {
        // The presenter is set before the adapter. CardMineActivity, CardInfoActivity,
        // CardBuyActivity and CardActivity also get a VipCardPresenter2, each a separate instance.
        CardMineInfoActivityInjector.injectCardPresenter(instance, getCardPresenter());
        // ParkListAdapter needs nothing from appComponent, so this line cannot throw on a null
        // dependency. It runs only after the presenter factory has succeeded.
        CardMineInfoActivityInjector.injectAdapter(instance, new ParkListAdapter());
        return instance;
    }

    public final CardMineActivity injectCardMineMembers(CardMineActivity instance) {
        CardMineActivityInjector.injectCardPresenter(instance, getCardPresenter());
        // Built in place with no arguments, like ParkListAdapter above. No context is passed,
        // and a new one is made on every injection.
        CardMineActivityInjector.injectAdapter(instance, new VipCardAdapter());
        return instance;
    }

    public final CardInfoActivity injectCardInfoMembers(CardInfoActivity instance) {
        // Only the presenter is set; CardInfoActivity gets no adapter.
        CardInfoActivityInjector.injectPresenter(instance, getCardPresenter());
        return instance;
    }

    public final CardBuyActivityCF injectCardBuyCFMembers(CardBuyActivityCF instance) {
        // Three presenters, each newly built. This CarQueryPresenter3 is not the one CarAddActivity
        // or CarPlateManagerActivity holds, even though all come from getCarPlatePresenter.
        CardBuyActivityCF_MembersInjector.injectCarPlatePresenter(instance, getCarPlatePresenter());
        // This CardPresenter, built context first, also goes to CardBuyActivityCFNew through the
        // same factory, as a separate instance.
        CardBuyActivityCF_MembersInjector.injectCardBuyCFPresenter(instance, getCardBuyCFPresenter());
        // Each of the four card-buying screens gets a PaymentPresenter from getCardPayPresenter,
        // built anew for every screen.
        CardBuyActivityCF_MembersInjector.injectCardPayPresenter(instance, getCardPayPresenter());
        return instance;
    }

    public final CardBuyActivityWX injectCardBuyWxMembers(CardBuyActivityWX instance) {
        // Same layout as injectCardBuyMembers, with VipCardPresenter in place of VipCardPresenter2.
        CardBuyActivityWX_MembersInjector.injectAdapter(instance, getCardBuyAdapter());
        CardBuyActivityWX_MembersInjector.injectCarPlatePresenter(instance, getCarPlatePresenter());
        // The VipCardPresenter from getCardBuyWXPresenter is set only on this screen.
        CardBuyActivityWX_MembersInjector.injectCardBuyWXPresenter(instance, getCardBuyWXPresenter());
        CardBuyActivityWX_MembersInjector.injectCardPayPresenter(instance, getCardPayPresenter());
        return instance;
    }

    public final CardBuyActivityCFNew injectCardBuyCFNewMembers(CardBuyActivityCFNew instance) {
        // CardQueryPresenter comes from the presenter package and is written out in full because
        // that class is not imported. CardBuyActivityCFNew is its only receiver.
        CardBuyActivityCFNew_MembersInjector.injectCardBuyCFNewPresenter(instance, getCardBuyCFNewPresenter());
        // CardBuyActivityCFNew receives both the CFNew presenter and the older CF presenter, plus
        // a PaymentPresenter, each its own instance.
        CardBuyActivityCFNew_MembersInjector.injectCardBuyCFPresenter(instance, getCardBuyCFPresenter());
        CardBuyActivityCFNew_MembersInjector.injectCardPayPresenter(instance, getCardPayPresenter());
        return instance;
    }

    public final CardBuyActivity injectCardBuyMembers(CardBuyActivity instance) {
        // CardBuyActivity and CardBuyActivityWX receive the same adapter type, CarQueryPresenter3
        // and PaymentPresenter. They differ only in the fourth member: VipCardPresenter2 here,
        // VipCardPresenter there.
        CardBuyActivityInjector.injectAdapter(instance, getCardBuyAdapter());
        CardBuyActivityInjector.injectCarPlatePresenter(instance, getCarPlatePresenter());
        // Despite the factory's name, getCardPresenter returns a VipCardPresenter2. The
        // CardPresenter type comes from getCardBuyCFPresenter.
        CardBuyActivityInjector.injectCardPresenter(instance, getCardPresenter());
        CardBuyActivityInjector.injectCardPayPresenter(instance, getCardPayPresenter());
        return instance;
    }

    public final CardActivity injectCardMembers(CardActivity instance) {
        // CardListAdapter is built inline with no arguments and set before the presenter, the
        // reverse of the order used for CardMineActivity.
        CardActivity_MembersInjector.injectAdapter(instance, new CardListAdapter());
        CardActivity_MembersInjector.injectCardPresenter(instance, getCardPresenter());
        return instance;
    }

    public final CardInfoSelectMyActivity injectCardInfoSelectMyMembers(CardInfoSelectMyActivity instance) {
        // CardInfoSelectMyActivity receives a VipAreaCardPresenter.
        CardInfoSelectMyActivityInjector.injectPresenter(instance, getCardInfoSelectMyPresenter());
        return instance;
    }

    public final CertificateMyActivity injectCertificateMyMembers(CertificateMyActivity instance) {
        // CertificateMyActivity receives a CertificatePresenter.
        CertificateMyActivityInjector.injectPresenter(instance, getCertificateMyPresenter());
        return instance;
    }

    public final BalanceChargeActivity injectBalanceChargeMembers(BalanceChargeActivity instance) {
        // OrderPresenter2 is set before ChargePriceAdapter. If the adapter factory throws on a
        // null context, the presenter is already assigned.
        BalanceChargeActivityInjector.injectPresenter(instance, getBalanceChargePresenter());
        BalanceChargeActivityInjector.injectAdapter(instance, getBalanceChargeAdapter());
        return instance;
    }

    public final CommonQuestionActivity injectCommonQuestionMembers(CommonQuestionActivity instance) {
        CommonQuestionActivity_MembersInjector.injectPresenter(instance, getQuestionPresenter());
        return instance;
    }

    public final CommonSettingActivity injectCommonSettingMembers(CommonSettingActivity instance) {
        CommonSettingActivity_MembersInjector.injectPresenter(instance, getCommonSettingPresenter());
        return instance;
    }

    public final IntegralDetialsActivity injectIntegralDetialsMembers(IntegralDetialsActivity instance) {
        // IntegralDetialsActivity receives an AccountDetailPresenter, as BalanceDetialsActivity
        // does. Each gets a separate instance from getBalanceDetialsPresenter.
        IntegralDetialsActivity_MembersInjector.injectPresenter(instance, getBalanceDetialsPresenter());
        return instance;
    }

    public final ViolationsActivity injectViolationsMembers(ViolationsActivity instance) {
        // CityPresenter reads getRepositoryOne instead of getRepositoryThree. The two violations
        // screens are the only users of that repository in this class.
        ViolationsActivity_MembersInjector.injectPresenter(instance, getViolationsPresenter());
        return instance;
    }

    public final ViolationsListActivity injectViolationsListMembers(ViolationsListActivity instance) {
        // ViolationPresenter also uses repository one, passed before the context.
        ViolationsListActivity_MembersInjector.injectPresenter(instance, getViolationsListPresenter());
        return instance;
    }

    public final ModifyLoginPsdActivity injectModifyLoginPsdMembers(ModifyLoginPsdActivity instance) {
        // ModifyLoginPsdActivity receives an OrderPresenter, the only screen here that gets that
        // type.
        ModifyLoginPsdActivity_MembersInjector.injectPresenter(instance, getModifyLoginPsdPresenter());
        return instance;
    }

    public final ModifyPayPsdActivity injectModifyPayPsdMembers(ModifyPayPsdActivity instance) {
        // ModifyPayPsdActivity receives a ModifyPayPsdPresenter.
        ModifyPayPsdActivity_MembersInjector.injectPresenter(instance, getModifyPayPsdPresenter());
        return instance;
    }

    public final SetLoginPsdForOldUserActivity injectSetLoginPsdMembers(SetLoginPsdForOldUserActivity instance) {
        SetLoginPsdForOldUserActivity_MembersInjector.injectPresenter(instance, getSetLoginPsdPresenter());
        return instance;
    }

    public final RemovePayETCActivity injectRemovePayETCMembers(RemovePayETCActivity instance) {
        // RemovePayETCActivity receives an ApiRequestPresenter, built from context and repository.
        RemovePayETCActivityInjector.injectPresenter(instance, getRemovePayETCPresenter());
        return instance;
    }

    public final RemovePayActivity injectRemovePayMembers(RemovePayActivity instance) {
        // RemovePayActivity receives a ParkingActionPresenter, built from context and repository.
        RemovePayActivityInjector.injectPresenter(instance, getRemovePayPresenter());
        return instance;
    }

    public final ResetPayPwdCodeGetFragment injectResetPayPwdCodeGetFragmentMembers(ResetPayPwdCodeGetFragment fragment) {
        // The LoginPresenter2 comes from getPayPwdCodeGetPresenter. This fragment is the only
        // receiver of that type.
        ResetPayPwdCodeGetFragment_MembersInjector.injectPresenter(fragment, getPayPwdCodeGetPresenter());
        return fragment;
    }

    public final Frg_MyInfo_New injectFrgMyInfoNewMembers(Frg_MyInfo_New fragment) {
        // PersonInfoPresenter is set first. It is built from context, repository and store.
        Frg_MyInfo_New_MembersInjector.injectMyInfoNewPresenter(fragment, getMyInfoNewPresenter());
        // If getAccountInfoPresenter throws on a null component value, the fragment already holds
        // its PersonInfoPresenter but no UserPresenter.
        Frg_MyInfo_New_MembersInjector.injectAccountInfoPresenter(fragment, getAccountInfoPresenter());
        return fragment;
    }

    public final Frg_Service_new injectFrgServiceNewMembers(Frg_Service_new fragment) {
        Frg_Service_new_MembersInjector.injectPresenter(fragment, getServiceNewPresenter());
        return fragment;
    }



    public final SelfParkActivity injectSelfParkMembers(SelfParkActivity instance) {
        // SelfParkPresenter comes from the presenters package, not app.presenter, and takes the
        // repository before the context.
        SelfParkActivity_MembersInjector.injectPresenter(instance, getSelfParkPresenter());
        return instance;
    }

    public final DemoGuideActivity injectDemoGuideMembers(DemoGuideActivity instance) {
        // FreeParkingPresenter is built from repository and context. This method is its only
        // receiver.
        DemoGuideActivity_MembersInjector.injectLocationNotifyPresenter(instance, getLocationNotifyPresenter());
        return instance;
    }


    public final AccountDetailAdapter getAccountdetailAdapter() {
        // One of the adapters built from appComponent's context. A new one is made per call, so
        // each screen that asks gets its own. It has no row listener; the screen sets one.
        return new AccountDetailAdapter(Preconditions.checkNotNullFromComponent(this.appComponent.getContext()), null);
    }

    /**
     * Presenter constructors here do not share one argument order. This one takes context,
     * repository, preferences. OrderPresenter2 takes repository then context, and
     * LoginPresenter3 takes repository, context, preferences. Each call must follow its own
     * constructor's order, so check the constructor before reordering or copying a line.
     */
    public final AcctNoSecretPresenter getAcctPresenter() {
        return new AcctNoSecretPresenter(Preconditions.checkNotNullFromComponent(this.appComponent.getContext()), Preconditions.checkNotNullFromComponent(this.appComponent.getRepositoryThree()), Preconditions.checkNotNullFromComponent(this.appComponent.getStore()));
    }

    public final ActivityAdapter getHomeActivityListAdapter() {
        // Used only by injectHomeActivityListMembers. A null from getContext throws
        // NullPointerException before the adapter is constructed.
        return new ActivityAdapter(Preconditions.checkNotNullFromComponent(this.appComponent.getContext()));
    }

    public final VerifyCodePresenter getAddPayETCPresenter() {
        // Java evaluates the arguments left to right, so getContext is read and checked first. If
        // both the context and the repository were null, the exception would come from the context
        // check.
        return new VerifyCodePresenter(Preconditions.checkNotNullFromComponent(this.appComponent.getContext()), Preconditions.checkNotNullFromComponent(this.appComponent.getRepositoryThree()), Preconditions.checkNotNullFromComponent(this.appComponent.getStore()));
    }

    public final StatusPresenter getAddPayPresenter() {
        // AddPayActivity is the only caller, and each call builds a separate StatusPresenter.
        return new StatusPresenter(Preconditions.checkNotNullFromComponent(this.appComponent.getContext()), Preconditions.checkNotNullFromComponent(this.appComponent.getRepositoryThree()), Preconditions.checkNotNullFromComponent(this.appComponent.getStore()));
    }

    public final ChargePriceAdapter getBalanceChargeAdapter() {
        // Only BalanceChargeActivity uses this adapter, and it gets a new one on every injection.
        return new ChargePriceAdapter(Preconditions.checkNotNullFromComponent(this.appComponent.getContext()));
    }

    public final OrderPresenter2 getBalanceChargePresenter() {
        // Repository then context, the reverse of the three context-based adapters and of
        // AcctNoSecretPresenter.
        return new OrderPresenter2(Preconditions.checkNotNullFromComponent(this.appComponent.getRepositoryThree()), Preconditions.checkNotNullFromComponent(this.appComponent.getContext()));
    }

    public final AccountRecordPresenter getBalanceDetialsForSubPresenter() {
        // BalanceDetialsForSubActivity is the only caller of this factory.
        return new AccountRecordPresenter(Preconditions.checkNotNullFromComponent(this.appComponent.getRepositoryThree()), Preconditions.checkNotNullFromComponent(this.appComponent.getContext()));
    }

    public final AccountDetailPresenter getBalanceDetialsPresenter() {
        // Called by both injectBalanceDetialsMembers and injectIntegralDetialsMembers. Each call
        // makes a new AccountDetailPresenter.
        return new AccountDetailPresenter(Preconditions.checkNotNullFromComponent(this.appComponent.getRepositoryThree()), Preconditions.checkNotNullFromComponent(this.appComponent.getContext()));
    }

    /**
     * A new AccountPresenter2 per call. ResetPayPwdActivity, AuthenticationActivity,
     * AccountdetailActivity and TestApiActivity each receive their own instance, never a shared
     * one.
     */
    public final AccountPresenter2 getAccountPresenter() {
        return new AccountPresenter2(Preconditions.checkNotNullFromComponent(this.appComponent.getRepositoryThree()), Preconditions.checkNotNullFromComponent(this.appComponent.getContext()));
    }

    public final CarQueryPresenter3 getCarPlatePresenter() {
        // Five helpers call this: CarAdd, CarPlateManager, CardBuyCF, CardBuyWX and CardBuy.
        // Injecting all five screens builds five CarQueryPresenter3 objects.
        return new CarQueryPresenter3(Preconditions.checkNotNullFromComponent(this.appComponent.getRepositoryThree()), Preconditions.checkNotNullFromComponent(this.appComponent.getContext()));
    }

    public final CarNumAdapter getCardBuyAdapter() {
        // Shared in type by CardBuyActivity and CardBuyActivityWX. Each screen gets its own
        // CarNumAdapter.
        return new CarNumAdapter(Preconditions.checkNotNullFromComponent(this.appComponent.getContext()));
    }

    public final presenter.CardQueryPresenter getCardBuyCFNewPresenter() {
        // Only injectCardBuyCFNewMembers calls this, so CardQueryPresenter reaches
        // CardBuyActivityCFNew alone.
        return new presenter.CardQueryPresenter(Preconditions.checkNotNullFromComponent(this.appComponent.getRepositoryThree()), Preconditions.checkNotNullFromComponent(this.appComponent.getContext()));
    }

    public final VipAreaCardPresenter getCardInfoSelectMyPresenter() {
        // CardInfoSelectMyActivity is the only caller.
        return new VipAreaCardPresenter(Preconditions.checkNotNullFromComponent(this.appComponent.getRepositoryThree()), Preconditions.checkNotNullFromComponent(this.appComponent.getContext()));
    }

    public final CertificatePresenter getCertificateMyPresenter() {
        // CertificateMyActivity is the only caller.
        return new CertificatePresenter(Preconditions.checkNotNullFromComponent(this.appComponent.getRepositoryThree()), Preconditions.checkNotNullFromComponent(this.appComponent.getContext()));
    }

    public final LoginPresenter2 getPayPwdCodeGetPresenter() {
        // Repository, context, preferences: the same order as LoginPresenter3 and
        // LoginPresenter, not the context-first order of AcctNoSecretPresenter.
        return new LoginPresenter2(Preconditions.checkNotNullFromComponent(this.appComponent.getRepositoryThree()), Preconditions.checkNotNullFromComponent(this.appComponent.getContext()), Preconditions.checkNotNullFromComponent(this.appComponent.getStore()));
    }

    public final CommonProblemPresenter getQuestionPresenter() {
        // ServiceQuestionActivity and CommonQuestionActivity both call this factory.
        return new CommonProblemPresenter(Preconditions.checkNotNullFromComponent(this.appComponent.getRepositoryThree()), Preconditions.checkNotNullFromComponent(this.appComponent.getContext()));
    }

    public final EtcTicketPresenter getCommonSettingPresenter() {
        // AddPayOkActivity and CommonSettingActivity both call this, and each gets its own
        // EtcTicketPresenter.
        return new EtcTicketPresenter(Preconditions.checkNotNullFromComponent(this.appComponent.getContext()), Preconditions.checkNotNullFromComponent(this.appComponent.getRepositoryThree()), Preconditions.checkNotNullFromComponent(this.appComponent.getStore()));
    }

    public final ParkingPaymentPresenter getCouponPersonPresenter() {
        // CouponPersonActivity is the only caller.
        return new ParkingPaymentPresenter(Preconditions.checkNotNullFromComponent(this.appComponent.getContext()), Preconditions.checkNotNullFromComponent(this.appComponent.getRepositoryThree()), Preconditions.checkNotNullFromComponent(this.appComponent.getStore()));
    }

    public final CarInfoPresenter getExaminePresenter() {
        // ExamineActivity is the only caller.
        return new CarInfoPresenter(Preconditions.checkNotNullFromComponent(this.appComponent.getContext()), Preconditions.checkNotNullFromComponent(this.appComponent.getRepositoryThree()), Preconditions.checkNotNullFromComponent(this.appComponent.getStore()));
    }

    public final RechargePresenter getExchangeCardPresenter() {
        // ExchangeCardActivity is the only caller.
        return new RechargePresenter(Preconditions.checkNotNullFromComponent(this.appComponent.getRepositoryThree()), Preconditions.checkNotNullFromComponent(this.appComponent.getContext()));
    }

    public final TabPagerAdapter2 getQueryMapAdapter() {
        // Reads the memoized activity rather than appComponent. The adapter therefore holds the
        // module's activity, the same object a PoiPresenter built from this component receives.
        return new TabPagerAdapter2(this.activityProvider.get());
    }

    public final PersonInfoPresenter getMyInfoNewPresenter() {
        // Used by Frg_MyInfo_New alongside getAccountInfoPresenter, which takes the same three
        // inputs in the same order.
        return new PersonInfoPresenter(Preconditions.checkNotNullFromComponent(this.appComponent.getContext()), Preconditions.checkNotNullFromComponent(this.appComponent.getRepositoryThree()), Preconditions.checkNotNullFromComponent(this.appComponent.getStore()));
    }

    public final NewsPresenter getServiceNewPresenter() {
        // Built exactly as getNewsListPresenter builds its NewsPresenter. The two factories differ
        // only in name and caller.
        return new NewsPresenter(Preconditions.checkNotNullFromComponent(this.appComponent.getContext()), Preconditions.checkNotNullFromComponent(this.appComponent.getRepositoryThree()), Preconditions.checkNotNullFromComponent(this.appComponent.getStore()));
    }

    public final TicketPresenter getGetTicketPresenter() {
        // GetTicketActivityNew is the only caller.
        return new TicketPresenter(Preconditions.checkNotNullFromComponent(this.appComponent.getRepositoryThree()), Preconditions.checkNotNullFromComponent(this.appComponent.getContext()));
    }

    public final ActivityPresenter getHomeActivityListPresenter() {
        // HomeActivityListActivity is the only caller.
        return new ActivityPresenter(Preconditions.checkNotNullFromComponent(this.appComponent.getRepositoryThree()), Preconditions.checkNotNullFromComponent(this.appComponent.getContext()));
    }

    public final LocationPresenter3 getMapPresenter() {
        // Reads only the context; no repository or store is passed to LocationPresenter3.
        return new LocationPresenter3(Preconditions.checkNotNullFromComponent(this.appComponent.getContext()));
    }

    public final MessagePushPresenter getMessageNewPresenter() {
        // The first of the two presenters for MessageNewActivity.
        return new MessagePushPresenter(Preconditions.checkNotNullFromComponent(this.appComponent.getRepositoryThree()), Preconditions.checkNotNullFromComponent(this.appComponent.getContext()));
    }

    public final UnreadCountPresenter getMessageListPresenter() {
        // The second presenter for MessageNewActivity. It is built only if the first factory
        // succeeded.
        return new UnreadCountPresenter(Preconditions.checkNotNullFromComponent(this.appComponent.getRepositoryThree()), Preconditions.checkNotNullFromComponent(this.appComponent.getContext()));
    }

    public final OrderPresenter getModifyLoginPsdPresenter() {
        // ModifyLoginPsdActivity is the only caller.
        return new OrderPresenter(Preconditions.checkNotNullFromComponent(this.appComponent.getRepositoryThree()), Preconditions.checkNotNullFromComponent(this.appComponent.getContext()));
    }

    public final ModifyPayPsdPresenter getModifyPayPsdPresenter() {
        // ModifyPayPsdActivity is the only caller.
        return new ModifyPayPsdPresenter(Preconditions.checkNotNullFromComponent(this.appComponent.getRepositoryThree()), Preconditions.checkNotNullFromComponent(this.appComponent.getContext()));
    }

    public final AccountPresenter getMyInfoPresenter() {
        // Despite the factory's name, this builds AccountPresenter, not AccountPresenter2. Only
        // MyInfoActivity receives it.
        return new AccountPresenter(Preconditions.checkNotNullFromComponent(this.appComponent.getContext()), Preconditions.checkNotNullFromComponent(this.appComponent.getRepositoryThree()), Preconditions.checkNotNullFromComponent(this.appComponent.getStore()));
    }

    public final NewsPresenter getNewsListPresenter() {
        // NewsListActivity is the only caller.
        return new NewsPresenter(Preconditions.checkNotNullFromComponent(this.appComponent.getContext()), Preconditions.checkNotNullFromComponent(this.appComponent.getRepositoryThree()), Preconditions.checkNotNullFromComponent(this.appComponent.getStore()));
    }

    public final OrderParkMsgPresenter getOrderDetialsPresenter() {
        // Called by both order-details helpers, one new instance per call.
        return new OrderParkMsgPresenter(Preconditions.checkNotNullFromComponent(this.appComponent.getRepositoryThree()), Preconditions.checkNotNullFromComponent(this.appComponent.getContext()));
    }

    public final PayPresenter getOutAndPayAppointmengPresenter() {
        // OutAndPayAppointmengActivity is the only caller.
        return new PayPresenter(Preconditions.checkNotNullFromComponent(this.appComponent.getRepositoryThree()), Preconditions.checkNotNullFromComponent(this.appComponent.getContext()));
    }

    public final PayPresenter2 getOutAndPayBackPresenter() {
        // OutAndPayBackActivity is the only caller.
        return new PayPresenter2(Preconditions.checkNotNullFromComponent(this.appComponent.getRepositoryThree()), Preconditions.checkNotNullFromComponent(this.appComponent.getContext()));
    }

    public final PaymentPresenter getCardPayPresenter() {
        // Four callers, CardBuyCF, CardBuyWX, CardBuyCFNew and CardBuy, each receiving a fresh
        // PaymentPresenter.
        return new PaymentPresenter(Preconditions.checkNotNullFromComponent(this.appComponent.getRepositoryThree()), Preconditions.checkNotNullFromComponent(this.appComponent.getContext()));
    }

    public final PaymentPresenter2 getOutAndPayPresenter() {
        // Two callers, OutAndPayActivity and TestApiActivity.
        return new PaymentPresenter2(Preconditions.checkNotNullFromComponent(this.appComponent.getRepositoryThree()), Preconditions.checkNotNullFromComponent(this.appComponent.getContext()));
    }

    public final ParkListPresenter getParkPickerPresenter() {
        // ParkPickerActivity is the only caller.
        return new ParkListPresenter(Preconditions.checkNotNullFromComponent(this.appComponent.getRepositoryThree()), Preconditions.checkNotNullFromComponent(this.appComponent.getContext()));
    }

    public final VipCardPresenter3 getParkPickerCFPresenter() {
        // ParkPickerActivityCF is the only caller.
        return new VipCardPresenter3(Preconditions.checkNotNullFromComponent(this.appComponent.getRepositoryThree()), Preconditions.checkNotNullFromComponent(this.appComponent.getContext()));
    }

    public final AppointmentAdapter getParkAppointmentListAdapter() {
        // Built from context alone for ParkAppointmentListActivity, and set before that screen's
        // presenter.
        return new AppointmentAdapter(Preconditions.checkNotNullFromComponent(this.appComponent.getContext()));
    }

    public final BerthParkListPresenter getParkAppointmentListPresenter() {
        // ParkAppointmentListActivity is the only caller.
        return new BerthParkListPresenter(Preconditions.checkNotNullFromComponent(this.appComponent.getRepositoryThree()), Preconditions.checkNotNullFromComponent(this.appComponent.getContext()));
    }

    public final AppointmentPresenter2 getParkAppointmentDetialsPresenter() {
        // ParkAppointmentDetialsActivity is the only caller.
        return new AppointmentPresenter2(Preconditions.checkNotNullFromComponent(this.appComponent.getRepositoryThree()), Preconditions.checkNotNullFromComponent(this.appComponent.getContext()));
    }

    public final AppointmentStatePresenter getParkAppointmentResultPresenter() {
        // ParkAppointmentResultActivity is the only caller.
        return new AppointmentStatePresenter(Preconditions.checkNotNullFromComponent(this.appComponent.getRepositoryThree()), Preconditions.checkNotNullFromComponent(this.appComponent.getContext()));
    }

    public final ParkingRecordPresenter getPayOkPresenter() {
        // PayOkActivity is the only caller.
        return new ParkingRecordPresenter(Preconditions.checkNotNullFromComponent(this.appComponent.getRepositoryThree()), Preconditions.checkNotNullFromComponent(this.appComponent.getContext()));
    }

    public final ParkingRecordListPresenter getParkRecordPresenter() {
        // ParkRecordActivity is the only caller.
        return new ParkingRecordListPresenter(Preconditions.checkNotNullFromComponent(this.appComponent.getRepositoryThree()), Preconditions.checkNotNullFromComponent(this.appComponent.getContext()));
    }

    public final CarQueryPresenter2 getParkRecord2Presenter() {
        // ParkRecordActivity2 is the only caller.
        return new CarQueryPresenter2(Preconditions.checkNotNullFromComponent(this.appComponent.getRepositoryThree()), Preconditions.checkNotNullFromComponent(this.appComponent.getContext()));
    }

    public final ParkMiscPresenter getParkReportPresenter() {
        // ParkReportActivity is the only caller. It is one of the presenters that also receives
        // the store.
        return new ParkMiscPresenter(Preconditions.checkNotNullFromComponent(this.appComponent.getContext()), Preconditions.checkNotNullFromComponent(this.appComponent.getRepositoryThree()), Preconditions.checkNotNullFromComponent(this.appComponent.getStore()));
    }

    public final PettyPayNumAdapter getLittleCashPriceAdapter() {
        // LittleCashPriceActivity is the only caller.
        return new PettyPayNumAdapter(Preconditions.checkNotNullFromComponent(this.appComponent.getContext()));
    }

    public final PoiMarkerPresenter getQueryMapPresenter() {
        // Context then repository, with no preferences, unlike the repository-first two-argument
        // presenters such as PaymentPresenter2.
        return new PoiMarkerPresenter(Preconditions.checkNotNullFromComponent(this.appComponent.getContext()), Preconditions.checkNotNullFromComponent(this.appComponent.getRepositoryThree()));
    }

    public final LoginPresenter3 getLoginPresenter() {
        // LoginActivity is the only caller.
        return new LoginPresenter3(Preconditions.checkNotNullFromComponent(this.appComponent.getRepositoryThree()), Preconditions.checkNotNullFromComponent(this.appComponent.getContext()), Preconditions.checkNotNullFromComponent(this.appComponent.getStore()));
    }

    public final ApiRequestPresenter getRemovePayETCPresenter() {
        // RemovePayETCActivity is the only caller.
        return new ApiRequestPresenter(Preconditions.checkNotNullFromComponent(this.appComponent.getContext()), Preconditions.checkNotNullFromComponent(this.appComponent.getRepositoryThree()));
    }

    public final ParkingActionPresenter getRemovePayPresenter() {
        // RemovePayActivity is the only caller.
        return new ParkingActionPresenter(Preconditions.checkNotNullFromComponent(this.appComponent.getContext()), Preconditions.checkNotNullFromComponent(this.appComponent.getRepositoryThree()));
    }

    public final LoginPresenter getRegisterPresenter() {
        // Same three inputs and order as LoginPresenter3.
        return new LoginPresenter(Preconditions.checkNotNullFromComponent(this.appComponent.getRepositoryThree()), Preconditions.checkNotNullFromComponent(this.appComponent.getContext()), Preconditions.checkNotNullFromComponent(this.appComponent.getStore()));
    }

    public final ResponsePresenter getSetLoginPsdPresenter() {
        // SetLoginPsdForOldUserActivity is the only caller.
        return new ResponsePresenter(Preconditions.checkNotNullFromComponent(this.appComponent.getRepositoryThree()), Preconditions.checkNotNullFromComponent(this.appComponent.getContext()));
    }

    public final SimpleRequestPresenter getSetPayPsdPresenter() {
        // SetPayPsdActivity is the only caller.
        return new SimpleRequestPresenter(Preconditions.checkNotNullFromComponent(this.appComponent.getRepositoryThree()), Preconditions.checkNotNullFromComponent(this.appComponent.getContext()));
    }

    public final PettyPayPresenter getLittleCashPresenter() {
        // Called by both LittleCashPriceActivity and LittleCashWithoutPwdActivity, each getting
        // its own PettyPayPresenter.
        return new PettyPayPresenter(Preconditions.checkNotNullFromComponent(this.appComponent.getContext()), Preconditions.checkNotNullFromComponent(this.appComponent.getRepositoryThree()), Preconditions.checkNotNullFromComponent(this.appComponent.getStore()));
    }

    public final SharePresenter getSharePresenter() {
        // ShareActivity is the only caller.
        return new SharePresenter(Preconditions.checkNotNullFromComponent(this.appComponent.getContext()), Preconditions.checkNotNullFromComponent(this.appComponent.getRepositoryThree()));
    }

    public final RechargeCardPresenter getShopCardPresenter() {
        // ShopCardActivity is the only caller.
        return new RechargeCardPresenter(Preconditions.checkNotNullFromComponent(this.appComponent.getRepositoryThree()), Preconditions.checkNotNullFromComponent(this.appComponent.getContext()));
    }

    public final CustomerSignaturePresenter getSignInPresenter() {
        // SignInActivity is the only caller.
        return new CustomerSignaturePresenter(Preconditions.checkNotNullFromComponent(this.appComponent.getRepositoryThree()), Preconditions.checkNotNullFromComponent(this.appComponent.getContext()));
    }

    public final SuggestionPresenter getSuggestMyPresenter() {
        // SuggestMyActivity is the only caller.
        return new SuggestionPresenter(Preconditions.checkNotNullFromComponent(this.appComponent.getRepositoryThree()), Preconditions.checkNotNullFromComponent(this.appComponent.getContext()));
    }

    public final FeedbackPresenter getSuggestPresenter() {
        // Despite the factory's name, this returns a FeedbackPresenter. SuggestActivity and
        // TestApiActivity call it.
        return new FeedbackPresenter(Preconditions.checkNotNullFromComponent(this.appComponent.getRepositoryThree()), Preconditions.checkNotNullFromComponent(this.appComponent.getContext()));
    }

    public final SuggestPresenter getSuggestResponsePresenter() {
        // SuggestResponseActivity is the only caller.
        return new SuggestPresenter(Preconditions.checkNotNullFromComponent(this.appComponent.getRepositoryThree()), Preconditions.checkNotNullFromComponent(this.appComponent.getContext()));
    }

    public final SuggestPresenter2 getSuggestTypePresenter() {
        // SuggestTypeActivity is the only caller.
        return new SuggestPresenter2(Preconditions.checkNotNullFromComponent(this.appComponent.getRepositoryThree()), Preconditions.checkNotNullFromComponent(this.appComponent.getContext()));
    }

    public final CarQueryPresenter getTempPayPresenter() {
        // TempPayActivity is the only caller.
        return new CarQueryPresenter(Preconditions.checkNotNullFromComponent(this.appComponent.getRepositoryThree()), Preconditions.checkNotNullFromComponent(this.appComponent.getContext()));
    }

    public final VipInvoicePresenter getTestPresenter() {
        // TestActivity is the only caller.
        return new VipInvoicePresenter(Preconditions.checkNotNullFromComponent(this.appComponent.getRepositoryThree()), Preconditions.checkNotNullFromComponent(this.appComponent.getContext()));
    }

    public final BasePresenter getTicketCommitPresenter() {
        // TicketCommitActivity is the only caller.
        return new BasePresenter(Preconditions.checkNotNullFromComponent(this.appComponent.getContext()), Preconditions.checkNotNullFromComponent(this.appComponent.getRepositoryThree()));
    }

    public final AppointmentPresenter getTicketHistoryDetialsPresenter() {
        // TicketHistoryDetialsActivity is the only caller.
        return new AppointmentPresenter(Preconditions.checkNotNullFromComponent(this.appComponent.getContext()), Preconditions.checkNotNullFromComponent(this.appComponent.getRepositoryThree()));
    }

    public final InvoiceHistoryPresenter getTicketHistoryPresenter() {
        // TicketHistoryActivity is the only caller.
        return new InvoiceHistoryPresenter(Preconditions.checkNotNullFromComponent(this.appComponent.getContext()), Preconditions.checkNotNullFromComponent(this.appComponent.getRepositoryThree()));
    }

    public final InvoiceSubmitPresenter getTicketSelectCommitPresenter() {
        // TicketSelectCommitActivity is the only caller.
        return new InvoiceSubmitPresenter(Preconditions.checkNotNullFromComponent(this.appComponent.getContext()), Preconditions.checkNotNullFromComponent(this.appComponent.getRepositoryThree()));
    }

    public final InvoicePresenter getTicketSelectPresenter() {
        // TicketSelectActivity is the only caller.
        return new InvoicePresenter(Preconditions.checkNotNullFromComponent(this.appComponent.getContext()), Preconditions.checkNotNullFromComponent(this.appComponent.getRepositoryThree()));
    }

    public final InvoicePresenter2 getTicketAddTaiTouPresenter() {
        // TicketAddTaiTouActivity is the only caller.
        return new InvoicePresenter2(Preconditions.checkNotNullFromComponent(this.appComponent.getContext()), Preconditions.checkNotNullFromComponent(this.appComponent.getRepositoryThree()));
    }

    public final TicketEditTaiTouPresenter getTicketEditTaiTouPresenter() {
        // TicketEditTaiTouActivity is the only caller.
        return new TicketEditTaiTouPresenter(Preconditions.checkNotNullFromComponent(this.appComponent.getContext()), Preconditions.checkNotNullFromComponent(this.appComponent.getRepositoryThree()));
    }

    public final InvoiceInfoPresenter getTicketTaiTouPresenter() {
        // TicketTaiTouActivity is the only caller.
        return new InvoiceInfoPresenter(Preconditions.checkNotNullFromComponent(this.appComponent.getContext()), Preconditions.checkNotNullFromComponent(this.appComponent.getRepositoryThree()));
    }

    public final UserPresenter getAccountInfoPresenter() {
        // The second member of Frg_MyInfo_New. It is built only after getMyInfoNewPresenter
        // succeeded.
        return new UserPresenter(Preconditions.checkNotNullFromComponent(this.appComponent.getContext()), Preconditions.checkNotNullFromComponent(this.appComponent.getRepositoryThree()), Preconditions.checkNotNullFromComponent(this.appComponent.getStore()));
    }

    public final ViolationPresenter getViolationsListPresenter() {
        // One of two factories that read getRepositoryOne. A null from it throws before the
        // context is read.
        return new ViolationPresenter(Preconditions.checkNotNullFromComponent(this.appComponent.getRepositoryOne()), Preconditions.checkNotNullFromComponent(this.appComponent.getContext()));
    }

    public final CityPresenter getViolationsPresenter() {
        // The other repository-one factory, used only by ViolationsActivity.
        return new CityPresenter(Preconditions.checkNotNullFromComponent(this.appComponent.getRepositoryOne()), Preconditions.checkNotNullFromComponent(this.appComponent.getContext()));
    }

    public final VipCardPresenter2 getCardPresenter() {
        // Five helpers call this: CardMineInfo, CardMine, CardInfo, CardBuy and Card. Each call
        // makes a new VipCardPresenter2.
        return new VipCardPresenter2(Preconditions.checkNotNullFromComponent(this.appComponent.getContext()), Preconditions.checkNotNullFromComponent(this.appComponent.getRepositoryThree()));
    }

    public final CardPresenter getCardBuyCFPresenter() {
        // Called by CardBuyCF and CardBuyCFNew, one new CardPresenter each.
        return new CardPresenter(Preconditions.checkNotNullFromComponent(this.appComponent.getContext()), Preconditions.checkNotNullFromComponent(this.appComponent.getRepositoryThree()));
    }

    public final VipCardPresenter getCardBuyWXPresenter() {
        // CardBuyActivityWX is the only caller.
        return new VipCardPresenter(Preconditions.checkNotNullFromComponent(this.appComponent.getContext()), Preconditions.checkNotNullFromComponent(this.appComponent.getRepositoryThree()));
    }



    public final SelfParkPresenter getSelfParkPresenter() {
        // SelfParkActivity is the only caller.
        return new SelfParkPresenter(Preconditions.checkNotNullFromComponent(this.appComponent.getRepositoryThree()), Preconditions.checkNotNullFromComponent(this.appComponent.getContext()));
    }

    public final FreeParkingPresenter getLocationNotifyPresenter() {
        // DemoGuideActivity is the only caller.
        return new FreeParkingPresenter(Preconditions.checkNotNullFromComponent(this.appComponent.getRepositoryThree()), Preconditions.checkNotNullFromComponent(this.appComponent.getContext()));
    }

    /**
     * Both activityModule and appComponent are needed. build() passes each, with its class, to
     * Preconditions.checkBuilderRequirement before constructing the component.
     */
    public static final class Builder {
        /**
         * Null until activityModule(...) is called, and build rejects it if it is still null.
         */
        public ActivityModule activityModule;
        /**
         * Null until appComponent or applicationComponent is called. Both setters write this same
         * field.
         */
        public AppComponent appComponent;

        public Builder activityModule(ActivityModule activityModule) {
            // Stores the module after passing it through Preconditions.checkNotNull. The builder is returned so
            // calls can be chained, and a later call replaces an earlier value.
            this.activityModule = Preconditions.checkNotNull(activityModule);
            return this;
        }

        /**
         * Returns the component as ActivityInjector, so callers see only the inject methods. The
         * public helpers and factories are reachable only through a cast.
         */
        public ActivityInjector build() {
            // checkBuilderRequirement throws IllegalStateException when the field is still null.
            // The module is checked first, so if both fields are missing the error names
            // ActivityModule.
            Preconditions.checkBuilderRequirement(activityModule, ActivityModule.class);
            Preconditions.checkBuilderRequirement(appComponent, AppComponent.class);
            // Each build call makes a new component with its own DoubleCheck provider. Two builds
            // from one Builder share the module and appComponent but not the memoized activity
            // lookup.
            return new ActivityComponentImpl(activityModule, appComponent);
        }

        /**
         * Preconditions.checkNotNull throws NullPointerException at once for a null argument, so a
         * null never reaches build. A later call replaces an earlier value.
         */
        public Builder appComponent(AppComponent appComponent) {
            this.appComponent = Preconditions.checkNotNull(appComponent);
            return this;
        }

        /**
         * An alias that delegates to appComponent, with the same null check and the same field.
         */
        public Builder applicationComponent(AppComponent appComponent) {
            return appComponent(appComponent);
        }

        public Builder() {}
    }
}
