/*
 * Submits feedback text and uploads a compressed image, reporting progress and outcome to an
 * ActionStatusView. Both requests show loading first, read the session from PreferenceStore and
 * handle their results on the Android main thread, where a "0" code, compared ignoring case, means
 * success. attachView must come before either call.
 */
package app.presenter;

import android.content.Context;
import android.graphics.Bitmap;

import com.sysavex.rnting.bean.SaveFeedbackAndSuggestResponse;
import com.sysavex.rnting.bean.UploadHeadBean;

import api.ApiClient;

import app.util.PreferenceStore;

import base.BaseView;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

import java.io.File;

import view.ActionStatusView;

public class FeedbackPresenter {

    public ActionStatusView view;

    public ApiClient api;
    public Context context;

    public FeedbackPresenter(ApiClient api, Context context) {
        this.api = api;
        this.context = context;
    }

    private void handleFeedbackResponse(SaveFeedbackAndSuggestResponse response) throws Throwable {
        view.hideLoading();
        if ("0".equalsIgnoreCase(response.getCode())) {
            view.onActionStatusDone();
        } else {
            view.error(response.getMessage());
        }
    }


    private void handleFeedbackError(Throwable throwable) throws Throwable {
        view.error("网络繁忙，请稍后再试");
        view.hideLoading();
    }

    /**
     * A failed upload only hides loading; no message reaches the view.
     */
    private void handleUploadError(Throwable throwable) throws Throwable {
        view.hideLoading();
    }

    /**
     * filePath is the caller's original path, not the compressed file, so the view gets back the
     * path it passed in along with the server data.
     */
    private void handleUploadResponse(String filePath, UploadHeadBean response) throws Throwable {
        view.hideLoading();
        if ("0".equalsIgnoreCase(response.getCode())) {
            view.showActionStatus(response.getData(), filePath);
        } else {
            view.hideLoading();
            view.error(response.getMessage());
        }
    }

    public void attachView(BaseView v){
        view = (ActionStatusView) v;
    }

    public void detachView(){

    }

    public void submitFeedback(String message, String bigType, String smallType, String fbphone, String fbName){
        view.showLoading();
        final String session = PreferenceStore.getSession(context);
        // The fourth argument is always an empty string; the other fields are passed through
        // unchanged.
        api.saveFeedbackAndSuggest(context,session,message,bigType,"",smallType,fbphone,fbName)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> handleFeedbackResponse(response), throwable -> handleFeedbackError(throwable));
    }

    public void uploadHeadImage(final String path) {
        view.showLoading();
        final String session = PreferenceStore.getSession(context);
        ApiClient client = this.api;
        Context ctx = this.context;
        // 压缩图片后上传
        File compressedFile = new compress.ImageCompressor.ImageCompressBuilder(this.context).maxWidth(720.0F).maxHeight(960.0F).quality(80).format(Bitmap.CompressFormat.PNG).build().compressToFile(new File(path));
        // Uploads the compressed copy built above, at most 720 by 960 and written as PNG with
        // quality 80, with the fixed type "9". The original path is kept for the response handler.
        client.uploadFileWithType(ctx, session, compressedFile, "9")
                .observeOn(AndroidSchedulers.mainThread()).subscribe((response) -> {
            handleUploadResponse(path, response);
        }, (throwable) -> {
            handleUploadError(throwable);
        });
    }
}
