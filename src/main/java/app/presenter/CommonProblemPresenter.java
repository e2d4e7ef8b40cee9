/*
 * Loads a list of common problems for a code and hands it to a CommonProblemView. The request is
 * bracketed by onCommonProblemRetry before it and onCommonProblemFinish after it, on both success
 * and failure. attachView must run before loadProblems, and detachView clears the view so a late
 * reply is dropped.
 */
package app.presenter;

import android.content.Context;

import com.sysavex.rnting.bean.CommonProblemBean;

import api.ApiClient;

import base.BaseView;

import rx.RxSchedulers;

import view.CommonProblemView;

import app.util.PreferenceStore;

public class CommonProblemPresenter {
    public Context context;
    public ApiClient api;
    public CommonProblemView view;

    public CommonProblemPresenter(ApiClient api, Context context) {
        this.api = api;
        this.context = context;
    }

    private void onProblemsLoaded(CommonProblemBean bean) throws Throwable {
        if (view == null) {
            return;
        }
        view.onCommonProblemFinish();
        // The code test ignores case. A "0" reply with a null list shows a fixed no-problems
        // message instead of an empty list.
        if ("0".equalsIgnoreCase(bean.getCode())) {
            if (bean.getData().getDataList() != null)
                view.showCommonProblems(bean.getData().getDataList());
            else view.error("暂无常见问题");
        } else {
            view.error(bean.getMessage());
        }
    }

    private void onProblemsError(Throwable throwable) throws Throwable {
        if (view == null) {
            return;
        }
        view.onCommonProblemFinish();
        view.error("网络繁忙，请稍后再试");
    }

    public void loadProblems(String code) {
        // The view is used here without a null check, unlike in the handlers.
        view.onCommonProblemRetry();
        String session = PreferenceStore.getSession(context);
        api.getCommonProblems(context, session, code)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(this::onProblemsLoaded, this::onProblemsError);
    }

    public void attachView(BaseView baseView) {
        this.view = (CommonProblemView) baseView;
    }

    public void detachView() {
        view = null;
    }
}
