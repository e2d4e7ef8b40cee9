/*
 * Loads a city list from JuHeRepository as a raw JSON string, parses it into CityBean objects and
 * gives the list to an attached CityView. loadCities signals onCityRetry before the request, and
 * both handlers call onCityFinish before anything else. The cities field is reused across loads
 * and cleared only when a response succeeds.
 */
package app.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.sysavex.rnting.bean.CityBean;

import rx.RxSchedulers;

import api.JuHeRepository;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

import view.CityView;

import util.JsonUtils;

import base.BaseView;

public class CityPresenter {

    public CityView view;
    public JuHeRepository api;
    /**
     * The same list instance is passed to the view on every successful load.
     */
    public ArrayList<CityBean> cities = new ArrayList<>();

    /**
     * context is accepted but not stored.
     */
    public CityPresenter(JuHeRepository api, Context context) {
        this.api = api;
    }

    public void attachView(BaseView v) {
        view = (CityView) v;
    }

    public void onDestroy() {

    }

    public void loadCities() {
        view.onCityRetry();
        api.fetchCities()
                .observeOn(RxSchedulers.mainThread())
                .subscribe(this::handleCityResponse, this::handleCityError);
    }

    private void handleCityResponse(String s) throws Throwable {
        JSONObject jsonObject = JsonUtils.parse(s);
        view.onCityFinish();
        int error_code = JsonUtils.getInt(jsonObject, "error_code");
        // When error_code is non-zero, onCityFinish has already run, but no list and no error
        // reach the view.
        if(error_code == 0) {
            cities.clear();
            JSONObject jsonResult = JsonUtils.getJsonObject(jsonObject, "result");
            // Each key under "result" yields one city, in the JSONObject's key order. A value that
            // is not a JSON object is logged and skipped, so the list can be shorter than the key
            // count.
            Iterator<String> iterator = jsonResult.keys();
            while (iterator.hasNext()) {
                String jsonKey = iterator.next();
                try {
                    JSONObject value = jsonResult.getJSONObject(jsonKey);
                    // Each entry is re-serialized to a string and mapped by a new Gson instance.
                    CityBean city = new Gson().fromJson(value.toString(), CityBean.class);
                    cities.add(city);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            view.showCityList(cities);
        }
    }

    private void handleCityError(Throwable e) throws Throwable {
        view.onCityFinish();
        view.error("网络繁忙，请稍后再试");
    }

}
