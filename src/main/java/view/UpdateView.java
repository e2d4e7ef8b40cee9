package view;

import base.BaseView;

import com.sysavex.rnting.bean.UpdateApkResponse;

public interface UpdateView extends BaseView {

    /**
     * Update data arrives first. Cancel, download start and download finish follow as separate
     * calls.
     */
    void showUpdate(UpdateApkResponse.DataBean dataBean);

    void onUpdateCancel();

    void onDownloadStart();

    void onDownloadFinish();
}
