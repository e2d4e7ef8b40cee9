/*
 * Declares what the application-wide graph hands out: a Context, a CacheStore and four repository
 * or client objects, each through its own getter, plus inject methods for the application and
 * three base activity types. The other components get their presenters' dependencies only through
 * these getters.
 */
package app.di;

import android.content.Context;

import com.sysavex.rnting.SampleApplication;
import com.sysavex.rnting.base.BaseActivity;
import com.sysavex.rnting.base.BaseSingleActivity2;
import com.sysavex.rnting.base.NormalActivity;

import api.JuHeRepository;
import api.StatisticalRepository;
import api.ApiClient;
import api.WeixinApiClient;

import cache.CacheStore;

public interface AppComponent {
    Context getContext();

    JuHeRepository getRepositoryOne();

    StatisticalRepository getRepositoryTwo();

    CacheStore getStore();

    ApiClient getRepositoryThree();

    WeixinApiClient getRepositoryFour();


    void injectBaseActivity(BaseActivity baseActivity);

    void injectNormalActivity(NormalActivity normalActivity);

    void injectApplication(SampleApplication application);


    void injectBaseSingleActivity(BaseSingleActivity2 baseSingleActivity);
}
