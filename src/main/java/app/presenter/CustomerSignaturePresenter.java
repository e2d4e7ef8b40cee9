/*
 * Runs three signature requests for an attached CustSignView: reading the count, querying the
 * signature and saving a location. Each request sends the session from PreferenceStore. Each
 * public method calls showLoading first, and each handler calls hideLoading first, so the two are
 * paired once a reply or failure arrives on the main thread. Code "0" goes to the matching success
 * callback, "-10000" or "-10001" go to onCustSignEmpty, and any other code goes to error with the
 * server message. A view must be attached through attachView before any request.
 */
package app.presenter;

import android.content.Context;

import com.sysavex.rnting.bean.GetCustSignBean;
import com.sysavex.rnting.bean.QueryCustSignBean;
import com.sysavex.rnting.bean.SaveCustSignBean;

import api.ApiClient;
import app.util.PreferenceStore;
import base.BaseView;
import rx.RxSchedulers;
import view.CustSignView;

public class CustomerSignaturePresenter {
    public ApiClient api;
    public Context context;
    /**
     * Null until attachView runs and null again after detachView. Every method uses it without a
     * null check.
     */
    public CustSignView view;


    public CustomerSignaturePresenter(ApiClient api, Context context) {
        this.api = api;
        this.context = context;
    }

    public void getCustSign() {
        view.showLoading();
        String session = PreferenceStore.getSession(context);
        api.getCustSignInfo(context, session)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(t -> handleGetSignResponse(t), t -> handleGetSignError(t)
                );
    }

    /**
     * On "0" the reply's data object is passed to showCustSignCount; it is not shown by the query
     * path.
     */
    private void handleGetSignResponse(GetCustSignBean signBean) throws Throwable {
        view.hideLoading();
        if ("0".equals(signBean.getCode())) {
            view.showCustSignCount(signBean.getData());
        }else if ("-10000".equals(signBean.getCode()) || "-10001".equals(signBean.getCode())) {
            view.onCustSignEmpty();
        } else {
            view.error(signBean.getMessage());
        }
    }

    /**
     * A failed read only hides loading and shows no message, unlike a failed save.
     */
    private void handleGetSignError(Throwable t) throws Throwable {
        view.hideLoading();
    }

    //查询签名
    public void queryCustSign() {
        view.showLoading();
        String session = PreferenceStore.getSession(context);
        api.queryCustSignInfo(context, session)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(t -> handleQuerySignResponse(t), t -> handleQuerySignError(t)
                );
    }

    private void handleQuerySignResponse(QueryCustSignBean signBean) throws Throwable {
        view.hideLoading();
        if ("0".equals(signBean.getCode())) {
            view.showCustSign(signBean.getData());
        } else if ("-10000".equals(signBean.getCode()) || "-10001".equals(signBean.getCode())) {
            view.onCustSignEmpty();
        }else {
            view.error(signBean.getMessage());
        }
    }

    private void handleQuerySignError(Throwable t) throws Throwable {
        view.hideLoading();
    }

    //保存签名
    public void saveCustSign(String cameraId, String custSignLocation) {
        view.showLoading();
        String session = PreferenceStore.getSession(context);
        api.createSignLocationInformation(context, session, cameraId, custSignLocation)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(t -> handleSaveSignResponse(t), t -> handleSaveSignError(t)
                );
    }

    private void handleSaveSignResponse(SaveCustSignBean signBean) throws Throwable {
        view.hideLoading();
        if ("0".equals(signBean.getCode())) {
            view.onCustSignDone();
        } else if ("-10000".equals(signBean.getCode()) || "-10001".equals(signBean.getCode())) {
            view.onCustSignEmpty();
        }else {
            view.error(signBean.getMessage());
        }
    }

    /**
     * The save path is the only one here that shows the fixed network-busy text when the request
     * fails.
     */
    private void handleSaveSignError(Throwable t) throws Throwable {
        view.hideLoading();
        view.error("网络繁忙，请稍后再试");
    }

    public void attachView(BaseView view) {
        this.view = (CustSignView) view;
    }

    public void detachView() {
        view = null;
    }

}
