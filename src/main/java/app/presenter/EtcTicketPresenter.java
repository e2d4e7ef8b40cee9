/*
 * Fetches the ETC state and the ticket list for a vehicle and passes either the data or an error
 * to an EtcView. Each load shows loading, reads the session from preferences, switches to
 * RxSchedulers.mainThread() and hides loading in both handlers. The two loads are independent, so
 * the view must be attached before either is called.
 */
package app.presenter;

import android.content.Context;

import api.ApiClient;
import base.BaseView;
import cache.CacheStore;
import com.sysavex.rnting.bean.GetETCstateResponse;
import com.sysavex.rnting.bean.GetTicketResponse;
import rx.RxSchedulers;
import app.util.PreferenceStore;
import view.EtcView;

public class EtcTicketPresenter {

    public Context context;
    public EtcView view;
    public ApiClient api;

    public EtcTicketPresenter(Context context, ApiClient api, CacheStore helper) {
        this.context = context;
        this.api = api;
    }

    public void attachView(BaseView view) {
        // The cast throws ClassCastException unless the view implements EtcView.
        this.view = (EtcView) view;
    }

    public void loadEtcState(String carNumber) {
        view.showLoading();

        String session = PreferenceStore.getSession(context);

        api.getEtcState(context,session,carNumber)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(getETCstateResponse -> handleEtcStateResponse(getETCstateResponse),throwable -> handleEtcStateError(throwable));
    }

    private void handleEtcStateResponse(GetETCstateResponse s) throws Throwable{
        view.hideLoading();
        // Any code other than "0", including null, ends in view.error with the server message;
        // there is no separate signed-out branch here.
        if ("0".equals(s.getCode())) {
            view.showEtcState(s.getData());
        }else {
            view.error(s.getMessage());
        }

    }

    private void handleEtcStateError(Throwable throwable) throws Throwable{
        view.hideLoading();
        // The fixed message is shown for every failure; the throwable's content is ignored.
        view.error("网络繁忙，请稍后再试");
    }

    public void loadTicket(String carNumber){
        view.showLoading();
        String sess = PreferenceStore.getSession(context);
        api.getTicketList(context, sess,carNumber)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(getTicketResponse -> handleTicketResponse(getTicketResponse), throwable -> handleTicketError(throwable));
    }

    private void handleTicketResponse(GetTicketResponse s) throws Throwable{
        view.hideLoading();
        if ("0".equals(s.getCode())) {
            view.showEtcTicket(s.getData());
        } else{
            view.error(s.getMessage());
        }
    }

    private void handleTicketError(Throwable throwable) throws Throwable{
        view.hideLoading();
        view.error("网络繁忙，请稍后再试");
    }
}
