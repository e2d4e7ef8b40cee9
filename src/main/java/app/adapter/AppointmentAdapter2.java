/*
 * Shows appointment records in a RecyclerView, one row per record, with operation time, place
 * name, car number, begin date, end time, fee and a cancel button. setAppointments copies the
 * given records into the adapter's own list and asks for a full redraw. onCreateViewHolder
 * inflates item_appointment2, the holder looks up its views once, and onBindViewHolder fills them
 * for each position. The cancel button forwards to the AppointmentClickListener passed to the
 * constructor, with the position and record captured when the row was bound.
 */
package app.adapter;

import com.sysavex.rnting.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sysavex.rnting.bean.QueryAppointmentRecordResponseBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.util.MoneyUtils;

public class AppointmentAdapter2 extends RecyclerView.Adapter<AppointmentAdapter2.AppointmentHolder> {

    /**
     * Owned by the adapter: setAppointments refills this list instead of replacing it, so the
     * reference never changes.
     */
    public List<QueryAppointmentRecordResponseBean.DataBean.DataListBean> appointments = new ArrayList<>();

    /**
     * Both formatters are shared by every bind and use the device's default time zone;
     * Locale.CHINA only sets the symbols. SimpleDateFormat is not thread-safe, so these should
     * only be used on the thread that binds rows.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
    public SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
    public AppointmentClickListener listener;

    public AppointmentAdapter2(Context context, AppointmentClickListener listener) {
        this.listener = listener;
    }

    public void clear() {
        this.appointments.clear();
    }

    @Override
    public void onBindViewHolder(AppointmentHolder holder, int position) {

        final QueryAppointmentRecordResponseBean.DataBean.DataListBean appointment = appointments.get(position);

        // Times are epoch milliseconds; the operation and end times are shown to the second, while
        // the begin time is shown only as the date.
        holder.optTimeView.setText(dateTimeFormat.format(new Date(appointment.getAppointmentOptTime())));
        holder.plNameView.setText(appointment.getPlName());
        holder.carNumberView.setText(appointment.getCarNumber());

        holder.beginTimeView.setText(dateFormat.format(new Date(appointment.getAppointmentBeginTime())));

        holder.endTimeView.setText(dateTimeFormat.format(new Date(appointment.getAppointmentEndTime())));
        holder.feeView.setText(MoneyUtils.centsToYuan(appointment.getOrderActFee()));
        // The lambda captures position and record at bind time, so if rows move without a rebind
        // the listener gets the old position. The listener is attached even when the button ends
        // up hidden.
        holder.cancelButton.setOnClickListener((v)-> {onItemClick(position, appointment, v);});
        // Only upcoming appointments of type 20 can be cancelled
        if (appointment.getAppointmentType() == 20 && appointment.getAppointmentBeginTime() > new Date().getTime()) {
            holder.cancelButton.setVisibility(View.VISIBLE);
        } else {
            holder.cancelButton.setVisibility(View.GONE);
        }
    }

    @Override
    public AppointmentHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_appointment2, parent, false);
        AppointmentHolder recordHolder = new AppointmentHolder(v);
        return recordHolder;
    }

    /**
     * Clears the adapter's own list and then copies the given elements into it, so later changes
     * to the caller's list are not seen until the next call. A null argument fails in addAll.
     */
    public void setAppointments(List<QueryAppointmentRecordResponseBean.DataBean.DataListBean> appointments) {
        clear();
        this.appointments.addAll(appointments);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return appointments.size();
    }

    /**
     * The view argument is ignored. listener comes from the constructor and is called without a
     * null check, so it must be non-null by the time a button is tapped.
     */
    private void onItemClick(int position, QueryAppointmentRecordResponseBean.DataBean.DataListBean appointmentModel, View v) {
        listener.onAppointmentClick(position, appointmentModel);
    }

    @Override
    public int getItemViewType(int position) {
        int type;

        // Returns the list size for every position, so all rows share one view type at a time;
        // onCreateViewHolder does not read viewType.
        type = appointments.size();

        return type;
    }

    public interface AppointmentClickListener {
        void onAppointmentClick(int position, QueryAppointmentRecordResponseBean.DataBean.DataListBean appointmentModel);
    }

    /**
     * Looks up each view once when a row is inflated, so binding only sets text and visibility.
     * endTimeView reads tv_time2, and beginTimeView reads tv_date.
     */
    public class AppointmentHolder extends RecyclerView.ViewHolder {

        public View rootView;
        public TextView optTimeView;
        public TextView plNameView;
        public TextView carNumberView;
        public TextView endTimeView;
        public TextView beginTimeView;
        public TextView feeView;
        public Button cancelButton;

        public AppointmentHolder(View itemView) {
            super(itemView);
            rootView = itemView;
            optTimeView = itemView.findViewById(R.id.tv_date_create);
            plNameView = itemView.findViewById(R.id.tv_park_name);
            carNumberView = itemView.findViewById(R.id.tv_car_nbr);
            endTimeView = itemView.findViewById(R.id.tv_time2);
            beginTimeView = itemView.findViewById(R.id.tv_date);
            feeView = itemView.findViewById(R.id.tv_money);
            cancelButton = itemView.findViewById(R.id.btn_modify);
        }
    }

}
