package view;

import base.BaseView;

import com.sysavex.rnting.bean.AccountBalanceResponse;
import com.sysavex.rnting.bean.AccountDetailResponse;
import com.sysavex.rnting.bean.PettyPayAmountAndDescResponse;

import java.util.List;

public interface AccountView extends BaseView {


    /**
     * Details, balance and petty-pay amounts come separately. Details use List here, while
     * AccountDetailView takes ArrayList.
     */
    void showDetails(List<AccountDetailResponse.DataBean.DataListBean> dataListBeans);

    void showNoRecord();

    void showBalance(AccountBalanceResponse.DataBean dataBean);

    void error(String message);

    void showPettyPayAmounts(List<PettyPayAmountAndDescResponse.DataBean> dataBeanArrayList);

    void showLoading();

    void hideLoading();

    void onRefresh();

    void onLoadFinished();

    void onComplete();
}
