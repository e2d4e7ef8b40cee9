/*
 * Declares each server call as a Retrofit method returning a cold RxJava Observable of the parsed
 * reply. Calling a method sends nothing; each subscription makes one request and emits one
 * response before completing, or signals an error on a failed connection or a non-2xx status, and
 * disposing it cancels the call. Calls that share a response type parse into the same class, so a
 * change to that class reaches every one of them. Declaration order has no effect on requests.
 */
package api;

import com.sysavex.rnting.bean.AccountBalanceResponse;
import com.sysavex.rnting.bean.AccountDetailResponse;
import com.sysavex.rnting.bean.AccountRechargeByParkCardResponse;
import com.sysavex.rnting.bean.AcctNoSecretBean;
import com.sysavex.rnting.bean.ActivityListByJumpType;
import com.sysavex.rnting.bean.AliPayOrderInfoResponse;
import com.sysavex.rnting.bean.AppNewsForPageResponse;
import com.sysavex.rnting.bean.AppOrgResponseBean;
import com.sysavex.rnting.bean.BalanceChargeResponse;
import com.sysavex.rnting.bean.BankH5PayBean;
import com.sysavex.rnting.bean.BillQueryResponse;
import com.sysavex.rnting.bean.CCustSuggestDetail;
import com.sysavex.rnting.bean.CarQueryResponse;
import com.sysavex.rnting.bean.CardMineInfoResponse;
import com.sysavex.rnting.bean.CertificateMyBean;
import com.sysavex.rnting.bean.CertificateMyDeleteBean;
import com.sysavex.rnting.bean.CommonProblemBean;
import com.sysavex.rnting.bean.CreatAppointmentOrderResponseBean;
import com.sysavex.rnting.bean.CreateCardCoupons;
import com.sysavex.rnting.bean.CreateCardCouponsCF;
import com.sysavex.rnting.bean.CustPersonBaseInfo;
import com.sysavex.rnting.bean.CustSuggestForAPP;
import com.sysavex.rnting.bean.FreeParkingSpace;
import com.sysavex.rnting.bean.GetCustSignBean;
import com.sysavex.rnting.bean.GetETCstateResponse;
import com.sysavex.rnting.bean.GetTicketResponse;
import com.sysavex.rnting.bean.InParkSelfBean;
import com.sysavex.rnting.bean.MessagePushHomepage;
import com.sysavex.rnting.bean.NoCarQRcodeInOutPark;
import com.sysavex.rnting.bean.NormalResponse;
import com.sysavex.rnting.bean.OrderHomeDetial;
import com.sysavex.rnting.bean.ParkIllegalArea;
import com.sysavex.rnting.bean.ParkInfoResponse;
import com.sysavex.rnting.bean.ParkListForVipCardBean;
import com.sysavex.rnting.bean.ParkingLotsByBusiNameResponse;
import com.sysavex.rnting.bean.ParkingRecordResponse2;
import com.sysavex.rnting.bean.PettyPayAmountAndDescResponse;
import com.sysavex.rnting.bean.PotInfoDetials;
import com.sysavex.rnting.bean.QueryAccountRecordDetailsBean;
import com.sysavex.rnting.bean.QueryActivityByOrgIdRespnse;
import com.sysavex.rnting.bean.QueryAppOrgsBeans;
import com.sysavex.rnting.bean.QueryAppointmentBerthParkListResponseBean;
import com.sysavex.rnting.bean.QueryAppointmentRecordResponseBean;
import com.sysavex.rnting.bean.QueryAppointmentStateResponseBean;
import com.sysavex.rnting.bean.QueryArrearageIsExistBean;
import com.sysavex.rnting.bean.QueryArrearageStaBean;
import com.sysavex.rnting.bean.QueryBerthParkingInfoBean;
import com.sysavex.rnting.bean.QueryCardByParkIdNewResponse;
import com.sysavex.rnting.bean.QueryCustInvoiceHistoryListBean;
import com.sysavex.rnting.bean.QueryCustInvoiceInfoListBean;
import com.sysavex.rnting.bean.QueryCustSignBean;
import com.sysavex.rnting.bean.QueryHospitalBerthListResponseBean;
import com.sysavex.rnting.bean.QueryInvoicHeaderResponseBean;
import com.sysavex.rnting.bean.QueryInvoicOrderDateBean;
import com.sysavex.rnting.bean.QueryOrderParkMsgByOrderIdBean;
import com.sysavex.rnting.bean.QueryRechargeCardResponse;
import com.sysavex.rnting.bean.QueryRntPayOrderForInvoiceBean;
import com.sysavex.rnting.bean.QueryToPayOrderIdByCarNumberBean;
import com.sysavex.rnting.bean.QueryUserVipCardsResponse;
import com.sysavex.rnting.bean.QueryVipAreaCardByCardNoBean;
import com.sysavex.rnting.bean.QueryVipAreaCardByOrgIdBean;
import com.sysavex.rnting.bean.QueryVipAreaCardInfoBean;
import com.sysavex.rnting.bean.QueryVipCardMsgByCardNo;
import com.sysavex.rnting.bean.QueryVipTimeCardInfoBean;
import com.sysavex.rnting.bean.QuickLoginResponse;
import com.sysavex.rnting.bean.SaveCustSignBean;
import com.sysavex.rnting.bean.SaveFeedbackAndSuggestResponse;
import com.sysavex.rnting.bean.ShareInfoResponse;
import com.sysavex.rnting.bean.SuggestResponse;
import com.sysavex.rnting.bean.UnReadsTotalBean;
import com.sysavex.rnting.bean.UpdateApkResponse;
import com.sysavex.rnting.bean.UpdateAppointmentDateResponseBean;
import com.sysavex.rnting.bean.UploadHeadBean;
import com.sysavex.rnting.bean.UserInfoNowResponse;
import com.sysavex.rnting.bean.VipAreaCardByCardType;
import com.sysavex.rnting.bean.VipCardInfoByPlNoBean;
import com.sysavex.rnting.bean.VipCardListNewResponse;
import com.sysavex.rnting.bean.WeChatPayResponse;

import java.util.Map;

import io.reactivex.rxjava3.core.Observable;
import okhttp3.MultipartBody;
import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

/**
 * The app server's requests. Each request is posted to the path of its own name under
 * ApiConfig.BASE_URL; its fields, with the "sign" that ApiClient adds, go as a JSON body, and the
 * two picture uploads as a multipart form.
 */
public interface RntApiService {

    /**
     * accountPay and accountRechargeByRechargeCard both parse into
     * AccountRechargeByParkCardResponse. Every subscription posts anew, so a retry operator on a
     * pay call sends the payment request again.
     */
    @Headers({"Content-Type: application/json"})
    @POST("accountPay")
    Observable<AccountRechargeByParkCardResponse> accountPay(@Body Map<String, String> map);

    /**
     * Map values are typed String, so numbers and flags must be put in as text; only
     * queryAppointmentRecord accepts other value types.
     */
    @Headers({"Content-Type: application/json"})
    @POST("accountRechargeByRechargeCard")
    Observable<AccountRechargeByParkCardResponse> accountRechargeByRechargeCard(@Body Map<String, String> map);

    /**
     * The path has no leading slash, so Retrofit resolves it relative to the base URL's path; a
     * base URL not ending in "/" makes Retrofit reject it when the instance is built.
     */
    @Headers({"Content-Type: application/json"})
    @POST("bindPersonCoupon")
    Observable<NormalResponse> bindPersonCoupon(@Body Map<String, String> map);

    /**
     * Returns NormalResponse, the type shared by most calls here that change server state, so all
     * of their outcomes are read through the same fields.
     */
    @Headers({"Content-Type: application/json"})
    @POST("bindPushAlias")
    Observable<NormalResponse> bindPushAlias(@Body Map<String, String> map);

    /**
     * changePassword and changePettyPayAccountPassword post to different paths with the same
     * NormalResponse result; nothing in this declaration checks which fields the map holds.
     */
    @Headers({"Content-Type: application/json"})
    @POST("changePassword")
    Observable<NormalResponse> changePassword(@Body Map<String, String> map);

    @Headers({"Content-Type: application/json"})
    @POST("changePettyPayAccountPassword")
    Observable<NormalResponse> changePettyPayAccountPassword(@Body Map<String, String> map);

    /**
     * checkMessageCodeBeforeVerify returns NormalResponse, while checkVerificationCode returns a
     * full QuickLoginResponse.
     */
    @Headers({"Content-Type: application/json"})
    @POST("checkMessageCodeBeforeVerify")
    Observable<NormalResponse> checkMessageCodeBeforeVerify(@Body Map<String, String> map);

    @Headers({"Content-Type: application/json"})
    @POST("checkUserRecoverPassword")
    Observable<NormalResponse> checkUserRecoverPassword(@Body Map<String, String> map);

    /**
     * checkVerificationCode, loginByPassword, loginByVerificationCode and userRegistration all
     * parse into QuickLoginResponse, so one handler can read the result of any of the four.
     */
    @Headers({"Content-Type: application/json"})
    @POST("checkVerificationCode")
    Observable<QuickLoginResponse> checkVerificationCode(@Body Map<String, String> map);

    @Headers({"Content-Type: application/json"})
    @POST("checkVipCardRefund")
    Observable<NormalResponse> checkVipCardRefund(@Body Map<String, String> map);

    /**
     * createAliPayOrder and the three requestAliPay calls share AliPayOrderInfoResponse, so the
     * reply alone does not show which of the four produced it.
     */
    @Headers({"Content-Type: application/json"})
    @POST("createAliPayOrder")
    Observable<AliPayOrderInfoResponse> createAliPayOrder(@Body Map<String, String> map);

    /**
     * Disposing before the reply arrives cancels the HTTP call on this side only; the server may
     * already have created the appointment.
     */
    @Headers({"Content-Type: application/json"})
    @POST("createAppointmentOrder")
    Observable<CreatAppointmentOrderResponseBean> createAppointmentOrder(@Body Map<String, String> map);

    /**
     * createAreaCardCouponsCF and createCardCouponsCF both parse into CreateCardCouponsCF, while
     * createVipCardOrder uses the separate CreateCardCoupons class.
     */
    @Headers({"Content-Type: application/json"})
    @POST("createAreaCardCouponsCF")
    Observable<CreateCardCouponsCF> createAreaCardCouponsCF(@Body Map<String, String> map);

    @Headers({"Content-Type: application/json"})
    @POST("createCardCouponsCF")
    Observable<CreateCardCouponsCF> createCardCouponsCF(@Body Map<String, String> map);

    @Headers({"Content-Type: application/json"})
    @POST("createVipCardOrder")
    Observable<CreateCardCoupons> createVipCardOrder(@Body Map<String, String> map);

    /**
     * createWeChatUnifiedOrder, payOrderByWeChat, requestWeChatPayOrder and requestWeChatPrepay
     * all parse into WeChatPayResponse.
     */
    @Headers({"Content-Type: application/json"})
    @POST("createWeChatUnifiedOrder")
    Observable<WeChatPayResponse> createWeChatUnifiedOrder(@Body Map<String, String> map);

    /**
     * deleteAppParkOrder and deleteById return NormalResponse; deleteById names no entity in its
     * path, so what it removes depends only on the fields in the map.
     */
    @Headers({"Content-Type: application/json"})
    @POST("deleteAppParkOrder")
    Observable<NormalResponse> deleteAppParkOrder(@Body Map<String, String> map);

    @Headers({"Content-Type: application/json"})
    @POST("deleteById")
    Observable<NormalResponse> deleteById(@Body Map<String, String> map);

    /**
     * deleteCouponPerson has its own CertificateMyDeleteBean reply, unlike the two coupon list
     * calls, which share CertificateMyBean.
     */
    @Headers({"Content-Type: application/json"})
    @POST("deleteCouponPerson")
    Observable<CertificateMyDeleteBean> deleteCouponPerson(@Body Map<String, String> map);

    /**
     * getAccountBalance and getAccountRechargeAmountPrivilege parse into separate classes,
     * AccountBalanceResponse and BalanceChargeResponse.
     */
    @Headers({"Content-Type: application/json"})
    @POST("getAccountBalance")
    Observable<AccountBalanceResponse> getAccountBalance(@Body Map<String, String> map);

    @Headers({"Content-Type: application/json"})
    @POST("getAccountRechargeAmountPrivilege")
    Observable<BalanceChargeResponse> getAccountRechargeAmountPrivilege(@Body Map<String, String> map);

    /**
     * Reading this setting gives AcctNoSecretBean, while setAcctNoSecret returns only
     * NormalResponse, so the new state is not part of the write's reply type.
     */
    @Headers({"Content-Type: application/json"})
    @POST("getAcctNoSecret")
    Observable<AcctNoSecretBean> getAcctNoSecret(@Body Map<String, String> map);

    @Headers({"Content-Type: application/json"})
    @POST("getCouponPersonAvailable")
    Observable<CertificateMyBean> getCouponPersonAvailable(@Body Map<String, String> map);

    /**
     * getCustSign, queryCustSign and saveCustSign each parse into their own class:
     * GetCustSignBean, QueryCustSignBean and SaveCustSignBean.
     */
    @Headers({"Content-Type: application/json"})
    @POST("getCustSign")
    Observable<GetCustSignBean> getCustSign(@Body Map<String, String> map);

    /**
     * getEtcState reads into GetETCstateResponse, while updateEtcState returns NormalResponse.
     */
    @Headers({"Content-Type: application/json"})
    @POST("getEtcState")
    Observable<GetETCstateResponse> getEtcState(@Body Map<String, String> map);

    @Headers({"Content-Type: application/json"})
    @POST("getFeedbackType")
    Observable<SuggestResponse> getFeedbackType(@Body Map<String, String> map);

    /**
     * MessagePushHomepage is the class whose nested DataListBean rows MessagePushAdapter and
     * MessageAdapter display.
     */
    @Headers({"Content-Type: application/json"})
    @POST("getHomepageMessagePush")
    Observable<MessagePushHomepage> getHomepageMessagePush(@Body Map<String, String> map);

    @Headers({"Content-Type: application/json"})
    @POST("inParkSelf")
    Observable<InParkSelfBean> inParkSelf(@Body Map<String, String> map);

    /**
     * insertCustInvoiceInfo and updateCustInvoiceInfo return NormalResponse, while the invoice
     * queries each use their own class.
     */
    @Headers({"Content-Type: application/json"})
    @POST("insertCustInvoiceInfo")
    Observable<NormalResponse> insertCustInvoiceInfo(@Body Map<String, String> map);

    /**
     * The credentials travel in the JSON body of a POST, not in the URL.
     */
    @Headers({"Content-Type: application/json"})
    @POST("loginByPassword")
    Observable<QuickLoginResponse> loginByPassword(@Body Map<String, String> map);

    @Headers({"Content-Type: application/json"})
    @POST("loginByVerificationCode")
    Observable<QuickLoginResponse> loginByVerificationCode(@Body Map<String, String> map);

    @Headers({"Content-Type: application/json"})
    @POST("logout")
    Observable<NormalResponse> logout(@Body Map<String, String> map);

    @Headers({"Content-Type: application/json"})
    @POST("openAccount")
    Observable<NormalResponse> openAccount(@Body Map<String, String> map);

    /**
     * openOrClosePettyPay uses one path for both actions, so which one happens depends only on the
     * fields in the map.
     */
    @Headers({"Content-Type: application/json"})
    @POST("openOrClosePettyPay")
    Observable<NormalResponse> openOrClosePettyPay(@Body Map<String, String> map);

    @Headers({"Content-Type: application/json"})
    @POST("openTicketForInvoiceHistory")
    Observable<NormalResponse> openTicketForInvoiceHistory(@Body Map<String, String> map);

    /**
     * payByAccount, payByAccountBalance, payByPettyPay and payOrder all return NormalResponse, so
     * a payment's outcome is read from the same fields as a plain update.
     */
    @Headers({"Content-Type: application/json"})
    @POST("payByAccount")
    Observable<NormalResponse> payByAccount(@Body Map<String, String> map);

    @Headers({"Content-Type: application/json"})
    @POST("payByAccountBalance")
    Observable<NormalResponse> payByAccountBalance(@Body Map<String, String> map);

    @Headers({"Content-Type: application/json"})
    @POST("payByPettyPay")
    Observable<NormalResponse> payByPettyPay(@Body Map<String, String> map);

    /**
     * A 2xx reply is always emitted as the parsed object, even when its fields report a refused
     * payment; only transport failures and non-2xx statuses arrive as errors, so callers must
     * check the body.
     */
    @Headers({"Content-Type: application/json"})
    @POST("payOrder")
    Observable<NormalResponse> payOrder(@Body Map<String, String> map);

    @Headers({"Content-Type: application/json"})
    @POST("payOrderByWeChat")
    Observable<WeChatPayResponse> payOrderByWeChat(@Body Map<String, String> map);

    /**
     * queryAccountDetailsForPage returns AccountDetailResponse, while queryAccountRecordDetails
     * uses QueryAccountRecordDetailsBean.
     */
    @Headers({"Content-Type: application/json"})
    @POST("queryAccountDetailsForPage")
    Observable<AccountDetailResponse> queryAccountDetailsForPage(@Body Map<String, String> map);

    @Headers({"Content-Type: application/json"})
    @POST("queryAccountRecordDetails")
    Observable<QueryAccountRecordDetailsBean> queryAccountRecordDetails(@Body Map<String, String> map);

    /**
     * queryActivityByOrgId and queryActivityListByJumpType parse into different classes,
     * QueryActivityByOrgIdRespnse and ActivityListByJumpType.
     */
    @Headers({"Content-Type: application/json"})
    @POST("queryActivityByOrgId")
    Observable<QueryActivityByOrgIdRespnse> queryActivityByOrgId(@Body Map<String, String> map);

    @Headers({"Content-Type: application/json"})
    @POST("queryActivityListByJumpType")
    Observable<ActivityListByJumpType> queryActivityListByJumpType(@Body Map<String, String> map);

    /**
     * queryAppNewsForPage parses into AppNewsForPageResponse; as with every call here, paging
     * values go into the map as strings.
     */
    @Headers({"Content-Type: application/json"})
    @POST("queryAppNewsForPage")
    Observable<AppNewsForPageResponse> queryAppNewsForPage(@Body Map<String, String> map);

    /**
     * queryAppOrgByLocation and queryAppOrgs use different reply classes, AppOrgResponseBean and
     * QueryAppOrgsBeans.
     */
    @Headers({"Content-Type: application/json"})
    @POST("queryAppOrgByLocation")
    Observable<AppOrgResponseBean> queryAppOrgByLocation(@Body Map<String, String> map);

    @Headers({"Content-Type: application/json"})
    @POST("queryAppOrgs")
    Observable<QueryAppOrgsBeans> queryAppOrgs(@Body Map<String, String> map);

    /**
     * Retrofit reads these annotations the first time the method is invoked and caches the result,
     * so a malformed path or header shows up only then, as an exception from that call.
     */
    @Headers({"Content-Type: application/json"})
    @POST("queryAppVersion")
    Observable<UpdateApkResponse> queryAppVersion(@Body Map<String, String> map);

    @Headers({"Content-Type: application/json"})
    @POST("queryAppointmentBerthParkList")
    Observable<QueryAppointmentBerthParkListResponseBean> queryAppointmentBerthParkList(@Body Map<String, String> map);

    /**
     * The only JSON call taking Map<String, Object>, so values may be numbers, booleans, lists or
     * nested maps and are serialized as such. A Map<String, String> cannot be passed directly,
     * since Java generics do not convert it to Map<String, Object>.
     */
    @Headers({"Content-Type: application/json"})
    @POST("queryAppointmentRecord")
    Observable<QueryAppointmentRecordResponseBean> queryAppointmentRecord(@Body Map<String, Object> map);

    /**
     * queryAppointmentState and queryAppointmentBerthParkList take the usual Map<String, String>,
     * unlike queryAppointmentRecord.
     */
    @Headers({"Content-Type: application/json"})
    @POST("queryAppointmentState")
    Observable<QueryAppointmentStateResponseBean> queryAppointmentState(@Body Map<String, String> map);

    /**
     * queryArrearageIsExist and queryArrearageStatus parse into different classes,
     * QueryArrearageIsExistBean and QueryArrearageStaBean.
     */
    @Headers({"Content-Type: application/json"})
    @POST("queryArrearageIsExist")
    Observable<QueryArrearageIsExistBean> queryArrearageIsExist(@Body Map<String, String> map);

    @Headers({"Content-Type: application/json"})
    @POST("queryArrearageStatus")
    Observable<QueryArrearageStaBean> queryArrearageStatus(@Body Map<String, String> map);

    @Headers({"Content-Type: application/json"})
    @POST("queryBerthParkingInfo")
    Observable<QueryBerthParkingInfoBean> queryBerthParkingInfo(@Body Map<String, String> map);

    @Headers({"Content-Type: application/json"})
    @POST("queryBillQuery")
    Observable<BillQueryResponse> queryBillQuery(@Body Map<String, String> map);

    /**
     * queryCarsByCardNo and queryUserCars share CarQueryResponse, so one car list view can show
     * either reply.
     */
    @Headers({"Content-Type: application/json"})
    @POST("queryCarsByCardNo")
    Observable<CarQueryResponse> queryCarsByCardNo(@Body Map<String, String> map);

    @Headers({"Content-Type: application/json"})
    @POST("queryCommonProblemList")
    Observable<CommonProblemBean> queryCommonProblemList(@Body Map<String, String> map);

    @Headers({"Content-Type: application/json"})
    @POST("queryCouponPersonList")
    Observable<CertificateMyBean> queryCouponPersonList(@Body Map<String, String> map);

    /**
     * queryCustInvoiceHistoryList and queryCustInvoiceInfoList use separate classes, while
     * openTicketForInvoiceHistory and resendInvoiceMail return NormalResponse.
     */
    @Headers({"Content-Type: application/json"})
    @POST("queryCustInvoiceHistoryList")
    Observable<QueryCustInvoiceHistoryListBean> queryCustInvoiceHistoryList(@Body Map<String, String> map);

    @Headers({"Content-Type: application/json"})
    @POST("queryCustInvoiceInfoList")
    Observable<QueryCustInvoiceInfoListBean> queryCustInvoiceInfoList(@Body Map<String, String> map);

    /**
     * queryCustPersonBaseInfo reads into CustPersonBaseInfo; updateCustPersonBaseInfo returns
     * NormalResponse, not the updated record.
     */
    @Headers({"Content-Type: application/json"})
    @POST("queryCustPersonBaseInfo")
    Observable<CustPersonBaseInfo> queryCustPersonBaseInfo(@Body Map<String, String> map);

    @Headers({"Content-Type: application/json"})
    @POST("queryCustSign")
    Observable<QueryCustSignBean> queryCustSign(@Body Map<String, String> map);

    /**
     * queryCustSuggestDetail and queryCustSuggestForApp use separate classes, CCustSuggestDetail
     * and CustSuggestForAPP.
     */
    @Headers({"Content-Type: application/json"})
    @POST("queryCustSuggestDetail")
    Observable<CCustSuggestDetail> queryCustSuggestDetail(@Body Map<String, String> map);

    @Headers({"Content-Type: application/json"})
    @POST("queryCustSuggestForApp")
    Observable<CustSuggestForAPP> queryCustSuggestForApp(@Body Map<String, String> map);

    /**
     * queryFreeParkingSpace returns FreeParkingSpace and queryParkIllegalArea returns
     * ParkIllegalArea; no other call here uses either class.
     */
    @Headers({"Content-Type: application/json"})
    @POST("queryFreeParkingSpace")
    Observable<FreeParkingSpace> queryFreeParkingSpace(@Body Map<String, String> map);

    @Headers({"Content-Type: application/json"})
    @POST("queryHospitalBerthList")
    Observable<QueryHospitalBerthListResponseBean> queryHospitalBerthList(@Body Map<String, String> map);

    @Headers({"Content-Type: application/json"})
    @POST("queryInvoiceHeader")
    Observable<QueryInvoicHeaderResponseBean> queryInvoiceHeader(@Body Map<String, String> map);

    @Headers({"Content-Type: application/json"})
    @POST("queryInvoiceOrderDate")
    Observable<QueryInvoicOrderDateBean> queryInvoiceOrderDate(@Body Map<String, String> map);

    /**
     * queryNceeActivityParkList and queryParkListByLocation share ParkInfoResponse.
     */
    @Headers({"Content-Type: application/json"})
    @POST("queryNceeActivityParkList")
    Observable<ParkInfoResponse> queryNceeActivityParkList(@Body Map<String, String> map);

    /**
     * queryNoCarQrcodeInOutPark parses into NoCarQRcodeInOutPark and inParkSelf into
     * InParkSelfBean.
     */
    @Headers({"Content-Type: application/json"})
    @POST("queryNoCarQrcodeInOutPark")
    Observable<NoCarQRcodeInOutPark> queryNoCarQrcodeInOutPark(@Body Map<String, String> map);

    /**
     * queryOrderDetails and queryOrderParkMsgByOrderId parse into different classes,
     * OrderHomeDetial and QueryOrderParkMsgByOrderIdBean.
     */
    @Headers({"Content-Type: application/json"})
    @POST("queryOrderDetails")
    Observable<OrderHomeDetial> queryOrderDetails(@Body Map<String, String> map);

    @Headers({"Content-Type: application/json"})
    @POST("queryOrderParkMsgByOrderId")
    Observable<QueryOrderParkMsgByOrderIdBean> queryOrderParkMsgByOrderId(@Body Map<String, String> map);

    /**
     * queryOrgInfoByOrgId, queryVipCardRenewList and queryVipMemberInfo are queries yet parse into
     * NormalResponse, so their callers see only the fields that class maps.
     */
    @Headers({"Content-Type: application/json"})
    @POST("queryOrgInfoByOrgId")
    Observable<NormalResponse> queryOrgInfoByOrgId(@Body Map<String, String> map);

    @Headers({"Content-Type: application/json"})
    @POST("queryParkIllegalArea")
    Observable<ParkIllegalArea> queryParkIllegalArea(@Body Map<String, String> map);

    /**
     * queryParkListByAreaCardNo and queryParkListForVipCard share ParkListForVipCardBean.
     */
    @Headers({"Content-Type: application/json"})
    @POST("queryParkListByAreaCardNo")
    Observable<ParkListForVipCardBean> queryParkListByAreaCardNo(@Body Map<String, String> map);

    @Headers({"Content-Type: application/json"})
    @POST("queryParkListByLocation")
    Observable<ParkInfoResponse> queryParkListByLocation(@Body Map<String, String> map);

    @Headers({"Content-Type: application/json"})
    @POST("queryParkListForVipCard")
    Observable<ParkListForVipCardBean> queryParkListForVipCard(@Body Map<String, String> map);

    /**
     * queryParkingLotByPlNo parses into PotInfoDetials and queryParkingLotsByBusiName into
     * ParkingLotsByBusiNameResponse.
     */
    @Headers({"Content-Type: application/json"})
    @POST("queryParkingLotByPlNo")
    Observable<PotInfoDetials> queryParkingLotByPlNo(@Body Map<String, String> map);

    @Headers({"Content-Type: application/json"})
    @POST("queryParkingLotsByBusiName")
    Observable<ParkingLotsByBusiNameResponse> queryParkingLotsByBusiName(@Body Map<String, String> map);

    /**
     * The three queryParkingRecordPage calls share ParkingRecordResponse2 and differ only in path
     * and in the fields the caller puts in the map.
     */
    @Headers({"Content-Type: application/json"})
    @POST("queryParkingRecordPageByCarNumbers")
    Observable<ParkingRecordResponse2> queryParkingRecordPageByCarNumbers(@Body Map<String, String> map);

    @Headers({"Content-Type: application/json"})
    @POST("queryParkingRecordPageByOrg")
    Observable<ParkingRecordResponse2> queryParkingRecordPageByOrg(@Body Map<String, String> map);

    @Headers({"Content-Type: application/json"})
    @POST("queryParkingRecordPageForNewVersion")
    Observable<ParkingRecordResponse2> queryParkingRecordPageForNewVersion(@Body Map<String, String> map);

    /**
     * queryPettyPayAmountAndDesc reads into PettyPayAmountAndDescResponse; the petty-pay writes
     * around it all return NormalResponse.
     */
    @Headers({"Content-Type: application/json"})
    @POST("queryPettyPayAmountAndDesc")
    Observable<PettyPayAmountAndDescResponse> queryPettyPayAmountAndDesc(@Body Map<String, String> map);

    @Headers({"Content-Type: application/json"})
    @POST("queryRechargeCard")
    Observable<QueryRechargeCardResponse> queryRechargeCard(@Body Map<String, String> map);

    /**
     * queryRntPayOrderForInvoice, queryInvoiceHeader and queryInvoiceOrderDate each have their own
     * reply class.
     */
    @Headers({"Content-Type: application/json"})
    @POST("queryRntPayOrderForInvoice")
    Observable<QueryRntPayOrderForInvoiceBean> queryRntPayOrderForInvoice(@Body Map<String, String> map);

    /**
     * queryShareInfo parses into ShareInfoResponse and queryTicketList into GetTicketResponse.
     */
    @Headers({"Content-Type: application/json"})
    @POST("queryShareInfo")
    Observable<ShareInfoResponse> queryShareInfo(@Body Map<String, String> map);

    @Headers({"Content-Type: application/json"})
    @POST("queryTicketList")
    Observable<GetTicketResponse> queryTicketList(@Body Map<String, String> map);

    @Headers({"Content-Type: application/json"})
    @POST("queryToPayOrderIdByCarNumber")
    Observable<QueryToPayOrderIdByCarNumberBean> queryToPayOrderIdByCarNumber(@Body Map<String, String> map);

    @Headers({"Content-Type: application/json"})
    @POST("queryUnReadsTotal")
    Observable<UnReadsTotalBean> queryUnReadsTotal(@Body Map<String, String> map);

    @Headers({"Content-Type: application/json"})
    @POST("queryUserCars")
    Observable<CarQueryResponse> queryUserCars(@Body Map<String, String> map);

    /**
     * queryUserInfo parses into UserInfoNowResponse, a different class from the CustPersonBaseInfo
     * returned by queryCustPersonBaseInfo.
     */
    @Headers({"Content-Type: application/json"})
    @POST("queryUserInfo")
    Observable<UserInfoNowResponse> queryUserInfo(@Body Map<String, String> map);

    /**
     * The four queryVipAreaCard calls each parse into a class of their own.
     */
    @Headers({"Content-Type: application/json"})
    @POST("queryVipAreaCardByCardNo")
    Observable<QueryVipAreaCardByCardNoBean> queryVipAreaCardByCardNo(@Body Map<String, String> map);

    @Headers({"Content-Type: application/json"})
    @POST("queryVipAreaCardByCardType")
    Observable<VipAreaCardByCardType> queryVipAreaCardByCardType(@Body Map<String, String> map);

    @Headers({"Content-Type: application/json"})
    @POST("queryVipAreaCardByOrgId")
    Observable<QueryVipAreaCardByOrgIdBean> queryVipAreaCardByOrgId(@Body Map<String, String> map);

    @Headers({"Content-Type: application/json"})
    @POST("queryVipAreaCardInfo")
    Observable<QueryVipAreaCardInfoBean> queryVipAreaCardInfo(@Body Map<String, String> map);

    /**
     * queryVipCardByPlNo parses into QueryCardByParkIdNewResponse; Retrofit picks the reply class
     * from this declared type, not from any match of names.
     */
    @Headers({"Content-Type: application/json"})
    @POST("queryVipCardByPlNo")
    Observable<QueryCardByParkIdNewResponse> queryVipCardByPlNo(@Body Map<String, String> map);

    @Headers({"Content-Type: application/json"})
    @POST("queryVipCardInfoByPlNo")
    Observable<VipCardInfoByPlNoBean> queryVipCardInfoByPlNo(@Body Map<String, String> map);

    /**
     * queryVipCardListByOrgId and queryVipCardListByPlName share VipCardListNewResponse.
     */
    @Headers({"Content-Type: application/json"})
    @POST("queryVipCardListByOrgId")
    Observable<VipCardListNewResponse> queryVipCardListByOrgId(@Body Map<String, String> map);

    @Headers({"Content-Type: application/json"})
    @POST("queryVipCardListByPlName")
    Observable<VipCardListNewResponse> queryVipCardListByPlName(@Body Map<String, String> map);

    /**
     * queryVipCardMsgByCardNo parses into QueryVipCardMsgByCardNo and queryVipCardInfoByPlNo into
     * VipCardInfoByPlNoBean.
     */
    @Headers({"Content-Type: application/json"})
    @POST("queryVipCardMsgByCardNo")
    Observable<QueryVipCardMsgByCardNo> queryVipCardMsgByCardNo(@Body Map<String, String> map);

    @Headers({"Content-Type: application/json"})
    @POST("queryVipCardRenewList")
    Observable<NormalResponse> queryVipCardRenewList(@Body Map<String, String> map);

    /**
     * queryVipCardsByCustId reads into QueryUserVipCardsResponse and queryVipCardsDetail into
     * CardMineInfoResponse.
     */
    @Headers({"Content-Type: application/json"})
    @POST("queryVipCardsByCustId")
    Observable<QueryUserVipCardsResponse> queryVipCardsByCustId(@Body Map<String, String> map);

    @Headers({"Content-Type: application/json"})
    @POST("queryVipCardsDetail")
    Observable<CardMineInfoResponse> queryVipCardsDetail(@Body Map<String, String> map);

    @Headers({"Content-Type: application/json"})
    @POST("queryVipMemberInfo")
    Observable<NormalResponse> queryVipMemberInfo(@Body Map<String, String> map);

    /**
     * queryVipTimeCardInfo parses into QueryVipTimeCardInfoBean, while zeroPayForTimeCard returns
     * NormalResponse.
     */
    @Headers({"Content-Type: application/json"})
    @POST("queryVipTimeCardInfo")
    Observable<QueryVipTimeCardInfoBean> queryVipTimeCardInfo(@Body Map<String, String> map);

    /**
     * refundVipCard and checkVipCardRefund both return NormalResponse.
     */
    @Headers({"Content-Type: application/json"})
    @POST("refundVipCard")
    Observable<NormalResponse> refundVipCard(@Body Map<String, String> map);

    @Headers({"Content-Type: application/json"})
    @POST("requestAliPayInfo")
    Observable<AliPayOrderInfoResponse> requestAliPayInfo(@Body Map<String, String> map);

    @Headers({"Content-Type: application/json"})
    @POST("requestAliPayOrder")
    Observable<AliPayOrderInfoResponse> requestAliPayOrder(@Body Map<String, String> map);

    @Headers({"Content-Type: application/json"})
    @POST("requestAliPayParkOrder")
    Observable<AliPayOrderInfoResponse> requestAliPayParkOrder(@Body Map<String, String> map);

    /**
     * requestBankH5PayRecords, requestBankH5Prepay and startBankH5Pay share BankH5PayBean.
     */
    @Headers({"Content-Type: application/json"})
    @POST("requestBankH5PayRecords")
    Observable<BankH5PayBean> requestBankH5PayRecords(@Body Map<String, String> map);

    @Headers({"Content-Type: application/json"})
    @POST("requestBankH5Prepay")
    Observable<BankH5PayBean> requestBankH5Prepay(@Body Map<String, String> map);

    @Headers({"Content-Type: application/json"})
    @POST("requestWeChatPayOrder")
    Observable<WeChatPayResponse> requestWeChatPayOrder(@Body Map<String, String> map);

    @Headers({"Content-Type: application/json"})
    @POST("requestWeChatPrepay")
    Observable<WeChatPayResponse> requestWeChatPrepay(@Body Map<String, String> map);

    /**
     * Each subscription sends another request, so retrying resendInvoiceMail asks the server to
     * resend each time.
     */
    @Headers({"Content-Type: application/json"})
    @POST("resendInvoiceMail")
    Observable<NormalResponse> resendInvoiceMail(@Body Map<String, String> map);

    /**
     * resetPettyPayPass, setPettyPayAccountPassword and verifyPettyPayPass all return
     * NormalResponse; a rejected password shows up in that body, not as an Observable error,
     * unless the server sends a non-2xx status.
     */
    @Headers({"Content-Type: application/json"})
    @POST("resetPettyPayPass")
    Observable<NormalResponse> resetPettyPayPass(@Body Map<String, String> map);

    @Headers({"Content-Type: application/json"})
    @POST("saveCustSign")
    Observable<SaveCustSignBean> saveCustSign(@Body Map<String, String> map);

    /**
     * getFeedbackType parses into SuggestResponse and saveFeedbackAndSuggest into
     * SaveFeedbackAndSuggestResponse.
     */
    @Headers({"Content-Type: application/json"})
    @POST("saveFeedbackAndSuggest")
    Observable<SaveFeedbackAndSuggestResponse> saveFeedbackAndSuggest(@Body Map<String, String> map);

    /**
     * A retry resubscribes and posts again, so each retry is a new sendVerificationCode request.
     */
    @Headers({"Content-Type: application/json"})
    @POST("sendVerificationCode")
    Observable<NormalResponse> sendVerificationCode(@Body Map<String, String> map);

    @Headers({"Content-Type: application/json"})
    @POST("setAcctNoSecret")
    Observable<NormalResponse> setAcctNoSecret(@Body Map<String, String> map);

    @Headers({"Content-Type: application/json"})
    @POST("setPettyPayAccountPassword")
    Observable<NormalResponse> setPettyPayAccountPassword(@Body Map<String, String> map);

    @Headers({"Content-Type: application/json"})
    @POST("startBankH5Pay")
    Observable<BankH5PayBean> startBankH5Pay(@Body Map<String, String> map);

    /**
     * submitCustCard and unbindCustCard return NormalResponse and go to separate paths.
     */
    @Headers({"Content-Type: application/json"})
    @POST("submitCustCard")
    Observable<NormalResponse> submitCustCard(@Body Map<String, String> map);

    @Headers({"Content-Type: application/json"})
    @POST("unbindCustCard")
    Observable<NormalResponse> unbindCustCard(@Body Map<String, String> map);

    /**
     * Unlike the other updates, this call parses into its own UpdateAppointmentDateResponseBean.
     */
    @Headers({"Content-Type: application/json"})
    @POST("updateAppointmentDate")
    Observable<UpdateAppointmentDateResponseBean> updateAppointmentDate(@Body Map<String, String> map);

    @Headers({"Content-Type: application/json"})
    @POST("updateCustInvoiceInfo")
    Observable<NormalResponse> updateCustInvoiceInfo(@Body Map<String, String> map);

    @Headers({"Content-Type: application/json"})
    @POST("updateCustPersonBaseInfo")
    Observable<NormalResponse> updateCustPersonBaseInfo(@Body Map<String, String> map);

    @Headers({"Content-Type: application/json"})
    @POST("updateEtcState")
    Observable<NormalResponse> updateEtcState(@Body Map<String, String> map);

    /**
     * updateLoginPassword and changePassword post to separate paths, and both return
     * NormalResponse.
     */
    @Headers({"Content-Type: application/json"})
    @POST("updateLoginPassword")
    Observable<NormalResponse> updateLoginPassword(@Body Map<String, String> map);

    /**
     * updateUserCars returns NormalResponse, not the car list; queryUserCars reads the list as
     * CarQueryResponse.
     */
    @Headers({"Content-Type: application/json"})
    @POST("updateUserCars")
    Observable<NormalResponse> updateUserCars(@Body Map<String, String> map);

    /**
     * This is a JSON call, unlike the two picture uploads that follow, so everything it sends must
     * be a string value in the map.
     */
    @Headers({"Content-Type: application/json"})
    @POST("uploadBreakRuleCar")
    Observable<NormalResponse> uploadBreakRuleCar(@Body Map<String, String> map);

    /**
     * No JSON Content-Type header here: Retrofit takes the content type, with its multipart
     * boundary, from the MultipartBody, and a static header would replace it so that the server
     * could not split the parts.
     */
    @POST("uploadPic")
    Observable<UploadHeadBean> uploadPic(@Body MultipartBody body);

    /**
     * Uses the same multipart form as uploadPic; any further fields go in as parts built by the
     * caller.
     */
    @POST("uploadPicWithRoadName")
    Observable<UploadHeadBean> uploadPicWithRoadName(@Body MultipartBody body);

    /**
     * Returns the same QuickLoginResponse as the login calls, so a registration reply can be
     * handled like a login.
     */
    @Headers({"Content-Type: application/json"})
    @POST("userRegistration")
    Observable<QuickLoginResponse> userRegistration(@Body Map<String, String> map);

    @Headers({"Content-Type: application/json"})
    @POST("validVipAreaCardBuyOrRenew")
    Observable<NormalResponse> validVipAreaCardBuyOrRenew(@Body Map<String, String> map);

    @Headers({"Content-Type: application/json"})
    @POST("verifyPettyPayPass")
    Observable<NormalResponse> verifyPettyPayPass(@Body Map<String, String> map);

    /**
     * zeroPayForTimeCard returns NormalResponse, like the other pay calls.
     */
    @Headers({"Content-Type: application/json"})
    @POST("zeroPayForTimeCard")
    Observable<NormalResponse> zeroPayForTimeCard(@Body Map<String, String> map);
}
