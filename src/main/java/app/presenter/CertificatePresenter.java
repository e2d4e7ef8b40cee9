/*
 * Drives the attached CertificateView through three requests: listing certificates, deleting one
 * and a park-card recharge. Each request is one ApiClient call that carries the session token from
 * PreferenceStore and is observed on the main thread. Listing and deletion open the request with
 * onCertificateRetry and close it with onCertificateFinish. A successful delete asks the view to
 * refresh rather than editing the list here. Every callback returns early once detachView has
 * cleared view, but loadCertificate and deleteCertificate dereference view themselves and so need
 * one attached.
 */
package app.presenter;

import android.content.Context;

import com.sysavex.rnting.bean.AccountRechargeByParkCardResponse;
import com.sysavex.rnting.bean.CertificateMyBean;
import com.sysavex.rnting.bean.CertificateMyDeleteBean;

import api.ApiClient;

import base.BaseView;

import rx.RxSchedulers;

import view.CertificateView;

import app.util.PreferenceStore;

public class CertificatePresenter {

    public ApiClient apiService;
    public Context context;
    public CertificateView view;

    public CertificatePresenter(ApiClient apiService, Context context) {
        this.apiService = apiService;
        this.context = context;
    }

    public void attachView(BaseView view) {
        // The cast throws ClassCastException if the view passed in does not implement
        // CertificateView.
        this.view = (CertificateView) view;
    }

    public void detachView() {
        // After this, any callback that is still pending finds a null view and returns.
        this.view = null;
    }

    /**
     * 加载证件列表
     */
    public void loadCertificate() {
        view.onCertificateRetry();
        String userToken = PreferenceStore.getSession(context);
        apiService.getMyCertificates(context,userToken, "2")
                .observeOn(RxSchedulers.mainThread())
                .subscribe(this::onCertificateLoaded, this::onCertificateLoadError);
    }

    /**
     * A failed load only ends the progress state; no message is shown.
     */
    private void onCertificateLoadError(Throwable e) throws Throwable {
        if (view == null) return;
        view.onCertificateFinish();
    }

    /**
     * 加载证件列表成功
     */
    private void onCertificateLoaded(CertificateMyBean certificateMyBean) throws Throwable {
        if (view == null) return;
        view.onCertificateFinish();
        // A code other than "0" ends the progress state and leaves the shown list as it was.
        if ("0".equalsIgnoreCase(certificateMyBean.getCode())) {
            view.showCertificateList(certificateMyBean.getData());
        }
    }

    /**
     * 删除证件
     */
    public void deleteCertificate(String id, String ent) {
        view.onCertificateRetry();
        String userToken = PreferenceStore.getSession(context);
        apiService.deleteCertificate(context,userToken, id, ent)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(this::onCertificateDeleted, this::onCertificateDeleteError);
    }

    private void onCertificateDeleteError(Throwable e) throws Throwable {
        if (view == null) return;
        view.onCertificateFinish();
    }

    /**
     * 删除证件成功，刷新证件
     */
    private void onCertificateDeleted(CertificateMyDeleteBean certificateMyDeleteBean) throws Throwable {
        if (view == null) return;
        view.onCertificateFinish();
        // Only a "0" code triggers onCertificateRefresh; other codes stay silent after
        // onCertificateFinish.
        if ("0".equalsIgnoreCase(certificateMyDeleteBean.getCode())) {
            view.onCertificateRefresh();
        }
    }

    /**
     * Unlike the other two requests, this one opens no progress state, and its callbacks do not
     * call onCertificateFinish.
     */
    public void rechargeByParkCard(String cardNo) {
        String userToken = PreferenceStore.getSession(context);
        apiService.getAccountRecharge(context,userToken, cardNo)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(this::onRechargeResponse, this::onRechargeError);
    }

    private void onRechargeError(Throwable e) throws Throwable {
        if (view == null) return;
        // This shows the exception's own message rather than a fixed text, and
        // Throwable.getMessage can return null.
        view.error(e.getMessage());
    }

    private void onRechargeResponse(AccountRechargeByParkCardResponse response) throws Throwable {
        if (view == null) return;
        if("0".equalsIgnoreCase(response.getCode())){
            // Success is reported through onCertificateStart; other codes show the server's
            // message.
            view.onCertificateStart();
        }else{
            view.error(response.getMessage());
        }
    }
}
