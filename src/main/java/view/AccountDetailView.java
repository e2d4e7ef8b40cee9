/*
 * Account detail callbacks: the entries arrive as an ArrayList, failures as a message, with
 * separate show and hide loading calls.
 */
package view;

import base.BaseView;

import com.sysavex.rnting.bean.AccountDetailResponse;

import java.util.ArrayList;

public interface AccountDetailView extends BaseView{

    void showDetails(ArrayList<AccountDetailResponse.DataBean.DataListBean> dataListBeans);

    void error(String message);

    void showLoading();

    void hideLoading();
}
