/*
 * Map screen callbacks covering unread totals, organisations, arrears, tickets, notices, parking
 * records and parking lots. Payment has its own message, error and code-specific methods, apart
 * from the general error. Markers arrive ready-built as AMap MarkerOptions, while the other lists
 * arrive as PotInfo or bean ArrayLists.
 */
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
 * What ParkMapPresenter shows on the map screen. PotInfo lists and organisation lists each arrive
 * through several methods, and every method carries different extras.
 */
public interface MainMapView extends BaseView {
    void showUnreadTotal(int count);

    void showAppOrgInfo(AppOrgResponseBean.DataBean dataBean);

    void showArrearage(QueryArrearageIsExistBean.DataBean dataBean);

    void showLoading();

    void hideLoading();

    void error(String message);

    void showOrderHomeDetail(OrderHomeDetial.DataBean detail);

    void showPayMessage(String message);

    /**
     * Named for one payment result code, 5005; other payment outcomes go to showPayMessage or
     * showPayError.
     */
    void onPayCode5005();

    void showPayError(String message);

    void showParkMarkers(List<MarkerOptions> markerOptionsList);

    void showNoParkMarkers(String message);

    void showNearestParks(ArrayList<PotInfo> result, boolean isFirst, String status);

    void showNoParkFound(String message);

    /**
     * Takes the same arguments as showNearestParks plus the isCentered flag.
     */
    void showNearbyParks(ArrayList<PotInfo> result, boolean isFirst, String status, boolean isCentered);

    void showAppOrgsForMap(ArrayList<QueryAppOrgsBeans.DataBean> result);

    void showTicketList(GetTicketResponse.DataBean ticket);

    void showTicketDetail(GetTicketResponse.DataBean usefulTicket);

    /**
     * Unlike showSearchedParks, this carries the scanCode along with the parks.
     */
    void showParksByCode(ArrayList<PotInfo> result, String scanCode);

    void showSearchedParks(ArrayList<PotInfo> result);

    void showAppOrgDetail(ArrayList<QueryAppOrgsBeans.DataBean> result);

    void showNotice(NoticeForCFResponse.DataBean dataBean);

    void showParkingRecords(ParkingRecordResponse2.DataEntity parkingRecord);

    /**
     * Parking record failures have their own method, apart from error.
     */
    void showParkingRecordError(String message);

    void showParkingLotsByBusiName(ArrayList<ParkingLotsByBusiNameResponse.DataBean> dataBeens, String name);

    void showAppOrgs(ArrayList<QueryAppOrgsBeans.DataBean> result);

    /**
     * isMarkSelected is an int, not a boolean.
     */
    void showPotItem(PotInfo marker, int isMarkSelected);
}
