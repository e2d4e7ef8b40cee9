/*
 * Refresh and empty signals, onError with a string, and the time card items as a List of
 * QueryVipTimeCardInfoBean.DataBean.
 */
package view;

import base.BaseView;

import com.sysavex.rnting.bean.QueryVipTimeCardInfoBean;

import java.util.List;

/**
 * What the time-card presenter shows on CardInfoNowTimeFragment.
 */
public interface VipTimeCardView extends BaseView {
    void onVipTimeCardRefresh();

    void showVipTimeCards(List<QueryVipTimeCardInfoBean.DataBean> userCards);

    void onVipTimeCardEmpty();

    void onError(String error);
}
