/*
 * Declares one injection method per screen class, each taking the instance to be filled; the code
 * that implements it is not part of this interface. Most methods have a distinct name built from
 * "inject" plus the target type, while the last four share the overloaded name inject. A screen
 * with no method here has no entry point, so adding one means adding a method here and in whatever
 * implements this interface.
 */
package app.di;

import com.sysavex.rnting.ui.navi.DemoGuideActivity;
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
import com.sysavex.rnting.ui.activity.PoiSearchActivity;
import com.sysavex.rnting.ui.activity.VoiceSearch;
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

/**
 * Each parameter is the concrete class imported above, so a caller must pass exactly that type or
 * a subtype of it.
 */
public interface ActivityInjector {

     /**
      * The edit counterpart of this screen is injected by injectTicketEditTaiTouActivity.
      */
     void injectTicketAddTaiTouActivity(TicketAddTaiTouActivity ticketAddTaiTouActivity);

     /**
      * TicketHistoryDetialsActivity is a separate type with its own method further down.
      */
     void injectTicketHistoryActivity(TicketHistoryActivity ticketHistoryActivity);

     void injectCouponPersonActivity(CouponPersonActivity couponPersonActivity);

     void injectParkAppointmentDetialsActivity(ParkAppointmentDetialsActivity parkAppointmentDetialsActivity);

     /**
      * Only CardActivity itself; each of the other Card* screens has its own method.
      */
     void injectCardActivity(CardActivity cardActivity);

     /**
      * Takes the fragment Frg_MyInfo_New from the ui.fragment package; the method name drops its
      * underscores.
      */
     void injectFrgMyInfoNew(Frg_MyInfo_New frgMyInfoNew);

     void injectTempPayActivity(TempPayActivity tempPayActivity);

     /**
      * BalanceDetialsForSubActivity is a different type and needs
      * injectBalanceDetialsForSubActivity.
      */
     void injectBalanceDetialsActivity(BalanceDetialsActivity balanceDetialsActivity);

     /**
      * Distinct from TestApiActivity, which has its own method.
      */
     void injectTestActivity(TestActivity testActivity);

     void injectRegisterActivity(RegisterActivity registerActivity);

     /**
      * The add and edit TaiTou screens are injected by separate methods.
      */
     void injectTicketTaiTouActivity(TicketTaiTouActivity ticketTaiTouActivity);

     /**
      * Separate from PayOkActivity, which has its own method.
      */
     void injectAddPayOkActivity(AddPayOkActivity addPayOkActivity);

     void injectShopCardActivity(ShopCardActivity shopCardActivity);

     /**
      * One of four Suggest* screens, each injected through its own method.
      */
     void injectSuggestMyActivity(SuggestMyActivity suggestMyActivity);

     /**
      * Distinct from AcctActivity, which is injected by injectAcctActivity.
      */
     void injectAccountdetailActivity(AccountdetailActivity accountdetailActivity);

     /**
      * ModifyLoginPsdActivity is injected by a separate method.
      */
     void injectModifyPayPsdActivity(ModifyPayPsdActivity modifyPayPsdActivity);

     /**
      * One of four CardBuyActivity types, and they are not interchangeable as arguments here.
      */
     void injectCardBuyActivityCFNew(CardBuyActivityCFNew cardBuyActivityCFNew);

     void injectAuthenticationActivity(AuthenticationActivity authenticationActivity);

     void injectTicketHistoryDetialsActivity(TicketHistoryDetialsActivity ticketHistoryDetialsActivity);

     /**
      * The lowercase "new" is part of the fragment's class name Frg_Service_new.
      */
     void injectFrgServiceNew(Frg_Service_new frgServiceNew);

     void injectBalanceDetialsForSubActivity(BalanceDetialsForSubActivity balanceDetialsForSubActivity);

     /**
      * RemovePayETCActivity is a separate type with its own method.
      */
     void injectRemovePayActivity(RemovePayActivity removePayActivity);

     /**
      * Separate from both TicketSelectActivity and TicketCommitActivity.
      */
     void injectTicketSelectCommitActivity(TicketSelectCommitActivity ticketSelectCommitActivity);

     void injectCarPlateManagerActivity(CarPlateManagerActivity carPlateManagerActivity);

     /**
      * SetPayPwdCodeGetFragment is injected by a different method.
      */
     void injectSetPayPsdActivity(SetPayPsdActivity setPayPsdActivity);

     void injectTicketCommitActivity(TicketCommitActivity ticketCommitActivity);

     void injectTestApiActivity(TestApiActivity testApiActivity);

     /**
      * The ForBack variant of this screen has its own method.
      */
     void injectOrderDetialsForFinishActivity(OrderDetialsForFinishActivity orderDetialsForFinishActivity);

     void injectExamineActivity(ExamineActivity examineActivity);

     /**
      * Separate from ServiceQuestionActivity.
      */
     void injectCommonQuestionActivity(CommonQuestionActivity commonQuestionActivity);

     void injectHomeActivityListActivity(HomeActivityListActivity homeActivityListActivity);

     /**
      * The parameter comes from the wxapi package rather than ui.activity.
      */
     void injectWXPayEntryActivity(WXPayEntryActivity wxPayEntryActivity);

     void injectNewsListActivity(NewsListActivity newsListActivity);

     /**
      * ParkRecordActivity2 is a different class and goes through injectParkRecordActivity2.
      */
     void injectParkRecordActivity(ParkRecordActivity parkRecordActivity);

     void injectSuggestActivity(SuggestActivity suggestActivity);

     void injectAddPayETCForFirstActivity(AddPayETCForFirstActivity addPayETCForFirstActivity);

     /**
      * One of three OutAndPay screens, each injected separately.
      */
     void injectOutAndPayBackActivity(OutAndPayBackActivity outAndPayBackActivity);

     void injectSuggestResponseActivity(SuggestResponseActivity suggestResponseActivity);

     /**
      * Separate from the Frg_MyInfo_New fragment, which has its own method.
      */
     void injectMyInfoActivity(MyInfoActivity myInfoActivity);

     void injectCertificateMyActivity(CertificateMyActivity certificateMyActivity);

     void injectModifyLoginPsdActivity(ModifyLoginPsdActivity modifyLoginPsdActivity);

     void injectParkReportActivity(ParkReportActivity parkReportActivity);

     /**
      * CardInfoSelectMyActivity has its own method.
      */
     void injectCardInfoActivity(CardInfoActivity cardInfoActivity);

     void injectLittleCashPriceActivity(LittleCashPriceActivity littleCashPriceActivity);

     /**
      * One of four ParkAppointment screens, each with its own method.
      */
     void injectParkAppointmentRecordActivity(ParkAppointmentRecordActivity parkAppointmentRecordActivity);

     void injectCommonSettingActivity(CommonSettingActivity commonSettingActivity);

     void injectOrderDetialsForBackActivity(OrderDetialsForBackActivity orderDetialsForBackActivity);

     void injectGetTicketActivityNew(GetTicketActivityNew getTicketActivityNew);

     void injectLittleCashWithoutPwdActivity(LittleCashWithoutPwdActivity littleCashWithoutPwdActivity);

     /**
      * ResetPayPwdCodeGetFragment is injected by a separate method.
      */
     void injectResetPayPwdActivity(ResetPayPwdActivity resetPayPwdActivity);

     void injectSuggestTypeActivity(SuggestTypeActivity suggestTypeActivity);

     /**
      * The trailing 2 keeps this name apart from injectParkRecordActivity.
      */
     void injectParkRecordActivity2(ParkRecordActivity2 parkRecordActivity2);

     void injectSetLoginPsdForOldUserActivity(SetLoginPsdForOldUserActivity setLoginPsdForOldUserActivity);

     /**
      * Takes a fragment from the ui.fragment package, not an activity.
      */
     void injectSetPayPwdCodeGetFragment(SetPayPwdCodeGetFragment setPayPwdCodeGetFragment);

     void injectIntegralDetialsActivity(IntegralDetialsActivity integralDetialsActivity);

     /**
      * AddPayOkActivity and AddPayETCForFirstActivity are separate types with their own methods.
      */
     void injectAddPayActivity(AddPayActivity addPayActivity);

     void injectExchangeCardActivity(ExchangeCardActivity exchangeCardActivity);

     /**
      * Distinct from ViolationsActivity.
      */
     void injectViolationsListActivity(ViolationsListActivity violationsListActivity);

     void injectCardMineInfoActivity(CardMineInfoActivity cardMineInfoActivity);

     void injectTicketSelectActivity(TicketSelectActivity ticketSelectActivity);

     /**
      * ParkPickerActivityCF has its own method.
      */
     void injectParkPickerActivity(ParkPickerActivity parkPickerActivity);

     void injectAboutUsActivity(AboutUsActivity aboutUsActivity);

     void injectLoginActivity(LoginActivity loginActivity);

     void injectCardMineActivity(CardMineActivity cardMineActivity);

     void injectQueryMapActivity(QueryMapActivity queryMapActivity);

     void injectOutAndPayActivity(OutAndPayActivity outAndPayActivity);

     void injectParkPickerActivityCF(ParkPickerActivityCF parkPickerActivityCF);

     void injectAcctActivity(AcctActivity acctActivity);

     void injectOutAndPayAppointmengActivity(OutAndPayAppointmengActivity outAndPayAppointmengActivity);

     void injectCardBuyActivity(CardBuyActivity cardBuyActivity);

     void injectCardInfoSelectMyActivity(CardInfoSelectMyActivity cardInfoSelectMyActivity);

     void injectBalanceChargeActivity(BalanceChargeActivity balanceChargeActivity);

     void injectCarAddActivity(CarAddActivity carAddActivity);

     void injectParkAppointmentResultActivity(ParkAppointmentResultActivity parkAppointmentResultActivity);

     /**
      * Takes a fragment from the ui.fragment package, not an activity.
      */
     void injectResetPayPwdCodeGetFragment(ResetPayPwdCodeGetFragment resetPayPwdCodeGetFragment);

     void injectCardBuyActivityWX(CardBuyActivityWX cardBuyActivityWX);

     void injectPayOkActivity(PayOkActivity payOkActivity);

     void injectMessageNewActivity(MessageNewActivity messageNewActivity);

     void injectServiceQuestionActivity(ServiceQuestionActivity serviceQuestionActivity);

     void injectTicketEditTaiTouActivity(TicketEditTaiTouActivity ticketEditTaiTouActivity);

     void injectShareActivity(ShareActivity shareActivity);

     void injectCardBuyActivityCF(CardBuyActivityCF cardBuyActivityCF);

     void injectParkAppointmentListActivity(ParkAppointmentListActivity parkAppointmentListActivity);

     void injectViolationsActivity(ViolationsActivity violationsActivity);

     void injectRemovePayETCActivity(RemovePayETCActivity removePayETCActivity);

     void injectSignInActivity(SignInActivity signInActivity);



     /**
      * From here on the methods share the overloaded name inject, so Java picks one by the
      * argument's static type at compile time; adding an overload for a related type can change
      * which method a call selects.
      */
     void inject(SelfParkActivity selfParkActivity);

     void inject(PoiSearchActivity poiSearchActivity);

     /**
      * The only parameter type here without an Activity suffix.
      */
     void inject(VoiceSearch voiceSearch);

     /**
      * DemoGuideActivity comes from the ui.navi package rather than ui.activity.
      */
     void inject(DemoGuideActivity demoGuideActivity);

}
