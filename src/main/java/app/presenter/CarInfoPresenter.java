/*
 * Sends the user's car list, or a compressed head image, to the server and reports progress and
 * outcome to an InputView. attachView must run before either request, since both use view at once
 * without a null check. Each request calls onInputRetry and reads the session from
 * PreferenceStore, then subscribes with a success handler and a failure handler. Both handlers
 * call onInputFinish before anything else, so the view's busy state is closed on every outcome.
 */
package app.presenter;

import android.content.Context;
import android.graphics.Bitmap;

import com.sysavex.rnting.bean.CarQueryResponse;
import com.sysavex.rnting.bean.NormalResponse;
import com.sysavex.rnting.bean.UploadHeadBean;

import api.ApiClient;
import app.util.PreferenceStore;
import base.BaseView;
import io.reactivex.rxjava3.functions.Consumer;
import compress.ImageCompressor;
import rx.RxSchedulers;
import cache.CacheStore;
import view.InputView;

import java.io.File;
import java.util.List;

public final class CarInfoPresenter {

    public final Context context;
    public final ApiClient api;

    public InputView view;

    public CarInfoPresenter(final Context mContext, final ApiClient mRntingNowApi, final CacheStore mUserStorage) {
        context = mContext;
        api = mRntingNowApi;
    }

    public void attachView(final BaseView view) {
        this.view = (InputView) view;
    }

    public void detachView() {

    }

    public final void submitCars(final List<? extends CarQueryResponse.DataBean> carNum,
                                 final String optType) {
        String session = PreferenceStore.getSession(context);
        view.onInputRetry();
        // The wildcard list is cast unchecked to the element type the client expects, and the same
        // list object is passed on. On a code of "0" the view gets onInputDone; otherwise it gets
        // the server message.
        api.updateCarNumbers(context, session, optType, (List<CarQueryResponse.DataBean>) carNum)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new Consumer<NormalResponse>() {
                    @Override
                    public final void accept(NormalResponse ss) {
                        view.onInputFinish();
                        if ("0".equals(ss.getCode())) {
                            view.onInputDone();
                        } else {
                            view.error(ss.getMessage());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public final void accept(Throwable throwable) {
                        view.onInputFinish();
                        view.error("网络繁忙，请稍后再试");
                    }
                });
    }

    public final void uploadHead(final String file) {
        view.onInputRetry();
        String session = PreferenceStore.getSession(context);
        String type = "7";
        // The image is compressed here, on the calling thread, before the request is built: at
        // most 720 by 960, quality 80, PNG. It is written to a new file, which is then uploaded
        // with type "7".
        api.uploadFileWithType(context, session, (new ImageCompressor.ImageCompressBuilder(context))
                .maxWidth(720.0F).maxHeight(960.0F).quality(80)
                .format(Bitmap.CompressFormat.PNG).build().compressToFile(new File(file)), type)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new Consumer<UploadHeadBean>() {
                    @Override
                    public final void accept(UploadHeadBean response) {
                        view.onInputFinish();
                        // The code is compared ignoring case. Only a "0" result reaches the view
                        // with its data; other codes and failures just end the busy state.
                        if ("0".equalsIgnoreCase(response.getCode())) {
                            view.showInputMessage(response.getData());
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public final void accept(Throwable throwable) {
                        view.onInputFinish();
                    }
                });
    }

    public static final InputView getView(CarInfoPresenter presenter) {
        return presenter.view;
    }
}
