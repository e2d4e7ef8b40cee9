/*
 * Lists parking orders with their unpaid fee, letting the user tick rows and open a row's payment
 * detail. Row selection lives in selectedStates, keyed by position and handed to the listener by
 * reference: checking a box, or tapping a row, which toggles its box, writes the map and calls
 * onSelectionChanged. setOrders rebuilds the rows and gives missing keys the value false, and
 * selectAll sets every row's key before rebinding. Rows whose order source type is "5" show no fee
 * or badge and get no click handling.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sysavex.rnting.R;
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

public class ParkingOrderAdapter extends RecyclerView.Adapter<ParkingOrderAdapter.OrderViewHolder> {

    public List<ParkingRecordResponse.DataEntity> orders = new ArrayList<>();
    /**
     * Maps row position to checked state. onBindViewHolder reads it for each row, so every bound
     * position needs a key; setOrders and selectAll add them.
     */
    public Map<Integer, Boolean> selectedStates = new HashMap<>();

    public Context context;
    public OnSelectionChangedListener listener;

    public ParkingOrderAdapter(Context context, OnSelectionChangedListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public ParkingOrderAdapter.OrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        SparseBooleanArray sba = new SparseBooleanArray();
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_parking_order, parent, false);
        OrderViewHolder viewHolder = new OrderViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(final OrderViewHolder viewHolder, final int position) {
        final ParkingRecordResponse.DataEntity data = orders.get(position);
        if ("4".equalsIgnoreCase(data.getCarNumberColor())) {
            viewHolder.colorIcon.setImageResource(R.mipmap.plate_yellow);
        } else if ("3".equalsIgnoreCase(data.getCarNumberColor())) {
            viewHolder.colorIcon.setImageResource(R.mipmap.plate_gradient_yellow_green);
        } else if ("2".equalsIgnoreCase(data.getCarNumberColor())) {
            viewHolder.colorIcon.setImageResource(R.mipmap.plate_gradient_green);
        } else if ("1".equalsIgnoreCase(data.getCarNumberColor())) {
            viewHolder.colorIcon.setImageResource(R.mipmap.plate_yellow_background);
        } else {
            viewHolder.colorIcon.setImageResource(R.mipmap.plate_blue);
        }
        viewHolder.plateText.setText(data.getCarNumber());
        viewHolder.parkNameText.setText(data.getParkName());
        viewHolder.inTimeText.setText(data.getParkInTime());
        viewHolder.outTimeText.setText(data.getParkOutTime());
        // ParkDataUtils splits the duration into day and time parts. A day of "0" shows only the
        // time; otherwise the two are joined, so day "2" with time T gives "2天 T".
        ParkDurationBean parkDuration = ParkDataUtils.parseToParkDuration(data.getParkDuration());
        if ("0".equals(parkDuration.getDay())) {
            viewHolder.durationText.setText(parkDuration.getTime());
        } else {
            viewHolder.durationText.setText(parkDuration.getDay() + "天 " + parkDuration.getTime());
        }
        // Rows with order source type "5" stop here after clearing what a recycled view may still
        // hold, so they get no fee, badge, detail link or selection binding.
        if ("5".equalsIgnoreCase(data.getOrderSourceType())) {
            viewHolder.feeText.setText("");
            viewHolder.badge.setVisibility(View.GONE);
            viewHolder.detailText.setOnClickListener(null);
            // The old listener is removed before setChecked, so restoring the stored state cannot
            // run a previous row's handler and write into the wrong position.
            viewHolder.checkBox.setOnCheckedChangeListener(null);
            viewHolder.checkBox.setChecked(selectedStates.get(position));
            viewHolder.root.setOnClickListener(null);
            return;
        }
        viewHolder.feeText.setText(MoneyUtils.fenToYuan(data.getUnPayFee()));
        viewHolder.badge.setVisibility(View.VISIBLE);
        viewHolder.badge.setText("离场待缴");
        viewHolder.badge.setBeltColor(Color.rgb(201, 0, 26));
        viewHolder.detailText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startOrderDetail(data, view);
            }
        });
        // This listener is attached before setChecked. When the recycled box's state differs from
        // the stored one, onItemChecked runs for this position with the stored value, which
        // rewrites the same entry and notifies the listener again.
        viewHolder.checkBox.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                onItemChecked(position, compoundButton, b);
            }
        });
        viewHolder.checkBox.setChecked(selectedStates.get(position));
        // Tapping anywhere on the row toggles the box, which goes through the checked-change
        // listener above, so both paths update selectedStates the same way.
        viewHolder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ParkingOrderAdapter.toggleCheckbox(viewHolder, view);
            }
        });
    }

    public static void toggleCheckbox(OrderViewHolder viewHolder, View view) {
        // toggle() fires the box's OnCheckedChangeListener, and that listener records the change.
        viewHolder.checkBox.toggle();
    }

    private void onItemChecked(int position, CompoundButton compoundButton, boolean b) {
        //1.更新选择状态
        selectedStates.put(position, b);//选中的设置为true。没有选中的为false
        // The listener gets the adapter's live map, not a copy, so later writes here show through
        // the reference it holds.
        listener.onSelectionChanged(selectedStates);
    }

    private void startOrderDetail(ParkingRecordResponse.DataEntity orderForType0, View view) {
        // Packs the order's park code, plate, park name, entry time, unpaid fee, id and org id
        // into the extras, with a formatted stay duration and fixed values for "from",
        // "paySrcType", "isBack" and "isParkPay".
        Intent jump = new Intent(context, OrderDetialsForBackActivity.class);
        jump.putExtra("from", "order");
        jump.putExtra("parkCode", orderForType0.getParkCode());
        jump.putExtra("carNum", orderForType0.getCarNumber());
        jump.putExtra("parkName", orderForType0.getParkName());
        jump.putExtra("inTime", orderForType0.getParkInTime());
        jump.putExtra("unPayFee", orderForType0.getUnPayFee());
        jump.putExtra("orderId", orderForType0.getOrderId());
        jump.putExtra("paySrcType", "103");
        jump.putExtra("isBack", true);
        jump.putExtra("stay", ParkDataUtils.parseAndFormatDuration(orderForType0.getParkDuration()));
        jump.putExtra("orgId", orderForType0.getOrgId());
        jump.putExtra("isParkPay","yes");
        context.startActivity(jump);
    }


    @Override
    public int getItemViewType(int position) {
        return orders.size();
    }

    @Override
    public int getItemCount() {
        return orders.size();
    }


    /**
     * Copies the given orders into the adapter's own list. showType 1 starts a new empty selection
     * map and hands it to the listener, since the old reference would no longer change; any other
     * value keeps existing entries. For example, after 3 rows with row 1 checked, 5 new orders
     * under showType 0 keep keys 0 to 2 (row 1 stays true) and add keys 3 and 4 as false.
     */
    public void setOrders(List<ParkingRecordResponse.DataEntity> orders, int showType) {
        clearOrders();
        if (showType == 1) {
            selectedStates = new HashMap<>();//重新设置数据。所有的选中状态都要更新为false
            listener.onSelectionChanged(selectedStates);
        }
        this.orders.addAll(orders);//添加所有的数据
        for (int i = 0; i < this.orders.size(); i++) {
            if (!selectedStates.containsKey(i)) {//如果没包含这个Key的话，就为其添加一个key
                selectedStates.put(i, false);
            }
        }
        notifyDataSetChanged();//从新绑定数据
    }

    public void clearOrders() {
        orders.clear();
    }


    public class OrderViewHolder extends RecyclerView.ViewHolder {
        public CheckBox checkBox;
        public TextView plateText, parkNameText, inTimeText, durationText, feeText, outTimeText, detailText;
        public ChenllTextView badge;
        public View root;
        public ImageView colorIcon;

        public OrderViewHolder(View itemView) {
            super(itemView);
            root = itemView;
            checkBox = itemView.findViewById(R.id.pick);
            plateText = itemView.findViewById(R.id.car_plate);
            badge = itemView.findViewById(R.id.car_status);
            parkNameText = itemView.findViewById(R.id.car_park_name);
            inTimeText = itemView.findViewById(R.id.car_in_time);
            durationText = itemView.findViewById(R.id.car_stay_duration);//停车时长
            feeText = itemView.findViewById(R.id.car_fee);
            outTimeText = itemView.findViewById(R.id.car_out_time);
            detailText = itemView.findViewById(R.id.bottom_btn);
            LinearLayout linear = itemView.findViewById(R.id.linear);
            colorIcon = itemView.findViewById(R.id.colorIcon);
        }
    }

    /**
     * Returns the live map itself, so changes made by the caller affect what rows show on the next
     * bind.
     */
    public Map<Integer, Boolean> getSelectedStates() {
        return selectedStates;
    }

    public interface OnSelectionChangedListener {
        void onSelectionChanged(Map<Integer, Boolean> selectedStates);
    }

    /**
     * Writes the flag for every current position, then rebinds. The listener is not called here
     * directly, only through rows whose bound box changes state during the rebind.
     */
    public void selectAll(boolean select) {
        for (int i = 0; i < orders.size(); i++) {
            selectedStates.put(i, select);
        }
        notifyDataSetChanged();
    }
}
