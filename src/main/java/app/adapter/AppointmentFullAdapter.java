/*
 * Displays appointment records read-only in a RecyclerView, each item_appointment_full row showing
 * operation time, place name, car number, begin date, end time and fee. setRecords swaps in the
 * caller's list and asks for a full redraw. getItemCount, onBindViewHolder and getItemViewType
 * then all read that same list, so the caller must notify the adapter after changing it. Rows have
 * no click handling.
 */
package app.adapter;

import com.sysavex.rnting.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sysavex.rnting.bean.QueryAppointmentRecordResponseBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.util.MoneyUtils;

public class AppointmentFullAdapter extends RecyclerView.Adapter<AppointmentFullAdapter.AppointmentFullHolder> {

    /**
     * Starts as the adapter's own empty list, but setRecords replaces it with the caller's list,
     * after which clear() empties the caller's list.
     */
    public List<QueryAppointmentRecordResponseBean.DataBean.DataListBean> records = new ArrayList<>();

    /**
     * Shared by every bind, formatted in the device's default time zone. SimpleDateFormat is not
     * thread-safe, so use these only on the binding thread.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    public SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);

    public AppointmentFullAdapter(Context context) {
    }

    public void clear() {
        this.records.clear();
    }

    @Override
    public void onBindViewHolder(AppointmentFullHolder holder, int position) {

        final QueryAppointmentRecordResponseBean.DataBean.DataListBean record = records.get(position);

        // Operation and end times are shown to the second, the begin time only to the day; all
        // three are read as epoch milliseconds.
        holder.optTimeView.setText(dateTimeFormat.format(new Date(record.getAppointmentOptTime())));
        holder.plNameView.setText(record.getPlName());
        holder.carNumberView.setText(record.getCarNumber());

        holder.beginTimeView.setText(dateFormat.format(new Date(record.getAppointmentBeginTime())));

        holder.endTimeView.setText(dateTimeFormat.format(new Date(record.getAppointmentEndTime())));
        holder.feeView.setText(MoneyUtils.centsToYuan(record.getOrderActFee()));
    }

    @Override
    public AppointmentFullHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_appointment_full, parent, false);
        AppointmentFullHolder recordHolder = new AppointmentFullHolder(v);
        return recordHolder;
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    /**
     * Empties the previous list unless the same instance is passed again, then holds the new list
     * by reference. The argument must not be
     * null.
     */
    public void setRecords(List<QueryAppointmentRecordResponseBean.DataBean.DataListBean> records) {
        // Reference comparison: passing the list already held skips clear(), which would otherwise
        // empty that list before it is kept.
        if (this.records != records) {
            clear();
        }
        this.records = records;
        // Needed because the list is replaced without RecyclerView knowing; without it the view
        // keeps the old count and rows.
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {
        int type;

        // Returns the list size for every position, so all rows share one view type at a time;
        // onCreateViewHolder ignores viewType.
        type = records.size();

        return type;
    }

    /**
     * Resolves the six text views once per inflated row, so each bind only sets text.
     */
    public class AppointmentFullHolder extends RecyclerView.ViewHolder {

        public View rootView;
        public TextView optTimeView;
        public TextView plNameView;
        public TextView carNumberView;
        public TextView endTimeView;
        public TextView beginTimeView;
        public TextView feeView;

        public AppointmentFullHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            optTimeView = itemView.findViewById(R.id.tv_date_create);
            plNameView = itemView.findViewById(R.id.tv_park_name);
            carNumberView = itemView.findViewById(R.id.tv_car_nbr);
            endTimeView = itemView.findViewById(R.id.tv_time2);
            beginTimeView = itemView.findViewById(R.id.tv_date);
            feeView = itemView.findViewById(R.id.tv_money);
        }
    }

}
