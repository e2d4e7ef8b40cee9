/*
 * Passes a server-prepared WeChat Pay order to the WeChat app; every step runs in the constructor,
 * so creating an instance starts the payment.
 */
package app.util;

import android.app.Activity;

import com.sysavex.rnting.bean.WeChatPrepay;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * Hands a prepaid order to the WeChat app; the result arrives in the WeChat pay callback screen.
 */
public class WeChatPayHelper {

    public WeChatPayHelper(Activity activity, WeChatPrepay prepay) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, prepay.getAppId());
        // The app id has to be registered before sendReq, or WeChat does not accept the request.
        api.registerApp(prepay.getAppId());
        // Every field is copied unchanged from the server's prepay data, because WeChat checks
        // sign against the other fields.
        PayReq req = new PayReq();
        req.appId = prepay.getAppId();
        req.partnerId = prepay.getPartnerId();
        req.prepayId = prepay.getPrepayId();
        req.nonceStr = prepay.getNonceStr();
        req.timeStamp = prepay.getTimeStamp();
        req.packageValue = prepay.getPackageStr();
        req.sign = prepay.getSign();
        api.sendReq(req);
    }
}
