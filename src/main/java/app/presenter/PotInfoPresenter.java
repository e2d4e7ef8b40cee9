/*
 * Loads details for one parking lot and turns them into a PotInfo for a PotInfoView, adding the
 * straight-line distance from a position the caller supplies. queryPotInfo may show loading, then
 * calls the API with the stored session, coordinates and plNo. On the main thread it passes the
 * result and the position to handlePotInfoDetails. Errors only hide loading.
 */
package app.presenter;

import android.content.Context;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.sysavex.rnting.bean.PotInfo;
import com.sysavex.rnting.bean.PotInfoDetials;

import api.ApiClient;

import app.util.PreferenceStore;

import base.BaseView;

import rx.RxSchedulers;

import java.text.DecimalFormat;

import view.PotInfoView;

public class PotInfoPresenter {
    public PotInfoView view;
    public ApiClient apiService;

    public Context context;

    public PotInfoPresenter(ApiClient apiService, Context context) {
        this.context = context;
        this.apiService = apiService;
    }

    public void attachView(BaseView v) {
        this.view = (PotInfoView) v;
    }

    public void queryPotInfo(String lat, String lon, String plNo, final LatLng local,boolean needLoading) {
        String session = PreferenceStore.getSession(context);
        // Loading is optional and is also skipped when no view is attached, but both handlers
        // still call hideLoading.
        if (view != null && needLoading){
            view.showLoading();
        }

        apiService.getPotInfoDetail(context, session, lat, lon, plNo)
                .observeOn(RxSchedulers.mainThread())
                .subscribe(potInfoDetials -> {
                            handlePotInfoDetails(local,potInfoDetials);
                        },
                        this::handlePotInfoError);
    }

    private void handlePotInfoError(Throwable throwable) throws Throwable {
        view.hideLoading();
    }

    private void handlePotInfoDetails(LatLng local,PotInfoDetials potInfoDetials) throws Throwable {
        view.hideLoading();
        if ("0".equals(potInfoDetials.getCode())) {
            PotInfo info = new PotInfo();
            info.setName(potInfoDetials.getData().getName());
            info.setPklNo(potInfoDetials.getData().getPklNo());
            // calculateLineDistance gives metres; distance always holds metres with one decimal,
            // such as "2460.0" for 2460 m.
            info.setDistance(new DecimalFormat("0.0").format(AMapUtils.calculateLineDistance(local, new LatLng(potInfoDetials.getData().getLatitude(), potInfoDetials.getData().getLongitude()))));
            // Under 1000 m the message is metres with one decimal, such as "850.3m"; otherwise it
            // is kilometres with two decimals, so 2460 m becomes "2.46km". The distance is
            // recomputed from the same two points for each use.
            if (AMapUtils.calculateLineDistance(local, new LatLng(potInfoDetials.getData().getLatitude(), potInfoDetials.getData().getLongitude())) / 1000f < 1.0f) {
                info.setDistanceMsg(new DecimalFormat("0.0").format(AMapUtils.calculateLineDistance(
                        local,
                        new LatLng(potInfoDetials.getData().getLatitude(), potInfoDetials.getData().getLongitude()))) + "m");
            } else {
                info.setDistanceMsg(new DecimalFormat("0.00").format(AMapUtils.calculateLineDistance(
                        local,
                        new LatLng(potInfoDetials.getData().getLatitude(), potInfoDetials.getData().getLongitude()))/ 1000f) + "km");
            }
            // The remaining fields are copied one by one from the response data; getToll goes into
            // setDataBean.
            info.setLatitude(potInfoDetials.getData().getLatitude());
            info.setLongitude(potInfoDetials.getData().getLongitude());
            info.setPlPicturePath(potInfoDetials.getData().getPlPicturePath());
            info.setTotalberths(potInfoDetials.getData().getTotalberths());
            info.setIdleberths(potInfoDetials.getData().getIdleberths());
            info.setAddress(potInfoDetials.getData().getAddress());
            info.setType(potInfoDetials.getData().getType());
            info.setChargeDetailModels(potInfoDetials.getData().getChargeDetail());
            info.setSharedList(potInfoDetials.getData().getSharedList());
            info.setUnRentSize(potInfoDetials.getData().getUnRentSize());
            info.setSharedSize(potInfoDetials.getData().getSharedSize());
            info.setPlBusiTimeStart(potInfoDetials.getData().getPlBusiTimeStart());
            info.setDataBean(potInfoDetials.getData().getToll());
            info.setPlBusiTimeEnd(potInfoDetials.getData().getPlBusiTimeEnd());
            info.setBerthList(potInfoDetials.getData().getBerthList());
            view.showPotInfo(info);
        } else {
            // A code other than "0" shows the server message instead of any lot details.
            view.error(potInfoDetials.getMessage());
        }
    }
}
