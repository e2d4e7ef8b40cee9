/*
 * Builds a Retrofit client for the violations query service and wraps its two calls so that each
 * adds the "key" parameter and runs on the RxJava io scheduler. The constructor must run first,
 * since both calls go through the service field it creates.
 */
package api;

import io.reactivex.rxjava3.schedulers.Schedulers;

import io.reactivex.rxjava3.core.Observable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

import com.sysavex.rnting.util.JsonConverterFactory;

public final class JuHeRepository {
    /**
     * Base URL of the violations data service: the system property "rnting.juhe.base", by default
     * the app's server address (config.ApiConfig.BASE_URL), where a stand-in answers on this machine.
     */
    public static final String BASE_URL = System.getProperty("rnting.juhe.base", config.ApiConfig.BASE_URL);

    public final JuHeService service;

    public JuHeRepository(OkHttpClient okHttpClient) {
        this.service = new Retrofit.Builder().addConverterFactory(new JsonConverterFactory()).addCallAdapterFactory(RxJava3CallAdapterFactory.create()).client(okHttpClient).baseUrl(BASE_URL).build().create(JuHeService.class);
    }

    public final Observable<String> queryList(HashMap<String, String> param) {
        // This writes into the caller's map, so the map keeps the "key" entry afterwards, and any
        // earlier "key" value is overwritten.
        param.put("key", "YOUR_JUHE_API_KEY");
        Observable<String> observable = this.service.getList(param).subscribeOn(Schedulers.io());
        return observable;
    }

    public final Observable<String> fetchCities() {
        Map<String, String> map = new HashMap<>();
        map.put("key", "YOUR_JUHE_API_KEY");
        Observable<String> observable = this.service.getCity(map).subscribeOn(Schedulers.io());
        return observable;
    }
}
