/*
 * The base info and detail calls both take CustPersonBaseInfo.DataEntity; empty and refresh
 * signals and an error string complete the contract.
 */
package view;

import base.BaseView;

import com.sysavex.rnting.bean.CustPersonBaseInfo;

/**
 * What PersonInfoPresenter shows on Frg_MyInfo_New.
 */
public interface PersonInfoView extends BaseView {
    void showPersonBaseInfo(CustPersonBaseInfo.DataEntity data);

    void onPersonInfoEmpty();

    void showPersonInfoDetail(CustPersonBaseInfo.DataEntity data);

    void onPersonInfoRefresh();

    void error(String s);
}
