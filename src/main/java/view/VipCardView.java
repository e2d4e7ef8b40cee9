/*
 * VIP card contract: loading toggles, refresh and empty signals, and onError. Results cover user
 * cards, card info models, mine info, the card message, created coupons and card models, each
 * through its own void call.
 */
package view;

import base.BaseView;

import com.sysavex.rnting.bean.CardInfoModel;
import com.sysavex.rnting.bean.CardMineInfoResponse;
import com.sysavex.rnting.bean.CardModel;
import com.sysavex.rnting.bean.CreateCardCoupons;
import com.sysavex.rnting.bean.QueryUserVipCardsResponse;
import com.sysavex.rnting.bean.QueryVipCardMsgByCardNo;

import java.util.List;

/**
 * What VipCardPresenter2 shows on CardActivity, CardBuyActivity, CardInfoActivity,
 * CardMineInfoActivity, CardMineActivity.
 */
public interface VipCardView extends BaseView {
    void onRefreshDone();

    /**
     * Same item type as UserVipCardView.showUserVipCardList.
     */
    void showUserVipCards(List<QueryUserVipCardsResponse.DataBean> userCards);

    void onCardListEmpty();

    void onError(String error);

    void showCardInfoList(List<CardInfoModel> cardInfoModels);

    void showLoading();

    void hideLoading();

    void showMineCardInfo(CardMineInfoResponse.DataBean dataBean);

    /**
     * Same bean type as VipCardInfoView.showVipCardMsg.
     */
    void showCardMsg(QueryVipCardMsgByCardNo.DataBean bean);

    /**
     * Same bean type as VipCardInfoView.showVipCardCoupons.
     */
    void showCreatedCardCoupons(CreateCardCoupons.DataBean card);

    void showCardModels(List<CardModel> cardModel);
}
