/*
 * Certificate list contract: start, refresh, retry and finish signals, an error string, and the
 * same CertificateMyBean.DataEntity list that CertificateListView receives.
 */
package view;

import base.BaseView;

import com.sysavex.rnting.bean.CertificateMyBean;

import java.util.List;

/**
 * What CertificatePresenter shows on CertificateMyActivity.
 */
public interface CertificateView extends BaseView {
    void onCertificateRetry();

    void onCertificateFinish();

    void showCertificateList(List<CertificateMyBean.DataEntity> data);

    void onCertificateRefresh();

    void error(String s);

    void onCertificateStart();
}
