/*
 * Lists parking records that still owe a fee in a RecyclerView and tracks which rows are ticked,
 * reporting changes to a CheckStateListener. checkedStates maps row position to a ticked flag. It
 * is shared with the caller through the callback and getCheckedStates, so the caller sees the live
 * map. setRecords and setAllChecked update that map and rebind all rows. onBindViewHolder reads it
 * to set each checkbox and wires the row, checkbox and detail link.
 */
package app.adapter;

import com.sysavex.rnting.R;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sysavex.rnting.bean.ParkDurationBean;
import com.sysavex.rnting.bean.ParkingRecordResponse;
import com.sysavex.rnting.ui.activity.OrderDetialsForBackActivity;
import com.sysavex.rnting.ui.view.ChenllTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.util.MoneyUtils;
import app.util.ParkDataUtils;

public class ParkingRecordAdapter extends RecyclerView.Adapter<ParkingRecordAdapter.ParkingRecordViewHolder> {
    public Context context;
    public CheckStateListener callback;
    public List<ParkingRecordResponse.DataEntity> records = new ArrayList();
    /**
     * Keyed by position, not by record, so a flag belongs to whatever record sits at that index.
     */
    public Map<Integer, Boolean> checkedStates = new HashMap();

    public interface CheckStateListener {
        void onCheckStatesChanged(Map<Integer, Boolean> map);
    }

    public ParkingRecordAdapter(Context context, CheckStateListener callback) {
        this.context = context;
        this.callback = callback;
    }

    public void setRecords(List<ParkingRecordResponse.DataEntity> list, int refreshType) {
        // The records are copied into this adapter's own list after clearing, so later changes to
        // the caller's list do not reach it.
        clearRecords();
        // Refresh type 1 replaces the map with an empty one and hands the new map to the callback,
        // since the caller holds the old one. With any other type the old flags stay: if position
        // 3 was ticked and 10 new records arrive, the record now at position 3 shows ticked.
        if (refreshType == 1) {
            Map<Integer, Boolean> map = new HashMap<>();
            this.checkedStates = map;
            this.callback.onCheckStatesChanged(map);
        }
        this.records.addAll(list);
        // Every position from 0 to size minus one gets a key, so the unboxing in onBindViewHolder
        // never meets a missing entry. Keys already present keep their value.
        for (int i = 0; i < this.records.size(); i++) {
            if (!this.checkedStates.containsKey(i)) {
                this.checkedStates.put(i, false);
            }
        }
        notifyDataSetChanged();
    }

    public void clearRecords() {
        this.records.clear();
    }

    /**
     * No callback is made here directly, but the rebind may fire one for each bound row whose box
     * changes, as described where checkboxes are bound.
     */
    public void setAllChecked(boolean checked) {
        for (int i = 0; i < this.records.size(); i++) {
            this.checkedStates.put(i, checked);
        }
        notifyDataSetChanged();
    }

    public Map<Integer, Boolean> getCheckedStates() {
        return this.checkedStates;
    }

    // The view type follows the list size
    @Override
    public int getItemViewType(int position) {
        // With 4 records every row reports type 4; onCreateViewHolder ignores the type and
        // inflates the same layout for any value.
        int size = this.records.size();
        return size;
    }

    @Override
    public ParkingRecordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_parking_record, parent, false);
        return new ParkingRecordViewHolder(view);
    }

    @Override
    public void onBindViewHolder(ParkingRecordViewHolder holder, final int position) {
        final ParkingRecordResponse.DataEntity data = this.records.get(position);
        // Plate colour codes "4", "3", "2" and "1" map to green, black, white and yellow. Anything
        // else, null included, shows blue.
        if ("4".equalsIgnoreCase(data.getCarNumberColor())) {
            holder.plateIcon.setImageResource(R.mipmap.icon_car_color_green);
        } else if ("3".equalsIgnoreCase(data.getCarNumberColor())) {
            holder.plateIcon.setImageResource(R.mipmap.icon_car_color_black);
        } else if ("2".equalsIgnoreCase(data.getCarNumberColor())) {
            holder.plateIcon.setImageResource(R.mipmap.icon_car_color_white);
        } else if ("1".equalsIgnoreCase(data.getCarNumberColor())) {
            holder.plateIcon.setImageResource(R.mipmap.icon_car_color_yellow);
        } else {
            holder.plateIcon.setImageResource(R.mipmap.icon_car_color_blue);
        }
        holder.plateText.setText(data.getCarNumber());
        holder.parkNameText.setText(data.getParkName());
        holder.inTimeText.setText(data.getParkInTime());
        holder.outTimeText.setText(data.getParkOutTime());
        ParkDurationBean pdb = ParkDataUtils.parseToParkDuration(data.getParkDuration());
        // A day count of "0" shows only the time part. Otherwise the day count comes first with
        // the day unit, e.g. day "2" gives "2天 " followed by the time.
        if ("0".equals(pdb.getDay())) {
            holder.durationText.setText(pdb.getTime());
        } else {
            holder.durationText.setText(pdb.getDay() + "天 " + pdb.getTime());
        }
        // Rows with source type "5" get no fee, status, detail link or row tap; whatever a recycled
        // holder kept from its previous row is cleared.
        if (!"5".equalsIgnoreCase(data.getOrderSourceType())) {
            holder.feeText.setText(MoneyUtils.fenToYuan(data.getUnPayFee()));
            holder.statusText.setVisibility(View.VISIBLE);
            holder.statusText.setText("离场待缴");
            holder.statusText.setBeltColor(Color.rgb(201, 0, 26));
            holder.detailText.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    ParkingRecordAdapter.this.openOrderDetail(data, view);
                }
            });
            // The listener is set before setChecked. So when a recycled box shows a different
            // value, restoring the stored value fires onCheckChanged for this position, which
            // writes the same value back and calls the callback.
            holder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                    ParkingRecordAdapter.this.onCheckChanged(position, compoundButton, isChecked);
                }
            });
            holder.checkBox.setChecked(this.checkedStates.get(position));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    // Toggling the box fires its change listener, so a row tap updates the map and
                    // the callback just like a tap on the box itself.
                    holder.checkBox.toggle();
                }
            });
        } else {
            holder.feeText.setText("");
            holder.statusText.setVisibility(View.GONE);
            holder.detailText.setOnClickListener(null);
            // Clearing the listener before setChecked keeps the restored value from firing a
            // callback for these rows.
            holder.checkBox.setOnCheckedChangeListener(null);
            holder.checkBox.setChecked(this.checkedStates.get(position));
            holder.itemView.setOnClickListener(null);
        }
    }

    private void onCheckChanged(int position, CompoundButton buttonView, boolean isChecked) {
        // The whole live map is passed, not just the changed entry.
        this.checkedStates.put(position, isChecked);
        this.callback.onCheckStatesChanged(this.checkedStates);
    }

    /**
     * Passes the record's fields and a few fixed values as extras. The stay duration is sent
     * already formatted by ParkDataUtils rather than raw.
     */
    private void openOrderDetail(ParkingRecordResponse.DataEntity data, View v) {
        Intent intent = new Intent(this.context, OrderDetialsForBackActivity.class);
        intent.putExtra("from", "order");
        intent.putExtra("parkCode", data.getParkCode());
        intent.putExtra("carNum", data.getCarNumber());
        intent.putExtra("parkName", data.getParkName());
        intent.putExtra("inTime", data.getParkInTime());
        intent.putExtra("unPayFee", data.getUnPayFee());
        intent.putExtra("orderId", data.getOrderId());
        intent.putExtra("paySrcType", "103");
        intent.putExtra("isBack", true);
        intent.putExtra("stay", ParkDataUtils.parseAndFormatDuration(data.getParkDuration()));
        intent.putExtra("orgId", data.getOrgId());
        this.context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return this.records.size();
    }

    public class ParkingRecordViewHolder extends RecyclerView.ViewHolder {
        public CheckBox checkBox;
        public TextView detailText;
        public TextView durationText;
        public TextView feeText;
        public TextView inTimeText;
        /**
         * Holds the same view passed to the base constructor; the row-tap listener is set on it.
         */
        public View itemView;
        public TextView outTimeText;
        public TextView parkNameText;
        public ImageView plateIcon;
        public TextView plateText;
        public ChenllTextView statusText;

        public ParkingRecordViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            this.checkBox = itemView.findViewById(R.id.cb_select);
            this.plateText = itemView.findViewById(R.id.tv_carNum);
            this.statusText = itemView.findViewById(R.id.tv_park_status);
            this.parkNameText = itemView.findViewById(R.id.tv_park_name);
            this.inTimeText = itemView.findViewById(R.id.tv_time_in);
            this.durationText = itemView.findViewById(R.id.tv_time_stay);
            this.feeText = itemView.findViewById(R.id.tv_money);
            this.outTimeText = itemView.findViewById(R.id.tv_time_out);
            this.detailText = itemView.findViewById(R.id.tv_detials);
            LinearLayout layout = itemView.findViewById(R.id.ll_pay);
            this.plateIcon = itemView.findViewById(R.id.img_color);
        }
    }
}
