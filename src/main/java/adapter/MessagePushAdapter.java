/*
 * Shows an owned copy of message beans plus a footer row after them; getItemCount, getItemViewType
 * and onCreateViewHolder all treat position data.size() as that footer. setData replaces and
 * addData appends, and each is followed by a full rebind. A click on a message row hands its bean
 * to onItemClickListener, and a click on the footer hands the last bean to onLoadMoreListener.
 */
package adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sysavex.rnting.R;
import com.sysavex.rnting.bean.MessagePushHomepage;

import java.util.ArrayList;
import java.util.List;

/**
 * Pushed-message list: one row per message (title, text, date) and, below a non-empty list, a
 * "load more" row that asks the OnLoadMoreListener for the next page.
 */
public class MessagePushAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public interface OnItemClickListener {
        void onItemClick(MessagePushHomepage.DataBean.DataBean2.DataListBean item);
    }

    public interface OnLoadMoreListener {
        void loadMore(MessagePushHomepage.DataBean.DataBean2.DataListBean last);
    }

    public static final int TYPE_ITEM = 0;
    public static final int TYPE_MORE = 1;

    public final LayoutInflater inflater;
    public final List<MessagePushHomepage.DataBean.DataBean2.DataListBean> data = new ArrayList<>();
    public OnItemClickListener onItemClickListener;
    public OnLoadMoreListener onLoadMoreListener;

    public MessagePushAdapter(Context context) {
        this.inflater = LayoutInflater.from(context);
    }

    public void setData(List<MessagePushHomepage.DataBean.DataBean2.DataListBean> list) {
        // Skips the copy when given this adapter's own list, since clear() would empty the source
        // before addAll read it.
        if (list != data) {
            data.clear();
            data.addAll(list);
        }
        notifyDataSetChanged();
    }

    /**
     * Appends as given with no duplicate check, so a page added twice shows twice.
     */
    public void addData(List<MessagePushHomepage.DataBean.DataBean2.DataListBean> list) {
        data.addAll(list);
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        this.onLoadMoreListener = listener;
    }

    @Override
    public int getItemCount() {
        // An empty list shows no footer either; three messages give four rows, positions 0 to 2
        // for the messages and 3 for the footer.
        return data.isEmpty() ? 0 : data.size() + 1;
    }

    @Override
    public int getItemViewType(int position) {
        return position == data.size() ? TYPE_MORE : TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int layout = viewType == TYPE_MORE ? R.layout.item_message_more : R.layout.item_message_push;
        // An empty anonymous subclass suffices because RecyclerView.ViewHolder is abstract and the
        // row's views are looked up on each bind.
        return new RecyclerView.ViewHolder(inflater.inflate(layout, parent, false)) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        View view = holder.itemView;
        if (getItemViewType(position) == TYPE_MORE) {
            // The fields are read at click time, so a listener set after binding still fires, and
            // the last bean is taken then too, after any addData.
            view.setOnClickListener(v -> {
                if (onLoadMoreListener != null) {
                    onLoadMoreListener.loadMore(data.get(data.size() - 1));
                }
            });
            return;
        }
        MessagePushHomepage.DataBean.DataBean2.DataListBean item = data.get(position);
        ((TextView) view.findViewById(R.id.tv_msg_title)).setText(item.getTitle());
        ((TextView) view.findViewById(R.id.tv_msg_content)).setText(item.getContent());
        ((TextView) view.findViewById(R.id.tv_msg_date)).setText(item.getCreateDate());
        // Setting a new listener on every bind replaces the one a recycled view held, so a row
        // never reports the message it showed before.
        view.setOnClickListener(v -> {
            if (onItemClickListener != null) {
                onItemClickListener.onItemClick(item);
            }
        });
    }
}
