/*
 * Loading toggles, a refresh signal, and the message list typed as the nested
 * MessagePushHomepage.DataBean.DataBean2.DataListBean items.
 */
package view;

import base.BaseView;

import com.sysavex.rnting.bean.MessagePushHomepage;

import java.util.List;

/**
 * What MessagePushPresenter shows on Frg_Message_Three, Frg_Message_One, MessageNewActivity,
 * Frg_Message_Two.
 */
public interface MessageListView extends BaseView {
    void showLoading();

    void hideLoading();

    void showMessagePushList(List<MessagePushHomepage.DataBean.DataBean2.DataListBean> mListData);

    void onMessageRefresh();
}
