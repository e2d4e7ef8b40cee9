/*
 * Area card purchase contract: loading toggles, errors and tips, the queried card, the card types
 * list with an empty signal, a rejection message and the created coupon.
 */
package view;

import base.BaseView;

import com.sysavex.rnting.bean.CreateCardCouponsCF;
import com.sysavex.rnting.bean.QueryVipAreaCardByCardNoBean;
import com.sysavex.rnting.bean.VipAreaCardByCardType;

import java.util.ArrayList;

/**
 * What CardPresenter shows on CardBuyActivityCFNew, CardBuyActivityCF.
 */
public interface VipAreaCardView extends BaseView {
    void showLoading();

    void hideLoading();

    /**
     * Passes the created coupon bean together with a second string named payType2.
     */
    void showCouponCreated(CreateCardCouponsCF.DataBean card, String payType2);

    void onCardBuyRejected(String message);

    /**
     * onError, showVipAreaError and onCardBuyRejected all take one String, so the chosen method is
     * the only difference.
     */
    void onError(String error);

    void showVipAreaCard(QueryVipAreaCardByCardNoBean.DataBean bean);

    void showVipAreaError(String message);

    void showVipAreaCardTypes(ArrayList<VipAreaCardByCardType.DataBean> data);

    void onVipAreaEmpty();

    void showVipAreaTip(String msg);
}
