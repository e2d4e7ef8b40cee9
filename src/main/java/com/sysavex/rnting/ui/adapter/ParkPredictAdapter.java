/*
 * Draws an hourly forecast as a row of bars. Each item becomes a fixed-size column showing its
 * hour, a status text and a bar whose height follows the item's free percentage. setItems replaces
 * the list that getItemCount and onBindViewHolder read. The stored Context is used only to turn dp
 * sizes into pixels through ScreenUtils.
 */
package com.sysavex.rnting.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sysavex.rnting.R;
import com.sysavex.rnting.bean.ParkForeCastResponse;

import java.util.ArrayList;
import java.util.List;

import app.util.ScreenUtils;

public class ParkPredictAdapter extends RecyclerView.Adapter<ParkPredictAdapter.ViewHolder> {

    public List<ParkForeCastResponse.DataBean.BiBerthForecastsBean> items = new ArrayList<>();
    public Context context;

    public ParkPredictAdapter(Context context) {
        this.context = context;
    }

    /**
     * When a different list is passed, the old one is emptied first; passing the current list
     * again only refreshes the rows.
     */
    public void setItems(List<ParkForeCastResponse.DataBean.BiBerthForecastsBean> list) {
        if (this.items != list) {
            clearItems();
        }
        this.items = list;
        notifyDataSetChanged();
    }

    public void clearItems() {
        this.items.clear();
    }

    @Override
    public void onBindViewHolder(@NonNull ParkPredictAdapter.ViewHolder holder, int position) {
        ParkForeCastResponse.DataBean.BiBerthForecastsBean dataBean = items.get(position);
        // Appending an empty string makes the hour a String, so it is shown as text whatever type
        // getHour returns.
        holder.mTvData.setText(dataBean.getHour() + "");
        holder.mTvName.setText(dataBean.getFreeNumStatusDesc());

        // Layout params are rebuilt on every bind because a recycled holder keeps whatever sizes
        // the previous item gave it; each column is 30dp by 130dp.
        LinearLayout.LayoutParams defautLp_root = new LinearLayout.LayoutParams(ScreenUtils.dpToPx(context,30f), ScreenUtils.dpToPx(context,130f));
        holder.ll_root.setLayoutParams(defautLp_root);

        // Bar height scales with the free-space percentage, up to 68dp
        LinearLayout.LayoutParams defautLp = new LinearLayout.LayoutParams(ScreenUtils.dpToPx(context,10f), ScreenUtils.dpToPx(context,dataBean.getFreeNumPct()*68f/100f));
        // For a free percentage of 50 the bar is 50*68/100 = 34dp tall in a 10dp-wide strip; a
        // value of 0 gives a bar with no height.
        holder.view_pre.setLayoutParams(defautLp);

        // Only an isPastHour value of exactly 1 selects shape_park_undo; any other value,
        // including 0, gets shape_park_ke.
        if (dataBean.getIsPastHour() == 1) {
            holder.view_pre.setBackgroundResource(R.drawable.shape_park_undo);
        } else {
            holder.view_pre.setBackgroundResource(R.drawable.shape_park_ke);
        }
    }

    @NonNull
    @Override
    public ParkPredictAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_parkin_rulue, parent, false);
        return new ParkPredictAdapter.ViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.tv_name)
        public TextView mTvName;
        @BindView(R.id.tv_data)
        public TextView mTvData;
        @BindView(R.id.view_pre)
        public View view_pre;
        @BindView(R.id.ll_root)
        public LinearLayout ll_root;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
