/*
 * Prepares signed requests to the app's statistics server and returns each as an Observable
 * subscribed on the io scheduler. Every request starts from the base parameters (app id, device
 * id, sign type and a six-character salt), adds its own fields and then computes "sign" over the
 * map as it stands at that moment. In postRntLogs the log list is added after signing, so it is
 * not part of the signed map.
 */
package api;

import android.content.Context;

import com.sysavex.rnting.bean.BiRntLogsBean;
import com.sysavex.rnting.bean.InitConfigResponse;
import com.sysavex.rnting.bean.NormalResponse;
import com.sysavex.rnting.bean.NoticeForCFResponse;
import com.sysavex.rnting.bean.ParkForeCastResponse;

import config.ApiConfig;
import config.Config;

import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.core.Observable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import com.sysavex.rnting.util.SignUtils;
import com.sysavex.rnting.util.JsonConverterFactory;

public final class StatisticalRepository {
    public final StatisticalService service;

    public StatisticalRepository(OkHttpClient okHttpClient) {
        // Retrofit asks converter factories in the order they were added, so Gson is tried before
        // JsonConverterFactory for each body and response type.
        this.service = new Retrofit.Builder().addConverterFactory(GsonConverterFactory.create()).addConverterFactory(new JsonConverterFactory()).addCallAdapterFactory(RxJava3CallAdapterFactory.create()).client(okHttpClient).baseUrl(ApiConfig.BASE_URL).build().create(StatisticalService.class);
    }

    /**
     * Sends only the base parameters plus their sign.
     */
    public final Observable<InitConfigResponse> getInitConfig(Context context) {
        Map<String, String> params = buildBaseParams(context);
        params.put("sign", signParams(params));
        Observable<InitConfigResponse> observable = this.service.fetchInitConfig(params).subscribeOn(Schedulers.io());
        return observable;
    }

    public final Observable<ParkForeCastResponse> getParkForecast(Context context, String plNo) {
        Map<String, String> params = buildBaseParams(context);
        // plNo is put before signing, so it is covered by the sign.
        params.put("plNo", plNo);
        params.put("sign", signParams(params));
        Observable<ParkForeCastResponse> observable = this.service.fetchForecast(params).subscribeOn(Schedulers.io());
        return observable;
    }

    public final HashMap<String, String> buildBaseParams(Context context) {
        HashMap<String, String> params = new HashMap<>();
        params.put("app_id", "YOUR_APP_ID");
        String imei = Config.getImei(context);
        params.put("deviceInfo", imei);
        params.put("sign_type", "md5");
        String salt = Config.generateString(6);
        params.put("salt", salt);
        return params;
    }

    /**
     * Holds the same entries as buildBaseParams, but with Object values so that callers can add
     * non-string values such as the log list in postRntLogs.
     */
    public final HashMap<String, Object> buildBaseParamsObject(Context context) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("app_id", "YOUR_APP_ID");
        String imei = Config.getImei(context);
        params.put("deviceInfo", imei);
        params.put("sign_type", "md5");
        String salt = Config.generateString(6);
        params.put("salt", salt);
        return params;
    }

    /**
     * Passes the map, the fixed secret and "md5" to SignUtils.sign. On IOException it prints the
     * stack trace and returns the empty string as the sign, and the request is still sent with it.
     */
    public final String signParams(Map<String, ? extends Object> map) {
        String sign;
        try {
            sign = SignUtils.sign((Map) map, "YOUR_SIGN_SECRET", "md5");
        } catch (IOException e) {
            e.printStackTrace();
            sign = "";
        }
        return sign;
    }

    public final Observable<NoticeForCFResponse> getNotice(Context context) {
        Map<String, String> params = buildBaseParams(context);
        params.put("sign", signParams(params));
        Observable<NoticeForCFResponse> observable = this.service.fetchNotice(params).subscribeOn(Schedulers.io());
        return observable;
    }

    /**
     * The token goes in before signing and is covered by the sign.
     */
    public final Observable<NormalResponse> postRntLogs(Context context, String token, ArrayList<BiRntLogsBean> list) {
        Map<String, Object> params = buildBaseParamsObject(context);
        params.put("token", token);
        params.put("sign", signParams(params));
        params.put("biRntLogs", list);
        Observable<NormalResponse> observable = this.service.uploadRntLogs(params).subscribeOn(Schedulers.io());
        return observable;
    }
}
