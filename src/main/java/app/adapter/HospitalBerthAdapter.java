/*
 * Shows one row per day of berth availability, each a single label that combines the date, week
 * text and free berth count. The listener is fixed at construction and receives the tapped
 * position rather than the bean, so the caller must resolve it against the same list. replaceItems
 * swaps the backing list and rebinds. The shared dateFormat turns each day value into yyyy-MM-dd.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sysavex.rnting.R;
import com.sysavex.rnting.bean.QueryHospitalBerthListResponseBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class HospitalBerthAdapter extends RecyclerView.Adapter<HospitalBerthAdapter.HospitalBerthViewHolder> {

    public List<QueryHospitalBerthListResponseBean.DataBean> items = new ArrayList<>();
    public HospitalBerthClickListener listener;
    /**
     * One formatter serves all binds. SimpleDateFormat keeps internal state, so it is suited only
     * to single-threaded use such as binding.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    public HospitalBerthAdapter(Context context, HospitalBerthClickListener listener) {
        this.listener = listener;
    }

    /**
     * The list held so far is emptied in place, unless it is the list passed, before the new one
     * is adopted, so a caller still holding it sees it empty. dataList must not be null, because
     * getItemCount calls size() on it.
     */
    public void replaceItems(List<QueryHospitalBerthListResponseBean.DataBean> dataList) {
        if (items != dataList) {
            clearItems();
        }
        items = dataList;
        notifyDataSetChanged();
    }

    public void clearItems() {
        items.clear();
    }


    @Override
    public HospitalBerthViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cell_hospital_berth_list, parent, false);
        return new HospitalBerthViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HospitalBerthViewHolder holder, int position) {
        final QueryHospitalBerthListResponseBean.DataBean dataBean = items.get(position);
        // getDay is taken as epoch milliseconds and formatted in the device's default time zone.
        String date = dateFormat.format(new Date(dataBean.getDay()));
        String week = dataBean.getWeek();
        // Negative counts are shown as zero: -2 yields "0", while 5 yields "5".
        String berthNum = dataBean.getFreeBerthNum() < 0 ? "0" : String.valueOf(dataBean.getFreeBerthNum());

        // Label layout: the date, two spaces, the week text in parentheses, four spaces, then the
        // free-count caption and number.
        holder.label.setText(date + "  (" + week + ")" + "    空位数: " + berthNum);

        // A fresh lambda is set on every bind and captures this bind's position. If items move
        // without a rebind, the old position is reported.
        holder.label.setOnClickListener(v -> listener.onItemClick(position));

        // Only a count above zero gets the darker colour. Zero or negative counts are greyed out
        // as days with no free berth.
        if (dataBean.getFreeBerthNum() > 0) {
            holder.label.setTextColor(Color.rgb(93, 93, 93));
        } else {
            holder.label.setTextColor(Color.rgb(169, 169, 169));
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class HospitalBerthViewHolder extends RecyclerView.ViewHolder {
        public TextView label;

        public HospitalBerthViewHolder(View itemView) {
            super(itemView);
            label = itemView.findViewById(R.id.label_view);
        }
    }

    public interface HospitalBerthClickListener {
        /**
         * 日期点击
         *
         * @param position 第n个
         */
        void onItemClick(int position);
    }
}
