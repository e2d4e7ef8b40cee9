/*
 * Checks the server for a newer APK and tells the attached UpdateView whether to offer it.
 * checkUpdate asks ApiClient for update data and moves the result to the main thread. It keeps the
 * subscription in updateDisposable so that detachView can cancel it before dropping the view. A
 * response with code "0" passes its data to compareVersion, which compares the server version with
 * the installed versionCode and calls either showUpdateDialog or onNoUpdate. attachView must run
 * before checkUpdate, because every callback uses view.
 */
package app.presenter;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.sysavex.rnting.bean.UpdateApkResponse;

import api.ApiClient;

import base.BaseView;

import rx.RxSchedulers;

import io.reactivex.rxjava3.disposables.Disposable;

import view.UpdateView;

public class AppUpdatePresenter {

    public ApiClient apiService;
    public UpdateView view;
    public Context context;
    private Disposable updateDisposable;

    public AppUpdatePresenter(ApiClient apiService, Context context) {
        this.apiService = apiService;
        this.context = context;
    }

    public void attachView(BaseView view) {
        // The cast throws ClassCastException if the view passed in does not implement UpdateView.
        this.view = (UpdateView) view;
    }

    public void detachView() {
        if (updateDisposable != null) {
            updateDisposable.dispose();
            updateDisposable = null;
        }
        this.view = null;
    }

    public void checkUpdate() {
        view.onUpdateStart();
        updateDisposable = apiService.checkApkUpdate(context, "0").observeOn(RxSchedulers.mainThread()).subscribe(this::onCheckUpdateResponse,this::onCheckUpdateError);
    }

    /**
     * 检验更新异常
     */
    private void onCheckUpdateError(Throwable e) throws Throwable {
        // A failed request only ends the progress state; the view gets neither onNoUpdate nor a
        // dialog.
        view.onUpdateFinish();
        String message = e.getMessage();
    }

    /**
     * 校验更新成功比较APP更新包
     */
    private void onCheckUpdateResponse(UpdateApkResponse response) throws Throwable {
        view.onUpdateFinish();
        // A code other than "0" also ends after onUpdateFinish, without onNoUpdate.
        if ("0".equals(response.getCode())) {
            compareVersion(response.getData());
        }
    }

    public final void compareVersion(UpdateApkResponse.DataBean data) {
        try {
            if (data.getVersion() == null) {
                view.onNoUpdate();
                return;
            }
            PackageManager pm = context.getPackageManager();
            String packageName = context.getPackageName();
            PackageInfo pi = pm.getPackageInfo(packageName, 0);
            int versionCode = pi.versionCode;
            // The server version must be a plain integer string. For example, "12" against an
            // installed 11 shows the dialog, while "11" or "10" reports no update.
            int updateVersion = Integer.parseInt(data.getVersion());

            if (updateVersion > versionCode) {
                view.showUpdateDialog(data);
            } else {
                view.onNoUpdate();
            }
        } catch (Exception e) {
            // Any exception in the try block ends in onNoUpdate. This includes a null data, a
            // missing package entry and a non-numeric version that makes parseInt throw.
            view.onNoUpdate();
            e.printStackTrace();
        }
    }
}
