/*
 * Creates a Retrofit service for the WeChat sns endpoints, with Gson parsing and RxJava3 call
 * adaptation, over the OkHttp client the caller supplies.
 */
package api;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public class WeixinApiClient {
    public WeixinService service;

    public WeixinApiClient(OkHttpClient okHttpClient) {
        // Because the base URL ends in a slash, service paths without a leading slash resolve
        // under its sns segment.
        service = new Retrofit.Builder()
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                .baseUrl("https://api.weixin.qq.com/sns/")
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .build()
                .create(WeixinService.class);
    }
}
