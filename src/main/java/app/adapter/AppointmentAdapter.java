/*
 * Shows parking lots open for booking as striped rows, each with a name, a booking-capacity line
 * and an action button. setBerths swaps in a new backing list and redraws. onBindViewHolder fills
 * each row from its bean and sends action-button taps through notifyBerthClick to the listener set
 * with setListener, which may be left null. The shared dateFormat turns a computed booking
 * deadline into a day string.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sysavex.rnting.R;
import com.sysavex.rnting.bean.QueryAppointmentBerthParkListResponseBean;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class AppointmentAdapter extends RecyclerView.Adapter<AppointmentAdapter.BerthViewHolder> {

    public class BerthViewHolder extends RecyclerView.ViewHolder {

        public TextView nameText;

        public TextView addressText;

        public TextView actionText;

        public LinearLayout background;

        public BerthViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.park_name);
            addressText = itemView.findViewById(R.id.park_address);
            actionText = itemView.findViewById(R.id.action);
            background = itemView.findViewById(R.id.item_background);
        }
    }

    /**
     * Optional: action taps are dropped while this is null.
     */
    public OnBerthClickListener listener;

    public List<QueryAppointmentBerthParkListResponseBean.DataBean> berths = new ArrayList<>();
    /**
     * Day-only pattern for the booking deadline, reused on every bind.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    public AppointmentAdapter(Context context) {

    }

    public void setListener(OnBerthClickListener listener) {
        this.listener = listener;
    }

    @Override
    public BerthViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_berth, parent, false);
        BerthViewHolder holder = new BerthViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(BerthViewHolder holder, int position) {
        final QueryAppointmentBerthParkListResponseBean.DataBean bean = berths.get(position);

        holder.nameText.setText(bean.getPlName());
        // This text never stays visible, because both branches below overwrite it with either the
        // free-spot count or the deadline.
        holder.addressText.setText(bean.getPlAddress());

        // The handler is set again on every bind, so a recycled row reports the bean it now shows
        // and not its previous one.
        holder.actionText.setOnClickListener((v) -> {
            notifyBerthClick(bean, v);

        });

        // Even positions are white and odd ones light blue. Both branches set a color, so a
        // recycled row never keeps the wrong shade.
        if(position%2 == 0) {
            holder.background.setBackgroundColor(Color.rgb(255, 255, 255));
        }else {
            holder.background.setBackgroundColor(Color.rgb(239,248,255));
        }

        // 即停车场数量型
        if(bean.getAppointmentType() == 10) {
            holder.addressText.setText("可预约空位数:" + bean.getFreeBerth());
        }else {
            // 即时长型
            Calendar calendar = Calendar.getInstance();
            // The deadline is now plus the lot's advance-booking hours, and only the date part is
            // shown. For example, at 22:00 with 3 hours it lands on the next day.
            calendar.add(Calendar.HOUR, bean.getBeforAppointmentHours());
            holder.addressText.setText("可预约截止日期:" + dateFormat.format(calendar.getTime()));
        }
    }

    public void setBerths(List<QueryAppointmentBerthParkListResponseBean.DataBean> list) {
        // A previous list object other than the one passed is emptied before the field is
        // swapped, so a caller still holding it sees it empty.
        if (berths != list) {
            clear();
        }
        berths = list;
        notifyDataSetChanged();
    }

    /**
     * Forwards the bean captured at bind time, and does nothing when no listener is set.
     */
    private void notifyBerthClick(QueryAppointmentBerthParkListResponseBean.DataBean bean, View view) {
        if(listener != null) {
            listener.onBerthClick(bean);
        }
    }

    /**
     * Empties the current list object in place without notifying the view. setBerths calls it
     * before replacing the field.
     */
    public void clear() {
        berths.clear();
    }

    @Override
    public int getItemCount() {
        return berths.size();
    }

    @Override
    public int getItemViewType(int position) {
        return berths.size();
    }

    public interface OnBerthClickListener {
        void onBerthClick(QueryAppointmentBerthParkListResponseBean.DataBean bean);
    }
}
