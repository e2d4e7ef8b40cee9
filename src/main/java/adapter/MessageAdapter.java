/*
 * Lets a screen fill, extend and watch MessagePushAdapter through its own listener types, each
 * bridged by a method reference onto the parent's matching single-method interface.
 */
package adapter;

import android.app.Activity;

import com.sysavex.rnting.bean.MessagePushHomepage;

import java.util.List;

/**
 * The pushed-message list of MessageNewActivity: MessagePushAdapter under the names that screen
 * uses.
 */
public class MessageAdapter extends MessagePushAdapter {

    public interface ItemSelectedListener {
        void onItemSelected(MessagePushHomepage.DataBean.DataBean2.DataListBean item);
    }

    public interface LoadMoreListener {
        void loadMore(MessagePushHomepage.DataBean.DataBean2.DataListBean last);
    }

    public MessageAdapter(Activity activity) {
        super(activity);
    }

    public void setMessages(List<MessagePushHomepage.DataBean.DataBean2.DataListBean> list) {
        setData(list);
    }

    public void addMessages(List<MessagePushHomepage.DataBean.DataBean2.DataListBean> list) {
        addData(list);
    }

    public void setItemSelectedListener(ItemSelectedListener listener) {
        // The method reference binds listener at once, so passing null throws NullPointerException
        // here instead of clearing the parent's listener; setLoadMoreListener behaves the same
        // way.
        setOnItemClickListener(listener::onItemSelected);
    }

    public void setLoadMoreListener(LoadMoreListener listener) {
        setOnLoadMoreListener(listener::loadMore);
    }
}
