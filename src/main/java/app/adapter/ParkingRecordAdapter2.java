/*
 * Lists parking orders. Each row shows a plate-colour icon, the plate, the car park, the entry
 * time and the length of stay. Orders whose source type is not "5" also get the unpaid fee, an
 * amber in-progress belt, a click that reports the position, and an action label. That label
 * depends on whether the time since entry is still within the order's free duration. Source type
 * "5" rows get empty fee and action text, no belt and no click. updateRecords replaces the list
 * and redraws all rows.
 */
package app.adapter;

import com.sysavex.rnting.R;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sysavex.rnting.bean.ParkDurationBean;
import com.sysavex.rnting.bean.ParkingRecordResponse;
import com.sysavex.rnting.ui.view.ChenllTextView;

import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import app.util.MoneyUtils;
import app.util.ParkDataUtils;

public class ParkingRecordAdapter2 extends RecyclerView.Adapter<ParkingRecordAdapter2.ParkingRecordViewHolder> {

    /**
     * Starts empty, so getItemCount is 0 until updateRecords.
     */
    public List<ParkingRecordResponse.DataEntity> records = new ArrayList<>();

    /**
     * Receives the position of a tapped row; only rows whose source type is not "5" report taps.
     */
    public OnRecordClickListener listener;

    // The action listener is accepted but not kept.
    public ParkingRecordAdapter2(Context context, OnRecordActionListener actionListener, OnRecordClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ParkingRecordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_parking_record2, parent, false);
        return new ParkingRecordViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ParkingRecordViewHolder holder, int position) {

        final ParkingRecordResponse.DataEntity record = records.get(position);
        // Same plate-colour mapping as the car list: "4" green, "3" black, "2" white, "1" yellow,
        // and anything else blue.
        if ("4".equalsIgnoreCase(record.getCarNumberColor())) {
            holder.colorImage.setImageResource(R.mipmap.icon_car_color_green);
        } else if ("3".equalsIgnoreCase(record.getCarNumberColor())) {
            holder.colorImage.setImageResource(R.mipmap.icon_car_color_black);
        } else if ("2".equalsIgnoreCase(record.getCarNumberColor())) {
            holder.colorImage.setImageResource(R.mipmap.icon_car_color_white);
        } else if ("1".equalsIgnoreCase(record.getCarNumberColor())) {
            holder.colorImage.setImageResource(R.mipmap.icon_car_color_yellow);
        } else {
            holder.colorImage.setImageResource(R.mipmap.icon_car_color_blue);
        }
        holder.plateText.setText(record.getCarNumber());
        holder.parkNameText.setText(record.getParkName());
        holder.inTimeText.setText(record.getParkInTime());
        // ParkDataUtils splits the raw duration into a day count and a time string. The day is
        // compared as text, so only exactly "0" hides it; a day of "2" with time T shows "2天 "
        // followed by T.
        ParkDurationBean parkDuration =ParkDataUtils.parseToParkDuration(record.getParkDuration());
        if ("0".equals(parkDuration.getDay())) {
            holder.durationText.setText(parkDuration.getTime());
        } else {
            holder.durationText.setText(parkDuration.getDay() + "天 " + parkDuration.getTime());
        }
        // The fee, the belt's visibility, the action text and the row click are set in both
        // branches, because holders are recycled between the two kinds of row.
        if (!"5".equalsIgnoreCase(record.getOrderSourceType())) {
            // The unpaid fee is held in fen and shown converted to yuan by MoneyUtils; for
            // example, 1250 fen is 12.50 yuan in value.
            holder.feeText.setText(MoneyUtils.fenToYuan(record.getUnPayFee()));
            holder.statusBelt.setVisibility(View.VISIBLE);
            holder.statusBelt.setText("停车中");
            holder.statusBelt.setBeltColor(Color.rgb(232, 182, 81));

            holder.itemView.setOnClickListener(v -> listener.onRecordClick(position));

            // The entry time string is parsed with the pattern yyyy-MM-dd HH:mm:ss in the device's
            // default time zone.
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date parkInTime = sdf.parse(record.getParkInTime(), new ParsePosition(0));
            long currentTime = new Date().getTime();
            // Elapsed whole seconds since entry: now minus entry in milliseconds, divided by 1000
            // with truncation. The result is compared directly with the order's free duration. For
            // example, 90 minutes gives 5400, which is under a free duration of 7200 and so shows
            // 申请离场.
            long parkTime = (currentTime - parkInTime.getTime()) / 1000;
            // Within the free duration the car may just leave.
            if (parkTime < record.getOrderFreeDuration()) {
                holder.actionText.setText("申请离场");
            } else {
                holder.actionText.setText("结束停车");
            }

            // Clears any long-click listener left on the row; this adapter never sets one.
            holder.itemView.setOnLongClickListener(null);
        } else {
            holder.feeText.setText("");
            holder.statusBelt.setVisibility(View.GONE);
            holder.actionText.setText("");
            // Drops any click listener a recycled holder carried over from an ordinary order, so
            // these rows never reach the listener.
            holder.itemView.setOnClickListener(null);
        }
    }

    /**
     * Empties the list held so far, unless it is the list passed, then keeps the given list by
     * reference rather than copying it.
     */
    public void updateRecords(List<ParkingRecordResponse.DataEntity> recordList) {

        if (this.records != recordList) {
            clearRecords();
        }
        this.records = recordList;
        notifyDataSetChanged();
    }

    /**
     * Empties the current list object in place without notifying the adapter.
     */
    public void clearRecords() {
        this.records.clear();
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    // The view type is the current list size.
    @Override
    public int getItemViewType(int position) {
        return records.size();
    }

    public interface OnRecordActionListener {

    }

    /**
     * Called with the bound adapter position when an ordinary order's row is tapped.
     */
    public interface OnRecordClickListener {
        void onRecordClick(int position);
    }

    public class ParkingRecordViewHolder extends RecyclerView.ViewHolder {

        public View itemView;

        public TextView plateText;

        public ChenllTextView statusBelt;

        public TextView parkNameText;

        public TextView inTimeText;
        public TextView durationText;

        public TextView feeText;
        public TextView actionText;

        public ImageView colorImage;

        public ParkingRecordViewHolder(View itemView) {
            super(itemView);

            this.itemView = itemView;
            plateText = itemView.findViewById(R.id.tv_carNum);
            // tv_park_status is the ChenllTextView belt, which takes its colour through
            // setBeltColor.
            statusBelt = itemView.findViewById(R.id.tv_park_status);

            parkNameText = itemView.findViewById(R.id.tv_park_name);
            inTimeText = itemView.findViewById(R.id.tv_time_in);
            durationText = itemView.findViewById(R.id.tv_time_stay);
            feeText = itemView.findViewById(R.id.tv_money);
            actionText = itemView.findViewById(R.id.tv_state);
            colorImage = itemView.findViewById(R.id.img_color);
        }
    }

}
