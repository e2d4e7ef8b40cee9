/*
 * Shows news notices as rows with a title, a modification time and a cover picture loaded by
 * Glide. Tapping a row opens the notice's jump URL in WebViewActivityWithTitle. When that URL is
 * empty, it shows a short toast in the centre instead. updateNews swaps in a new list and redraws
 * everything, and rows are bound from the bean at each position.
 */
package app.adapter;

import com.sysavex.rnting.R;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.sysavex.rnting.bean.AppNewsForPageResponse;
import com.sysavex.rnting.ui.activity.WebViewActivityWithTitle;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import com.bumptech.glide.request.RequestOptions;

public class NewsAdapter extends RecyclerView.Adapter<NewsAdapter.NewsViewHolder> {

    public Context context;

    /**
     * Starts empty, so getItemCount is 0 until updateNews.
     */
    public List<AppNewsForPageResponse.DataBean.DataListBean> news = new ArrayList<>();


    public NewsAdapter(Context context) {
        this.context = context;

    }

    @Override
    public NewsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_news, parent, false);
        return new NewsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(NewsViewHolder holder, int position) {
        final AppNewsForPageResponse.DataBean.DataListBean newsItem = news.get(position);

        holder.titleView.setText(newsItem.getNoticeTitle());

        // The modification value is read as milliseconds since the epoch and formatted to the
        // second, with a China locale, in the device's default time zone.
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        holder.dateView.setText(sdf.format(new Date(newsItem.getModfiyDate())));
        // Glide shows the placeholder while loading and when the picture address is null. Each
        // bind starts a new request into the same ImageView, which replaces any earlier request
        // made for a recycled row.
        Glide.with(context)
                .load(newsItem.getPicAddress())
                .apply(new RequestOptions().placeholder(R.mipmap.icon_news_item_no_pic))
                .into(holder.coverImage);
        holder.itemView.setOnClickListener(v -> openNews(newsItem, v));
    }

    private void openNews(AppNewsForPageResponse.DataBean.DataListBean newsItem, View v) {

        // TextUtils.isEmpty treats null and "" alike, so both lead to the toast.
        if (!TextUtils.isEmpty(newsItem.getJumpUrl())) {
            Intent intent = new Intent(context, WebViewActivityWithTitle.class);
            intent.putExtra("path", newsItem.getJumpUrl());
            context.startActivity(intent);
        } else {
            Toast toast = Toast.makeText(context, "暂无详情", Toast.LENGTH_SHORT);
            toast.setGravity(Gravity.CENTER, 0, 0);
            toast.show();
        }
    }

    /**
     * Empties the list held so far unless it is the given list, then keeps the given list by reference rather than copying it.
     */
    public void updateNews(List<AppNewsForPageResponse.DataBean.DataListBean> news) {
        if (this.news != news) {
            clearNews();
        }
        this.news = news;
        notifyDataSetChanged();
    }

    /**
     * Empties the current list object in place without notifying the adapter.
     */
    public void clearNews() {
        this.news.clear();
    }

    @Override
    public int getItemCount() {
        return news.size();

    }

    // The view type is the current list size.
    @Override
    public int getItemViewType(int position) {
        return news.size();
    }

    public class NewsViewHolder extends RecyclerView.ViewHolder {

        /**
         * Has the same name as RecyclerView.ViewHolder's own itemView field and holds the same
         * view.
         */
        public View itemView;

        public TextView titleView;
        public TextView dateView;
        public ImageView coverImage;

        public NewsViewHolder(View itemView) {
            super(itemView);

            this.itemView = itemView;

            titleView = itemView.findViewById(R.id.tv_msg_title);
            TextView summaryView = itemView.findViewById(R.id.tv_msg_content);
            dateView = itemView.findViewById(R.id.tv_msg_date);
            coverImage = itemView.findViewById(R.id.img_type);
        }
    }
}
