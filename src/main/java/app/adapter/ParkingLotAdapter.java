/*
 * Backs a ListView of search results for parking lots and businesses. It highlights the search
 * keyword in each name, picks an icon by message type and shows the straight-line distance from
 * origin. Results are replaced through setLots. A tap on a row's container goes to the
 * OnLotClickListener given to the constructor, with the item and its position. origin and keyword
 * are fixed at construction and used for every row.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.sysavex.rnting.R;
import com.sysavex.rnting.bean.ParkingLotsByBusiNameResponse;

import app.util.SpanUtils2;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 停车场列表适配器
 */
public class ParkingLotAdapter extends BaseAdapter {

    public Context context;
    public List<ParkingLotsByBusiNameResponse.DataBean> lots = new ArrayList<>();
    public String keyword;
    public OnLotClickListener listener;
    public LatLng origin;

    public ParkingLotAdapter(Context context, LatLng origin, String keyword, OnLotClickListener listener) {
        this.context = context;
        this.keyword = keyword;
        this.listener = listener;
        this.origin = origin;
    }

    /**
     * The previous list is cleared in place before the swap, unless it is the list passed.
     */
    public void setLots(List<ParkingLotsByBusiNameResponse.DataBean> lots) {
        if (this.lots != lots) {
            clearLots();
        }
        this.lots = lots;
        notifyDataSetChanged();
    }

    public void clearLots() {
        lots.clear();
    }

    @Override
    public int getCount() {
        return lots.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null, and getItemId returns 0, so items are reached through lots and the click
        // callback rather than through these accessors.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ParkingLotsByBusiNameResponse.DataBean item = lots.get(position);

        // A fresh holder is filled only when a view is inflated; for a reused view it is replaced
        // by the holder stored in the tag.
        LotViewHolder holder = new LotViewHolder();
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_parking_lot, null);
            holder.nameText = convertView.findViewById(R.id.nameText);
            holder.addressText = convertView.findViewById(R.id.addressText);
            holder.container = convertView.findViewById(R.id.container);
            holder.distanceText = convertView.findViewById(R.id.distanceText);
            holder.iconImage = convertView.findViewById(R.id.iconImage);
            convertView.setTag(holder);
        } else {
            holder = (LotViewHolder) convertView.getTag();
        }
        // 显示处理
        holder.nameText.setText(SpanUtils2.highlight(item.getName(), keyword));
        holder.addressText.setText(item.getAddress());
        // msgType "1" gets the parking icon; anything else gets the business icon.
        if ("1".equals(item.getMsgType())) {
            holder.iconImage.setImageResource(R.mipmap.icon_park_search_index);
        } else {
            holder.iconImage.setImageResource(R.mipmap.icon_bis_search_index);
        }
        // 距离
        holder.distanceText.setText(formatDistance(origin, new LatLng(Double.parseDouble(item.getLatitude()), Double.parseDouble(item.getLongitude()))));
        // 点击选择
        holder.container.setOnClickListener(v -> {
            onLotClick(item, position, v);
        });

        return convertView;
    }

    private void onLotClick(ParkingLotsByBusiNameResponse.DataBean item, int position, View v) {
        listener.onLotClicked(item, position);
    }

    // 计算距离
    public final String formatDistance(LatLng start, LatLng end) {
        // Under 1 km the metre value is printed with one decimal, so 523.46 m gives 523.5m; from 1
        // km up it is divided by 1000 and printed with two decimals, so 1500 m gives 1.50km. The
        // distance is recomputed for each use.
        String distance;
        DecimalFormat decimalFormat = new DecimalFormat("0.0");
        DecimalFormat decimalFormat1 = new DecimalFormat("0.00");

        if (AMapUtils.calculateLineDistance(start, end) / 1000 < 1) {
            distance = decimalFormat.format(AMapUtils.calculateLineDistance(start, end));
            return distance + "m";
        } else {
            distance = decimalFormat1.format(AMapUtils.calculateLineDistance(start, end) / 1000);
            return distance + "km";
        }
    }

    /**
     * 列表点击回调接口
     */
    public interface OnLotClickListener {
        void onLotClicked(ParkingLotsByBusiNameResponse.DataBean item, int position);
    }

    public class LotViewHolder {
        public LinearLayout container;
        public TextView nameText;
        public TextView addressText;
        public ImageView iconImage;
        public TextView distanceText;
    }


}
