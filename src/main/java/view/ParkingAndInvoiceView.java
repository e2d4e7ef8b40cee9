/*
 * Finished-parking callbacks: cars and invoice order dates arrive as ArrayLists, records as a
 * List, and an empty result through showEmptyState. Order cancellation is reported either without
 * detail or with a list position.
 */
package view;

import base.BaseView;

import com.sysavex.rnting.bean.CarQueryResponse;
import com.sysavex.rnting.bean.ParkingRecordResponse;
import com.sysavex.rnting.bean.QueryInvoicOrderDateBean;

import java.util.ArrayList;
import java.util.List;

/**
 * What ParkingOrderPresenter shows on Frg_ParkRecordFinsh: cars, invoice order dates and parking
 * records.
 */
public interface ParkingAndInvoiceView extends BaseView {
    void showLoading();

    void hideLoading();

    void showCarInfo(ArrayList<CarQueryResponse.DataBean> beans);

    void showError(String message);

    void showInvoiceOrderDate(ArrayList<QueryInvoicOrderDateBean.DataBean> dataBeens);

    void showParkingRecords(List<ParkingRecordResponse.DataEntity> records);

    void showEmptyState();

    /**
     * A login requirement is signalled apart from showError, so the two cases can be handled
     * differently.
     */
    void onLoginRequired();

    void onOrderCancelled();

    void onOrderCancelledAt(int position);
}
