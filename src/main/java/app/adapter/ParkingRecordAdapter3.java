/*
 * Renders parking-history rows and routes taps by order state. Unpaid orders open the payment
 * screen, arrears open a back-payment flow, and completed orders report long-presses to an
 * optional listener. onBindViewHolder fills the text fields and then picks one of four display
 * cases from the source type and the order state. Every case resets the badge, state label, fee,
 * strip and both handlers, because holders are recycled between rows of different states.
 * openPayment and openUnpaidPayment build Intent extras for OutAndPayActivity from a record and
 * start it with the stored context. setRecords swaps the backing list and redraws.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sysavex.rnting.R;
import com.sysavex.rnting.bean.ParkingRecordResponse;
import com.sysavex.rnting.ui.activity.OutAndPayActivity;
import com.sysavex.rnting.ui.view.ChenllTextView;

import java.util.ArrayList;
import java.util.List;

import app.util.MoneyUtils;
import app.util.ParkDataUtils;

public class ParkingRecordAdapter3 extends RecyclerView.Adapter<ParkingRecordAdapter3.ParkingRecordViewHolder> {

    public class ParkingRecordViewHolder extends RecyclerView.ViewHolder {

        public FrameLayout container;
        public TextView carNumText;
        public ChenllTextView stripText;
        public TextView parkNameText;
        public TextView inTimeText;
        public TextView outTimeText;
        public TextView durationText;
        public TextView feeText;
        public TextView badgeText;
        public TextView stateText;

        public ParkingRecordViewHolder(View itemView) {
            super(itemView);
            container = itemView.findViewById(R.id.container);
            carNumText = itemView.findViewById(R.id.carnum);
            stripText = itemView.findViewById(R.id.strip);
            parkNameText = itemView.findViewById(R.id.park_name);
            inTimeText = itemView.findViewById(R.id.item_in_time);
            outTimeText = itemView.findViewById(R.id.item_out_time);
            durationText = itemView.findViewById(R.id.item_duration_time);
            feeText = itemView.findViewById(R.id.item_money);
            badgeText = itemView.findViewById(R.id.item_source_type);
            stateText = itemView.findViewById(R.id.item_order_state);
        }
    }


    public List<ParkingRecordResponse.DataEntity> records = new ArrayList<>();
    public OnRecordClickListener listener;
    /**
     * Used both to load the fee font from assets and to start OutAndPayActivity from a row tap.
     */
    public Context context;

    public ParkingRecordAdapter3(Context context, OnRecordClickListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public ParkingRecordViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_history, parent, false);
        return new ParkingRecordViewHolder(view);
    }

    @Override
    public int getItemViewType(int position) {
        return records.size();
    }

    @Override
    public void onBindViewHolder(ParkingRecordViewHolder holder, int position) {
        final ParkingRecordResponse.DataEntity record = records.get(position);
        holder.carNumText.setText(record.getCarNumber());
        holder.parkNameText.setText(record.getParkName());
        holder.inTimeText.setText(record.getParkInTime());
        holder.outTimeText.setText(record.getParkOutTime());
        // Rows show the full duration form, while the payment extras carry the shorter form from
        // parseAndFormatDuration.
        holder.durationText.setText(ParkDataUtils.parseAndFormatFullDuration(record.getParkDuration()));
        // The font is loaded from assets on every bind and applied to the fee text in all four
        // cases, including the one that leaves the fee blank.
        Typeface mtypeface = Typeface.createFromAsset(context.getAssets(), "fonts/BebasNeue.ttf");
        holder.feeText.setTypeface(mtypeface);

        // Rows whose source type is "5" skip the state handling below. They show the badge, no fee,
        // hide the state label and have no click or long-click handlers.
        if(!"5".equalsIgnoreCase(record.getOrderSourceType())) {
            // 藏起来
            holder.badgeText.setVisibility(View.GONE);
            // 待支付
            if (("2").equals(record.getOrderState())) {
                holder.stateText.setText("待支付");
                holder.stateText.setBackgroundResource(R.drawable.shape_corner_order_pay);
                holder.stateText.setVisibility(View.VISIBLE);
                // Pending orders show getUnPayFee, not getPayFee. Every fee shown in this method
                // goes through MoneyUtils.fenToYuan.
                holder.feeText.setText(MoneyUtils.fenToYuan(record.getUnPayFee()));
                holder.stripText.setText("交费离场");
                holder.stripText.setBeltColor(Color.rgb(78, 146, 223));
                // 可以跳支付
                holder.container.setOnClickListener((v) -> {
                    // Starts the ordinary pay-and-leave flow, which openPayment marks with
                    // paySrcType 101.
                    openPayment(record, v);
                });
                // Cleared so a holder reused from a completed row no longer reports long-presses.
                holder.container.setOnLongClickListener(null);
            } else if (("5").equals(record.getOrderState())) {
                // 欠费
                holder.stateText.setText("欠费");
                holder.stateText.setBackgroundResource(R.drawable.shape_corner_order_qianfei);
                holder.stateText.setVisibility(View.VISIBLE);
                // Arrears also show the unpaid amount rather than the paid one.
                holder.feeText.setText(MoneyUtils.fenToYuan(record.getUnPayFee()));
                holder.stripText.setText("欠费补交");
                holder.stripText.setBeltColor(Color.rgb(250, 101, 112));
                // 可以跳支付
                holder.container.setOnClickListener((v) -> {
                    // Starts the back-payment flow, which differs from openPayment by paySrcType
                    // 103, the isBack flag and the unpaid fee extra.
                    openUnpaidPayment(record, v);

                });
                // Drops any long-press handler left over from a completed row, as in the pending
                // case.
                holder.container.setOnLongClickListener(null);
            } else {
                // 已完成
                holder.stateText.setText("已完成");
                holder.stateText.setBackgroundResource(R.drawable.shape_corner_order_pay);
                // Any state other than 2 or 5 ends up here, including a null state, since the
                // equals checks above are called on the literal. The label text is set but then
                // hidden.
                holder.stateText.setVisibility(View.GONE);
                // Completed rows show the amount paid, not the unpaid fee.
                holder.feeText.setText(MoneyUtils.fenToYuan(record.getPayFee()));
                // A recycled holder may still show a pay or arrears strip.
                holder.stripText.setText("");
                holder.stripText.setBeltColor(Color.GRAY);
                // Taps do nothing on completed rows. The long-press handler below is their only
                // action, and it reports the position from this bind.
                holder.container.setOnClickListener(null);
                holder.container.setOnLongClickListener((v) -> {
                    onRecordLongClick(position, v);
                    // Returning false tells Android the long-press was not consumed.
                    return false;
                });
            }
        } else {
            // For source type 5 the order state is never consulted. The fee and strip are blanked
            // so values from a previous row do not remain.
            holder.badgeText.setVisibility(View.VISIBLE);
            holder.stateText.setVisibility(View.GONE);
            holder.feeText.setText("");
            holder.stripText.setText("");
            holder.stripText.setBeltColor(Color.GRAY);
            // Both handlers are cleared, so these rows stay inert even when reused from a payable
            // row.
            holder.container.setOnClickListener(null);
            holder.container.setOnLongClickListener(null);
        }
    }

    /**
     * Empties the previous list object unless the same one is passed in again. It then keeps the
     * new list by reference and redraws everything.
     */
    public void setRecords(List<ParkingRecordResponse.DataEntity> list) {
        if (records != list) {
            clear();
        }
        records = list;
        notifyDataSetChanged();
    }

    /**
     * Empties the current list in place without notifying.
     */
    public void clear() {
        records.clear();
    }

    @Override
    public int getItemCount() {
        return records.size();
    }

    /**
     * Extras come from the record captured at bind time. The "stay" extra carries the short
     * duration form, and "from" marks the caller as the order list.
     */
    private void openPayment(ParkingRecordResponse.DataEntity record, View v) {
        Intent intent = new Intent(context, OutAndPayActivity.class);
        intent.putExtra("from", "order");
        intent.putExtra("parkCode", record.getParkCode());
        intent.putExtra("carNum", record.getCarNumber());
        intent.putExtra("parkName", record.getParkName());
        intent.putExtra("inTime", record.getParkInTime());
        intent.putExtra("orderId", record.getOrderId());
        intent.putExtra("paySrcType", "101");
        intent.putExtra("stay", ParkDataUtils.parseAndFormatDuration(record.getParkDuration()));
        intent.putExtra("orgId", record.getOrgId());
        context.startActivity(intent);

    }


    /**
     * Sends the same extras as openPayment plus unPayFee and isBack set to true, with paySrcType
     * 103 instead of 101.
     */
    private void openUnpaidPayment(ParkingRecordResponse.DataEntity record, View v) {
        Intent intent = new Intent(context, OutAndPayActivity.class);
        intent.putExtra("from", "order");
        intent.putExtra("parkCode", record.getParkCode());
        intent.putExtra("carNum", record.getCarNumber());
        intent.putExtra("parkName", record.getParkName());
        intent.putExtra("inTime", record.getParkInTime());
        intent.putExtra("unPayFee", record.getUnPayFee());
        intent.putExtra("orderId", record.getOrderId());
        //欠费补交
        intent.putExtra("paySrcType", "103");
        intent.putExtra("isBack", true);
        intent.putExtra("stay", ParkDataUtils.parseAndFormatDuration(record.getParkDuration()));
        intent.putExtra("orgId", record.getOrgId());
        context.startActivity(intent);

    }

    /**
     * Forwards the position when a listener exists. The bind lambda ignores this return value and
     * returns false itself.
     */
    private boolean onRecordLongClick(int position, View v) {
        // ParkRecordActivity, the one screen of this list, passes no listener.
        if (listener != null) {
            listener.onRecordSelected(position);
        }
        return false;
    }

    public interface OnRecordClickListener {
        void onRecordSelected(int position);
    }
}
