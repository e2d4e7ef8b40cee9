package view;

import base.BaseView;

import com.sysavex.rnting.bean.CarQueryResponse;
import com.sysavex.rnting.bean.ParkingRecordResponse;
import com.sysavex.rnting.bean.QueryInvoicOrderDateBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Parking records, invoice order dates and cars are delivered here. Load, refresh and load-more
 * each have their own callback.
 */
public interface ParkingAndInvoiceView extends BaseView{

    void showEmpty();

    void onLoadComplete();

    void showParkingRecords(List<ParkingRecordResponse.DataEntity> records);

    void onLoadMoreComplete();

    void showInvoiceOrderDates(ArrayList<QueryInvoicOrderDateBean.DataBean> dataBeens);

    void setTotalPages(int totalPages);

    void showMessage(String message);

    void showCars(ArrayList<CarQueryResponse.DataBean> beans);

    void onLoadStart();

    void onRefreshStart();
}
