package view;

import base.BaseView;

import com.amap.api.maps.model.MarkerOptions;
import com.sysavex.rnting.bean.AppOrgResponseBean;
import com.sysavex.rnting.bean.GetTicketResponse;
import com.sysavex.rnting.bean.NoticeForCFResponse;
import com.sysavex.rnting.bean.OrderHomeDetial;
import com.sysavex.rnting.bean.ParkingLotsByBusiNameResponse;
import com.sysavex.rnting.bean.ParkingRecordResponse2;
import com.sysavex.rnting.bean.PotInfo;
import com.sysavex.rnting.bean.QueryAppOrgsBeans;
import com.sysavex.rnting.bean.QueryArrearageIsExistBean;

import java.util.ArrayList;
import java.util.List;

/**
 * PotInfo lists and organisation lists each arrive through several methods, and every method
 * carries different extras.
 */
public interface MainMapView extends BaseView {

    void showTicket(GetTicketResponse.DataBean ticket);

    /**
     * isFirst and isLoadMore are independent flags passed with the list. status is a plain string.
     */
    void showNearbyPotInfos(ArrayList<PotInfo> result, boolean isFirst,
                            String status, boolean isLoadMore);

    void showOrgs(ArrayList<QueryAppOrgsBeans.DataBean> result);

    void showTitle(String title);

    void showOrderDetail(OrderHomeDetial.DataBean detail);

    void showParkingRecord(ParkingRecordResponse2.DataEntity parkingRecord);

    void showOrgList(ArrayList<QueryAppOrgsBeans.DataBean> notNullOrgs);

    void showMarkers(List<MarkerOptions> markerOptionsList);

    void hideLoading();

    void error(String message);

    void showLoading();

    void showTicketDetail(GetTicketResponse.DataBean usefulTicket);

    void showCount(int count);

    void showNoTicket();

    void showInfo(String url);

    void showOrgDetail(AppOrgResponseBean.DataBean dataBean);

    /**
     * name travels beside the lot list, not inside it.
     */
    void showParkingLots(ArrayList<ParkingLotsByBusiNameResponse.DataBean> dataBeens, String name);

    void showPotInfos(ArrayList<PotInfo> result, String status);

    void showStatus(String status);

    void showNotice(NoticeForCFResponse.DataBean dataBean);

    void showPlate(String plate);

    void showArrearage(QueryArrearageIsExistBean.DataBean dataBean);

    void showMessage(String message);

    /**
     * The keyword and the load-more flag are handed back with the results.
     */
    void showSearchResult(ArrayList<PotInfo> result, boolean isLoadMore, String keyword);

    void showOrgsOnMap(ArrayList<QueryAppOrgsBeans.DataBean> result);

    /**
     * The distance is passed as a separate int beside the PotInfo.
     */
    void showPotInfo(PotInfo marker, int distance);

    void showPotInfoList(ArrayList<PotInfo> potInfos);
}
