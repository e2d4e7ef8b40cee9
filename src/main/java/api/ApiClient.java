/*
 * Wraps the app's server endpoints as RxJava Observables by turning Java arguments into the flat
 * form fields the server expects. The constructor builds one RntApiService proxy from the given
 * OkHttpClient and ApiConfig.BASE_URL. The request methods share that proxy and hold no other
 * mutable state between calls. A typical method runs in a fixed order: take the common fields from
 * AppInfoUtil, add the endpoint fields (often the operator id kept in PreferenceStore), hand the
 * finished map to createSign, then add the result and pass the map to the service. Because signing
 * happens after the map is filled, any field added later would be outside the signature.
 */
package api;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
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
import com.sysavex.rnting.bean.CardBuyBean;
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
import com.sysavex.rnting.bean.RecordInfo;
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

import com.sysavex.rnting.util.JsonConverterFactory;

import config.ApiConfig;
import config.AppInfoUtil;
import rx.RxSchedulers;
import io.reactivex.rxjava3.core.Observable;

import java.io.File;
import java.io.IOException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import com.sysavex.rnting.util.SignUtils;
import app.util.PreferenceStore;

/**
 * Thin client over RntApiService: each method builds a flat String map that starts from
 * AppInfoUtil.getCommonParams, adds the endpoint's fields, signs the map with createSign, stores
 * the result under "sign", and returns the service call subscribed on RxSchedulers.background().
 * The one exception to signing is getAppointmentRecords, and the two multipart uploads skip both
 * the common parameters and the sign.
 */
public class ApiClient {

    /**
     * Retrofit proxy for RntApiService, created once in the constructor. The request methods below
     * reach the server through it. It is public, so other code can also call endpoints on it
     * directly, bypassing the common fields and signing these methods add.
     */
    public RntApiService apiService;

    /**
     * Builds the service once per ApiClient. The supplied OkHttpClient carries the transport
     * settings, the converter factories turn response bodies into the bean types, and
     * RxJava3CallAdapterFactory lets interface methods return Observables. Retrofit's builder
     * rejects an invalid BASE_URL with an exception, so a bad base address fails here at
     * construction rather than on the first request.
     */
    public ApiClient(OkHttpClient okHttpClient){
        // Retrofit asks converter factories in the order they are added and uses the first one
        // that returns a converter for a type, so the order of these two lines decides which
        // factory handles a bean.
        apiService = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .addConverterFactory(new JsonConverterFactory())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .client(okHttpClient)
                .baseUrl(ApiConfig.BASE_URL)
                .build()
                .create(RntApiService.class);
    }

    //查询账户详情-分页
    public Observable<AccountDetailResponse> getAccountDetails(Context context,String userToken,String pageNum,String pageSize) {
        // pageNum and pageSize are forwarded as strings exactly as the caller gives them; no range
        // or number check is made here. The operator id comes from PreferenceStore rather than
        // from a parameter, so the rows follow whichever operator is currently stored.
        Map<String, String> params= AppInfoUtil.getCommonParams(context);
        params.put("token", userToken);
        params.put("orgId", PreferenceStore.getOrgId(context));
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        // The signature covers every field put so far, the common fields plus token, orgId and the
        // paging values. "sign" is put only after it is computed, so the signature is never part
        // of its own input; adding a field after this point would send it unsigned.
        String sign = createSign(params);
        params.put("sign", sign);
        // The returned Observable is cold: nothing is sent until it is subscribed, and each new
        // subscription sends the same already-signed map again. subscribeOn only decides where the
        // subscription runs; the thread that delivers results is left to the caller, for example
        // through observeOn.
        return apiService.queryAccountDetailsForPage(params)
                .subscribeOn(RxSchedulers.background());
    }

    //查询账户详情-分页(按业务类型)
    public Observable<AccountDetailResponse> getAccountDetailsByType(Context context,String userToken,String pageNum,String pageSize,String parkId,String type) {
        // Uses the same endpoint as getAccountDetails, but the caller's parkId is sent under the
        // orgId key with no fallback to the stored operator id, and detailType narrows the rows.
        // An empty parkId therefore goes out, and is signed, as an empty orgId.
        Map<String, String> params= AppInfoUtil.getCommonParams(context);
        params.put("token", userToken);
        params.put("orgId", parkId);
        params.put("detailType", type);
        params.put("pageNum", pageNum);
        params.put("pageSize", pageSize);
        String sign = createSign(params);
        params.put("sign", sign);
        return apiService.queryAccountDetailsForPage(params)
                .subscribeOn(RxSchedulers.background());
    }

    /**
     * Sends the token on top of the common fields and nothing else, so unlike many calls here the
     * request is not scoped to the stored operator.
     */
    public Observable<QueryAppOrgsBeans> getAppOrgs(Context context,String userToken) {
        Map<String, String> params= AppInfoUtil.getCommonParams(context);
        params.put("token", userToken);
        String sign = createSign(params);
        params.put("sign", sign);
        return apiService.queryAppOrgs(params)
                .subscribeOn(RxSchedulers.background());
    }

    //查询账户余额
    public Observable<AccountBalanceResponse> getAccountBalance(Context context,String userToken,String acctType, String orgId) {
        // acctType and orgId are taken from the caller unchanged; unlike getTicketList or
        // getInvoiceOrderDate, an empty orgId is not replaced by the stored operator id.
        Map<String, String> params= AppInfoUtil.getCommonParams(context);
        params.put("token", userToken);
        params.put("acctType", acctType);
        params.put("orgId", orgId);
        String sign = createSign(params);
        params.put("sign", sign);

        // The result type is AccountBalanceResponse, decoded by the converters configured in the
        // constructor.
        return apiService.getAccountBalance(params)
                .subscribeOn(RxSchedulers.background());
    }

    //查询用户停车记录
    public Observable<ParkingRecordResponse2> getParkingRecordList(Context context, String userToken, String pageNum, String pageSize, String parkedState, String showType, String carNumber) {
        // Delegates to the dated overload with empty beginDate and endDate, so both date keys are
        // still present in the request and in the signature, just with empty values rather than
        // left out.
        return getParkingRecordList(context, userToken, pageNum, pageSize, parkedState, showType, carNumber, "", "");
    }

    //查询用户停车记录（按日期）
    public Observable<ParkingRecordResponse2> getParkingRecordList(Context context, String userToken, String pageNum, String pageSize, String parkedState, String showType, String carNumber, String beginDate, String endDate) {
        // The nine fields are put unconditionally, including empty dates from the shorter
        // overload. Note that the caller's parkedState travels under the key parkState.
        Map<String, String> map = AppInfoUtil.getCommonParams(context);
        map.put("token", userToken);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        map.put("showType", showType);
        map.put("parkState", parkedState);
        map.put("carNumber", carNumber);
        map.put("beginDate", beginDate);
        map.put("endDate", endDate);
        String sign = createSign(map);
        map.put("sign", sign);
        // Both overloads of getParkingRecordList reach the same
        // queryParkingRecordPageForNewVersion endpoint, while getParkingRecordByCarColor and
        // getParkingRecordPage use queryParkingRecordPageByCarNumbers.
        return apiService.queryParkingRecordPageForNewVersion(map)
                .subscribeOn(RxSchedulers.background());
    }

    //查询用户停车记录
    public Observable<ParkingRecordResponse2> getParkingRecordByCarColor(Context context, String userToken, String pageNum, String pageSize, String parkedState, String showType, String carNumber,String parkId,String carColor) {
        // Builds the same map as getParkingRecordPage and posts to the same endpoint, adding only
        // the carNumberColor key taken from carColor.
        Map<String, String> map = AppInfoUtil.getCommonParams(context);
        map.put("token", userToken);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        map.put("showType", showType);
        map.put("parkState", parkedState);
        map.put("carNumber", carNumber);
        map.put("carNumberColor", carColor);
        // TextUtils.isEmpty is true for both null and "", so either falls back to the operator id
        // saved in PreferenceStore. For example parkId "" sends the stored id, while parkId "P01"
        // sends "P01" as orgId.
        if(TextUtils.isEmpty(parkId))
            map.put("orgId", PreferenceStore.getOrgId(context));
        else
            map.put("orgId", parkId);
        String sign = createSign(map);
        map.put("sign", sign);
        return apiService.queryParkingRecordPageByCarNumbers(map)
                .subscribeOn(RxSchedulers.background());
    }

    //查询用户停车记录
    public Observable<ParkingRecordResponse2> getParkingRecordPage(Context context, String token, String pageNum, String pageSize, String parkState, String showType, String carNumber,String parkId) {
        // Same map and endpoint as getParkingRecordByCarColor without carNumberColor; parkId falls
        // back to the stored operator id in the same way when empty.
        Map<String, String> map = AppInfoUtil.getCommonParams(context);
        map.put("token", token);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        map.put("showType", showType);
        map.put("parkState", parkState);
        map.put("carNumber", carNumber);
        if(TextUtils.isEmpty(parkId))
            map.put("orgId", PreferenceStore.getOrgId(context));
        else
            map.put("orgId", parkId);
        String sign = createSign(map);
        map.put("sign", sign);
        return apiService.queryParkingRecordPageByCarNumbers(map)
                .subscribeOn(RxSchedulers.background());
    }

    //查询用户停车记录—按运营商
    public Observable<ParkingRecordResponse2> getParkingRecordByOrg(Context context, String token, String pageNum, String pageSize) {
        // Scopes the records only by the stored operator: no car number, state or show type filter
        // is sent, just the token and paging values.
        Map<String, String> map = AppInfoUtil.getCommonParams(context);
        map.put("token", token);
        map.put("pageNum", pageNum);
        map.put("pageSize", pageSize);
        map.put("orgId", PreferenceStore.getOrgId(context));
        String sign = createSign(map);
        map.put("sign", sign);
        return apiService.queryParkingRecordPageByOrg(map)
                .subscribeOn(RxSchedulers.background());
    }



    //停车场列表
    public Observable<ParkInfoResponse> getParkInfoList(Context context) {
        // Carries nothing but the common fields, so the signature covers only them; no token is
        // sent with this request.
        Map<String, String> params= AppInfoUtil.getCommonParams(context);
        String sign = createSign(params);
        params.put("sign", sign);
        return apiService.queryNceeActivityParkList(params)
                .subscribeOn(RxSchedulers.background());
    }
    //上传类型及字段
    public Observable<SuggestResponse> getSuggestResponse(Context context) {
        // Like getParkInfoList, this sends only the common fields and their signature, with no
        // token or user data.
        Map<String, String> params= AppInfoUtil.getCommonParams(context);
        String sign = createSign(params);
        params.put("sign", sign);
        return apiService.getFeedbackType(params)
                .subscribeOn(RxSchedulers.background());
    }

    //获取当前用户信息
    public Observable<UserInfoNowResponse> getUserInfoNow(Context context, String userToken) {
        // The operator id is read from PreferenceStore at call time, so the user info requested
        // matches the operator currently stored, not one passed in.
        Map<String, String> params= AppInfoUtil.getCommonParams(context);
        params.put("token", userToken);
        params.put("orgId", PreferenceStore.getOrgId(context));
        String sign = createSign(params);
        params.put("sign", sign);
        return apiService.queryUserInfo(params)
                .subscribeOn(RxSchedulers.background());
    }
    //退出登录
    public Observable<NormalResponse> logout(Context context, String userToken) {
        // Only issues the request with the given token; nothing in PreferenceStore is read or
        // cleared here, so any local session cleanup is left to the caller.
        Map<String, String> params= AppInfoUtil.getCommonParams(context);
        params.put("token", userToken);
        String sign = createSign(params);
        params.put("sign", sign);
        return apiService.logout(params)
                .subscribeOn(RxSchedulers.background());
    }
    //车辆查询
    public Observable<CarQueryResponse> getCarQueryList(Context context, String userToken) {
        // Returns the user's cars for the token; updateCarNumbers sends edits to the same list,
        // and queryCarsByCardNo also answers with CarQueryResponse.
        Map<String, String> map = AppInfoUtil.getCommonParams(context);
        map.put("token", userToken);
        String sign = createSign(map);
        map.put("sign", sign);
        return apiService.queryUserCars(map)
                .subscribeOn(RxSchedulers.background());
    }

    //计费查询个人缴费
    public Observable<BalanceChargeResponse> getBalanceCharge(Context context,
                                                              String userToken,
                                                              String orgId) {
        // orgId comes from the caller without a fallback; the endpoint is
        // getAccountRechargeAmountPrivilege even though the result type is BalanceChargeResponse.
        Map<String, String> params= AppInfoUtil.getCommonParams(context);
        params.put("token", userToken);
        params.put("orgId", orgId);
        String sign = createSign(params);
        params.put("sign", sign);
        return apiService.getAccountRechargeAmountPrivilege(params)
                .subscribeOn(RxSchedulers.background());
    }

    //查询停车订单详情
    public Observable<OrderHomeDetial> getOrderHomeDetail(Context context,String userToken,String parkOrderId) {
        // parkOrderId is sent under the key orderId, which is the key the other order and payment
        // calls here use.
        Map<String, String> map = AppInfoUtil.getCommonParams(context);
        map.put("token", userToken);
        map.put("orderId", parkOrderId);
        // terminalSource is fixed at "1", the same value the payment methods below send, so order
        // and payment requests report the same terminal value.
        map.put("terminalSource","1");
        String sign = createSign(map);
        map.put("sign", sign);
        return apiService.queryOrderDetails(map)
                .subscribeOn(RxSchedulers.background());
    }

    /**
     * Only the token is added; the answer arrives as AcctNoSecretBean, and setAcctNoSecret is the
     * matching call that changes the setting.
     */
    public Observable<AcctNoSecretBean> getAcctNoSecret(Context context, String token) {
        Map<String, String> params= AppInfoUtil.getCommonParams(context);
        params.put("token",token);
        String sign = createSign(params);
        params.put("sign", sign);
        return apiService.getAcctNoSecret(params)
                .subscribeOn(RxSchedulers.background());
    }
    //本地登录--找回密码
    public Observable<NormalResponse> recoverPassword(Context context,
                                           String userPhone,
                                           String userPassword,
                                           String verificode) {
        // No token is sent: the phone number and verificode identify the request. The new password
        // travels in userPassword and, like every other field here, is part of the signed input.
        Map<String, String> map = AppInfoUtil.getCommonParams(context);
        map.put("userPhone", userPhone);
        map.put("verificode", verificode);
        map.put("userPassword", userPassword);
        // deivceType is fixed at "1", the same value changePassword, registerByPhone,
        // checkUserPhone and changeLoginPassword put under this key.
        map.put("deivceType", "1");
        String sign = createSign(map);
        map.put("sign", sign);
        return apiService.checkUserRecoverPassword(map)
                .subscribeOn(RxSchedulers.background());
    }
    //本地登录--登录密码修改
    public Observable<NormalResponse> changePassword(Context context,String userToken, String userPhone,String oldPassWord, String newPassWord) {
        // Both the old and new passwords go out as ordinary form fields under oldPassWord and
        // newPassWord; changeLoginPassword, by contrast, sends a single userPassword.
        Map<String, String> map = AppInfoUtil.getCommonParams(context);
        map.put("token", userToken);
        map.put("userPhone", userPhone);
        map.put("oldPassWord", oldPassWord);
        map.put("newPassWord", newPassWord);
        map.put("deivceType", "1");
        String sign = createSign(map);
        map.put("sign", sign);
        return apiService.changePassword(map)
                .subscribeOn(RxSchedulers.background());
    }

    //本地登录--(验证)登录密码登录
    public Observable<QuickLoginResponse> loginByPassword(Context context, String phone, String password, String deviceType) {
        Map<String, String> map = AppInfoUtil.getCommonParams(context);
        map.put("userPhone", phone);
        map.put("userPassword", password);
        // Unlike recoverPassword and changePassword, which fix deivceType at "1", this method
        // takes the value from the caller.
        map.put("deivceType", deviceType);
        String sign = createSign(map);
        map.put("sign", sign);
        return apiService.loginByPassword(map)
                .subscribeOn(RxSchedulers.background());
    }
    //本地登录--(验证)验证码登录
    public Observable<QuickLoginResponse> loginByVerificode(Context context,
                                                                String userPhone,
                                                                String verificode,
                                                                String deivceType) {
        // Like loginByPassword, the deivceType value comes from the caller rather than being fixed
        // at "1".
        Map<String, String> map = AppInfoUtil.getCommonParams(context);
        map.put("userPhone", userPhone);
        map.put("verificode", verificode);
        map.put("deivceType", deivceType);
        String sign = createSign(map);
        map.put("sign", sign);
        // loginByPassword, loginByVerificode, registerByPhone and checkVerificode decode their
        // answer as QuickLoginResponse.
        return apiService.loginByVerificationCode(map)
                .subscribeOn(RxSchedulers.background());
    }
    //本地登录--注册账户
    public Observable<QuickLoginResponse> registerByPhone(Context context,
                                                                String phone,
                                                                String password,
                                                                String verificode
                                                               ) {
        // Registration sends phone, password and verificode with no token, since the account does
        // not exist yet.
        Map<String, String> map = AppInfoUtil.getCommonParams(context);
        map.put("userPhone", phone);
        map.put("userPassword", password);
        map.put("verificode", verificode);

        map.put("deivceType", "1");
        String sign = createSign(map);
        map.put("sign", sign);
        return apiService.userRegistration(map)
                .subscribeOn(RxSchedulers.background());
    }
    //本地登录--检验验证码
    public Observable<QuickLoginResponse> checkVerificode(Context context,String token , String verificationCode,String ticket) {
        // Only verificode and token are added on top of the common fields, so only they and the
        // common fields are signed.
        Map<String, String> map = AppInfoUtil.getCommonParams(context);
        map.put("verificode", verificationCode);
        map.put("token", token);
        String sign = createSign(map);
        map.put("sign", sign);
        return apiService.checkVerificationCode(map)
                .subscribeOn(RxSchedulers.background());
    }
    //本地登录--快捷登录发送短信验证码
    public Observable<NormalResponse> sendVerificationCode(Context context, String phone) {
        // The number goes under the key "phone", whereas the other login calls put it under
        // "userPhone".
        Map<String, String> map = AppInfoUtil.getCommonParams(context);
        map.put("phone", phone);
        String sign = createSign(map);
        map.put("sign", sign);
        return apiService.sendVerificationCode(map)
                .subscribeOn(RxSchedulers.background());
    }
    //本地登录--验证码登录验证码验证
    public Observable<NormalResponse> checkUserPhone(Context context,String token, String phone) {
        // Sends token, userPhone and the fixed deivceType "1" to checkMessageCodeBeforeVerify; no
        // verification code travels with this request.
        Map<String, String> map = AppInfoUtil.getCommonParams(context);
        map.put("token", token);
        map.put("userPhone", phone);
        map.put("deivceType", "1");
        String sign = createSign(map);
        map.put("sign", sign);
        return apiService.checkMessageCodeBeforeVerify(map)
                .subscribeOn(RxSchedulers.background());
    }

    //车主信息--更新用户
    public Observable<NormalResponse> updateUserInfo(Context context, String token, String NickName,String sex,String birthday,String headImg) {
        // Parameters are renamed on the way out: NickName to custNickname, birthday to birthDate
        // and headImg to headPicUrl. headImg is sent as a string, while image files themselves go
        // through uploadFileWithType.
        Map<String, String> map = AppInfoUtil.getCommonParams(context);
        map.put("token", token);
        map.put("custNickname", NickName );
        map.put("sex", sex);
        map.put("birthDate", birthday);
        map.put("headPicUrl", headImg);
        String sign = createSign(map);
        map.put("sign", sign);
        return apiService.updateCustPersonBaseInfo(map)
                .subscribeOn(RxSchedulers.background());

    }
    //车主信息--获取用户基础信息
    public Observable<CustPersonBaseInfo> getCustPersonBaseInfo(Context context, String token) {
        // Fetches the profile fields that updateUserInfo writes, keyed by the token alone.
        Map<String, String> map = AppInfoUtil.getCommonParams(context);
        map.put("token", token);
        String sign = createSign(map);
        map.put("sign", sign);
        return apiService.queryCustPersonBaseInfo(map)
                .subscribeOn(RxSchedulers.background());
    }
    //车主信息--上传头像
    public Observable<UploadHeadBean> uploadFileWithType(Context context, String token, File file, String fileType) {
        // Builds a multipart/form-data body (MultipartBody.FORM) with plain text parts for token
        // and fileType, without the common fields or a signature.
        MultipartBody.Builder builder = new MultipartBody.Builder();
        builder.setType(MultipartBody.FORM).addFormDataPart("token", token );//"token"为请求的关键参数名称。
        builder.setType(MultipartBody.FORM).addFormDataPart("fileType", fileType );
        builder.addFormDataPart("picFile", file.getName(), RequestBody.create(file, MediaType.parse("*/*"))); //文件
        return apiService.uploadPic(builder.build())
                .subscribeOn(RxSchedulers.background());
    }
    //公共问题
    public Observable<CommonProblemBean> getCommonProblems(Context context, String token,String helpType){
        // helpType goes out under feedbackCode, the same key saveFeedbackAndSuggest uses, with the
        // operator id taken from PreferenceStore.
        Map<String, String> map=AppInfoUtil.getCommonParams(context);
        map.put("token",token);
        map.put("orgId", PreferenceStore.getOrgId(context));
        map.put("feedbackCode",helpType);
        String sign=createSign(map);
        map.put("sign",sign);
        return apiService.queryCommonProblemList(map).subscribeOn(RxSchedulers.background());
    }
    //车位-根据经纬度获取车场列表
    public Observable<ParkInfoResponse> getParkInfoByLocation(Context context, String longitude, String latitude){
        // No token is sent; the lookup uses the coordinates and the stored operator id.
        Map<String, String> map=AppInfoUtil.getCommonParams(context);
        map.put("orgId", PreferenceStore.getOrgId(context));
        map.put("longitude",longitude);
        map.put("latitude",latitude);
        // type, limit and isShowOther are fixed here as "01", "2000" and "1", so callers cannot
        // change them. queryVipCardByLocation sends "00" and "1000" for the same type and limit
        // keys.
        map.put("type","01");
        map.put("limit","2000");
        map.put("isShowOther","1");
        String sign=createSign(map);
        map.put("sign",sign);
        return apiService.queryParkListByLocation(map)
                .subscribeOn(RxSchedulers.background());
    }
    //车位-查询停车场车位详情
    public Observable<PotInfoDetials> getPotInfoDetail(Context context, String token, String plNo, String longitude, String latitude){
        // Combines the park number plNo with the user's coordinates, both passed through as
        // strings without any parsing.
        Map<String, String> map=AppInfoUtil.getCommonParams(context);
        map.put("token",token);
        map.put("plNo",plNo);
        map.put("longitude",longitude);
        map.put("latitude",latitude);
        String sign=createSign(map);
        map.put("sign",sign);
        return apiService.queryParkingLotByPlNo(map).subscribeOn(RxSchedulers.background());
    }

    //交易记录--订单欠费校验
    public Observable<QueryArrearageIsExistBean> getArrearageIsExist(Context context, String token){
        // Checks for arrears under the stored operator id, with only the token and that id added.
        Map<String,String>map=AppInfoUtil.getCommonParams(context);
        map.put("token",token);
        map.put("orgId", PreferenceStore.getOrgId(context));
        String sign=createSign(map);
        map.put("sign",sign);
        return apiService.queryArrearageIsExist(map)
                .subscribeOn(RxSchedulers.background());
    }
    //交易记录--微信支付订单
    public Observable<WeChatPayResponse> payOrderByWeChat(Context context,
                                                           String token,
                                                           String orderId,
                                                           String paySrcType,
                                                           String couponId,
                                                           String appId,
                                                           String isParkPay,
                                                           String backDeveloperCode,
                                                           String ticketChargeCode){
        // The coupon id is sent as couponPersonId, the key the other coupon-aware payment methods
        // use as well.
        Map<String,String> map=AppInfoUtil.getCommonParams(context);
        map.put("token",token);
        map.put("orderId",orderId);
        // payType "2" is fixed here; the comment in requestWeChatPayRecords2 marks 2 as WeChat.
        // The Alipay methods fix "1" instead.
        map.put("payType","2");
        map.put("paySrcType",paySrcType);
        map.put("terminalSource","1");
        map.put("appId",appId);
        map.put("isParkPay",isParkPay);
        map.put("couponPersonId",couponId);
        map.put("backDeveloperCode",backDeveloperCode);
        map.put("ticketChargeCode",ticketChargeCode);
        String sign=createSign(map);
        map.put("sign",sign);
        // The endpoint is requestWeChatPayOrder, while payWeChatWithCoupon posts to the service
        // method named payOrderByWeChat.
        return apiService.requestWeChatPayOrder(map)
                .subscribeOn(RxSchedulers.background());
    }
    //交易记录--包时(包月)支付
    public Observable<NormalResponse>payParkFeeDuration(Context context, String token, String orderId, String payType, String parkFeeDuration){
        // The caller's payType goes out under payOrderType, not payType, and the request is posted
        // to zeroPayForTimeCard.
        Map<String,String>map=AppInfoUtil.getCommonParams(context);
        map.put("token",token);
        map.put("payOrderType",payType);
        map.put("terminalSource","1");
        map.put("orderId",orderId);
        map.put("parkFeeDuration",parkFeeDuration);
        String sign=createSign(map);
        map.put("sign",sign);
        return apiService.zeroPayForTimeCard(map)
                .subscribeOn(RxSchedulers.background());
    }
    //交易记录--欠费申请退款
    public Observable<WeChatPayResponse>requestWeChatPayRecords2(Context context,
                                                                  String token,
                                                                  String payFee,
                                                                  String backTotalFee,
                                                                  ArrayList<RecordInfo> recordInfos,
                                                                  String appId,
                                                                  String backType,
                                                                  String orgId,
                                                                  String backDeveloperCode,
                                                                  String ticketChargeCode){
        // Builds the refund request for the WeChat channel; the Alipay, account and bank H5 refund
        // methods below build the same map with a different payType and endpoint.
        Map<String,String>map=AppInfoUtil.getCommonParams(context);
        map.put("token",token);
        map.put("payType","2");//支付类型：2微信
        // Gson turns the whole list into one JSON array string, so the records count as a single
        // signed field; a null list becomes the text "null".
        map.put("recordArreaInfos",new Gson().toJson(recordInfos));//欠费记录信息
        map.put("payFee",payFee);
        map.put("backType",backType);
        map.put("backTotalFee",backTotalFee);
        // carNumber is sent empty and paySrcType is fixed at "103", the same constants the other
        // three refund variants use.
        map.put("carNumber","");
        map.put("paySrcType","103");
        map.put("appId",appId);
        map.put("terminalSource","1");
        // isParkPay is added only when backType equals "2"; putting the literal first keeps a null
        // backType from throwing. For other values the key is absent from both the request and the
        // signature.
        if("2".equals(backType)){
            map.put("isParkPay","yes");
        }
        map.put("orgId",orgId);
        map.put("backDeveloperCode",backDeveloperCode);
        map.put("ticketChargeCode",ticketChargeCode);
        String sign=createSign(map);
        map.put("sign",sign);
        return apiService.requestWeChatPrepay(map)
                .subscribeOn(RxSchedulers.background());
    }
    //交易记录--欠费支付
    public Observable<WeChatPayResponse>requestWeChatPayRecords(Context context,
                                                                   String token,
                                                                   String payFee,
                                                                   String orderId,
                                                                   String backTotalFee,
                                                                   String paySrcType,
                                                                   String carNumber,
                                                                   ArrayList<RecordInfo>recordInfos,
                                                                   String appId,
                                                                   String couponId,
                                                                   String isParkPay,
                                                                   String backDeveloperCode,
                                                                   String ticketChargeCode){
        // Unlike requestWeChatPayRecords2, carNumber, paySrcType and isParkPay come from the
        // caller and an orderId is sent, yet both methods post to requestWeChatPrepay.
        Map<String,String>map=AppInfoUtil.getCommonParams(context);
        map.put("token",token);
        map.put("payType","2");
        map.put("orderId",orderId);
        // The arrears records are serialized with Gson into one JSON string field, as in the
        // refund variants.
        map.put("recordArreaInfos",new Gson().toJson(recordInfos));
        map.put("isParkPay",isParkPay);
        map.put("carNumber",carNumber);
        map.put("paySrcType",paySrcType);
        map.put("appId",appId);
        map.put("terminalSource","1");
        map.put("couponPersonId",couponId);
        map.put("backDeveloperCode",backDeveloperCode);//反向寻车
        map.put("ticketChargeCode",ticketChargeCode);//开票
        String sign=createSign(map);
        map.put("sign",sign);
        return apiService.requestWeChatPrepay(map)
                .subscribeOn(RxSchedulers.background());
    }
    //交易记录--欠费支付宝支付
    public Observable<AliPayOrderInfoResponse>requestAliPayPayRecords(Context context, String token,
                                                                         String payFee,
                                                                         String orderId,
                                                                         String backTotalFee,
                                                                         String paySrcType,
                                                                         String carNumber,
                                                                         ArrayList<RecordInfo>recordInfos,
                                                                         String appId,
                                                                         String couponId,
                                                                         String isParkPay,
                                                                         String backDeveloperCode,
                                                                         String ticketChargeCode){
        // Builds the same map as requestWeChatPayRecords with payType "1" and posts to
        // requestAliPayOrder instead.
        Map<String,String>map=AppInfoUtil.getCommonParams(context);
        map.put("token",token);
        map.put("payType","1");
        map.put("orderId",orderId);
        map.put("recordArreaInfos",new Gson().toJson(recordInfos));
        map.put("isParkPay",isParkPay);
        map.put("carNumber",carNumber);
        map.put("paySrcType",paySrcType);
        map.put("appId",appId);
        map.put("terminalSource","1");
        map.put("couponPersonId",couponId);
        map.put("backDeveloperCode",backDeveloperCode);//反向寻车
        map.put("ticketChargeCode",ticketChargeCode);//开票
        String sign=createSign(map);
        map.put("sign",sign);
        return apiService.requestAliPayOrder(map)
                .subscribeOn(RxSchedulers.background());
    }
    //交易记录--欠费支付宝退款
    public Observable<AliPayOrderInfoResponse>requestAliPayRefundRecords(Context context, String token,
                                                                            String payFee,
                                                                            String backTotalFee,
                                                                            ArrayList<RecordInfo>recordInfos,
                                                                            String appId,
                                                                            String backType,
                                                                            String orgId,
                                                                            String backDeveloperCode,
                                                                            String ticketChargeCode){
        // Builds the same map as requestWeChatPayRecords2, including the backType "2" rule for
        // isParkPay, but with payType "1" and the requestAliPayOrder endpoint.
        Map<String,String>map=AppInfoUtil.getCommonParams(context);
        map.put("token",token);
        map.put("payType","1");
        map.put("recordArreaInfos",new Gson().toJson(recordInfos));
        map.put("payFee",payFee);
        map.put("backType",backType);
        map.put("backTotalFee",backTotalFee);
        map.put("carNumber","");
        map.put("paySrcType","103");
        map.put("appId",appId);
        map.put("terminalSource","1");
        if("2".equals(backType)){
            map.put("isParkPay","yes");
        }
        map.put("orgId",orgId);
        map.put("backDeveloperCode",backDeveloperCode);//反向寻车
        map.put("ticketChargeCode",ticketChargeCode);//开票
        String sign=createSign(map);
        map.put("sign",sign);
        return apiService.requestAliPayOrder(map)
                .subscribeOn(RxSchedulers.background());
    }
    //交易记录--账户退款
    public Observable<NormalResponse>requestAccountRefundRecords(Context context, String token,
                                                                    String payFee,
                                                                    String backTotalFee,
                                                                    ArrayList<RecordInfo>recordInfos,
                                                                    String appId,
                                                                    String backType,
                                                                    String orgId,
                                                                    String backDeveloperCode,
                                                                    String ticketChargeCode){
        // Uses payType "5" and the payByAccount endpoint, which payArrearageByAccount also calls.
        // Unlike the other refund variants, it adds no isParkPay, whatever backType holds.
        Map<String,String>map=AppInfoUtil.getCommonParams(context);
        map.put("token",token);
        map.put("payType","5");
        map.put("recordArreaInfos",new Gson().toJson(recordInfos));
        map.put("payFee",payFee);
        map.put("backType",backType);
        map.put("backTotalFee",backTotalFee);
        map.put("carNumber","");
        map.put("paySrcType","103");
        map.put("appId",appId);
        map.put("terminalSource","1");
        map.put("orgId",orgId);
        map.put("backDeveloperCode",backDeveloperCode);//反向寻车
        map.put("ticketChargeCode",ticketChargeCode);//开票
        String sign=createSign(map);
        map.put("sign",sign);
        return apiService.payByAccount(map).subscribeOn(RxSchedulers.background());
    }
    //交易记录--欠费银联H5支付
    public Observable<BankH5PayBean>requestH5RefundRecords(Context context,
                                                               String token,
                                                               String payFee,
                                                               String backTotalFee,
                                                               ArrayList<RecordInfo>recordInfos,
                                                               String appId,
                                                               String backType,
                                                               String orgId,
                                                               String backDeveloperCode,
                                                               String ticketChargeCode){
        // Uses payType "34" and the requestBankH5Prepay endpoint; requestBankH5PayRecords uses the
        // same payType but a different endpoint.
        Map<String,String>map=AppInfoUtil.getCommonParams(context);
        map.put("token",token);
        map.put("payType","34");
        map.put("recordArreaInfos",new Gson().toJson(recordInfos));
        map.put("payFee",payFee);
        map.put("backType",backType);
        map.put("backTotalFee",backTotalFee);
        map.put("carNumber","");
        map.put("paySrcType","103");
        map.put("appId",appId);
        map.put("terminalSource","1");
        // Same backType rule as the other refund variants: only "2" adds isParkPay "yes".
        if("2".equals(backType)){
            map.put("isParkPay","yes");
        }
        map.put("orgId",orgId);
        map.put("backDeveloperCode",backDeveloperCode);
        map.put("ticketChargeCode",ticketChargeCode);
        String sign=createSign(map);
        map.put("sign",sign);
        return apiService.requestBankH5Prepay(map)
                .subscribeOn(RxSchedulers.background());
    }


    //交易记录--订单搜索
    public Observable<QueryToPayOrderIdByCarNumberBean> queryPayOrderByParams(Context context, String token, Map<String,String> map){
        // Writes into the caller's map instead of a new one. putAll copies the common fields over
        // any caller keys with the same names, then orgId, terminalSource, token and finally sign
        // overwrite theirs too. The passed map is therefore changed after the call. Caller keys
        // with other names are kept and signed; for example, a map holding only carNumber goes out
        // with carNumber plus the common and fixed fields.
        map.putAll(AppInfoUtil.getCommonParams(context));
        map.put("orgId", PreferenceStore.getOrgId(context));
        map.put("terminalSource", "1");
        map.put("token",token);
        String sign=createSign(map);
        map.put("sign",sign);
        return apiService.queryToPayOrderIdByCarNumber(map)
                .subscribeOn(RxSchedulers.background());
    }
    //交易记录--根据订单id查询文本订单信息
    public Observable<QueryOrderParkMsgByOrderIdBean>queryOrderParkMsg(Context context,String token,String orderId){
        // Only orderId and the token are added, with no operator id.
        Map<String, String>params=AppInfoUtil.getCommonParams(context);
        params.put("token",token);
        params.put("orderId",orderId);
        String sign=createSign(params);
        params.put("sign",sign);
        return apiService.queryOrderParkMsgByOrderId(params)
                .subscribeOn(RxSchedulers.background());
    }
    //交易记录--删除订单
    public Observable<NormalResponse> deleteOrder(Context context,String token,String orderId,String type){
        // The caller's type is sent as delType, next to the orderId of the order to delete.
        Map<String,String> params=AppInfoUtil.getCommonParams(context);
        params.put("token",token);
        params.put("orderId",orderId);
        params.put("delType",type);
        String sign=createSign(params);
        params.put("sign",sign);
        return apiService.deleteAppParkOrder(params)
                .subscribeOn(RxSchedulers.background());
    }

    //微信—预支付接口
    public Observable<WeChatPayResponse>payWeChatWithCoupon(Context context,String token,String orderId,String paySrcType,String couponId,String appId){
        // Posts to the service method named payOrderByWeChat, while the ApiClient method of that
        // name posts to requestWeChatPayOrder. This one adds the stored orgId and sends no
        // isParkPay or developer codes.
        Map<String,String>map=AppInfoUtil.getCommonParams(context);
        map.put("token",token);
        map.put("orderId",orderId);
        map.put("payType","2");
        map.put("paySrcType",paySrcType);
        map.put("terminalSource","1");
        map.put("appId",appId);
        map.put("orgId", PreferenceStore.getOrgId(context));
        map.put("couponPersonId",couponId);
        String sign=createSign(map);
        map.put("sign",sign);
        return apiService.payOrderByWeChat(map)
                .subscribeOn(RxSchedulers.background());
    }
    //支付宝—预支付接口
    public Observable<AliPayOrderInfoResponse> requestPayOrderAliPay(Context context,String token,String orderId,String paySrcType,String couponId,String appId){
        // Posts to requestAliPayInfo with payType "1" and the stored orgId;
        // requestPayOrderAliPayWithoutCoupon uses the same endpoint without couponPersonId, appId
        // or orgId.
        Map<String,String>map=AppInfoUtil.getCommonParams(context);
        map.put("token",token);
        map.put("orderId",orderId);
        map.put("payType","1");
        map.put("paySrcType",paySrcType);
        map.put("couponPersonId",couponId);
        map.put("appId",appId);
        map.put("orgId", PreferenceStore.getOrgId(context));
        map.put("terminalSource","1");
        String sign=createSign(map);
        map.put("sign",sign);
        return apiService.requestAliPayInfo(map)
                .subscribeOn(RxSchedulers.background());
    }
    //银联-预支付接口
    public Observable<BankH5PayBean> requestPayOrderBack(Context context,String token,String orderId,String paySrcType,String couponId,String isParkPay,String backDeveloperCode,String ticketChargeCode){
        Map<String,String>map=AppInfoUtil.getCommonParams(context);
        map.put("token",token);
        map.put("orderId",orderId);
        // payType "24" is fixed for this bank H5 prepay, unlike the "34" of the arrears bank
        // methods. requestPayOrderBankH5 hits the same startBankH5Pay endpoint with fewer keys.
        map.put("payType","24");
        map.put("paySrcType",paySrcType);
        map.put("terminalSource","1");
        map.put("isParkPay",isParkPay);
        map.put("couponPersonId",couponId);
        map.put("backDeveloperCode",backDeveloperCode);
        map.put("ticketChargeCode",ticketChargeCode);
        String sign=createSign(map);
        map.put("sign",sign);
        return apiService.startBankH5Pay(map)
                .subscribeOn(RxSchedulers.background());
    }
    //账户
    public Observable<WeChatPayResponse> requestAccountWeChatPrepayOrder(Context context,
                                                                    String userToken,
                                                                    String rechargeType,
                                                                    String acctBalance,
                                                    String realPayFee,
                                                    String totalCardAmount,
                                                    String paySrcType,
                                                    String appId,
                                                    String orgId){
        // Parameters are remapped, so their order is easy to mix up: rechargeType goes to
        // acctType, totalCardAmount to rechargeFee, realPayFee to realPayMoney and the caller's
        // paySrcType to rechargeType. For example, realPayFee "45" with totalCardAmount "50" sends
        // realPayMoney=45 and rechargeFee=50.
        Map<String,String>map=AppInfoUtil.getCommonParams(context);
        map.put("token",userToken);
        map.put("acctType",rechargeType);
        map.put("acctBalance",acctBalance);
        map.put("rechargeFee",totalCardAmount);
        map.put("realPayMoney",realPayFee);
        map.put("rechargeType",paySrcType);
        map.put("terminalSource","1");
        map.put("appId",appId);
        // The paySrcType key itself is fixed at "201" for account recharge; the argument named
        // paySrcType was already sent above as rechargeType.
        map.put("paySrcType","201");
        map.put("orgId",orgId);
        String sign=createSign(map);
        map.put("sign",sign);
        return apiService.createWeChatUnifiedOrder(map)
                .subscribeOn(RxSchedulers.background());
    }

    //账户
    public Observable<AliPayOrderInfoResponse> requestAccountAliPrepayOrder(Context context,
                                                                                        String userToken,
                                                                                        String rechargeType,
                                                                                        String acctBalance,
                                                                                        String realPayFee,
                                                                                        String totalCardAmount,
                                                                                        String paySrcType,
                                                                                        String appId,
                                                                                        String orgId){
        // Uses the same key mapping and the fixed paySrcType "201" as
        // requestAccountWeChatPrepayOrder, but posts to createAliPayOrder.
        Map<String,String>map=AppInfoUtil.getCommonParams(context);
        map.put("token",userToken);
        map.put("acctType",rechargeType);
        map.put("acctBalance",acctBalance);
        map.put("rechargeFee",totalCardAmount);
        map.put("realPayMoney",realPayFee);
        map.put("rechargeType",paySrcType);
        map.put("paySrcType","201");
        map.put("terminalSource","1");
        map.put("appId",appId);
        map.put("orgId",orgId);
        String sign=createSign(map);
        map.put("sign",sign);
        return apiService.createAliPayOrder(map)
                .subscribeOn(RxSchedulers.background());
    }

    //根据停车场查询车主卡
    public Observable<QueryCardByParkIdNewResponse> getCardByParkId(Context context, String token, String parkId){
        // The caller's parkId is sent under parkNo, whereas getVipCardInfoByPlNo sends a park id
        // under plNo.
        Map<String,String> map=AppInfoUtil.getCommonParams(context);
        map.put("token",token);
        map.put("parkNo",parkId);
        String sign=createSign(map);
        map.put("sign",sign);
        return apiService.queryVipCardByPlNo(map)
                .subscribeOn(RxSchedulers.background());

    }

    //根据停车场查询车主卡信息
    public Observable<VipCardInfoByPlNoBean> getVipCardInfoByPlNo(Context context, String token, String parkId,String orgId){
        // parkId goes out as plNo and orgId comes from the caller without a fallback to the stored
        // operator id.
        Map<String,String> map=AppInfoUtil.getCommonParams(context);
        map.put("token",token);
        map.put("plNo",parkId);
        map.put("orgId",orgId);
        String sign=createSign(map);
        map.put("sign",sign);
        return apiService.queryVipCardInfoByPlNo(map)
                .subscribeOn(RxSchedulers.background());

    }




    //商户充值-账户
    public Observable<QueryRechargeCardResponse> queryParkCardRecharge(Context context,
                                                                          String userToken,
                                                                          String recordCardNum,
                                                                          String recordPsw){
        // Queries the recharge card with its number and secret before any recharge; cardSecret
        // travels as a plain signed field.
        Map<String,String> map=AppInfoUtil.getCommonParams(context);
        map.put("token",userToken);
        map.put("cardNo",recordCardNum);
        map.put("cardSecret",recordPsw);
        String sign=createSign(map);
        map.put("sign",sign);
        return apiService.queryRechargeCard(map)
                .subscribeOn(RxSchedulers.background());
    }
    //商户充值-账户--生成订单
    public Observable<AccountRechargeByParkCardResponse> getAccountRecharge(Context context,
                                                    String userToken,
                                                    String recordCardNum){
        // Sends only the card number, without the secret, to accountPay, and decodes the same
        // response type as rechargeByParkCard.
        Map<String,String> map=AppInfoUtil.getCommonParams(context);
        map.put("token",userToken);
        map.put("cardNo",recordCardNum);
        String sign=createSign(map);
        map.put("sign",sign);
        return apiService.accountPay(map)
                .subscribeOn(RxSchedulers.background());

    }
    //商户充值-账户--充值订单
    public Observable<AccountRechargeByParkCardResponse> rechargeByParkCard(Context context,
                                                                             String userToken,
                                                                             String cardNum,
                                                                             String psw){
        // Sends both the card number and its secret to accountRechargeByRechargeCard.
        Map<String,String> map=AppInfoUtil.getCommonParams(context);
        map.put("token",userToken);
        map.put("cardNo",cardNum);
        map.put("cardSecret",psw);
        String sign=createSign(map);
        map.put("sign",sign);
        return apiService.accountRechargeByRechargeCard(map)
                .subscribeOn(RxSchedulers.background());

    }
    //商户充值-设置快捷交易密码
    public Observable<NormalResponse>setPayAccountPassword(Context context,
                                                              String userToken,
                                                              String password1,
                                                              String password2){
        // Both entries of the new password are sent as pettyPayPass and pettyPayPassCon; this
        // method does not compare them, so matching them is left to the caller or the server.
        Map<String,String> map=AppInfoUtil.getCommonParams(context);
        map.put("token",userToken);
        map.put("pettyPayPass",password1);
        map.put("pettyPayPassCon",password2);
        String sign=createSign(map);
        map.put("sign",sign);
        return apiService.setPettyPayAccountPassword(map)
                .subscribeOn(RxSchedulers.background());
    }
    //商户充值-修改快捷交易密码
    public Observable<NormalResponse>resetPayAccountPassword(Context context,
                                                                String userToken,
                                                                String psw){
        // Sends one new pettyPayPass to resetPettyPayPass, with no old password.
        Map<String,String> map=AppInfoUtil.getCommonParams(context);
        map.put("token",userToken);
        map.put("pettyPayPass",psw);
        String sign=createSign(map);
        map.put("sign",sign);
        return apiService.resetPettyPayPass(map)
                .subscribeOn(RxSchedulers.background());
    }
    //商户充值-修改快捷交易密码2
    public Observable<NormalResponse>changePayAccountPassword(Context context,
                                                                 String userToken,
                                                                 String spsw,
                                                                 String inpsw){
        // spsw goes out as oldPettyPayPass and inpsw as newPettyPayPass.
        Map<String,String> map=AppInfoUtil.getCommonParams(context);
        map.put("token",userToken);
        map.put("oldPettyPayPass",spsw);
        map.put("newPettyPayPass",inpsw);
        String sign=createSign(map);
        map.put("sign",sign);
        return apiService.changePettyPayAccountPassword(map)
                .subscribeOn(RxSchedulers.background());
    }
    //商户充值-账户充值运营商提供的优惠金额
    public Observable<NormalResponse>queryVipMemberInfo(Context context,
                                                                       String userToken,
                                                                       String orgId){
        // Decodes the answer as NormalResponse and posts to queryVipMemberInfo.
        Map<String,String> map=AppInfoUtil.getCommonParams(context);
        map.put("token",userToken);
        // Same fallback rule as elsewhere: a null or empty orgId is replaced by the operator id
        // stored in PreferenceStore.
        if(TextUtils.isEmpty(orgId)){
            map.put("orgId", PreferenceStore.getOrgId(context));
        }else{
            map.put("orgId", orgId);
        }
        String sign=createSign(map);
        map.put("sign",sign);
        return apiService.queryVipMemberInfo(map)
                .subscribeOn(RxSchedulers.background());
    }
    /**
     * Signs the map as it stands, using SignUtils with AppInfoUtil.SIGN_KEY and the algorithm name
     * "md5". Callers must invoke it after the last field but before putting "sign". The method is
     * final, so subclasses cannot change how requests are signed.
     */
    public final String createSign(Map<String,String> params){
        String sign="";
        try {
            sign= SignUtils.sign(params, AppInfoUtil.SIGN_KEY, "md5");
        } catch (IOException e) {
            // An IOException is printed and swallowed, leaving sign as "", so the caller still
            // sends the request with an empty sign field. Other exceptions are not caught and
            // propagate out of the calling method before any Observable is returned.
            e.printStackTrace();
        }
        return sign;
    }
    //修改我的快捷支付状态
    public Observable<NormalResponse>updatePettyPayState(Context context,
                                                            String userToken,
                                                            String opType,
                                                            String accountLimit){
        // opType goes out as pettyPayState and accountLimit as pettyPayAmount.
        Map<String,String> map=AppInfoUtil.getCommonParams(context);
        map.put("token",userToken);
        map.put("pettyPayState",opType);
        map.put("pettyPayAmount",accountLimit);
        String sign=createSign(map);
        map.put("sign",sign);
        return apiService.openOrClosePettyPay(map)
                .subscribeOn(RxSchedulers.background());
    }
    //更新车辆
    public Observable<NormalResponse>updateCarNumbers(Context context,
                                                          String userToken,
                                                          String opType,
                                                          List<CarQueryResponse.DataBean> carNumbers){
        // opType is sent under optType, which createCardCoupons also uses.
        Map<String,String> map=AppInfoUtil.getCommonParams(context);
        map.put("token",userToken);
        map.put("optType",opType);
        // The car list is serialized with Gson into one JSON array string, so edits to the whole
        // list are signed as a single field.
        map.put("carNumbers",new Gson().toJson(carNumbers));//车牌号
        String sign=createSign(map);
        map.put("sign",sign);
        return apiService.updateUserCars(map)
                .subscribeOn(RxSchedulers.background());
    }
    //绑定车主卡接口
    public Observable<NormalResponse>bindPersonCoupon(Context context,String token,String status,String cardId,String carNumber,String jsonString){
        // status goes out as cardRes, cardId as custCardId and jsonString as custCardNo.
        // jsonString is sent as given and is not re-encoded here.
        Map<String,String> map=AppInfoUtil.getCommonParams(context);
        map.put("token",token);
        map.put("cardRes",status);
        map.put("custCardId",cardId);
        map.put("carNumber",carNumber);//车牌号
        map.put("custCardNo",jsonString);
        String sign=createSign(map);
        map.put("sign",sign);
        return apiService.bindPersonCoupon(map)
                .subscribeOn(RxSchedulers.background());
    }
    //具体车主卡详情
    public Observable<CardMineInfoResponse>queryVipCardsDetail(Context context,String userToken,String custCardNo){
        // Fetches one card by custCardNo; unbindCustCard and submitCustCard take the same key.
        Map<String,String> map=AppInfoUtil.getCommonParams(context);
        map.put("token",userToken);
        map.put("custCardNo",custCardNo);
        String sign=createSign(map);
        map.put("sign",sign);
        return apiService.queryVipCardsDetail(map)
                .subscribeOn(RxSchedulers.background());
    }
    //解绑车主卡接口
    public Observable<NormalResponse>unbindCustCard(Context context,String token,String custCardNo){
        // Sends only the token and custCardNo to unbindCustCard.
        Map<String,String> map=AppInfoUtil.getCommonParams(context);
        map.put("token",token);
        map.put("custCardNo",custCardNo);
        String sign=createSign(map);
        map.put("sign",sign);
        return apiService.unbindCustCard(map)
                .subscribeOn(RxSchedulers.background());
    }
    //查询我的车主卡
    public Observable<QueryUserVipCardsResponse>getUserVipCards(Context context,String userToken){
        // Lists the user's cards under the stored operator id.
        Map<String,String> map=AppInfoUtil.getCommonParams(context);
        map.put("token",userToken);
        map.put("orgId", PreferenceStore.getOrgId(context));
        String sign=createSign(map);
        map.put("sign",sign);

        return apiService.queryVipCardsByCustId(map)
                .subscribeOn(RxSchedulers.background());
    }
    //发票--发票头查询
    public Observable<QueryInvoicHeaderResponseBean>queryInvoiceHeader(Context context,String token,String name){
        // The header name to search for goes under "name".
        Map<String,String> map=AppInfoUtil.getCommonParams(context);
        map.put("token",token);
        map.put("name",name);
        String sign=createSign(map);
        map.put("sign",sign);
        return apiService.queryInvoiceHeader(map)
                .subscribeOn(RxSchedulers.background());
    }
    //发票--发票历史信息
    public Observable<QueryCustInvoiceHistoryListBean>queryCustInvoiceHistoryList(Context context,String token){
        // Only the token is sent; the answer is decoded as QueryCustInvoiceHistoryListBean.
        Map<String,String> map=AppInfoUtil.getCommonParams(context);
        map.put("token",token);
        String sign=createSign(map);
        map.put("sign",sign);
        return apiService.queryCustInvoiceHistoryList(map)
                .subscribeOn(RxSchedulers.background());
    }
    //发票--发票头信息
    public Observable<QueryCustInvoiceInfoListBean>getCustInvoiceInfoList(Context context,String token){
        // Fetches the saved invoice headers that saveInvoiceHeader and updateInvoiceHeader write.
        Map<String,String> map=AppInfoUtil.getCommonParams(context);
        map.put("token",token);
        String sign=createSign(map);
        map.put("sign",sign);
        return apiService.queryCustInvoiceInfoList(map)
                .subscribeOn(RxSchedulers.background());
    }
    //发票--重发发票邮件
    public Observable<NormalResponse>cancelInvoice(Context context,String token,String invoiceId,String orgId){
        // Posts to resendInvoiceMail with invoiceId and the operator id read from PreferenceStore.
        Map<String,String> map=AppInfoUtil.getCommonParams(context);
        map.put("token",token);
        map.put("invoiceId",invoiceId);
        map.put("orgId",PreferenceStore.getOrgId(context));
        String sign=createSign(map);
        map.put("sign",sign);
        return apiService.resendInvoiceMail(map)
                .subscribeOn(RxSchedulers.background());
    }
    //发票--更新发票头
    public Observable<NormalResponse>updateInvoiceHeader(Context context,String token, String id, String name, String invoiceType, String taxid, String bankName, String cardNo, String address, String phone, String email, String remark, String isDefault){
        // Sends the same eleven header fields as saveInvoiceHeader plus the header's id, and posts
        // to updateCustInvoiceInfo instead of insertCustInvoiceInfo.
        Map<String,String> map=AppInfoUtil.getCommonParams(context);
        map.put("token",token);
        map.put("id",id);
        map.put("name",name);
        map.put("invoiceType",invoiceType);
        map.put("taxid",taxid);
        map.put("bankName",bankName);
        map.put("cardNo",cardNo);
        map.put("address",address);
        map.put("phone",phone);
        map.put("email",email);
        map.put("remark",remark);
        map.put("isDefault",isDefault);
        String sign=createSign(map);
        map.put("sign",sign);
        return apiService.updateCustInvoiceInfo(map)
                .subscribeOn(RxSchedulers.background());
    }
    //发票--保存发票头
    public Observable<NormalResponse>saveInvoiceHeader(Context context,String token, String name, String invoiceType, String taxid, String bankName, String cardNo, String address, String phone, String email, String remark, String isDefault){
        // No id is sent, so the server receives a new header; the fields match updateInvoiceHeader
        // key for key.
        Map<String,String> map=AppInfoUtil.getCommonParams(context);
        map.put("token",token);
        map.put("name",name);
        map.put("invoiceType",invoiceType);
        map.put("taxid",taxid);
        map.put("bankName",bankName);
        map.put("cardNo",cardNo);
        map.put("address",address);
        map.put("phone",phone);
        map.put("email",email);
        map.put("remark",remark);
        map.put("isDefault",isDefault);
        String sign=createSign(map);
        map.put("sign",sign);
        return apiService.insertCustInvoiceInfo(map)
                .subscribeOn(RxSchedulers.background());
    }
    //发票--发票日期查询
    public Observable<QueryInvoicOrderDateBean>getInvoiceOrderDate(Context context,String token, String orgId){
        Map<String,String> map=AppInfoUtil.getCommonParams(context);
        map.put("token",token);
        // A null or empty orgId falls back to the stored operator id before signing.
        if(TextUtils.isEmpty(orgId))
            map.put("orgId", PreferenceStore.getOrgId(context));
        else
            map.put("orgId",orgId);
        String sign=createSign(map);
        map.put("sign",sign);
        return apiService.queryInvoiceOrderDate(map)
                .subscribeOn(RxSchedulers.background());
    }
    //发票--发票查询
    public Observable<QueryRntPayOrderForInvoiceBean>queryInvoiceOrders(Context context,
                                                                                   String token,
                                                                                   String invoiceTpye,
                                                                                   String firstDate,
                                                                                   String secondDate){
        Map<String,String> map=AppInfoUtil.getCommonParams(context);
        map.put("token",token);
        map.put("orgId", PreferenceStore.getOrgId(context));
        map.put("invoiceType",invoiceTpye);
        // beginDate and endDate are added only when invoiceTpye is "1"; for other types they are
        // left out of both the request and the signature. For example, type "2" sends neither
        // date.
        if("1".equals(invoiceTpye)) {
            map.put("beginDate", firstDate);
            map.put("endDate", secondDate);
        }
        String sign=createSign(map);
        map.put("sign",sign);
        return apiService.queryRntPayOrderForInvoice(map)
                .subscribeOn(RxSchedulers.background());
    }
    //生成发票--生成发票
    public Observable<NormalResponse>makeOutInvoice(Context context,
                                                       String token,
                                                       String custName,
                                                       String invoiceType,
                                                       String code,
                                                       String bankName,
                                                       String bankNum,
                                                       String address,
                                                       String phone,
                                                       String custEmail,
                                                       String remark,
                                                       ArrayList<QueryRntPayOrderForInvoiceBean.DataBean>orderList,
                                                       String payFee){
        Map<String,String> map=AppInfoUtil.getCommonParams(context);
        map.put("token",token);
        // The chosen orders become one JSON array string through Gson.
        map.put("orderList",new Gson() .toJson(orderList));
        map.put("custName",custName);
        map.put("invoiceType",invoiceType);
        // Parameter names change on the way out: code goes to custTaxid, bankName to custBankName,
        // bankNum to custCardNo, address to custAddress and phone to custPhone.
        map.put("custTaxid",code);
        map.put("custBankName",bankName);
        map.put("custCardNo",bankNum);
        map.put("custAddress",address);
        map.put("custPhone",phone);
        map.put("custEmail",custEmail);
        map.put("remark",remark);
        // invoiceKind is fixed at "0", and payFee is sent as invoiceTotalFee.
        map.put("invoiceKind","0");
        map.put("invoiceTotalFee",payFee);
        map.put("orgId",PreferenceStore.getOrgId(context));
        String sign=createSign(map);
        map.put("sign",sign);
        return apiService.openTicketForInvoiceHistory(map)
                .subscribeOn(RxSchedulers.background());
    }
    //根据经纬度查询车主卡
    public Observable<VipCardListNewResponse>queryVipCardByLocation(Context context,
                                                                       String userToken,
                                                                       String longitude,
                                                                       String latitude,
                                                                       String orgId){
        // orgId comes from the caller without a fallback.
        Map<String,String> map=AppInfoUtil.getCommonParams(context);
        map.put("token",userToken);
        map.put("longitude",longitude);
        map.put("latitude",latitude);
        map.put("orgId",orgId);
        // type "00" and limit "1000" are fixed here, unlike the "01" and "2000" that
        // getParkInfoByLocation sends under the same keys.
        map.put("type", "00");
        map.put("limit", "1000");
        String sign=createSign(map);
        map.put("sign",sign);

        return apiService.queryVipCardListByOrgId(map)
                .subscribeOn(RxSchedulers.background());
    }
    //根据车场名查询车主卡
    public Observable<VipCardListNewResponse>queryVipCardListByName(Context context,
                                                                       String userToken,
                                                                       String parkName){
        // parkName is the only search field; no operator id or coordinates are sent.
        Map<String,String> map=AppInfoUtil.getCommonParams(context);
        map.put("token",userToken);
        map.put("parkName",parkName);
        String sign=createSign(map);
        map.put("sign",sign);
        return apiService.queryVipCardListByPlName(map)
                .subscribeOn(RxSchedulers.background());
    }
    //车主卡退卡
    public Observable<NormalResponse> refundVipCard(Context context,
                                                       String userToken,
                                                       String cardId,
                                                       int state,
                                                       String source){
        Map<String,String> map=AppInfoUtil.getCommonParams(context);
        map.put("token",userToken);
        map.put("personCardNo",cardId);
        // The int state is turned into its decimal text by string concatenation; for example 1
        // becomes "1". cardId is sent as personCardNo and the caller's source as terminalSource,
        // instead of the fixed "1" used elsewhere.
        map.put("returnInvoiceState",""+state);
        map.put("terminalSource",source);
        String sign=createSign(map);
        map.put("sign",sign);
        return apiService.refundVipCard(map)
                .subscribeOn(RxSchedulers.background());
    }
    //查询具体车主卡信息（用于购买车主卡）
    public Observable<QueryVipCardMsgByCardNo>getVipCardMsgByCardNo(Context context,
                                                                       String token,
                                                                       String cardId){
        // cardId is sent as cardNo.
        Map<String,String> map=AppInfoUtil.getCommonParams(context);
        map.put("token",token);
        map.put("cardNo",cardId);
        String sign=createSign(map);
        map.put("sign",sign);
        return apiService.queryVipCardMsgByCardNo(map)
                .subscribeOn(RxSchedulers.background());
    }
    //通过id查询运营商信息
    public Observable<NormalResponse>queryOrgInfoById(Context context,
                                                         String token,
                                                         String orgId){
        // orgId comes from the caller, and the answer is decoded only as NormalResponse.
        Map<String,String> map=AppInfoUtil.getCommonParams(context);
        map.put("token",token);
        map.put("orgId",orgId);
        String sign=createSign(map);
        map.put("sign",sign);
        return apiService.queryOrgInfoByOrgId(map)
                .subscribeOn(RxSchedulers.background());
    }
    //查询即将到期的车主卡
    public Observable<NormalResponse>queryVipCardExpList(Context context,
                                                            String token){
        // Posts to queryVipCardRenewList with only the token.
        Map<String,String> map=AppInfoUtil.getCommonParams(context);
        map.put("token",token);
        String sign=createSign(map);
        map.put("sign",sign);
        return apiService.queryVipCardRenewList(map)
                .subscribeOn(RxSchedulers.background());
    }

    //根据区域卡查询区域内的车场列表
    public Observable<QueryVipAreaCardByCardNoBean>queryVipAreaCardByCardNo(Context context,
                                                                          String userToken,
                                                                          String cardNo){
        // Sends cardNo with the stored operator id.
        Map<String,String> map=AppInfoUtil.getCommonParams(context);
        map.put("token",userToken);
        map.put("cardNo",cardNo);
        map.put("orgId", PreferenceStore.getOrgId(context));
        String sign=createSign(map);
        map.put("sign",sign);
        return apiService.queryVipAreaCardByCardNo(map)
                .subscribeOn(RxSchedulers.background());

    }

    //根据运营商查询可购买的卡列表
    public Observable<QueryVipAreaCardByOrgIdBean>queryVipAreaCardByOrg(Context context,
                                                                           String userToken){
        Map<String,String> map=AppInfoUtil.getCommonParams(context);
        map.put("token",userToken);
        map.put("orgId",PreferenceStore.getOrgId(context));
        // saleChannel is fixed at "1", the same value queryVipAreaCardByType, buyCardCouponsCF and
        // buyAreaCardCouponsCF put under this key.
        map.put("saleChannel","1");
        String sign=createSign(map);
        map.put("sign",sign);
        return apiService.queryVipAreaCardByOrgId(map)
                .subscribeOn(RxSchedulers.background());
    }

    //查询可购买的区域卡列表
    public Observable<VipAreaCardByCardType>queryVipAreaCardByType(Context context,
                                                                      String userToken,
                                                                      String type){
        // Adds cardType from the caller beside the fixed saleChannel "1" and the stored operator
        // id.
        Map<String,String> map=AppInfoUtil.getCommonParams(context);
        map.put("token",userToken);
        map.put("saleChannel","1");
        map.put("cardType",type);
        map.put("orgId",PreferenceStore.getOrgId(context));
        String sign=createSign(map);
        map.put("sign",sign);
        return apiService.queryVipAreaCardByCardType(map)
                .subscribeOn(RxSchedulers.background());
    }

    //卡券的创建订单
    public Observable<CreateCardCoupons>createCardCoupons(Context context, CardBuyBean cardBuyBean, String userToken, String otpType, String cardCouponsId){
        // Copies the purchase from CardBuyBean: getParkId goes to plNo, getParkCardId to cardNo,
        // getCardPrice to price, getCardTotalAmount to totalAmount and getCardNum to num.
        Map<String,String> map= AppInfoUtil.getCommonParams(context);
        map.put("token",userToken);
        map.put("plNo",cardBuyBean.getParkId());
        map.put("cardNo",cardBuyBean.getParkCardId());
        map.put("cardType",cardBuyBean.getCardType());
        map.put("carType",cardBuyBean.getCarType());
        map.put("price",cardBuyBean.getCardPrice());//单价
        map.put("totalAmount",cardBuyBean.getCardTotalAmount());//总金额
        map.put("num",cardBuyBean.getCardNum());
        // effDate and expDate are sent as the bean's strings unchanged, unlike buyCardCouponsCF,
        // which converts them to epoch milliseconds.
        map.put("effDate",cardBuyBean.getEffDate());//生效时间
        map.put("expDate",cardBuyBean.getExpDate());//失效时间
        map.put("carNumber",cardBuyBean.getCarNumber());
        map.put("optType",otpType);
        if("1".equalsIgnoreCase(otpType)){
            map.put("forceBuy","1");
        }else{
            map.put("forceBuy","1");
        }
        map.put("cardCouponsId",cardCouponsId);
        String sign=createSign(map);
        map.put("sign",sign);
        return apiService.createVipCardOrder(map).subscribeOn(RxSchedulers.background());
    }

    //买卡后在不调用支付的情况下创建车主卡
    public Observable<CreateCardCouponsCF>buyCardCouponsCF(Context context, CardBuyBean cardBuyBean, String userToken, String custCardNo){
        // custCardNo is sent as personCardNo, and the card type comes from cardBuyBean.getType().
        Map<String,String> map=AppInfoUtil.getCommonParams(context);
        map.put("token",userToken);
        map.put("type",cardBuyBean.getType());
        map.put("cardNo",cardBuyBean.getParkCardId());
        map.put("personCardNo",custCardNo);//车主卡id
        try {
            // Each date string is parsed as yyyy-MM-dd in the device's default time zone and sent
            // as milliseconds since the epoch, so a value names midnight at the start of that
            // local day.
            map.put("effDate",String.valueOf(new SimpleDateFormat("yyyy-MM-dd").parse(cardBuyBean.getEffDate()).getTime()));
            map.put("expDate",String.valueOf(new SimpleDateFormat("yyyy-MM-dd").parse(cardBuyBean.getExpDate()).getTime()));
        } catch (ParseException e) {
            // On a ParseException the trace is printed and the request continues. If effDate
            // fails, neither date key is set; if only expDate fails, effDate is sent without it.
            e.printStackTrace();
        }
        map.put("carNumber",cardBuyBean.getCarNumber());
        map.put("cardBuyNum",cardBuyBean.getCardNum());
        map.put("saleChannel","1");
        map.put("orgId",PreferenceStore.getOrgId(context));
        String sign=createSign(map);
        map.put("sign",sign);
        return apiService.createCardCouponsCF(map)
                .subscribeOn(RxSchedulers.background());
    }



    //车主卡购买或续卡校验
    public Observable<NormalResponse> buyParkCard(Context context, CardBuyBean cardBuyBean, String userToken, String custCardId, String optType, ArrayList<String> plNoArray){
        // optType is sent as buyType, and custCardId as custCardNo.
        Map<String,String> map=AppInfoUtil.getCommonParams(context);
        map.put("token",userToken);
        map.put("cardNo",cardBuyBean.getParkCardId());
        map.put("carNumber",cardBuyBean.getCarNumber());
        map.put("custCardNo",custCardId);//车主卡id
        map.put("type",cardBuyBean.getType());//卡类型
        map.put("buyType",optType);
        map.put("num",cardBuyBean.getCardNum());
        // Joins the park numbers with commas and no trailing comma; for example ["A1","B2","C3"]
        // becomes "A1,B2,C3", and an empty list sends an empty plNos. plNoArray must not be null,
        // since size() is called on it.
        String pl = "";
        if(plNoArray.size()>0) {
            for (int i = 0; i < plNoArray.size(); i++) {
                if (i == plNoArray.size() - 1) {
                    pl = pl + plNoArray.get(i);
                } else {
                    pl = pl + plNoArray.get(i) + ",";
                }
            }
            map.put("plNos",pl);
        }else{
            map.put("plNos","");
        }
        map.put("orgId",PreferenceStore.getOrgId(context));
        String sign=createSign(map);
        map.put("sign",sign);
        return apiService.validVipAreaCardBuyOrRenew(map)
                .subscribeOn(RxSchedulers.background());
    }


    //查询ETC状态
    public Observable<GetETCstateResponse> getEtcState(Context context, String userToken, String orgId){
        // The operator id sent is the one from PreferenceStore.
        Map<String,String> map=AppInfoUtil.getCommonParams(context);
        map.put("token",userToken);
        map.put("orgId",PreferenceStore.getOrgId(context));
        String sign=createSign(map);
        map.put("sign",sign);
        return apiService.getEtcState(map).subscribeOn(RxSchedulers.background());
    }
    //预约--修改预约日期
    public Observable<UpdateAppointmentDateResponseBean>updateAppointmentDate(Context context,
                                                              String token, String orderId, String day){
        // Sends the order id with its new day, passed through as a string.
        Map<String, String> map=AppInfoUtil.getCommonParams(context);
        map.put("token",token);
        map.put("orderId",orderId);
        map.put("day",day);
        String sign=createSign(map);
        map.put("sign",sign);
        return apiService.updateAppointmentDate(map)
                .subscribeOn(RxSchedulers.background());
    }
    //预约--查询可预约车场列表
    public Observable<QueryAppointmentBerthParkListResponseBean>queryAppointmentBerthParkList(Context context, String parkName){
        Map<String, String> map=AppInfoUtil.getCommonParams(context);
        // The token is read from PreferenceStore.getSession rather than taken as a parameter, so
        // this call uses the session currently stored.
        map.put("token",PreferenceStore.getSession(context));
        map.put("orgId",PreferenceStore.getOrgId(context));
        map.put("plName",parkName);
        String sign=createSign(map);
        map.put("sign",sign);
        return apiService.queryAppointmentBerthParkList(map)
                .subscribeOn(RxSchedulers.background());
    }
    //预约--医院车场列表
    public Observable<QueryHospitalBerthListResponseBean>getHospitalBerthList(Context context,String token,String plNo){
        // Lists spaces for one park number, plNo.
        Map<String, String> map=AppInfoUtil.getCommonParams(context);
        map.put("token", token);
        map.put("plNo",plNo);
        String sign=createSign(map);
        map.put("sign",sign);
        return apiService.queryHospitalBerthList(map)
                .subscribeOn(RxSchedulers.background());
    }
    //预约--查询预约记录（不签名）
    public Observable<QueryAppointmentRecordResponseBean>getAppointmentRecords(Context context, String token, String pageNum,
                                                                                    String pageSize,
                                                                                    ArrayList<Integer> appointmentState){
        // Uses the Object-valued common map so the state list can be stored as a list value rather
        // than as the Gson string other methods send.
        Map<String, Object> map=AppInfoUtil.getCommonObjectParams(context);
        map.put("token",token);
        map.put("pageNum",pageNum);
        map.put("pageSize",pageSize);
        // appointmentState stays an ArrayList<Integer>; how it is written into the request depends
        // on the service declaration.
        map.put("appointmentState",appointmentState);
        map.put("orgId",PreferenceStore.getOrgId(context));
        return apiService.queryAppointmentRecord(map)
                .subscribeOn(RxSchedulers.background());
    }
    //预约--查询预约状态
    public Observable<QueryAppointmentStateResponseBean>queryAppointmentState(Context context, String token, String orderId){
        // Sends only the token and orderId, with no operator id.
        Map<String, String> map=AppInfoUtil.getCommonParams(context);
        map.put("token",token);
        map.put("orderId",orderId);
        String sign=createSign(map);
        map.put("sign",sign);
        return apiService.queryAppointmentState(map)
                .subscribeOn(RxSchedulers.background());
    }

    //预约--创建预约订单
    public Observable<CreatAppointmentOrderResponseBean>createAppointmentOrder(Context context,
                                                                                  String token,
                                                                                  String parkId,
                                                                                  String parkName,
                                                                                  String plId,
                                                                                  String carNumber,
                                                                                  String day){
        // parkId goes to plNo, parkName to plName and plId to appointmentConfigId, with the stored
        // operator id added.
        Map<String, String> map=AppInfoUtil.getCommonParams(context);
        map.put("token",token);
        map.put("plNo",parkId);//停车场编号
        map.put("plName",parkName);//预约停车场名称
        map.put("appointmentConfigId",plId);
        map.put("carNumber",carNumber);
        map.put("day",day);
        map.put("orgId",PreferenceStore.getOrgId(context));
        String sign=createSign(map);
        map.put("sign",sign);
        return apiService.createAppointmentOrder(map)
                .subscribeOn(RxSchedulers.background());
    }

    //获取消息推送列表
    public Observable<MessagePushHomepage>getMessageList(Context context,String token,String messageType,String pageNumber){
        Map<String, String> map= AppInfoUtil.getCommonParams(context);
        map.put("token",token);
        map.put("messageType",messageType);
        map.put("pageNum",pageNumber);
        // pageSize is fixed at "10", so callers choose only the page number, sent as pageNum.
        map.put("pageSize","10");
        String sign=createSign(map);
        map.put("sign",sign);
        return apiService.getHomepageMessagePush(map)
                .subscribeOn(RxSchedulers.background());
    }
    //查询未读消息数量
    public Observable<UnReadsTotalBean> getUnreadsTotal(Context context,String token){
        Map<String,String> map=AppInfoUtil.getCommonParams(context);
        map.put("token",token);
        // Also sends pageSize "10", although the call returns a count.
        map.put("pageSize","10");
        String sign=createSign(map);
        map.put("sign",sign);
        return apiService.queryUnReadsTotal(map).subscribeOn(RxSchedulers.background());
    }
    //查询欠费状态
    public Observable<QueryArrearageStaBean> getArrearageStatus(Context context,String token,String payType,String orderId,String orgId){
        Map<String,String> map=AppInfoUtil.getCommonParams(context);
        map.put("token",token);
        map.put("terminalSource","1");
        map.put("orgId",orgId);
        // orderIds is added only when orderId is non-empty; otherwise the key is absent and
        // unsigned. orgId comes from the caller without a fallback.
        if(!TextUtils.isEmpty(orderId))
        map.put("orderIds",orderId);
        map.put("payType",payType);
        String sign=createSign(map);
        map.put("sign",sign);
        return apiService.queryArrearageStatus(map)
                .subscribeOn(RxSchedulers.background());

    }
    //获取票券列表
    public Observable<GetTicketResponse>getTicketList(Context context,String token,String orgId){
        Map<String,String> map=AppInfoUtil.getCommonParams(context);
        map.put("token",token);
        // An empty or null orgId falls back to the stored operator id.
        if(TextUtils.isEmpty(orgId))
        map.put("orgId",PreferenceStore.getOrgId(context));
        else map.put("orgId",orgId);
        String sign=createSign(map);
        map.put("sign",sign);
        return apiService.queryTicketList(map)
                .subscribeOn(RxSchedulers.background());
    }
    //停车缴费
    public Observable<CertificateMyBean>payParkedCar(Context context,String token,String plNo,String time,String fee,String carNumber,String carType,String payType){
        // Posts to getCouponPersonAvailable and decodes the answer as CertificateMyBean. time goes
        // to parkingDura and fee to parkingFee.
        Map<String,String> map=AppInfoUtil.getCommonParams(context);
        map.put("token",token);
        map.put("plNo",plNo);
        map.put("carNumber",carNumber);
        map.put("carType",carType);
        map.put("parkingDura",time);
        map.put("parkingFee",fee);
        map.put("payType",payType);
        String sign=createSign(map);
        map.put("sign",sign);
        return apiService.getCouponPersonAvailable(map)
                .subscribeOn(RxSchedulers.background());
    }

    //获取签到信息
    public Observable<GetCustSignBean>getCustSignInfo(Context context, String token){
        Map<String,String> map=AppInfoUtil.getCommonParams(context);
        map.put("token",token);
        // signSource is fixed at "1", as in queryCustSignInfo and createSignLocationInformation.
        map.put("signSource","1");
        String sign=createSign(map);
        map.put("sign",sign);
        return apiService.getCustSign(map)
                .subscribeOn(RxSchedulers.background());
    }
    //获取建议详情
    public Observable<CCustSuggestDetail>getSuggestDetail(Context context,String token,String infoId){
        // infoId is sent as suggestId.
        Map<String,String> map=AppInfoUtil.getCommonParams(context);
        map.put("token",token);
        map.put("suggestId",infoId);
        String sign=createSign(map);
        map.put("sign",sign);
        return apiService.queryCustSuggestDetail(map)
                .subscribeOn(RxSchedulers.background());
    }
    //查询签到记录
    public Observable<QueryCustSignBean>queryCustSignInfo(Context context,String token){
        // Reads past check-ins with the same fixed signSource "1".
        Map<String,String> map=AppInfoUtil.getCommonParams(context);
        map.put("token",token);
        map.put("signSource","1");
        String sign=createSign(map);
        map.put("sign",sign);
        return apiService.queryCustSign(map)
                .subscribeOn(RxSchedulers.background());
    }
    //签到
    public Observable<SaveCustSignBean>createSignLocationInformation(Context context,String token,String latId,String lonId){
        // Coordinates travel under latId and lonId, the keys queryAppOrgByLocation also uses.
        Map<String,String> map=AppInfoUtil.getCommonParams(context);
        map.put("token",token);
        map.put("signSource","1");
        map.put("lonId",lonId);
        map.put("latId",latId);
        String sign=createSign(map);
        map.put("sign",sign);
        return apiService.saveCustSign(map)
                .subscribeOn(RxSchedulers.background());
    }
    //获取系统推送建议
    public Observable<CustSuggestForAPP>getCustSuggestForAPP(Context context,String token){
        // Scoped by token and the stored operator id.
        Map<String,String> map=AppInfoUtil.getCommonParams(context);
        map.put("token",token);
        map.put("orgId", PreferenceStore.getOrgId(context));
        String sign=createSign(map);
        map.put("sign",sign);
        return apiService.queryCustSuggestForApp(map)
                .subscribeOn(RxSchedulers.background());
    }

    //缴费
    public Observable<BillQueryResponse>queryBill(Context context,String token,String serviceType,String carNumber,String orderId,String userNum,String couponType,String discount,String payType){
        // Parameter names change: serviceType goes to parkCode, userNum to cardNo and discount to
        // disValue. appId is sent empty.
        Map<String,String> map=AppInfoUtil.getCommonParams(context);
        map.put("token",token);
        map.put("parkCode",serviceType);
        map.put("carNumber",carNumber);
        map.put("orderId",orderId);
        map.put("terminalSource","1");
        map.put("appId","");
        map.put("cardNo",userNum);
        map.put("couponType",couponType);
        map.put("disValue",discount);
        map.put("payType",payType);
        String sign=createSign(map);
        map.put("sign",sign);
        return apiService.queryBillQuery(map)
                .subscribeOn(RxSchedulers.background());
    }
    //修改密码(忘记密码)
    public Observable<NormalResponse>changeLoginPassword(Context context,
                                          String userToken, String phone, String newPassword){
        // Unlike changePassword, no old password is sent: the new one travels as userPassword to
        // updateLoginPassword.
        Map<String,String> map=AppInfoUtil.getCommonParams(context);
        map.put("token",userToken);
        map.put("userPhone",phone);
        map.put("userPassword",newPassword);
        map.put("deivceType", "1");
        String sign=createSign(map);
        map.put("sign",sign);
        return apiService.updateLoginPassword(map)
                .subscribeOn(RxSchedulers.background());
    }
    //获取公共停车场列表
    public Observable<ParkListForVipCardBean> getParkListForVipCard(Context context, String token, String parkName){
        Map<String,String> map=AppInfoUtil.getCommonParams(context);
        map.put("token",token);
        map.put("plName",parkName);
        map.put("orgId", PreferenceStore.getOrgId(context));
        // expDate is sent as an empty value, so it is present and signed even though the caller
        // cannot set it.
        map.put("expDate","");
        String sign=createSign(map);
        map.put("sign",sign);
        return apiService.queryParkListForVipCard(map)
                .subscribeOn(RxSchedulers.background());
    }

    //获取区域卡车场列表
    public Observable<ParkListForVipCardBean> getVipAreaCardList(Context context, String token, String plName, String areaCardType, String cardNo){
        // Adds cardNo and areaCardType from the caller to the stored operator id.
        Map<String,String> map=AppInfoUtil.getCommonParams(context);
        map.put("token",token);
        map.put("plName",plName);
        map.put("orgId", PreferenceStore.getOrgId(context));
        map.put("cardNo",cardNo);
        map.put("areaCardType",areaCardType);
        String sign=createSign(map);
        map.put("sign",sign);
        return apiService.queryParkListByAreaCardNo(map)
                .subscribeOn(RxSchedulers.background());
    }

    /**
     * Sends only the token and the record's id to deleteById.
     */
    public Observable<NormalResponse> deleteById(Context context, String token, String id){
        Map<String,String> map=AppInfoUtil.getCommonParams(context);
        map.put("token",token);
        map.put("id",id);
        String sign=createSign(map);
        map.put("sign",sign);
        return apiService.deleteById(map)
                .subscribeOn(RxSchedulers.background());
    }

    //我的停车券
    public Observable<CertificateMyBean> getMyCertificates(Context context, String token, String isUsed){
        Map<String,String> map=AppInfoUtil.getCommonParams(context);
        map.put("token",token);
        // The caller's isUsed is sent under the key "isUesed" exactly as spelled.
        map.put("isUesed",isUsed);
        String sign=createSign(map);
        map.put("sign",sign);
        return apiService.queryCouponPersonList(map)
                .subscribeOn(RxSchedulers.background());
    }

    //删除停车券
    public Observable<CertificateMyDeleteBean> deleteCertificate(Context context, String token, String cardNo, String id){
        // Identifies the coupon by both cardNo and id.
        Map<String,String> map=AppInfoUtil.getCommonParams(context);
        map.put("token",token);
        map.put("cardNo",cardNo);
        map.put("id",id);
        String sign=createSign(map);
        map.put("sign",sign);
        return apiService.deleteCouponPerson(map)
                .subscribeOn(RxSchedulers.background());
    }

    /**
     * Sends personCardNo, the same key refundVipCard uses.
     */
    public Observable<NormalResponse> checkVipCardRefund(Context context, String token, String personCardNo){
        Map<String,String> map=AppInfoUtil.getCommonParams(context);
        map.put("token",token);
        map.put("personCardNo",personCardNo);
        String sign=createSign(map);
        map.put("sign",sign);
        return apiService.checkVipCardRefund(map)
                .subscribeOn(RxSchedulers.background());
    }

    /**
     * Submits the card named by custCardNo.
     */
    public Observable<NormalResponse> submitCustCard(Context context, String token, String custCardNo){
        Map<String,String> map=AppInfoUtil.getCommonParams(context);
        map.put("token",token);
        map.put("custCardNo",custCardNo);
        String sign=createSign(map);
        map.put("sign",sign);
        return apiService.submitCustCard(map)
                .subscribeOn(RxSchedulers.background());
    }

    //快捷支付额度及说明
    public Observable<PettyPayAmountAndDescResponse> getPettyPayAmount(Context context, String token){
        // Only the token is added.
        Map<String,String> map=AppInfoUtil.getCommonParams(context);
        map.put("token",token);
        String sign=createSign(map);
        map.put("sign",sign);
        return apiService.queryPettyPayAmountAndDesc(map)
                .subscribeOn(RxSchedulers.background());
    }

    //校验快捷交易密码
    public Observable<NormalResponse> setPettyPayPass(Context context, String token, String psw){
        // Despite the method name, the request posts to verifyPettyPayPass with the given
        // password.
        Map<String,String> map=AppInfoUtil.getCommonParams(context);
        map.put("token",token);
        map.put("pettyPayPass",psw);
        String sign=createSign(map);
        map.put("sign",sign);
        return apiService.verifyPettyPayPass(map)
                .subscribeOn(RxSchedulers.background());
    }

    /**
     * acctType chooses which account to open.
     */
    public Observable<NormalResponse> openAccount(Context context, String token, String acctType){
        Map<String,String> map=AppInfoUtil.getCommonParams(context);
        map.put("token",token);
        map.put("acctType",acctType);
        String sign=createSign(map);
        map.put("sign",sign);
        return apiService.openAccount(map)
                .subscribeOn(RxSchedulers.background());
    }

    /**
     * isOpen and acctType come from the caller; getAcctNoSecret reads the matching state.
     */
    public Observable<NormalResponse> setAcctNoSecret(Context context, String token, String isOpen, String acctType){
        Map<String,String> map=AppInfoUtil.getCommonParams(context);
        map.put("token",token);
        map.put("isOpen",isOpen);
        map.put("acctType",acctType);
        String sign=createSign(map);
        map.put("sign",sign);
        return apiService.setAcctNoSecret(map)
                .subscribeOn(RxSchedulers.background());
    }

    //更新ETC状态
    public Observable<NormalResponse> updateEtcState(Context context, String token, String orgId, String etcProtocolState, String etcOpenState){
        // The operator id sent is the stored one; the two state values are passed through as
        // strings.
        Map<String,String> map=AppInfoUtil.getCommonParams(context);
        map.put("token",token);
        map.put("orgId",PreferenceStore.getOrgId(context));
        map.put("etcOpenState",etcOpenState);
        map.put("etcProtocolState",etcProtocolState);
        String sign=createSign(map);
        map.put("sign",sign);
        return apiService.updateEtcState(map)
                .subscribeOn(RxSchedulers.background());
    }

    //无牌车扫码进出场
    public Observable<NoCarQRcodeInOutPark> queryNoCarQrcodeInOutPark(Context context, String token, Map<String,String> map){
        // Handles the caller's map the same way as queryPayOrderByParams, but adds no orgId.
        // Caller keys are kept unless they share a name with a common field, token, terminalSource
        // or sign. The passed map is changed after the call.
        map.putAll(AppInfoUtil.getCommonParams(context));
        map.put("token",token);
        map.put("terminalSource","1");
        String sign=createSign(map);
        map.put("sign",sign);
        return apiService.queryNoCarQrcodeInOutPark(map)
                .subscribeOn(RxSchedulers.background());
    }

    //账户流水详情
    public Observable<QueryAccountRecordDetailsBean> queryAccountRecordDetails(Context context, String token, String orderId){
        // Adds orderId and the stored operator id.
        Map<String,String> map=AppInfoUtil.getCommonParams(context);
        map.put("token",token);
        map.put("orderId",orderId);
        map.put("orgId",PreferenceStore.getOrgId(context));
        String sign=createSign(map);
        map.put("sign",sign);
        return apiService.queryAccountRecordDetails(map)
                .subscribeOn(RxSchedulers.background());
    }

    //查询包时卡信息
    public Observable<QueryVipTimeCardInfoBean> queryVipTimeCardInfo(Context context, String token){
        Map<String,String> map=AppInfoUtil.getCommonParams(context);
        map.put("token",token);
        // cardRess "1,2,3,4,5" and type "2" are fixed here; queryVipAreaCardInfo sends the same
        // list with type "1" to another endpoint.
        map.put("cardRess","1,2,3,4,5");
        map.put("type","2");
        map.put("orgId",PreferenceStore.getOrgId(context));
        String sign=createSign(map);
        map.put("sign",sign);
        return apiService.queryVipTimeCardInfo(map)
                .subscribeOn(RxSchedulers.background());
    }

    //查询区域卡信息
    public Observable<QueryVipAreaCardInfoBean> queryVipAreaCardInfo(Context context, String token){
        // Same map as queryVipTimeCardInfo except type "1" and the queryVipAreaCardInfo endpoint.
        Map<String,String> map=AppInfoUtil.getCommonParams(context);
        map.put("token",token);
        map.put("cardRess","1,2,3,4,5");
        map.put("type","1");
        map.put("orgId",PreferenceStore.getOrgId(context));
        String sign=createSign(map);
        map.put("sign",sign);
        return apiService.queryVipAreaCardInfo(map)
                .subscribeOn(RxSchedulers.background());
    }

    //按跳转类型查询活动列表
    public Observable<ActivityListByJumpType> getActivityListByJumpType(Context context, String token, String jumpType){
        // jumpType is added to the token and the stored operator id.
        Map<String,String> map=AppInfoUtil.getCommonParams(context);
        map.put("token",token);
        map.put("orgId",PreferenceStore.getOrgId(context));
        map.put("jumpType",jumpType);
        String sign=createSign(map);
        map.put("sign",sign);
        return apiService.queryActivityListByJumpType(map)
                .subscribeOn(RxSchedulers.background());
    }

    //按运营商查询活动
    public Observable<QueryActivityByOrgIdRespnse> queryActivityByOrgId(Context context, String token, String activityType){
        // activityType is added to the token and the stored operator id.
        Map<String,String> map=AppInfoUtil.getCommonParams(context);
        map.put("token",token);
        map.put("orgId",PreferenceStore.getOrgId(context));
        map.put("activityType",activityType);
        String sign=createSign(map);
        map.put("sign",sign);
        return apiService.queryActivityByOrgId(map)
                .subscribeOn(RxSchedulers.background());
    }

    //资讯列表-分页
    public Observable<AppNewsForPageResponse> getAppNewsForPage(Context context, String token, String pageNum, String pageSize){
        // Paging values are forwarded unchanged.
        Map<String,String> map=AppInfoUtil.getCommonParams(context);
        map.put("token",token);
        map.put("pageNum",pageNum);
        map.put("pageSize",pageSize);
        String sign=createSign(map);
        map.put("sign",sign);
        return apiService.queryAppNewsForPage(map)
                .subscribeOn(RxSchedulers.background());
    }

    //交易记录--欠费账户支付
    public Observable<NormalResponse> payArrearageByAccount(Context context, String token, String payType, String orderId, String payFee,
                                                               String paySrcType, String carNumber, ArrayList<RecordInfo> recordInfos,
                                                               String couponId, String backDeveloperCode, String ticketChargeCode){
        // The caller chooses payType here, unlike the arrears methods with fixed payType. The
        // request goes to the payByAccount endpoint, as requestAccountRefundRecords does.
        Map<String,String> map=AppInfoUtil.getCommonParams(context);
        map.put("token",token);
        map.put("payType",payType);
        map.put("orderId",orderId);
        map.put("payFee",payFee);
        // The arrears records are serialized with Gson into one JSON string field.
        map.put("recordArreaInfos",new Gson().toJson(recordInfos));
        map.put("carNumber",carNumber);
        map.put("terminalSource","1");
        map.put("paySrcType",paySrcType);
        map.put("couponPersonId",couponId);
        map.put("backDeveloperCode",backDeveloperCode);
        map.put("ticketChargeCode",ticketChargeCode);
        String sign=createSign(map);
        map.put("sign",sign);
        return apiService.payByAccount(map)
                .subscribeOn(RxSchedulers.background());
    }

    //上报违停
    public Observable<NormalResponse> uploadIllegalParking(Context context, String token, String roadNo, String carNo, String berthNo,
                                                              String uploadRemark, String breakRuleCarPath){
        // The picture reference is sent as the string breakRuleCarPath; the file itself goes
        // through uploadFileWithRoadName.
        Map<String,String> map=AppInfoUtil.getCommonParams(context);
        map.put("token",token);
        map.put("roadNo",roadNo);
        map.put("carNo",carNo);
        map.put("berthNo",berthNo);
        map.put("uploadRemark",uploadRemark);
        map.put("breakRuleCarPath",breakRuleCarPath);
        map.put("orgId",PreferenceStore.getOrgId(context));
        String sign=createSign(map);
        map.put("sign",sign);
        return apiService.uploadBreakRuleCar(map)
                .subscribeOn(RxSchedulers.background());
    }

    //订单支付
    public Observable<NormalResponse> payOrderWithCoupon(Context context, String token, String payType, String orderId, String payFee,
                                                  String paySrcType, String couponId, String orgId,
                                                  String backDeveloperCode, String ticketChargeCode){
        // payType, payFee and orgId come from the caller, and the request posts to payOrder.
        Map<String,String> map=AppInfoUtil.getCommonParams(context);
        map.put("token",token);
        map.put("payType",payType);
        map.put("orderId",orderId);
        map.put("payFee",payFee);
        map.put("orgId",orgId);
        map.put("paySrcType",paySrcType);
        map.put("terminalSource","1");
        map.put("couponPersonId",couponId);
        map.put("backDeveloperCode",backDeveloperCode);
        map.put("ticketChargeCode",ticketChargeCode);
        String sign=createSign(map);
        map.put("sign",sign);
        return apiService.payOrder(map)
                .subscribeOn(RxSchedulers.background());
    }

    //意见反馈
    public Observable<SaveFeedbackAndSuggestResponse> saveFeedbackAndSuggest(Context context, String token, String feedbackCode,
                                                                                String suggestDesc, String suggestId,
                                                                                String imgUrl1, String imgUrl2, String imgUrl3){
        Map<String,String> map=AppInfoUtil.getCommonParams(context);
        map.put("token",token);
        map.put("feedbackCode",feedbackCode);
        map.put("suggestDesc",suggestDesc);
        // Each optional field is added only when non-empty, so a missing suggestId or image URL is
        // absent from the request and from the signature rather than sent empty.
        if(!TextUtils.isEmpty(suggestId)){
            map.put("suggestId",suggestId);
        }
        if(!TextUtils.isEmpty(imgUrl1)){
            map.put("suggestImgUrl1",imgUrl1);
        }
        if(!TextUtils.isEmpty(imgUrl2)){
            map.put("suggestImgUrl2",imgUrl2);
        }
        if(!TextUtils.isEmpty(imgUrl3)){
            map.put("suggestImgUrl3",imgUrl3);
        }
        map.put("orgId",PreferenceStore.getOrgId(context));
        String sign=createSign(map);
        map.put("sign",sign);
        return apiService.saveFeedbackAndSuggest(map)
                .subscribeOn(RxSchedulers.background());
    }

    //绑定推送别名
    public Observable<NormalResponse> bindPushAlias(Context context, String token, String alias){
        // Sends the alias string given.
        Map<String,String> map=AppInfoUtil.getCommonParams(context);
        map.put("token",token);
        map.put("alias",alias);
        String sign=createSign(map);
        map.put("sign",sign);
        return apiService.bindPushAlias(map)
                .subscribeOn(RxSchedulers.background());
    }

    //账户余额支付订单
    public Observable<NormalResponse> payOrderByAccountBalance(Context context, String token, String orderId, String couponId, String payOrderType){
        // Builds the same map as payOrderByCouponType; only the endpoint differs:
        // payByAccountBalance here and payByPettyPay there.
        Map<String,String> map=AppInfoUtil.getCommonParams(context);
        map.put("token",token);
        map.put("orderId",orderId);
        map.put("payOrderType",payOrderType);
        map.put("couponPersonId",couponId);
        map.put("terminalSource","1");
        String sign=createSign(map);
        map.put("sign",sign);
        return apiService.payByAccountBalance(map)
                .subscribeOn(RxSchedulers.background());
    }

    //快捷支付订单
    public Observable<NormalResponse> payOrderByCouponType(Context context, String token, String orderId, String couponId, String payOrderType){
        // Same keys as payOrderByAccountBalance, posted to payByPettyPay.
        Map<String,String> map=AppInfoUtil.getCommonParams(context);
        map.put("token",token);
        map.put("orderId",orderId);
        map.put("payOrderType",payOrderType);
        map.put("couponPersonId",couponId);
        map.put("terminalSource","1");
        String sign=createSign(map);
        map.put("sign",sign);
        return apiService.payByPettyPay(map)
                .subscribeOn(RxSchedulers.background());
    }

    //根据卡号查询车辆
    public Observable<CarQueryResponse> queryCarsByCardNo(Context context, String token, String cardNo){
        // Decodes the answer as CarQueryResponse, the type getCarQueryList returns.
        Map<String,String> map=AppInfoUtil.getCommonParams(context);
        map.put("token",token);
        map.put("cardNo",cardNo);
        String sign=createSign(map);
        map.put("sign",sign);
        return apiService.queryCarsByCardNo(map)
                .subscribeOn(RxSchedulers.background());
    }

    //支付宝—预支付接口（无优惠券）
    public Observable<AliPayOrderInfoResponse> requestPayOrderAliPayWithoutCoupon(Context context, String token, String orderId, String paySrcType){
        // Same endpoint as requestPayOrderAliPay without couponPersonId, appId or orgId.
        Map<String,String> map=AppInfoUtil.getCommonParams(context);
        map.put("token",token);
        map.put("orderId",orderId);
        map.put("payType","1");
        map.put("paySrcType",paySrcType);
        map.put("terminalSource","1");
        String sign=createSign(map);
        map.put("sign",sign);
        return apiService.requestAliPayInfo(map)
                .subscribeOn(RxSchedulers.background());
    }

    //交易记录--支付宝支付订单
    public Observable<AliPayOrderInfoResponse> payOrderByAliPay(Context context,
                                                                   String token,
                                                                   String orderId,
                                                                   String paySrcType,
                                                                   String couponId,
                                                                   String appId,
                                                                   String isParkPay,
                                                                   String backDeveloperCode,
                                                                   String ticketChargeCode){
        // Builds the same map as payOrderByWeChat with payType "1", posted to
        // requestAliPayParkOrder.
        Map<String,String> map=AppInfoUtil.getCommonParams(context);
        map.put("token",token);
        map.put("orderId",orderId);
        map.put("payType","1");
        map.put("paySrcType",paySrcType);
        map.put("terminalSource","1");
        map.put("appId",appId);
        map.put("isParkPay",isParkPay);
        map.put("couponPersonId",couponId);
        map.put("backDeveloperCode",backDeveloperCode);
        map.put("ticketChargeCode",ticketChargeCode);
        String sign=createSign(map);
        map.put("sign",sign);
        return apiService.requestAliPayParkOrder(map)
                .subscribeOn(RxSchedulers.background());
    }

    //交易记录--欠费银联支付
    public Observable<BankH5PayBean> requestBankH5PayRecords(Context context,
                                                                String token,
                                                                String orderId,
                                                                String paySrcType,
                                                                String carNumber,
                                                                ArrayList<RecordInfo> recordInfos,
                                                                String couponId,
                                                                String isParkPay,
                                                                String backDeveloperCode,
                                                                String ticketChargeCode){
        // Uses payType "34" as requestH5RefundRecords does, but posts to requestBankH5PayRecords
        // with an orderId and caller-supplied carNumber.
        Map<String,String> map=AppInfoUtil.getCommonParams(context);
        map.put("token",token);
        map.put("payType","34");
        map.put("orderId",orderId);
        map.put("recordArreaInfos",new Gson().toJson(recordInfos));
        map.put("isParkPay",isParkPay);
        map.put("carNumber",carNumber);
        map.put("paySrcType",paySrcType);
        map.put("terminalSource","1");
        map.put("couponPersonId",couponId);
        map.put("backDeveloperCode",backDeveloperCode);
        map.put("ticketChargeCode",ticketChargeCode);
        String sign=createSign(map);
        map.put("sign",sign);
        return apiService.requestBankH5PayRecords(map)
                .subscribeOn(RxSchedulers.background());
    }

    //查询空闲车位
    public Observable<FreeParkingSpace> queryFreeParkingSpace(Context context, String token, String parkCode, String parkName,
                                                                 String longitude, String latitude, String distance){
        Map<String,String> map=AppInfoUtil.getCommonParams(context);
        map.put("token",token);
        map.put("parkCode",parkCode);
        map.put("parkName",parkName);
        // Coordinates go out under the keys localongitude and localatitude exactly as spelled.
        map.put("localongitude",longitude);
        map.put("localatitude",latitude);
        // distance goes through Float.parseFloat and back to text; for example "500" becomes
        // "500.0" and "1.50" becomes "1.5". A null or non-numeric value throws from this method
        // before any Observable is returned.
        map.put("distanceTo",String.valueOf(Float.parseFloat(distance)));
        String sign=createSign(map);
        map.put("sign",sign);
        return apiService.queryFreeParkingSpace(map)
                .subscribeOn(RxSchedulers.background());
    }

    //银联-预支付接口（无附加参数）
    public Observable<BankH5PayBean> requestPayOrderBankH5(Context context, String token, String orderId, String paySrcType, String couponId){
        // Same startBankH5Pay endpoint and payType "24" as requestPayOrderBack, without isParkPay
        // or the developer and ticket codes.
        Map<String,String> map=AppInfoUtil.getCommonParams(context);
        map.put("token",token);
        map.put("orderId",orderId);
        map.put("payType","24");
        map.put("paySrcType",paySrcType);
        map.put("terminalSource","1");
        map.put("couponPersonId",couponId);
        String sign=createSign(map);
        map.put("sign",sign);
        return apiService.startBankH5Pay(map)
                .subscribeOn(RxSchedulers.background());
    }

    //分享信息
    public Observable<ShareInfoResponse> getShareInfo(Context context, String token){
        // Only the token is added.
        Map<String,String> map=AppInfoUtil.getCommonParams(context);
        map.put("token",token);
        String sign=createSign(map);
        map.put("sign",sign);
        return apiService.queryShareInfo(map)
                .subscribeOn(RxSchedulers.background());
    }

    //上传图片（带路段名）
    public Observable<UploadHeadBean> uploadFileWithRoadName(Context context, String token, File file, String roadName) {
        // Builds the same kind of multipart form as uploadFileWithType, with roadName in place of
        // fileType and no common fields or signature.
        MultipartBody.Builder builder = new MultipartBody.Builder();
        MediaType type = MultipartBody.FORM;
        builder.setType(type).addFormDataPart("token", token);
        builder.setType(type).addFormDataPart("roadName", roadName);
        builder.addFormDataPart("picFile", file.getName(), RequestBody.create(file, MediaType.parse("*/*")));
        return apiService.uploadPicWithRoadName(builder.build())
                .subscribeOn(RxSchedulers.background());
    }

    //根据经纬度查询运营商
    public Observable<AppOrgResponseBean> queryAppOrgByLocation(Context context, String token, String latId, String lonId){
        // Coordinates use the latId and lonId keys, as in createSignLocationInformation.
        Map<String,String> map=AppInfoUtil.getCommonParams(context);
        map.put("token",token);
        map.put("latId",latId);
        map.put("lonId",lonId);
        String sign=createSign(map);
        map.put("sign",sign);
        return apiService.queryAppOrgByLocation(map)
                .subscribeOn(RxSchedulers.background());
    }

    //版本更新检查
    public Observable<UpdateApkResponse> checkApkUpdate(Context context, String appType){
        // No token is sent, so the call does not depend on a logged-in session.
        Map<String,String> map=AppInfoUtil.getCommonParams(context);
        map.put("appType",appType);
        String sign=createSign(map);
        map.put("sign",sign);
        return apiService.queryAppVersion(map)
                .subscribeOn(RxSchedulers.background());
    }

    //违停区域查询
    public Observable<ParkIllegalArea> queryIllegalAreas(Context context, String token, String roadName, String pageNum, String pageSize){
        // Paging values and roadName are forwarded unchanged with the stored operator id.
        Map<String,String> map=AppInfoUtil.getCommonParams(context);
        map.put("token",token);
        map.put("roadName",roadName);
        map.put("pageNum",pageNum);
        map.put("orgId",PreferenceStore.getOrgId(context));
        map.put("pageSize",pageSize);
        String sign=createSign(map);
        map.put("sign",sign);
        return apiService.queryParkIllegalArea(map)
                .subscribeOn(RxSchedulers.background());
    }

    //区域卡—创建车主卡
    public Observable<CreateCardCouponsCF> buyAreaCardCouponsCF(Context context, CardBuyBean cardBuyBean, String userToken, ArrayList<String> plNoArray){
        // Combines buyCardCouponsCF's date conversion with buyParkCard's comma-joined park list;
        // it sends no personCardNo and posts to createAreaCardCouponsCF.
        Map<String,String> map=AppInfoUtil.getCommonParams(context);
        map.put("token",userToken);
        map.put("cardNo",cardBuyBean.getParkCardId());
        map.put("type",cardBuyBean.getType());
        try {
            // Dates are parsed as yyyy-MM-dd in the device's default time zone and sent as epoch
            // milliseconds. On a parse failure the trace is printed and the keys after the failing
            // one are left out.
            map.put("effDate",String.valueOf(new SimpleDateFormat("yyyy-MM-dd").parse(cardBuyBean.getEffDate()).getTime()));
            map.put("expDate",String.valueOf(new SimpleDateFormat("yyyy-MM-dd").parse(cardBuyBean.getExpDate()).getTime()));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        map.put("carNumber",cardBuyBean.getCarNumber());
        map.put("cardBuyNum",cardBuyBean.getCardNum());
        // Joins the park numbers with commas; an empty list sends an empty plNos, and a null list
        // fails at size().
        String pl = "";
        if(plNoArray.size()>0) {
            for (int i = 0; i < plNoArray.size(); i++) {
                if (i == plNoArray.size() - 1) {
                    pl = pl + plNoArray.get(i);
                } else {
                    pl = pl + plNoArray.get(i) + ",";
                }
            }
            map.put("plNos",pl);
        }else{
            map.put("plNos","");
        }
        map.put("saleChannel","1");
        map.put("orgId",PreferenceStore.getOrgId(context));
        String sign=createSign(map);
        map.put("sign",sign);
        return apiService.createAreaCardCouponsCF(map)
                .subscribeOn(RxSchedulers.background());
    }

    //按商圈名查询停车场
    public Observable<ParkingLotsByBusiNameResponse> queryParkingLotsByBusiName(Context context, String token, String parkName){
        // Sends the stored operator id, the token and the search name.
        Map<String,String> map=AppInfoUtil.getCommonParams(context);
        map.put("orgId",PreferenceStore.getOrgId(context));
        map.put("token",token);
        map.put("parkName",parkName);
        String sign=createSign(map);
        map.put("sign",sign);
        return apiService.queryParkingLotsByBusiName(map)
                .subscribeOn(RxSchedulers.background());
    }

    //自助停车--查询泊位停车信息
    public Observable<QueryBerthParkingInfoBean> queryBerthParkingInfo(Context context, String token, String berthNo, String carNumber, String carNumberColor){
        // The berth and car fields are passed through unchanged; inParkSelf sends the same three
        // plus the park fields.
        Map<String,String> map=AppInfoUtil.getCommonParams(context);
        map.put("token",token);
        map.put("berthNo",berthNo);
        map.put("carNumber",carNumber);
        map.put("carNumberColor",carNumberColor);
        String sign=createSign(map);
        map.put("sign",sign);
        return apiService.queryBerthParkingInfo(map)
                .subscribeOn(RxSchedulers.background());
    }

    //自助停车--泊位入场
    public Observable<InParkSelfBean> inParkSelf(Context context, String token, String berthNo, String carNumber, String carNumberColor,
                                                 String parkAreaCode, String plName, String plNo){
        // Adds parkAreaCode, plName and plNo to the berth and car fields, then signs and posts to
        // inParkSelf.
        Map<String,String> map=AppInfoUtil.getCommonParams(context);
        map.put("token",token);
        map.put("berthNo",berthNo);
        map.put("carNumber",carNumber);
        map.put("carNumberColor",carNumberColor);
        map.put("parkAreaCode",parkAreaCode);
        map.put("plName",plName);
        map.put("plNo",plNo);
        String sign=createSign(map);
        map.put("sign",sign);
        return apiService.inParkSelf(map)
                .subscribeOn(RxSchedulers.background());
    }
}
