/*
 * Lists appointment records in a RecyclerView with a shorter item_appointment_record row:
 * operation time, place name, car number, begin date and fee, but no end time. The caller passes
 * its list to setRecords, which keeps it by reference and asks for a full redraw. The bind, count
 * and view-type methods then read that list directly. Rows have no click handling.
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

public class AppointmentRecordAdapter extends RecyclerView.Adapter<AppointmentRecordAdapter.AppointmentRecordHolder> {

    /**
     * setRecords replaces this with the caller's list the first time it is given a different list.
     */
    public List<QueryAppointmentRecordResponseBean.DataBean.DataListBean> records = new ArrayList<>();

    /**
     * dateTimeFormat is used for the operation time and dateFormat for the begin date, both in the
     * device's default time zone. The instances are shared and not thread-safe.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    public SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);

    public AppointmentRecordAdapter(Context context) {
    }

    public void clear() {
        this.records.clear();
    }

    @Override
    public void onBindViewHolder(AppointmentRecordHolder holder, int position) {

        final QueryAppointmentRecordResponseBean.DataBean.DataListBean record = records.get(position);

        holder.optTimeView.setText(dateTimeFormat.format(new Date(record.getAppointmentOptTime())));
        holder.plNameView.setText(record.getPlName());
        holder.carNumberView.setText(record.getCarNumber());

        // Only the date part of the begin time is shown. The end time is not bound at all, because
        // this holder has no view for it.
        holder.beginTimeView.setText(dateFormat.format(new Date(record.getAppointmentBeginTime())));

        holder.feeView.setText(MoneyUtils.centsToYuan(record.getOrderActFee()));
    }

    @Override
    public AppointmentRecordHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_appointment_record, parent, false);
        AppointmentRecordHolder recordHolder = new AppointmentRecordHolder(v);
        return recordHolder;
    }

    /**
     * Empties the previous list unless it is the one passed, then holds the new list by reference. A null argument fails at
     * the next getItemCount.
     */
    public void setRecords(List<QueryAppointmentRecordResponseBean.DataBean.DataListBean> records) {
        if (this.records != records) {
            clear();
        }
        // Needed because the held list was just replaced; without it RecyclerView keeps the old
        // item count.
        this.records = records;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    @Override
    public int getItemViewType(int position) {
        int type;

        // Returns the list size for every position, so all rows share one view type;
        // onCreateViewHolder does not read viewType.
        type = records.size();

        return type;
    }

    /**
     * Holds five text views resolved once per inflated row; unlike the full form, it has no
     * end-time view.
     */
    public class AppointmentRecordHolder extends RecyclerView.ViewHolder {

        public View rootView;
        public TextView optTimeView;
        public TextView plNameView;
        public TextView carNumberView;
        public TextView beginTimeView;
        public TextView feeView;

        public AppointmentRecordHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            optTimeView = itemView.findViewById(R.id.tv_date_create);
            plNameView = itemView.findViewById(R.id.tv_park_name);
            carNumberView = itemView.findViewById(R.id.tv_car_nbr);
            beginTimeView = itemView.findViewById(R.id.tv_date);
            feeView = itemView.findViewById(R.id.tv_money);
        }
    }

}
