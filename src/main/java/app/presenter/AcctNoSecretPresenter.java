/*
 * Loads the user's accounts for an AcctNoSecretView and reorders them before display.
 * queryAcctNoSecret calls the API with the stored session. On code "0" the list passes through
 * filterSignedAccounts; otherwise the server message is shown. No loading indicator is used.
 */
package app.presenter;

import android.content.Context;

import com.sysavex.rnting.bean.AcctNoSecretBean;

import api.ApiClient;

import app.util.ListSorter;
import app.util.PreferenceStore;

import base.BaseView;

import rx.RxSchedulers;

import java.util.ArrayList;
import java.util.List;

import cache.CacheStore;

import view.AcctNoSecretView;

public class AcctNoSecretPresenter {
    public AcctNoSecretView view;
    public ApiClient apiService;

    public Context context;

    public AcctNoSecretPresenter(Context context, ApiClient apiService, CacheStore store) {
        this.context = context;
        this.apiService = apiService;
    }

    public void attachView(BaseView v) {
        this.view = (AcctNoSecretView) v;
    }

    public void queryAcctNoSecret() {
        String session = PreferenceStore.getSession(context);
        apiService.getAcctNoSecret(context, session)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(this::handleAcctNoSecretResponse,
                        this::handleAcctNoSecretError);
    }

    private void handleAcctNoSecretError(Throwable throwable) throws Throwable {
        view.error("网络繁忙，请稍后再试");
    }

    private void handleAcctNoSecretResponse(AcctNoSecretBean acctNoSecretBean) throws Throwable {
        if ("0".equals(acctNoSecretBean.getCode())) {
            List<AcctNoSecretBean.DataBean> list = filterSignedAccounts(acctNoSecretBean.getData());
            view.showAcctNoSecretList(list);
        } else {
            view.error(acctNoSecretBean.getMessage());
        }
    }

    /**
     * Splits the list by getIsSign: entries equal to 1 go first, ordered by ListSorter using
     * getAcctOrder, and all others follow in their original order. For signs [0, 1, 1] on A, B, C,
     * the result is B and C in sorted order, then A. The list must not be null; an empty list
     * gives an empty result.
     */
    public List<AcctNoSecretBean.DataBean> filterSignedAccounts(List<AcctNoSecretBean.DataBean> list) {
        List<AcctNoSecretBean.DataBean> signedList = new ArrayList<>();
        List<AcctNoSecretBean.DataBean> unSignedList = new ArrayList<>();
        for (AcctNoSecretBean.DataBean data : list) {
            if (data.getIsSign() == 1) {
                signedList.add(data);
            } else {
                unSignedList.add(data);
            }
        }
        // Sorting is skipped for zero or one signed entry, where the order cannot change.
        if (signedList.size() > 1) {
            ListSorter<AcctNoSecretBean.DataBean> sorter = new ListSorter<>();
            sorter.sortByMethod(signedList,"getAcctOrder",false);
        }
        signedList.addAll(unSignedList);
        return signedList;
    }
}
