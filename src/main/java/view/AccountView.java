/*
 * Account screen callbacks for verification codes, pay-password setup, balance, the detail list,
 * deletion and petty-pay amounts. Each successful step has its own method, and only the loaders
 * carry data. Failures arrive as a message, an expired session comes through onSessionInvalid, and
 * loading is shown and hidden by separate calls.
 */
package view;

import base.BaseView;

import com.sysavex.rnting.bean.AccountBalanceResponse;
import com.sysavex.rnting.bean.AccountDetailResponse;
import com.sysavex.rnting.bean.PettyPayAmountAndDescResponse;

import java.util.List;

/**
 * What AccountPresenter2 shows on ResetPayPwdActivity and AuthenticationActivity. Details use
 * List here, while AccountDetailView takes ArrayList.
 */
public interface AccountView extends BaseView {
    void showLoading();

    void hideLoading();

    void error(String message);

    void onCodeGetSuccess();

    void onPaySetSuccess();

    void onSessionInvalid();

    void onBalanceLoaded(AccountBalanceResponse.DataBean dataBean);

    void onDetailsLoaded(List<AccountDetailResponse.DataBean.DataListBean> dataListBeans);

    void onDeleteSuccess();

    void onPettyPayLoaded(List<PettyPayAmountAndDescResponse.DataBean> dataBeans);
}
