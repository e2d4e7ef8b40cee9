package view;

import base.BaseView;

import com.sysavex.rnting.bean.ParkIllegalArea;

import java.util.ArrayList;

public interface IllegalAreaView extends BaseView{
    void showEmpty();

    void showAreas(ArrayList<ParkIllegalArea.DataBean.DataListBean> parkIllegalAreas);

    void onRefreshStart();

    /**
     * onError takes no message. showMessage is a separate call.
     */
    void onError();

    void onLoadComplete();

    void showTitle(String title);

    void showMessage(String message);
}
