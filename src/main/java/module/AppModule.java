/*
 * Builds app-wide objects from the Context passed at construction. Each provider method makes a
 * new object per call, so any sharing depends on how the component caches them. The four HTTP
 * methods all delegate to newHttpClient, so their clients differ only as separate instances.
 */
package module;

import android.content.Context;

import cache.CacheStore;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * App-wide objects for app.di.ApplicationComponent: the application Context, the session store,
 * one OkHttpClient per repository and the location client.
 */
public final class AppModule {
    private final Context context;

    public AppModule(Context context) {
        this.context = context;
    }

    public Context provideContext() {
        return context;
    }

    public CacheStore provideCacheStore(Context context) {
        return new CacheStore(context);
    }

    public OkHttpClient provideHttpClient() {
        return newHttpClient();
    }

    /**
     * Same settings as provideHttpClient, but a separate client with its own connection pool and
     * dispatcher.
     */
    public OkHttpClient provideHttpClientTwo() {
        return newHttpClient();
    }

    public OkHttpClient provideHttpClientThree() {
        return newHttpClient();
    }

    public OkHttpClient provideHttpClientFour() {
        return newHttpClient();
    }

    public AMapLocationClientOption provideLocationOption() {
        return new AMapLocationClientOption();
    }

    public AMapLocationClient provideLocationClient(Context context, AMapLocationClientOption option) {
        AMapLocationClient client = new AMapLocationClient(context);
        client.setLocationOption(option);
        return client;
    }

    private static OkHttpClient newHttpClient() {
        // Connect, read and write each time out after 30 seconds, and a call that passes the limit
        // fails with an IOException.
        return new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();
    }
}
