/*
 * Refresh and empty signals, onError, a message string named code, and the area card info items as
 * a List.
 */
package view;

import base.BaseView;

import com.sysavex.rnting.bean.QueryVipAreaCardInfoBean;

import java.util.List;

/**
 * What VipAreaCardPresenter2 shows on CardInfoNowFragment.
 */
public interface VipAreaInfoView extends BaseView {
    void onVipAreaInfoRefresh();

    void onError(String error);

    void showVipAreaInfoMessage(String code);

    void showVipAreaInfoList(List<QueryVipAreaCardInfoBean.DataBean> userCards);

    void onVipAreaInfoEmpty();
}
