package view;

import base.BaseView;

import com.sysavex.rnting.bean.UserInfoNowResponse;

public interface UserInfoView extends BaseView{
    void onRefresh();

    /**
     * Either the user info bean arrives or showNoData is called. Load start and completion are
     * separate.
     */
    void showUserInfo(UserInfoNowResponse.DataBean bean);

    void showNoData();

    void onLoadStart();

    void onLoadComplete();

    void error(String message);
}
