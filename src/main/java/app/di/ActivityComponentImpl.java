package app.di;

import androidx.appcompat.app.AppCompatActivity;

import adapter.AccountdetailAdapter;
import adapter.BalanceChargeAdapter;
import adapter.CardAdapter;
import adapter.CardBuyAdapter;
import adapter.CardMineAdapter;
import adapter.CardMineInfoAdapter;
import adapter.HomeActivityListAdapter;
import adapter.LittleCashPriceAdapter;
import adapter.ParkAppointmentListAdapter;
import adapter.QueryMapAdapter;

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

import fragmentinjector.Frg_MyInfo_New_MembersInjector;
import fragmentinjector.Frg_Service_new_MembersInjector;
import fragmentinjector.ResetPayPwdCodeGetFragment_MembersInjector;
import fragmentinjector.SetPayPwdCodeGetFragment_MembersInjector;

import injector.AboutUsActivity_MembersInjector;
import injector.AccountdetailActivity_MembersInjector;
import injector.AcctActivity_MembersInjector;
import injector.AddPayActivity_MembersInjector;
import injector.AddPayETCForFirstActivity_MembersInjector;
import injector.AddPayOkActivity_MembersInjector;
import injector.AuthenticationActivity_MembersInjector;
import injector.BalanceChargeActivity_MembersInjector;
import injector.BalanceDetialsActivity_MembersInjector;
import injector.BalanceDetialsForSubActivity_MembersInjector;
import injector.CarAddActivity_MembersInjector;
import injector.CarPlateManagerActivity_MembersInjector;
import injector.CardActivity_MembersInjector;
import injector.CardBuyActivityCFNew_MembersInjector;
import injector.CardBuyActivityCF_MembersInjector;
import injector.CardBuyActivityWX_MembersInjector;
import injector.CardBuyActivity_MembersInjector;
import injector.CardInfoActivity_MembersInjector;
import injector.CardInfoSelectMyActivity_MembersInjector;
import injector.CardMineActivity_MembersInjector;
import injector.CardMineInfoActivity_MembersInjector;
import injector.CertificateMyActivity_MembersInjector;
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
import injector.MyInfoActivity_MembersInjector;
import injector.NewsListActivity_MembersInjector;
import injector.OrderDetialsForBackActivity_MembersInjector;
import injector.OrderDetialsForFinishActivity_MembersInjector;
import injector.OutAndPayActivity_MembersInjector;
import injector.OutAndPayAppointmengActivity_MembersInjector;
import injector.OutAndPayBackActivity_MembersInjector;
import injector.ParkAppointmentDetialsActivity_MembersInjector;
import injector.ParkAppointmentListActivity_MembersInjector;
import injector.ParkAppointmentResultActivity_MembersInjector;
import injector.ParkPickerActivityCF_MembersInjector;
import injector.ParkPickerActivity_MembersInjector;
import injector.ParkRecordActivity2_MembersInjector;
import injector.ParkRecordActivity_MembersInjector;
import injector.ParkReportActivity_MembersInjector;
import injector.PayOkActivity_MembersInjector;
import injector.QueryMapActivity_MembersInjector;
import injector.RegisterActivity_MembersInjector;
import injector.RemovePayActivity_MembersInjector;
import injector.RemovePayETCActivity_MembersInjector;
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
import injector.TestApiActivity_MembersInjector;
import injector.TicketAddTaiTouActivity_MembersInjector;
import injector.TicketCommitActivity_MembersInjector;
import injector.TicketEditTaiTouActivity_MembersInjector;
import injector.TicketHistoryActivity_MembersInjector;
import injector.TicketHistoryDetialsActivity_MembersInjector;
import injector.TicketSelectActivity_MembersInjector;
import injector.TicketSelectCommitActivity_MembersInjector;
import injector.TicketTaiTouActivity_MembersInjector;
import injector.ViolationsActivity_MembersInjector;
import injector.ViolationsListActivity_MembersInjector;

import module.ActivityModule;
import module.ActivityModuleFactory;

import presenter.AboutUsPresenter;
import presenter.AccountInfoPresenter;
import app.presenter.AccountPresenter;
import presenter.AcctPresenter;
import presenter.AddPayETCPresenter;
import presenter.AddPayPresenter;
import presenter.BalanceChargePresenter;
import presenter.BalanceDetialsForSubPresenter;
import presenter.BalanceDetialsPresenter;
import presenter.CarPlatePresenter;
import presenter.CardBuyCFNewPresenter;
import presenter.CardBuyCFPresenter;
import presenter.CardBuyWXPresenter;
import presenter.CardInfoSelectMyPresenter;
import presenter.CardPayPresenter;
import app.presenter.CardPresenter;
import presenter.CertificateMyPresenter;
import presenter.CommonSettingPresenter;
import presenter.CouponPersonPresenter;
import presenter.ExaminePresenter;
import presenter.ExchangeCardPresenter;
import presenter.GetTicketPresenter;
import presenter.HomeActivityListPresenter;
import presenter.LittleCashPresenter;
import app.presenter.LoginPresenter;
import presenter.MapPresenter;
import presenter.MessageListPresenter;
import presenter.MessageNewPresenter;
import presenter.ModifyLoginPsdPresenter;
import app.presenter.ModifyPayPsdPresenter;
import presenter.MyInfoNewPresenter;
import presenter.MyInfoPresenter;
import presenter.NewsListPresenter;
import presenter.OrderDetialsPresenter;
import presenter.OutAndPayAppointmengPresenter;
import presenter.OutAndPayBackPresenter;
import presenter.OutAndPayPresenter;
import presenter.ParkAppointmentDetialsPresenter;
import presenter.ParkAppointmentListPresenter;
import presenter.ParkAppointmentResultPresenter;
import presenter.ParkPickerCFPresenter;
import presenter.ParkPickerPresenter;
import presenter.ParkRecord2Presenter;
import presenter.ParkRecordPresenter;
import presenter.ParkReportPresenter;
import presenter.PayOkPresenter;
import presenter.PayPwdCodeGetPresenter;
import presenter.QueryMapPresenter;
import presenter.QuestionPresenter;
import presenter.RegisterPresenter;
import presenter.RemovePayETCPresenter;
import presenter.RemovePayPresenter;
import presenter.ServiceNewPresenter;
import presenter.SetLoginPsdPresenter;
import presenter.SetPayPsdPresenter;
import app.presenter.SharePresenter;
import presenter.ShopCardPresenter;
import presenter.SignInPresenter;
import presenter.SuggestMyPresenter;
import app.presenter.SuggestPresenter;
import presenter.SuggestResponsePresenter;
import presenter.SuggestTypePresenter;
import presenter.TempPayPresenter;
import presenter.TestPresenter;
import presenter.TicketAddTaiTouPresenter;
import presenter.TicketCommitPresenter;
import app.presenter.TicketEditTaiTouPresenter;
import presenter.TicketHistoryDetialsPresenter;
import presenter.TicketHistoryPresenter;
import presenter.TicketSelectCommitPresenter;
import presenter.TicketSelectPresenter;
import presenter.TicketTaiTouPresenter;
import presenter.ViolationsListPresenter;
import presenter.ViolationsPresenter;

/**
 * Fills each screen's fields through that screen's _MembersInjector class. Apart from
 * activityProvider, nothing is kept between calls: every presenter and adapter is built anew on
 * each injection. So no two screens share a presenter, and injecting the same activity twice
 * replaces its fields with fresh objects.
 */
public final class ActivityComponentImpl implements ActivityInjector {
    /**
     * Assigned only through initActivityProvider during construction. getQueryMapAdapter is its
     * only reader in this class.
     */
    public g7.a_2<AppCompatActivity> activityProvider;
    /**
     * Supplies the context, repositories and preferences that every get method passes on. It is
     * fixed for the life of the component, so every object built here reads from the same
     * AppComponent.
     */
    public final AppComponent appComponent;

    /**
     * appComponent is stored and activityProvider is set up before the constructor returns. Any
     * inject method may therefore run as soon as the component exists.
     */
    public ActivityComponentImpl(ActivityModule activityModule, AppComponent appComponent) {
        this.appComponent = appComponent;
        initActivityProvider(activityModule, appComponent);
    }

    /**
     * Each call returns an independent builder with neither field set. Both setters must be called
     * before build().
     */
    public static Builder builder() {
        return new Builder();
    }

    public final void initActivityProvider(ActivityModule activityModule, AppComponent appComponent) {
        // activityProvider is set once per component from the ActivityModule given at
        // construction. It is the only member that depends on that module. Every presenter and
        // every context-based adapter draws on appComponent instead.
        this.activityProvider = d6.a_2.a(ActivityModuleFactory.provideActivity(activityModule));
    }

    /**
     * Each interface method hands the activity to its matching inject*Members method. Helper names
     * do not always mirror the interface name, so follow the call rather than the name.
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

    @Override // app.di.ActivityInjector
    public void injectAboutUsActivity(AboutUsActivity activity) {
        injectAboutUsMembers(activity);
    }

    @Override // app.di.ActivityInjector
    public void injectAuthenticationActivity(AuthenticationActivity activity) {
        injectAuthenticationMembers(activity);
    }

    @Override // app.di.ActivityInjector
    public void injectParkAppointmentRecordActivity(ParkAppointmentRecordActivity activity) {
    }

    @Override // app.di.ActivityInjector
    public void injectBalanceDetialsActivity(BalanceDetialsActivity activity) {
        injectBalanceDetialsMembers(activity);
    }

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

    /**
     * The interface method is named injectExaminedActivity, while its helper is
     * injectExamineMembers and its argument is an ExamineActivity.
     */
    @Override // app.di.ActivityInjector
    public void injectExaminedActivity(ExamineActivity activity) {
        injectExamineMembers(activity);
    }

    @Override // app.di.ActivityInjector
    public void injectExchangeCardActivity(ExchangeCardActivity activity) {
        injectExchangeCardMembers(activity);
    }

    /**
     * Delegates to injectGetTicketMembers; the "New" suffix is not carried into the helper name.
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
     * ParkRecordActivity2 is wired through injectParkRecord2Members and its own presenter type,
     * separate from ParkRecordActivity below.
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
     * Delegates to injectCardBuyWxMembers, which differs in letter case from this method's name.
     */
    @Override // app.di.ActivityInjector
    public void injectCardBuyActivityWX(CardBuyActivityWX activity) {
        injectCardBuyWxMembers(activity);
    }

    @Override // app.di.ActivityInjector
    public void injectWXPayEntryActivity(WXPayEntryActivity activity) {
    }

    /**
     * Fragments are injected through the same interface as activities, each via its own
     * _MembersInjector class.
     */
    @Override // app.di.ActivityInjector
    public void injectSetPayPwdCodeGetFragment(SetPayPwdCodeGetFragment fragment) {
        injectSetPayPwdCodeGetFragmentMembers(fragment);
    }

    @Override // app.di.ActivityInjector
    public void injectResetPayPwdCodeGetFragment(ResetPayPwdCodeGetFragment fragment) {
        injectResetPayPwdCodeGetFragmentMembers(fragment);
    }

    @Override // app.di.ActivityInjector
    public void injectFrgMyInfoNew(Frg_MyInfo_New fragment) {
        injectFrgMyInfoNewMembers(fragment);
    }

    @Override // app.di.ActivityInjector
    public void injectFrgServiceNew(Frg_Service_new fragment) {
        injectFrgServiceNewMembers(fragment);
    }

    /**
     * Delegates to injectSetLoginPsdMembers; the helper name drops "ForOldUser".
     */
    @Override // app.di.ActivityInjector
    public void injectSetLoginPsdForOldUserActivity(SetLoginPsdForOldUserActivity activity) {
        injectSetLoginPsdMembers(activity);
    }

    /**
     * Each inject*Members method sets the screen's fields and returns the same instance it was
     * given. The interface methods above ignore that return value.
     */
    public final ResetPayPwdActivity injectResetPayPwdMembers(ResetPayPwdActivity instance) {
        ResetPayPwdActivity_MembersInjector.injectPresenter(instance, getAccountPresenter());
        return instance;
    }

    public final ShareActivity injectShareMembers(ShareActivity instance) {
        ShareActivity_MembersInjector.injectPresenter(instance, getSharePresenter());
        return instance;
    }

    public final SignInActivity injectSignInMembers(SignInActivity instance) {
        SignInActivity_MembersInjector.injectPresenter(instance, getSignInPresenter());
        return instance;
    }

    public final SuggestActivity injectSuggestMembers(SuggestActivity instance) {
        SuggestActivity_MembersInjector.injectPresenter(instance, getSuggestPresenter());
        return instance;
    }

    public final AcctActivity injectAcctMembers(AcctActivity instance) {
        AcctActivity_MembersInjector.injectPresenter(instance, getAcctPresenter());
        return instance;
    }

    public final AddPayActivity injectAddPayMembers(AddPayActivity instance) {
        AddPayActivity_MembersInjector.injectPresenter(instance, getAddPayPresenter());
        return instance;
    }

    public final AddPayETCForFirstActivity injectAddPayETCForFirstMembers(AddPayETCForFirstActivity instance) {
        AddPayETCForFirstActivity_MembersInjector.injectPresenter(instance, getAddPayETCPresenter());
        return instance;
    }

    public final MessageNewActivity injectMessageNewMembers(MessageNewActivity instance) {
        // Two presenters set on one activity, built independently. Both take repository then
        // context.
        MessageNewActivity_MembersInjector.injectMessageNewPresenter(instance, getMessageNewPresenter());
        MessageNewActivity_MembersInjector.injectMessageListPresenter(instance, getMessageListPresenter());
        return instance;
    }

    public final AboutUsActivity injectAboutUsMembers(AboutUsActivity instance) {
        AboutUsActivity_MembersInjector.injectPresenter(instance, getAboutUsPresenter());
        return instance;
    }

    public final AddPayOkActivity injectAddPayOkMembers(AddPayOkActivity instance) {
        // AddPayOkActivity receives a CommonSettingPresenter, the same type CommonSettingActivity
        // receives. Each screen still gets its own instance.
        AddPayOkActivity_MembersInjector.injectPresenter(instance, getCommonSettingPresenter());
        return instance;
    }

    public final AuthenticationActivity injectAuthenticationMembers(AuthenticationActivity instance) {
        AuthenticationActivity_MembersInjector.injectPresenter(instance, getAccountPresenter());
        return instance;
    }

    public final BalanceDetialsActivity injectBalanceDetialsMembers(BalanceDetialsActivity instance) {
        BalanceDetialsActivity_MembersInjector.injectPresenter(instance, getBalanceDetialsPresenter());
        return instance;
    }

    public final BalanceDetialsForSubActivity injectBalanceDetialsForSubMembers(BalanceDetialsForSubActivity instance) {
        BalanceDetialsForSubActivity_MembersInjector.injectPresenter(instance, getBalanceDetialsForSubPresenter());
        return instance;
    }

    public final LoginActivity injectLoginMembers(LoginActivity instance) {
        LoginActivity_MembersInjector.injectPresenter(instance, getLoginPresenter());
        return instance;
    }

    public final PayOkActivity injectPayOkMembers(PayOkActivity instance) {
        PayOkActivity_MembersInjector.injectPresenter(instance, getPayOkPresenter());
        return instance;
    }

    public final RegisterActivity injectRegisterMembers(RegisterActivity instance) {
        RegisterActivity_MembersInjector.injectPresenter(instance, getRegisterPresenter());
        return instance;
    }

    public final NewsListActivity injectNewsListMembers(NewsListActivity instance) {
        NewsListActivity_MembersInjector.injectPresenter(instance, getNewsListPresenter());
        return instance;
    }

    public final AccountdetailActivity injectAccountdetailMembers(AccountdetailActivity instance) {
        AccountdetailActivity_MembersInjector.injectPresenter(instance, getAccountPresenter());
        // AccountdetailActivity receives an AccountPresenter, like ResetPayPwdActivity and
        // AuthenticationActivity, plus its own adapter.
        AccountdetailActivity_MembersInjector.injectAdapter(instance, getAccountdetailAdapter());
        return instance;
    }

    public final MyInfoActivity injectMyInfoMembers(MyInfoActivity instance) {
        MyInfoActivity_MembersInjector.injectPresenter(instance, getMyInfoPresenter());
        return instance;
    }

    public final OrderDetialsForBackActivity injectOrderDetialsForBackMembers(OrderDetialsForBackActivity instance) {
        // Both order-details screens receive an OrderDetialsPresenter, each its own instance.
        OrderDetialsForBackActivity_MembersInjector.injectPresenter(instance, getOrderDetialsPresenter());
        return instance;
    }

    public final CouponPersonActivity injectCouponPersonMembers(CouponPersonActivity instance) {
        CouponPersonActivity_MembersInjector.injectPresenter(instance, getCouponPersonPresenter());
        return instance;
    }

    public final ExamineActivity injectExamineMembers(ExamineActivity instance) {
        ExamineActivity_MembersInjector.injectPresenter(instance, getExaminePresenter());
        return instance;
    }

    public final ExchangeCardActivity injectExchangeCardMembers(ExchangeCardActivity instance) {
        ExchangeCardActivity_MembersInjector.injectPresenter(instance, getExchangeCardPresenter());
        return instance;
    }

    public final GetTicketActivityNew injectGetTicketMembers(GetTicketActivityNew instance) {
        GetTicketActivityNew_MembersInjector.injectPresenter(instance, getGetTicketPresenter());
        return instance;
    }

    public final HomeActivityListActivity injectHomeActivityListMembers(HomeActivityListActivity instance) {
        HomeActivityListActivity_MembersInjector.injectPresenter(instance, getHomeActivityListPresenter());
        // The presenter is set first, then a context-based adapter built for this screen alone.
        HomeActivityListActivity_MembersInjector.injectAdapter(instance, getHomeActivityListAdapter());
        return instance;
    }

    public final LittleCashPriceActivity injectLittleCashPriceMembers(LittleCashPriceActivity instance) {
        LittleCashPriceActivity_MembersInjector.injectAdapter(instance, getLittleCashPriceAdapter());
        // LittleCashPriceActivity and LittleCashWithoutPwdActivity both receive a
        // LittleCashPresenter, separately built. Here the adapter is set before the presenter.
        LittleCashPriceActivity_MembersInjector.injectPresenter(instance, getLittleCashPresenter());
        return instance;
    }

    public final LittleCashWithoutPwdActivity injectLittleCashWithoutPwdMembers(LittleCashWithoutPwdActivity instance) {
        LittleCashWithoutPwdActivity_MembersInjector.injectPresenter(instance, getLittleCashPresenter());
        return instance;
    }

    public final OrderDetialsForFinishActivity injectOrderDetialsForFinishMembers(OrderDetialsForFinishActivity instance) {
        // Same presenter type as OrderDetialsForBackActivity, built afresh.
        OrderDetialsForFinishActivity_MembersInjector.injectPresenter(instance, getOrderDetialsPresenter());
        return instance;
    }

    public final QueryMapActivity injectQueryMapMembers(QueryMapActivity instance) {
        // Three members from three sources. MapPresenter is built from context alone,
        // QueryMapPresenter from context and repository, and the adapter from activityProvider.
        QueryMapActivity_MembersInjector.injectMapPresenter(instance, getMapPresenter());
        QueryMapActivity_MembersInjector.injectQueryMapPresenter(instance, getQueryMapPresenter());
        QueryMapActivity_MembersInjector.injectAdapter(instance, getQueryMapAdapter());
        return instance;
    }

    public final TicketCommitActivity injectTicketCommitMembers(TicketCommitActivity instance) {
        TicketCommitActivity_MembersInjector.injectPresenter(instance, getTicketCommitPresenter());
        return instance;
    }

    public final TicketEditTaiTouActivity injectTicketEditTaiTouMembers(TicketEditTaiTouActivity instance) {
        TicketEditTaiTouActivity_MembersInjector.injectPresenter(instance, getTicketEditTaiTouPresenter());
        return instance;
    }

    public final TicketAddTaiTouActivity injectTicketAddTaiTouMembers(TicketAddTaiTouActivity instance) {
        TicketAddTaiTouActivity_MembersInjector.injectPresenter(instance, getTicketAddTaiTouPresenter());
        return instance;
    }

    public final TicketTaiTouActivity injectTicketTaiTouMembers(TicketTaiTouActivity instance) {
        TicketTaiTouActivity_MembersInjector.injectPresenter(instance, getTicketTaiTouPresenter());
        return instance;
    }

    public final TicketHistoryDetialsActivity injectTicketHistoryDetialsMembers(TicketHistoryDetialsActivity instance) {
        TicketHistoryDetialsActivity_MembersInjector.injectPresenter(instance, getTicketHistoryDetialsPresenter());
        return instance;
    }

    public final TicketHistoryActivity injectTicketHistoryMembers(TicketHistoryActivity instance) {
        TicketHistoryActivity_MembersInjector.injectPresenter(instance, getTicketHistoryPresenter());
        return instance;
    }

    public final TicketSelectCommitActivity injectTicketSelectCommitMembers(TicketSelectCommitActivity instance) {
        TicketSelectCommitActivity_MembersInjector.injectPresenter(instance, getTicketSelectCommitPresenter());
        return instance;
    }

    public final TicketSelectActivity injectTicketSelectMembers(TicketSelectActivity instance) {
        TicketSelectActivity_MembersInjector.injectPresenter(instance, getTicketSelectPresenter());
        return instance;
    }

    public final ParkRecordActivity injectParkRecordMembers(ParkRecordActivity instance) {
        ParkRecordActivity_MembersInjector.injectPresenter(instance, getParkRecordPresenter());
        return instance;
    }

    public final ParkRecordActivity2 injectParkRecord2Members(ParkRecordActivity2 instance) {
        ParkRecordActivity2_MembersInjector.injectPresenter(instance, getParkRecord2Presenter());
        return instance;
    }

    public final ParkReportActivity injectParkReportMembers(ParkReportActivity instance) {
        ParkReportActivity_MembersInjector.injectPresenter(instance, getParkReportPresenter());
        return instance;
    }

    public final ParkAppointmentDetialsActivity injectParkAppointmentDetialsMembers(ParkAppointmentDetialsActivity instance) {
        ParkAppointmentDetialsActivity_MembersInjector.injectPresenter(instance, getParkAppointmentDetialsPresenter());
        return instance;
    }

    public final ParkAppointmentListActivity injectParkAppointmentListMembers(ParkAppointmentListActivity instance) {
        // The adapter is set before the presenter. Each is built fresh for this screen.
        ParkAppointmentListActivity_MembersInjector.injectAdapter(instance, getParkAppointmentListAdapter());
        ParkAppointmentListActivity_MembersInjector.injectPresenter(instance, getParkAppointmentListPresenter());
        return instance;
    }

    public final ParkAppointmentResultActivity injectParkAppointmentResultMembers(ParkAppointmentResultActivity instance) {
        ParkAppointmentResultActivity_MembersInjector.injectPresenter(instance, getParkAppointmentResultPresenter());
        return instance;
    }

    public final TestApiActivity injectTestApiMembers(TestApiActivity instance) {
        // Three presenters on one screen. Each is a separate instance from the ones
        // ResetPayPwdActivity, SuggestActivity and OutAndPayActivity hold.
        TestApiActivity_MembersInjector.injectAccountPresenter(instance, getAccountPresenter());
        TestApiActivity_MembersInjector.injectSuggestPresenter(instance, getSuggestPresenter());
        TestApiActivity_MembersInjector.injectOutAndPayPresenter(instance, getOutAndPayPresenter());
        return instance;
    }

    public final TempPayActivity injectTempPayMembers(TempPayActivity instance) {
        TempPayActivity_MembersInjector.injectPresenter(instance, getTempPayPresenter());
        return instance;
    }

    public final TestActivity injectTestMembers(TestActivity instance) {
        TestActivity_MembersInjector.injectPresenter(instance, getTestPresenter());
        return instance;
    }

    public final ParkPickerActivity injectParkPickerMembers(ParkPickerActivity instance) {
        ParkPickerActivity_MembersInjector.injectPresenter(instance, getParkPickerPresenter());
        return instance;
    }

    public final ParkPickerActivityCF injectParkPickerCFMembers(ParkPickerActivityCF instance) {
        ParkPickerActivityCF_MembersInjector.injectPresenter(instance, getParkPickerCFPresenter());
        return instance;
    }

    public final CarAddActivity injectCarAddMembers(CarAddActivity instance) {
        // CarAddActivity and CarPlateManagerActivity receive separate CarPlatePresenter instances.
        CarAddActivity_MembersInjector.injectPresenter(instance, getCarPlatePresenter());
        return instance;
    }

    public final CarPlateManagerActivity injectCarPlateManagerMembers(CarPlateManagerActivity instance) {
        CarPlateManagerActivity_MembersInjector.injectPresenter(instance, getCarPlatePresenter());
        return instance;
    }

    public final SetPayPsdActivity injectSetPayPsdMembers(SetPayPsdActivity instance) {
        SetPayPsdActivity_MembersInjector.injectPresenter(instance, getSetPayPsdPresenter());
        return instance;
    }

    public final ShopCardActivity injectShopCardMembers(ShopCardActivity instance) {
        ShopCardActivity_MembersInjector.injectPresenter(instance, getShopCardPresenter());
        return instance;
    }

    public final ServiceQuestionActivity injectServiceQuestionMembers(ServiceQuestionActivity instance) {
        // ServiceQuestionActivity and CommonQuestionActivity both receive a QuestionPresenter,
        // each a separate instance.
        ServiceQuestionActivity_MembersInjector.injectPresenter(instance, getQuestionPresenter());
        return instance;
    }

    public final OutAndPayActivity injectOutAndPayMembers(OutAndPayActivity instance) {
        OutAndPayActivity_MembersInjector.injectPresenter(instance, getOutAndPayPresenter());
        return instance;
    }

    public final SuggestMyActivity injectSuggestMyMembers(SuggestMyActivity instance) {
        SuggestMyActivity_MembersInjector.injectPresenter(instance, getSuggestMyPresenter());
        return instance;
    }

    public final OutAndPayBackActivity injectOutAndPayBackMembers(OutAndPayBackActivity instance) {
        OutAndPayBackActivity_MembersInjector.injectPresenter(instance, getOutAndPayBackPresenter());
        return instance;
    }

    public final OutAndPayAppointmengActivity injectOutAndPayAppointmengMembers(OutAndPayAppointmengActivity instance) {
        OutAndPayAppointmengActivity_MembersInjector.injectPresenter(instance, getOutAndPayAppointmengPresenter());
        return instance;
    }

    public final SuggestTypeActivity injectSuggestTypeMembers(SuggestTypeActivity instance) {
        SuggestTypeActivity_MembersInjector.injectPresenter(instance, getSuggestTypePresenter());
        return instance;
    }

    public final SuggestResponseActivity injectSuggestResponseMembers(SuggestResponseActivity instance) {
        SuggestResponseActivity_MembersInjector.injectPresenter(instance, getSuggestResponsePresenter());
        return instance;
    }

    public final CardMineInfoActivity injectCardMineInfoMembers(CardMineInfoActivity instance) {
        CardMineInfoActivity_MembersInjector.injectCardPresenter(instance, getCardPresenter());
        // Built in place with no arguments, so it gets no context, unlike the adapters made by get
        // methods. A new one is made on every injection.
        CardMineInfoActivity_MembersInjector.injectAdapter(instance, new CardMineInfoAdapter());
        return instance;
    }

    public final CardMineActivity injectCardMineMembers(CardMineActivity instance) {
        CardMineActivity_MembersInjector.injectCardPresenter(instance, getCardPresenter());
        // Built in place with no arguments, like CardMineInfoAdapter above. No context is passed,
        // and a new one is made on every injection.
        CardMineActivity_MembersInjector.injectAdapter(instance, new CardMineAdapter());
        return instance;
    }

    public final CardInfoActivity injectCardInfoMembers(CardInfoActivity instance) {
        CardInfoActivity_MembersInjector.injectPresenter(instance, getCardPresenter());
        return instance;
    }

    public final CardBuyActivityCF injectCardBuyCFMembers(CardBuyActivityCF instance) {
        // Three presenters, each newly built. This CarPlatePresenter is not the one CarAddActivity
        // or CarPlateManagerActivity holds, even though all come from getCarPlatePresenter.
        CardBuyActivityCF_MembersInjector.injectCarPlatePresenter(instance, getCarPlatePresenter());
        CardBuyActivityCF_MembersInjector.injectCardBuyCFPresenter(instance, getCardBuyCFPresenter());
        CardBuyActivityCF_MembersInjector.injectCardPayPresenter(instance, getCardPayPresenter());
        return instance;
    }

    public final CardBuyActivityWX injectCardBuyWxMembers(CardBuyActivityWX instance) {
        // Same layout as injectCardBuyMembers, with CardBuyWXPresenter in place of CardPresenter.
        CardBuyActivityWX_MembersInjector.injectAdapter(instance, getCardBuyAdapter());
        CardBuyActivityWX_MembersInjector.injectCarPlatePresenter(instance, getCarPlatePresenter());
        CardBuyActivityWX_MembersInjector.injectCardBuyWXPresenter(instance, getCardBuyWXPresenter());
        CardBuyActivityWX_MembersInjector.injectCardPayPresenter(instance, getCardPayPresenter());
        return instance;
    }

    public final CardBuyActivityCFNew injectCardBuyCFNewMembers(CardBuyActivityCFNew instance) {
        CardBuyActivityCFNew_MembersInjector.injectCardBuyCFNewPresenter(instance, getCardBuyCFNewPresenter());
        // CardBuyActivityCFNew receives both the CFNew presenter and the older CF presenter, plus
        // a CardPayPresenter, each its own instance.
        CardBuyActivityCFNew_MembersInjector.injectCardBuyCFPresenter(instance, getCardBuyCFPresenter());
        CardBuyActivityCFNew_MembersInjector.injectCardPayPresenter(instance, getCardPayPresenter());
        return instance;
    }

    public final CardBuyActivity injectCardBuyMembers(CardBuyActivity instance) {
        // CardBuyActivity and CardBuyActivityWX receive the same adapter type, CarPlatePresenter
        // and CardPayPresenter. They differ only in the fourth member: CardPresenter here,
        // CardBuyWXPresenter there.
        CardBuyActivity_MembersInjector.injectAdapter(instance, getCardBuyAdapter());
        CardBuyActivity_MembersInjector.injectCarPlatePresenter(instance, getCarPlatePresenter());
        CardBuyActivity_MembersInjector.injectCardPresenter(instance, getCardPresenter());
        CardBuyActivity_MembersInjector.injectCardPayPresenter(instance, getCardPayPresenter());
        return instance;
    }

    public final CardActivity injectCardMembers(CardActivity instance) {
        // The adapter is built in place with no arguments and no context. Order among these two
        // calls only sets which object is constructed first.
        CardActivity_MembersInjector.injectAdapter(instance, new CardAdapter());
        CardActivity_MembersInjector.injectCardPresenter(instance, getCardPresenter());
        return instance;
    }

    public final CardInfoSelectMyActivity injectCardInfoSelectMyMembers(CardInfoSelectMyActivity instance) {
        CardInfoSelectMyActivity_MembersInjector.injectPresenter(instance, getCardInfoSelectMyPresenter());
        return instance;
    }

    public final CertificateMyActivity injectCertificateMyMembers(CertificateMyActivity instance) {
        CertificateMyActivity_MembersInjector.injectPresenter(instance, getCertificateMyPresenter());
        return instance;
    }

    public final BalanceChargeActivity injectBalanceChargeMembers(BalanceChargeActivity instance) {
        BalanceChargeActivity_MembersInjector.injectPresenter(instance, getBalanceChargePresenter());
        BalanceChargeActivity_MembersInjector.injectAdapter(instance, getBalanceChargeAdapter());
        return instance;
    }

    public final CommonQuestionActivity injectCommonQuestionMembers(CommonQuestionActivity instance) {
        // Same presenter type as ServiceQuestionActivity, built afresh.
        CommonQuestionActivity_MembersInjector.injectPresenter(instance, getQuestionPresenter());
        return instance;
    }

    public final CommonSettingActivity injectCommonSettingMembers(CommonSettingActivity instance) {
        CommonSettingActivity_MembersInjector.injectPresenter(instance, getCommonSettingPresenter());
        return instance;
    }

    public final IntegralDetialsActivity injectIntegralDetialsMembers(IntegralDetialsActivity instance) {
        // IntegralDetialsActivity receives a BalanceDetialsPresenter, as BalanceDetialsActivity
        // does. Each gets a separate instance from getBalanceDetialsPresenter.
        IntegralDetialsActivity_MembersInjector.injectPresenter(instance, getBalanceDetialsPresenter());
        return instance;
    }

    public final ViolationsActivity injectViolationsMembers(ViolationsActivity instance) {
        ViolationsActivity_MembersInjector.injectPresenter(instance, getViolationsPresenter());
        return instance;
    }

    public final ViolationsListActivity injectViolationsListMembers(ViolationsListActivity instance) {
        ViolationsListActivity_MembersInjector.injectPresenter(instance, getViolationsListPresenter());
        return instance;
    }

    public final ModifyLoginPsdActivity injectModifyLoginPsdMembers(ModifyLoginPsdActivity instance) {
        ModifyLoginPsdActivity_MembersInjector.injectPresenter(instance, getModifyLoginPsdPresenter());
        return instance;
    }

    public final ModifyPayPsdActivity injectModifyPayPsdMembers(ModifyPayPsdActivity instance) {
        ModifyPayPsdActivity_MembersInjector.injectPresenter(instance, getModifyPayPsdPresenter());
        return instance;
    }

    public final SetLoginPsdForOldUserActivity injectSetLoginPsdMembers(SetLoginPsdForOldUserActivity instance) {
        SetLoginPsdForOldUserActivity_MembersInjector.injectPresenter(instance, getSetLoginPsdPresenter());
        return instance;
    }

    public final RemovePayETCActivity injectRemovePayETCMembers(RemovePayETCActivity instance) {
        RemovePayETCActivity_MembersInjector.injectPresenter(instance, getRemovePayETCPresenter());
        return instance;
    }

    public final RemovePayActivity injectRemovePayMembers(RemovePayActivity instance) {
        RemovePayActivity_MembersInjector.injectPresenter(instance, getRemovePayPresenter());
        return instance;
    }

    public final SetPayPwdCodeGetFragment injectSetPayPwdCodeGetFragmentMembers(SetPayPwdCodeGetFragment fragment) {
        // This fragment and ResetPayPwdCodeGetFragment receive the same presenter type, each its
        // own instance. The fragment is returned as given.
        SetPayPwdCodeGetFragment_MembersInjector.injectPresenter(fragment, getPayPwdCodeGetPresenter());
        return fragment;
    }

    public final ResetPayPwdCodeGetFragment injectResetPayPwdCodeGetFragmentMembers(ResetPayPwdCodeGetFragment fragment) {
        // Same presenter type as SetPayPwdCodeGetFragment, built afresh for this fragment.
        ResetPayPwdCodeGetFragment_MembersInjector.injectPresenter(fragment, getPayPwdCodeGetPresenter());
        return fragment;
    }

    public final Frg_MyInfo_New injectFrgMyInfoNewMembers(Frg_MyInfo_New fragment) {
        // Both presenters take context, repository, preferences, and are built independently of
        // those MyInfoActivity receives.
        Frg_MyInfo_New_MembersInjector.injectMyInfoNewPresenter(fragment, getMyInfoNewPresenter());
        Frg_MyInfo_New_MembersInjector.injectAccountInfoPresenter(fragment, getAccountInfoPresenter());
        return fragment;
    }

    public final Frg_Service_new injectFrgServiceNewMembers(Frg_Service_new fragment) {
        Frg_Service_new_MembersInjector.injectPresenter(fragment, getServiceNewPresenter());
        return fragment;
    }

    /**
     * Every get method returns a new object on each call, and no result is cached. Sharing one
     * presenter between screens would need a field kept on this class, which none of these methods
     * use.
     */
    public final AccountdetailAdapter getAccountdetailAdapter() {
        // One of the adapters built from appComponent's context. A new one is made per call, so
        // each screen that asks gets its own.
        return new AccountdetailAdapter(d6.b_2.c(this.appComponent.getContext()));
    }

    /**
     * Presenter constructors here do not share one argument order. This one takes context,
     * repository, preferences. BalanceChargePresenter takes repository then context, and
     * LoginPresenter takes repository, context, preferences. Each call must follow its own
     * constructor's order, so check the constructor before reordering or copying a line.
     */
    public final AcctPresenter getAcctPresenter() {
        return new AcctPresenter(d6.b_2.c(this.appComponent.getContext()), d6.b_2.c(this.appComponent.getRepository()), d6.b_2.c(this.appComponent.getPreferences()));
    }

    public final HomeActivityListAdapter getHomeActivityListAdapter() {
        // Context-based adapter, new per call.
        return new HomeActivityListAdapter(d6.b_2.c(this.appComponent.getContext()));
    }

    public final AddPayETCPresenter getAddPayETCPresenter() {
        return new AddPayETCPresenter(d6.b_2.c(this.appComponent.getContext()), d6.b_2.c(this.appComponent.getRepository()), d6.b_2.c(this.appComponent.getPreferences()));
    }

    public final AddPayPresenter getAddPayPresenter() {
        return new AddPayPresenter(d6.b_2.c(this.appComponent.getContext()), d6.b_2.c(this.appComponent.getRepository()), d6.b_2.c(this.appComponent.getPreferences()));
    }

    public final BalanceChargeAdapter getBalanceChargeAdapter() {
        // Context-based adapter, new per call, set on BalanceChargeActivity after its presenter.
        return new BalanceChargeAdapter(d6.b_2.c(this.appComponent.getContext()));
    }

    public final BalanceChargePresenter getBalanceChargePresenter() {
        // Repository then context, the reverse of the three context-based adapters and of
        // AcctPresenter.
        return new BalanceChargePresenter(d6.b_2.c(this.appComponent.getRepository()), d6.b_2.c(this.appComponent.getContext()));
    }

    public final BalanceDetialsForSubPresenter getBalanceDetialsForSubPresenter() {
        return new BalanceDetialsForSubPresenter(d6.b_2.c(this.appComponent.getRepository()), d6.b_2.c(this.appComponent.getContext()));
    }

    public final BalanceDetialsPresenter getBalanceDetialsPresenter() {
        return new BalanceDetialsPresenter(d6.b_2.c(this.appComponent.getRepository()), d6.b_2.c(this.appComponent.getContext()));
    }

    /**
     * A new AccountPresenter per call. ResetPayPwdActivity, AuthenticationActivity,
     * AccountdetailActivity and TestApiActivity each receive their own instance, never a shared
     * one.
     */
    public final AccountPresenter getAccountPresenter() {
        return new AccountPresenter(d6.b_2.c(this.appComponent.getRepository()), d6.b_2.c(this.appComponent.getContext()));
    }

    public final CarPlatePresenter getCarPlatePresenter() {
        return new CarPlatePresenter(d6.b_2.c(this.appComponent.getRepository()), d6.b_2.c(this.appComponent.getContext()));
    }

    public final CardBuyAdapter getCardBuyAdapter() {
        // Context-based adapter. CardBuyActivity and CardBuyActivityWX each receive their own from
        // separate calls.
        return new CardBuyAdapter(d6.b_2.c(this.appComponent.getContext()));
    }

    public final CardBuyCFNewPresenter getCardBuyCFNewPresenter() {
        return new CardBuyCFNewPresenter(d6.b_2.c(this.appComponent.getRepository()), d6.b_2.c(this.appComponent.getContext()));
    }

    public final CardInfoSelectMyPresenter getCardInfoSelectMyPresenter() {
        return new CardInfoSelectMyPresenter(d6.b_2.c(this.appComponent.getRepository()), d6.b_2.c(this.appComponent.getContext()));
    }

    public final CertificateMyPresenter getCertificateMyPresenter() {
        return new CertificateMyPresenter(d6.b_2.c(this.appComponent.getRepository()), d6.b_2.c(this.appComponent.getContext()));
    }

    public final PayPwdCodeGetPresenter getPayPwdCodeGetPresenter() {
        // Repository, context, preferences: the same order as LoginPresenter and
        // RegisterPresenter, not the context-first order of AcctPresenter.
        return new PayPwdCodeGetPresenter(d6.b_2.c(this.appComponent.getRepository()), d6.b_2.c(this.appComponent.getContext()), d6.b_2.c(this.appComponent.getPreferences()));
    }

    public final QuestionPresenter getQuestionPresenter() {
        return new QuestionPresenter(d6.b_2.c(this.appComponent.getRepository()), d6.b_2.c(this.appComponent.getContext()));
    }

    public final CommonSettingPresenter getCommonSettingPresenter() {
        return new CommonSettingPresenter(d6.b_2.c(this.appComponent.getContext()), d6.b_2.c(this.appComponent.getRepository()), d6.b_2.c(this.appComponent.getPreferences()));
    }

    public final CouponPersonPresenter getCouponPersonPresenter() {
        return new CouponPersonPresenter(d6.b_2.c(this.appComponent.getContext()), d6.b_2.c(this.appComponent.getRepository()), d6.b_2.c(this.appComponent.getPreferences()));
    }

    public final ExaminePresenter getExaminePresenter() {
        return new ExaminePresenter(d6.b_2.c(this.appComponent.getContext()), d6.b_2.c(this.appComponent.getRepository()), d6.b_2.c(this.appComponent.getPreferences()));
    }

    public final ExchangeCardPresenter getExchangeCardPresenter() {
        return new ExchangeCardPresenter(d6.b_2.c(this.appComponent.getRepository()), d6.b_2.c(this.appComponent.getContext()));
    }

    public final QueryMapAdapter getQueryMapAdapter() {
        // This is the only adapter built from activityProvider instead of
        // appComponent.getContext(). It is tied to the activity this component was built for, not
        // to the context shared by every other object here. Moving it under appComponent would
        // change what it is given.
        return new QueryMapAdapter(this.activityProvider.get());
    }

    public final MyInfoNewPresenter getMyInfoNewPresenter() {
        return new MyInfoNewPresenter(d6.b_2.c(this.appComponent.getContext()), d6.b_2.c(this.appComponent.getRepository()), d6.b_2.c(this.appComponent.getPreferences()));
    }

    public final ServiceNewPresenter getServiceNewPresenter() {
        return new ServiceNewPresenter(d6.b_2.c(this.appComponent.getContext()), d6.b_2.c(this.appComponent.getRepository()), d6.b_2.c(this.appComponent.getPreferences()));
    }

    public final GetTicketPresenter getGetTicketPresenter() {
        return new GetTicketPresenter(d6.b_2.c(this.appComponent.getRepository()), d6.b_2.c(this.appComponent.getContext()));
    }

    public final HomeActivityListPresenter getHomeActivityListPresenter() {
        return new HomeActivityListPresenter(d6.b_2.c(this.appComponent.getRepository()), d6.b_2.c(this.appComponent.getContext()));
    }

    public final MapPresenter getMapPresenter() {
        // The only presenter here built from context alone, with no repository or preferences.
        return new MapPresenter(d6.b_2.c(this.appComponent.getContext()));
    }

    public final MessageNewPresenter getMessageNewPresenter() {
        return new MessageNewPresenter(d6.b_2.c(this.appComponent.getRepository()), d6.b_2.c(this.appComponent.getContext()));
    }

    public final MessageListPresenter getMessageListPresenter() {
        return new MessageListPresenter(d6.b_2.c(this.appComponent.getRepository()), d6.b_2.c(this.appComponent.getContext()));
    }

    public final ModifyLoginPsdPresenter getModifyLoginPsdPresenter() {
        return new ModifyLoginPsdPresenter(d6.b_2.c(this.appComponent.getRepository()), d6.b_2.c(this.appComponent.getContext()));
    }

    public final ModifyPayPsdPresenter getModifyPayPsdPresenter() {
        return new ModifyPayPsdPresenter(d6.b_2.c(this.appComponent.getRepository()), d6.b_2.c(this.appComponent.getContext()));
    }

    public final MyInfoPresenter getMyInfoPresenter() {
        return new MyInfoPresenter(d6.b_2.c(this.appComponent.getContext()), d6.b_2.c(this.appComponent.getRepository()), d6.b_2.c(this.appComponent.getPreferences()));
    }

    public final NewsListPresenter getNewsListPresenter() {
        return new NewsListPresenter(d6.b_2.c(this.appComponent.getRepository()), d6.b_2.c(this.appComponent.getContext()));
    }

    public final OrderDetialsPresenter getOrderDetialsPresenter() {
        return new OrderDetialsPresenter(d6.b_2.c(this.appComponent.getRepository()), d6.b_2.c(this.appComponent.getContext()));
    }

    public final OutAndPayAppointmengPresenter getOutAndPayAppointmengPresenter() {
        return new OutAndPayAppointmengPresenter(d6.b_2.c(this.appComponent.getRepository()), d6.b_2.c(this.appComponent.getContext()));
    }

    public final OutAndPayBackPresenter getOutAndPayBackPresenter() {
        return new OutAndPayBackPresenter(d6.b_2.c(this.appComponent.getRepository()), d6.b_2.c(this.appComponent.getContext()));
    }

    public final CardPayPresenter getCardPayPresenter() {
        return new CardPayPresenter(d6.b_2.c(this.appComponent.getRepository()), d6.b_2.c(this.appComponent.getContext()));
    }

    public final OutAndPayPresenter getOutAndPayPresenter() {
        return new OutAndPayPresenter(d6.b_2.c(this.appComponent.getRepository()), d6.b_2.c(this.appComponent.getContext()));
    }

    public final ParkPickerPresenter getParkPickerPresenter() {
        return new ParkPickerPresenter(d6.b_2.c(this.appComponent.getRepository()), d6.b_2.c(this.appComponent.getContext()));
    }

    public final ParkPickerCFPresenter getParkPickerCFPresenter() {
        return new ParkPickerCFPresenter(d6.b_2.c(this.appComponent.getRepository()), d6.b_2.c(this.appComponent.getContext()));
    }

    public final ParkAppointmentListAdapter getParkAppointmentListAdapter() {
        // Context-based adapter, new per call.
        return new ParkAppointmentListAdapter(d6.b_2.c(this.appComponent.getContext()));
    }

    public final ParkAppointmentListPresenter getParkAppointmentListPresenter() {
        return new ParkAppointmentListPresenter(d6.b_2.c(this.appComponent.getRepository()), d6.b_2.c(this.appComponent.getContext()));
    }

    public final ParkAppointmentDetialsPresenter getParkAppointmentDetialsPresenter() {
        return new ParkAppointmentDetialsPresenter(d6.b_2.c(this.appComponent.getRepository()), d6.b_2.c(this.appComponent.getContext()));
    }

    public final ParkAppointmentResultPresenter getParkAppointmentResultPresenter() {
        return new ParkAppointmentResultPresenter(d6.b_2.c(this.appComponent.getRepository()), d6.b_2.c(this.appComponent.getContext()));
    }

    public final PayOkPresenter getPayOkPresenter() {
        return new PayOkPresenter(d6.b_2.c(this.appComponent.getRepository()), d6.b_2.c(this.appComponent.getContext()));
    }

    public final ParkRecordPresenter getParkRecordPresenter() {
        return new ParkRecordPresenter(d6.b_2.c(this.appComponent.getRepository()), d6.b_2.c(this.appComponent.getContext()));
    }

    public final ParkRecord2Presenter getParkRecord2Presenter() {
        return new ParkRecord2Presenter(d6.b_2.c(this.appComponent.getRepository()), d6.b_2.c(this.appComponent.getContext()));
    }

    public final ParkReportPresenter getParkReportPresenter() {
        return new ParkReportPresenter(d6.b_2.c(this.appComponent.getContext()), d6.b_2.c(this.appComponent.getRepository()), d6.b_2.c(this.appComponent.getPreferences()));
    }

    public final LittleCashPriceAdapter getLittleCashPriceAdapter() {
        // Context-based adapter, new per call.
        return new LittleCashPriceAdapter(d6.b_2.c(this.appComponent.getContext()));
    }

    public final QueryMapPresenter getQueryMapPresenter() {
        // Context then repository, with no preferences, unlike the repository-first two-argument
        // presenters such as OutAndPayPresenter.
        return new QueryMapPresenter(d6.b_2.c(this.appComponent.getContext()), d6.b_2.c(this.appComponent.getRepository()));
    }

    public final LoginPresenter getLoginPresenter() {
        // Repository, context, preferences. Keep this order in step with the constructor, since
        // the three-argument presenters in this class use two different orders.
        return new LoginPresenter(d6.b_2.c(this.appComponent.getRepository()), d6.b_2.c(this.appComponent.getContext()), d6.b_2.c(this.appComponent.getPreferences()));
    }

    public final RemovePayETCPresenter getRemovePayETCPresenter() {
        // Context then repository, the same as getRemovePayPresenter below.
        return new RemovePayETCPresenter(d6.b_2.c(this.appComponent.getContext()), d6.b_2.c(this.appComponent.getRepository()));
    }

    public final RemovePayPresenter getRemovePayPresenter() {
        return new RemovePayPresenter(d6.b_2.c(this.appComponent.getContext()), d6.b_2.c(this.appComponent.getRepository()));
    }

    public final RegisterPresenter getRegisterPresenter() {
        // Same three inputs and order as LoginPresenter.
        return new RegisterPresenter(d6.b_2.c(this.appComponent.getRepository()), d6.b_2.c(this.appComponent.getContext()), d6.b_2.c(this.appComponent.getPreferences()));
    }

    public final SetLoginPsdPresenter getSetLoginPsdPresenter() {
        return new SetLoginPsdPresenter(d6.b_2.c(this.appComponent.getRepository()), d6.b_2.c(this.appComponent.getContext()));
    }

    public final SetPayPsdPresenter getSetPayPsdPresenter() {
        return new SetPayPsdPresenter(d6.b_2.c(this.appComponent.getRepository()), d6.b_2.c(this.appComponent.getContext()));
    }

    public final LittleCashPresenter getLittleCashPresenter() {
        return new LittleCashPresenter(d6.b_2.c(this.appComponent.getContext()), d6.b_2.c(this.appComponent.getRepository()), d6.b_2.c(this.appComponent.getPreferences()));
    }

    public final SharePresenter getSharePresenter() {
        // Context then repository, with no preferences.
        return new SharePresenter(d6.b_2.c(this.appComponent.getContext()), d6.b_2.c(this.appComponent.getRepository()));
    }

    public final ShopCardPresenter getShopCardPresenter() {
        return new ShopCardPresenter(d6.b_2.c(this.appComponent.getRepository()), d6.b_2.c(this.appComponent.getContext()));
    }

    public final SignInPresenter getSignInPresenter() {
        return new SignInPresenter(d6.b_2.c(this.appComponent.getRepository()), d6.b_2.c(this.appComponent.getContext()));
    }

    public final SuggestMyPresenter getSuggestMyPresenter() {
        return new SuggestMyPresenter(d6.b_2.c(this.appComponent.getRepository()), d6.b_2.c(this.appComponent.getContext()));
    }

    public final SuggestPresenter getSuggestPresenter() {
        return new SuggestPresenter(d6.b_2.c(this.appComponent.getRepository()), d6.b_2.c(this.appComponent.getContext()));
    }

    public final SuggestResponsePresenter getSuggestResponsePresenter() {
        return new SuggestResponsePresenter(d6.b_2.c(this.appComponent.getRepository()), d6.b_2.c(this.appComponent.getContext()));
    }

    public final SuggestTypePresenter getSuggestTypePresenter() {
        return new SuggestTypePresenter(d6.b_2.c(this.appComponent.getRepository()), d6.b_2.c(this.appComponent.getContext()));
    }

    public final TempPayPresenter getTempPayPresenter() {
        return new TempPayPresenter(d6.b_2.c(this.appComponent.getRepository()), d6.b_2.c(this.appComponent.getContext()));
    }

    public final TestPresenter getTestPresenter() {
        return new TestPresenter(d6.b_2.c(this.appComponent.getRepository()), d6.b_2.c(this.appComponent.getContext()));
    }

    public final TicketCommitPresenter getTicketCommitPresenter() {
        // The ticket presenters from here to getTicketTaiTouPresenter all take context first, then
        // repository.
        return new TicketCommitPresenter(d6.b_2.c(this.appComponent.getContext()), d6.b_2.c(this.appComponent.getRepository()));
    }

    public final TicketHistoryDetialsPresenter getTicketHistoryDetialsPresenter() {
        return new TicketHistoryDetialsPresenter(d6.b_2.c(this.appComponent.getContext()), d6.b_2.c(this.appComponent.getRepository()));
    }

    public final TicketHistoryPresenter getTicketHistoryPresenter() {
        return new TicketHistoryPresenter(d6.b_2.c(this.appComponent.getContext()), d6.b_2.c(this.appComponent.getRepository()));
    }

    public final TicketSelectCommitPresenter getTicketSelectCommitPresenter() {
        return new TicketSelectCommitPresenter(d6.b_2.c(this.appComponent.getContext()), d6.b_2.c(this.appComponent.getRepository()));
    }

    public final TicketSelectPresenter getTicketSelectPresenter() {
        return new TicketSelectPresenter(d6.b_2.c(this.appComponent.getContext()), d6.b_2.c(this.appComponent.getRepository()));
    }

    public final TicketAddTaiTouPresenter getTicketAddTaiTouPresenter() {
        return new TicketAddTaiTouPresenter(d6.b_2.c(this.appComponent.getContext()), d6.b_2.c(this.appComponent.getRepository()));
    }

    public final TicketEditTaiTouPresenter getTicketEditTaiTouPresenter() {
        return new TicketEditTaiTouPresenter(d6.b_2.c(this.appComponent.getContext()), d6.b_2.c(this.appComponent.getRepository()));
    }

    public final TicketTaiTouPresenter getTicketTaiTouPresenter() {
        return new TicketTaiTouPresenter(d6.b_2.c(this.appComponent.getContext()), d6.b_2.c(this.appComponent.getRepository()));
    }

    public final AboutUsPresenter getAboutUsPresenter() {
        return new AboutUsPresenter(d6.b_2.c(this.appComponent.getRepository()), d6.b_2.c(this.appComponent.getContext()));
    }

    public final AccountInfoPresenter getAccountInfoPresenter() {
        return new AccountInfoPresenter(d6.b_2.c(this.appComponent.getContext()), d6.b_2.c(this.appComponent.getRepository()), d6.b_2.c(this.appComponent.getPreferences()));
    }

    public final ViolationsListPresenter getViolationsListPresenter() {
        // This one and getViolationsPresenter take getViolationRepository() where every other
        // presenter here takes getRepository(). Changing it would point the violation screens at
        // the other repository.
        return new ViolationsListPresenter(d6.b_2.c(this.appComponent.getViolationRepository()), d6.b_2.c(this.appComponent.getContext()));
    }

    public final ViolationsPresenter getViolationsPresenter() {
        // Same inputs as getViolationsListPresenter: violation repository first, then context.
        return new ViolationsPresenter(d6.b_2.c(this.appComponent.getViolationRepository()), d6.b_2.c(this.appComponent.getContext()));
    }

    public final CardPresenter getCardPresenter() {
        // Context then repository, with no preferences. CardActivity, CardBuyActivity,
        // CardInfoActivity, CardMineActivity and CardMineInfoActivity all draw from here, each
        // holding its own instance.
        return new CardPresenter(d6.b_2.c(this.appComponent.getContext()), d6.b_2.c(this.appComponent.getRepository()));
    }

    public final CardBuyCFPresenter getCardBuyCFPresenter() {
        return new CardBuyCFPresenter(d6.b_2.c(this.appComponent.getContext()), d6.b_2.c(this.appComponent.getRepository()));
    }

    public final CardBuyWXPresenter getCardBuyWXPresenter() {
        return new CardBuyWXPresenter(d6.b_2.c(this.appComponent.getContext()), d6.b_2.c(this.appComponent.getRepository()));
    }

    /**
     * Both activityModule and appComponent are needed. build() passes each, with its class, to
     * d6.b_2.a before constructing the component.
     */
    public static final class Builder {
        public ActivityModule activityModule;
        public AppComponent appComponent;

        public Builder activityModule(ActivityModule activityModule) {
            // Stores the module after passing it through d6.b_2.b. The builder is returned so
            // calls can be chained, and a later call replaces an earlier value.
            this.activityModule = d6.b_2.b(activityModule);
            return this;
        }

        /**
         * Each call makes a new component from the builder's current values. Building twice from
         * one builder gives two components sharing that AppComponent but holding separate
         * activityProviders.
         */
        public ActivityInjector build() {
            d6.b_2.a(activityModule, ActivityModule.class);
            d6.b_2.a(appComponent, AppComponent.class);
            return new ActivityComponentImpl(activityModule, appComponent);
        }

        public Builder appComponent(AppComponent appComponent) {
            // Same pattern as activityModule: stores the value, returns this, and a later call
            // replaces the earlier value.
            this.appComponent = d6.b_2.b(appComponent);
            return this;
        }

        /**
         * Same result as builder(): a builder with no fields set.
         */
        public Builder() {}
    }
}
