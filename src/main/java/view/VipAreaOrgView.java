/*
 * Retry and finish signals and one List of QueryVipAreaCardByOrgIdBean.DataBean; no error callback
 * is declared.
 */
package view;

import base.BaseView;

import com.sysavex.rnting.bean.QueryVipAreaCardByOrgIdBean;

import java.util.List;

/**
 * What VipAreaCardPresenter shows on CardInfoSelectMyActivity.
 */
public interface VipAreaOrgView extends BaseView {
    void onVipAreaOrgRetry();

    void onVipAreaOrgFinish();

    void showVipAreaOrgList(List<QueryVipAreaCardByOrgIdBean.DataBean> data);
}
