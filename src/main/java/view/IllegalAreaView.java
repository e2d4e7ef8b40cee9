/*
 * Illegal-area callbacks with an Area-named loading pair and message method. The area list arrives
 * as an ArrayList, and an uploaded image's URL comes through showUploadedImage, apart from
 * onAreaSubmitted.
 */
package view;

import base.BaseView;

import com.sysavex.rnting.bean.ParkIllegalArea;

import java.util.ArrayList;

/**
 * What ParkMiscPresenter shows on ParkReportActivity.
 */
public interface IllegalAreaView extends BaseView {
    void showAreaLoading();

    void hideAreaLoading();

    void showIllegalAreas(ArrayList<ParkIllegalArea.DataBean.DataListBean> parkIllegalAreas);

    void showAreaMessage(String message);

    void onAreaRequestFailed();

    void onAreaSubmitted();

    void showUploadedImage(String url);
}
