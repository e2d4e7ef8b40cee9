/*
 * Serves an IllegalAreaView with three requests: a paged lookup of areas by road name, the
 * submission of a report, and a compressed image upload. Each public method shows the area loading
 * state, sends the request with the PreferenceStore session, and receives the result on the main
 * thread. Every handler hides loading on every path. Failures of the area query and of report
 * submission call onAreaRequestFailed, while an upload failure only hides loading.
 */
package app.presenter;

import android.content.Context;
import android.graphics.Bitmap;

import com.sysavex.rnting.bean.NormalResponse;
import com.sysavex.rnting.bean.ParkIllegalArea;
import com.sysavex.rnting.bean.UploadHeadBean;

import api.ApiClient;

import base.BaseView;

import cache.CacheStore;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.io.File;

import app.util.PreferenceStore;

import view.IllegalAreaView;

public class ParkMiscPresenter {
    public ApiClient api;
    public Context context;
    public IllegalAreaView view;

    public void attachView(BaseView view) {
        this.view = (IllegalAreaView) view;
    }

    public void detachView() {

    }

    /**
     * pageNum and pageSize are passed on as strings, unchanged. Paging state is kept by the
     * caller.
     */
    public void loadIllegalAreas(String roadName, String pageNum, String pageSize) {
        view.showAreaLoading();
        this.api.queryIllegalAreas(this.context, PreferenceStore.getSession(this.context), roadName, pageNum, pageSize).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
            ParkMiscPresenter.this.handleAreaResult(result);
        }, throwable -> {
            ParkMiscPresenter.this.handleAreaError(throwable);
        });
    }

    /**
     * breakRuleCarPath is sent as a plain string. Unlike uploadHeadImage, this method compresses
     * nothing.
     */
    public void submitIllegalArea(String roadNo, String carNo, String berthNo, String uploadRemark, String breakRuleCarPath) {
        view.showAreaLoading();
        ApiClient api = this.api;
        Context context2 = this.context;
        api.uploadIllegalParking(context2, PreferenceStore.getSession(context2), roadNo, carNo, berthNo, uploadRemark, breakRuleCarPath).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
            ParkMiscPresenter.this.handleNormalResult(result);
        }, throwable -> {
            ParkMiscPresenter.this.handleNormalError(throwable);
        });
    }

    public void uploadHeadImage(String imagePath, String roadName) {
        view.showAreaLoading();
        String session = PreferenceStore.getSession(this.context);
        // The picture at path imagePath goes through the ImageCompressor builder with the settings shown
        // before upload. roadName is sent alongside it unchanged.
        api.uploadFileWithRoadName(this.context, session, new compress.ImageCompressor.ImageCompressBuilder(this.context).maxWidth(360.0f).maxHeight(480.0f).quality(80).format(Bitmap.CompressFormat.PNG).build().compressToFile(new File(imagePath)), roadName).observeOn(AndroidSchedulers.mainThread()).subscribe(result -> {
            ParkMiscPresenter.this.handleUploadResult(result);
        }, throwable -> {
            ParkMiscPresenter.this.handleUploadError(throwable);
        });
    }

    /**
     * On "0", getData() must not be null, because its data list is read directly. Any other code
     * shows the server message.
     */
    private void handleAreaResult(final ParkIllegalArea result) throws Throwable {
        view.hideAreaLoading();
        if ("0".equalsIgnoreCase(result.getCode())) {
            view.showIllegalAreas(result.getData().getDataList());
        } else {
            view.showAreaMessage(result.getMessage());
        }
    }

    /**
     * onAreaRequestFailed is called before loading is hidden, the reverse of the order in the
     * result handlers.
     */
    private void handleAreaError(final Throwable throwable) throws Throwable {
        view.onAreaRequestFailed();
        view.hideAreaLoading();
    }

    /**
     * A code other than "0" goes through onAreaRequestFailed, just like a network failure, so the
     * server message is not shown.
     */
    private void handleNormalResult(final NormalResponse result) throws Throwable {
        view.hideAreaLoading();
        if ("0".equalsIgnoreCase(result.getCode())) {
            view.onAreaSubmitted();
        } else {
            view.onAreaRequestFailed();
        }
    }

    private void handleNormalError(final Throwable throwable) throws Throwable {
        view.onAreaRequestFailed();
        view.hideAreaLoading();
    }

    /**
     * On a code other than "0", loading is hidden and the upload result is otherwise ignored.
     */
    private void handleUploadResult(final UploadHeadBean result) throws Throwable {
        view.hideAreaLoading();
        if ("0".equalsIgnoreCase(result.getCode())) {
            view.showUploadedImage(result.getData());
        }
    }

    private void handleUploadError(final Throwable throwable) throws Throwable {
        view.hideAreaLoading();
    }

    /**
     * Only api and context are kept. view stays null until attachView is called.
     */
    public ParkMiscPresenter(Context context,ApiClient mRntingNowApi,CacheStore userStore) {
        this.api = mRntingNowApi;
        this.context = context;
    }

}
