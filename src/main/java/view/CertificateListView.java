/*
 * A single void callback that passes the certificate entities as a List of
 * CertificateMyBean.DataEntity.
 */
package view;

import base.BaseView;

import com.sysavex.rnting.bean.CertificateMyBean;

import java.util.List;

/**
 * What ParkingPaymentPresenter shows on CouponPersonActivity.
 */
public interface CertificateListView extends BaseView {
    void showCertificateListView(List<CertificateMyBean.DataEntity> data);
}
