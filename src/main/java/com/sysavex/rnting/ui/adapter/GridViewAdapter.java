/*
 * Shows IndexBean entries in a RecyclerView: each row is inflated from R.layout.item and bound to
 * one entry's image resource and text. The row remembers that entry, so a tap on its ll_bean
 * reports it to the ItemClickListener.
 */
package com.sysavex.rnting.ui.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.sysavex.rnting.R;
import com.sysavex.rnting.bean.IndexBean;

import java.util.List;

/**
 * RecyclerView grid of IndexBean items, each shown as an icon above a label. The items, context
 * and itemClickListener come from the constructor; none is checked for null here.
 */
public class GridViewAdapter extends RecyclerView.Adapter<GridViewAdapter.ViewHolder> {

    private List<IndexBean> items;
    private ItemClickListener itemClickListener;
    private Context context;

    public interface ItemClickListener {
        void onItemClick(IndexBean indexBean);
    }

    public GridViewAdapter(Context context, List<IndexBean> items, ItemClickListener itemClickListener) {
        this.context = context;
        this.items = items;
        this.itemClickListener = itemClickListener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the item layout's layout params apply.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        IndexBean indexBean = items.get(position);
        // Stored on every bind, so a recycled holder reports the item it currently shows, not the
        // one it was first created for.
        holder.bean = indexBean;
        Drawable drawable = ContextCompat.getDrawable(context, indexBean.getImg());
        // setCompoundDrawables draws only drawables that have bounds, so the bounds are set to the
        // minimum size; a null drawable clears the top icon instead.
        if (drawable!=null){
            drawable.setBounds(0, 0, drawable.getMinimumWidth(),
                    drawable.getMinimumHeight());
        }
        holder.tv_iconname.setCompoundDrawables(null, drawable, null, null);
        holder.tv_iconname.setText(indexBean.getText());
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.tv_iconname)
        TextView tv_iconname;

        @BindView(R.id.ll_bean)
        LinearLayout ll_bean;

        /**
         * Calls the adapter's listener with the bound bean, which is null until the holder is
         * first bound.
         */
        @OnClick(R.id.ll_bean)
        public void onClick() {
            itemClickListener.onItemClick(bean);
        }

        IndexBean bean;

        private ViewHolder(View view) {
            super(view);
            // Fills tv_iconname and ll_bean and attaches the ll_bean click handler through
            // GridViewAdapter$ViewHolder_ViewBinding.
            ButterKnife.bind(this, view);
        }
    }
}
