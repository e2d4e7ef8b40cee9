/*
 * User VIP card contract: refresh and empty signals, onError with a string, and the card list as
 * QueryUserVipCardsResponse.DataBean items.
 */
package view;

import base.BaseView;

import com.sysavex.rnting.bean.QueryUserVipCardsResponse;

import java.util.List;

/**
 * What UserVipCardsPresenter shows on CardInfoOldFragment.
 */
public interface UserVipCardView extends BaseView {
    void onUserVipCardRefresh();

    void onError(String error);

    void showUserVipCardList(List<QueryUserVipCardsResponse.DataBean> userCards);

    void onUserVipCardEmpty();
}
