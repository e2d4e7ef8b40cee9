/*
 * Loading toggles, onError, a notice string, the VIP card message bean and the created coupons
 * bean. VipCardView takes the same two bean types.
 */
package view;

import base.BaseView;

import com.sysavex.rnting.bean.CreateCardCoupons;
import com.sysavex.rnting.bean.QueryVipCardMsgByCardNo;

/**
 * What VipCardPresenter shows on CardBuyActivityWX.
 */
public interface VipCardInfoView extends BaseView {
    void showLoading();

    void hideLoading();

    void showVipCardCoupons(CreateCardCoupons.DataBean card);

    void showCouponsNotice(String message);

    void onError(String error);

    void showVipCardMsg(QueryVipCardMsgByCardNo.DataBean noInfo);
}
