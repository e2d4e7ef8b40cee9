/*
 * Wraps each OkHttpClient handed in into one of four API repository types and returns it. Every
 * call builds a new repository, and the component wiring, not this class, decides which client
 * each one receives.
 */
package module;

import api.ApiClient;
import api.JuHeRepository;
import api.StatisticalRepository;
import api.WeixinApiClient;

import okhttp3.OkHttpClient;

/**
 * The four repositories of app.di.ApplicationComponent, each on the OkHttpClient handed to it.
 */
public final class NetworkModule {

    public JuHeRepository provideRepositoryOne(OkHttpClient client) {
        return new JuHeRepository(client);
    }

    public StatisticalRepository provideRepositoryTwo(OkHttpClient client) {
        return new StatisticalRepository(client);
    }

    public ApiClient provideRepositoryThree(OkHttpClient client) {
        return new ApiClient(client);
    }

    public WeixinApiClient provideRepositoryFour(OkHttpClient client) {
        return new WeixinApiClient(client);
    }
}
