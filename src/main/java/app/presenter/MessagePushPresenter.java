/*
 * Loads one page of push messages of a given type and shows the nested data list on an attached
 * MessageListView. The ApiClient and Context are final, while the view is set by attachView. Both
 * callbacks read the view through the static getView accessor at the moment they run. On success
 * the view gets hideLoading and then the list; on failure it gets onMessageRefresh and then
 * hideLoading.
 */
package app.presenter;

import android.content.Context;

import com.sysavex.rnting.bean.MessagePushHomepage;

import rx.RxSchedulers;

import io.reactivex.rxjava3.functions.Consumer;

import view.MessageListView;

import api.ApiClient;

import base.BaseView;

import app.util.PreferenceStore;

public final class MessagePushPresenter {

    public final ApiClient api;
    public final Context context;
    public MessageListView view;

    public MessagePushPresenter(ApiClient mRntingApi, Context mContext) {
        this.api = mRntingApi;
        this.context = mContext;
    }

    /**
     * Lets the anonymous consumers read the presenter's current view field when they run.
     */
    public static final MessageListView getView(MessagePushPresenter presenter) {
        return presenter.view;
    }

    public void attachView(BaseView v) {
        this.view = (MessageListView) v;
    }

    public final void loadMessages(String msgType, int pageNum) {
        String session = PreferenceStore.getSession(this.context);
        // This local copy is used only for showLoading; the callbacks read the field again, so
        // they reach whichever view is attached when the response arrives.
        MessageListView view = this.view;
        view.showLoading();
        // pageNum is sent as its decimal string, so 2 becomes "2".
        this.api.getMessageList(this.context, session, msgType, String.valueOf(pageNum))
                .observeOn(RxSchedulers.mainThread())
                .subscribe(new Consumer<MessagePushHomepage>() {
                    @Override
                    public final void accept(MessagePushHomepage s) {
                        // No response code is checked here; the list is taken from
                        // s.getData().getData().getDataList(), two nested data levels down.
                        MessageListView loadingView = MessagePushPresenter.getView(MessagePushPresenter.this);
                        loadingView.hideLoading();
                        MessageListView listView = MessagePushPresenter.getView(MessagePushPresenter.this);
                        MessagePushHomepage.DataBean data = s.getData();
                        MessagePushHomepage.DataBean.DataBean2 data2 = data.getData();
                        listView.showMessagePushList(data2.getDataList());
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public final void accept(Throwable t) {
                        // The order differs from success: onMessageRefresh runs before
                        // hideLoading.
                        MessageListView listView = MessagePushPresenter.getView(MessagePushPresenter.this);
                        listView.onMessageRefresh();
                        MessageListView loadingView = MessagePushPresenter.getView(MessagePushPresenter.this);
                        loadingView.hideLoading();
                    }
                });
    }

    public void onDestroy() {

    }
}
