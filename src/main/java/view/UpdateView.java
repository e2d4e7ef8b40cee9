/*
 * Update check callbacks reporting start, finish, no update, or a dialog carrying the
 * UpdateApkResponse data.
 */
package view;

import base.BaseView;

import com.sysavex.rnting.bean.UpdateApkResponse;

/**
 * What AppUpdatePresenter shows on IndexActivity.
 */
public interface UpdateView extends BaseView {
    void onUpdateStart();

    void onUpdateFinish();

    void onNoUpdate();

    void showUpdateDialog(UpdateApkResponse.DataBean dataBean);
}
