/*
 * Lists finished parking orders in a RecyclerView, each row showing a plate colour icon, plate,
 * park name, entry time, paid fee and an invoice marker. A tap opens the finished-order detail
 * screen for that order id, and a long press hands the row position to the listener's onDelete.
 * Removal takes two calls from the host: setSelectedPosition records the row, then removeSelected
 * drops it, rebinds and calls onEmpty once the list is empty.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sysavex.rnting.R;
import com.sysavex.rnting.bean.ParkingRecordResponse;
import com.sysavex.rnting.ui.activity.OrderDetialsForFinishActivity;

import java.util.ArrayList;
import java.util.List;

import app.util.MoneyUtils;

public class FinishedOrderAdapter extends RecyclerView.Adapter<FinishedOrderAdapter.FinishedOrderViewHolder> {

    public List<ParkingRecordResponse.DataEntity> orders = new ArrayList<>();
    /**
     * Index used by removeSelected; -2 matches no row, so it must be set to a real index before
     * removal.
     */
    public int selectedPosition = -2;
    public Context context;
    public FinishedOrderListener listener;

    public FinishedOrderAdapter(Context context, FinishedOrderListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public FinishedOrderAdapter.FinishedOrderViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_parking_order2, parent, false);
        FinishedOrderAdapter.FinishedOrderViewHolder viewHolder = new FinishedOrderAdapter.FinishedOrderViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(FinishedOrderAdapter.FinishedOrderViewHolder viewHolder, final int position) {
        final ParkingRecordResponse.DataEntity data = orders.get(position);
        // Colour codes "4" to "1" each pick their own plate icon; any other value, including null
        // (equalsIgnoreCase returns false for null), falls through to the blue plate.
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
        viewHolder.feeText.setText(MoneyUtils.fenToYuan(data.getPayFee()));
        viewHolder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                openOrderDetail(data, view);
            }
        });
        viewHolder.root.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View view) {
                // Returns true, so the long press is consumed and the release does not run the
                // click listener.
                return onItemLongClick(position, view);
            }
        });
        // Both branches are needed because a recycled row may still show the previous order's
        // marker; INVISIBLE keeps the icon's space so the row layout does not shift.
        if ("1".equals(data.getInvoiceState())) {
            viewHolder.invoiceIcon.setVisibility(View.VISIBLE);
        } else {
            viewHolder.invoiceIcon.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Reports the position captured when the row was bound; nothing is removed here.
     */
    private boolean onItemLongClick(int position, View view) {
        listener.onDelete(position);
        return true;
    }

    /**
     * Only a "from" value of "order" and the order id go into the extras, and the activity is
     * started straight from the stored context.
     */
    private void openOrderDetail(ParkingRecordResponse.DataEntity orderForType2, View view) {
        Intent jump = new Intent(context, OrderDetialsForFinishActivity.class);
        jump.putExtra("from", "order");
        jump.putExtra("orderId", orderForType2.getOrderId());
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


    public class FinishedOrderViewHolder extends RecyclerView.ViewHolder {
        public TextView plateText, parkNameText, inTimeText, feeText;
        public View root;
        public ImageView invoiceIcon;
        public ImageView colorIcon;

        public FinishedOrderViewHolder(View itemView) {
            super(itemView);
            root = itemView;
            plateText = itemView.findViewById(R.id.car_plate);
            parkNameText = itemView.findViewById(R.id.car_park_name);
            inTimeText = itemView.findViewById(R.id.car_in_time);
            feeText = itemView.findViewById(R.id.car_fee);
            invoiceIcon = itemView.findViewById(R.id.invoice);
            colorIcon = itemView.findViewById(R.id.colorIcon);
        }
    }

    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
    }

    /**
     * The adapter holds the given list itself, not a copy. A different list makes it clear the
     * previously held list in place first, which also empties that list for anyone else who
     * references it; passing the same list again skips the clear, since clearing would wipe the
     * data being set.
     */
    public void setOrders(List<ParkingRecordResponse.DataEntity> orders) {
        if (this.orders != orders) {
            clearOrders();
        }
        this.orders = orders;
        notifyDataSetChanged();
    }

    public void clearOrders() {
        this.orders.clear();
    }

    public void removeSelected(int position) {
        // List.remove(int) removes by index, so selectedPosition must be in 0..size-1; for
        // example, with 3 orders and selectedPosition 1, the second order goes and 2 remain.
        this.orders.remove(selectedPosition);
        notifyDataSetChanged();
        // Exceptions thrown by onEmpty are caught and printed, so a failing listener does not undo
        // or interrupt the removal.
        try {
            if (this.orders.size() <= 0) {
                listener.onEmpty();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public interface FinishedOrderListener {
        void onDelete(int position);
        void onEmpty();
    }
}
