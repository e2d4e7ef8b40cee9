/*
 * Loading toggles, an error string, an empty signal, and the share info as a
 * ShareInfoResponse.DataBean.
 */
package view;

import base.BaseView;

import com.sysavex.rnting.bean.ShareInfoResponse;

/**
 * What SharePresenter shows on ShareActivity.
 */
public interface ShareView extends BaseView {
    void hideLoading();

    void error(String error);

    void showShareInfo(ShareInfoResponse.DataBean shareInfo);

    void onShareEmpty();

    void showLoading();
}
