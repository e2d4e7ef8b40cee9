/*
 * Queries violation records through a JuHeRepository with a caller-built parameter map, parses the
 * raw string reply with Gson, and reports either the result or the reason to a ViolationView.
 */
package app.presenter;

import android.content.Context;

import com.google.gson.Gson;
import com.sysavex.rnting.bean.ViolatactionBean;

import api.JuHeRepository;

import base.BaseView;

import rx.RxSchedulers;

import java.util.HashMap;

import view.ViolationView;

public class ViolationPresenter {
    public JuHeRepository api;
    public ViolationView view;

    /**
     * The Context argument is not stored.
     */
    public ViolationPresenter(JuHeRepository api, Context mContext) {
        this.api = api;
    }

    public void attachView(BaseView view) {
        this.view = (ViolationView) view;
    }

    public void queryViolations(HashMap<String, String> map) {
        // The view is used here without a null check, so attachView must run first; the handlers
        // instead skip a null view.
        view.onViolationRetry();

        api.queryList(map).
                observeOn(RxSchedulers.mainThread())
                .subscribe(this::onViolationResult, this::onViolationError);
    }

    private void onViolationError(Throwable throwable) throws Throwable {
        if (view == null) {
            return;
        }
        view.onViolationFinish();
        view.error("网络繁忙，请稍后再试");
    }

    private void onViolationResult(String response) throws Throwable {
        if (view == null) {
            return;
        }
        view.onViolationFinish();
        ViolatactionBean bean=new Gson().fromJson(response,ViolatactionBean.class);
        // An error_code of 0 shows the parsed result; any other value shows the reason field from
        // the same JSON.
        if (bean.getError_code()==0) {
            view.showViolation(bean.getResult());
        }else{
            view.error(bean.getReason());
        }
    }


    public void detachView() {
        view = null;
    }
}
