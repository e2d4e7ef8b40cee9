/*
 * Lists account records, each row showing pay detail, fee-change detail, operation time and pay
 * state, and reports a tapped record to the RecordSelectListener set by setListener. Only records
 * of type 2 show the arrow icon and accept a tap; for all others the row's click listener is
 * removed. setItems installs the caller's list, first emptying the adapter's previous list when
 * the two differ.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sysavex.rnting.R;
import com.sysavex.rnting.bean.AccountDetailResponse;

import java.util.ArrayList;
import java.util.List;

public class RecordAdapter extends RecyclerView.Adapter<RecordAdapter.RecordViewHolder> {

    public RecordSelectListener listener;
    /**
     * Starts as the adapter's own empty list, so the first clear in setItems touches no caller's
     * data. It must not be null, since getItemCount calls size on it.
     */
    public List<AccountDetailResponse.DataBean.DataListBean> items = new ArrayList<>();
    public RecordAdapter(Context context) { }

    public class RecordViewHolder extends RecyclerView.ViewHolder{

        public TextView payDetailView, changeFeeView, timeView, stateView;
        public View itemView;
        public ImageView arrowIcon;
        public RecordViewHolder(View view){
            super(view);
            itemView = view;
            payDetailView = itemView.findViewById(R.id.tv_visit_pot);
            changeFeeView = itemView.findViewById(R.id.tv_text);
            timeView = itemView.findViewById(R.id.tv_pot_info);
            stateView = itemView.findViewById(R.id.tv_parking_fee);
            arrowIcon = itemView.findViewById(R.id.iv_open_details);
        }
    }

    /**
     * Empties the list held so far, unless it is the list passed, then keeps the caller's list
     * itself rather than a copy.
     */
    public void setItems(List<AccountDetailResponse.DataBean.DataListBean> items){
        if (this.items != items) {
            clearItems();
        }
        this.items = items;
        this.notifyDataSetChanged();
    }
    /**
     * Empties whichever list is held now, and that may be a list a caller passed in earlier.
     */
    public void clearItems(){
        items.clear();
    }


    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecordAdapter.RecordViewHolder holder, int position) {
        AccountDetailResponse.DataBean.DataListBean record = items.get(position);

        holder.payDetailView.setText(record.getPayDetail());
        holder.changeFeeView.setText(record.getChangeFeeDetail());
        holder.timeView.setText(record.getOpTime());
        holder.stateView.setText(record.getPayState());

        //点击整个item时回调
        holder.itemView.setOnClickListener(view -> onItemClick(record,view));

        // Type 2 is the only value that makes the row tappable. A record of type 1, for example,
        // gets the arrow hidden and no click handler.
        if (record.getType() == 2) {

            holder.arrowIcon.setVisibility(View.VISIBLE);
            holder.itemView.setOnClickListener(view -> onDetailClick(record, view));
        } else {

            // INVISIBLE rather than GONE keeps the arrow's space in the layout on every row.
            holder.arrowIcon.setVisibility(View.INVISIBLE);
            // Clearing the listener matters because a recycled holder may still carry the handler
            // set when it showed a type-2 record.
            holder.itemView.setOnClickListener(null);
        }
    }

    @NonNull
    @Override
    public RecordAdapter.RecordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_record,parent,false);
        return new RecordViewHolder(view);
    }

    private void onItemClick(AccountDetailResponse.DataBean.DataListBean record, View view){
        listener.onRecordSelected(record);
    }
    /**
     * Reports through the same listener call as onItemClick. The listener must be set before any
     * type-2 row is tapped, because it is called without a check.
     */
    private void onDetailClick(AccountDetailResponse.DataBean.DataListBean record, View view){
        listener.onRecordSelected(record);
    }
    public void setListener(RecordSelectListener listener){
        this.listener = listener;
    }


    public interface RecordSelectListener {
        void onRecordSelected(AccountDetailResponse.DataBean.DataListBean record);
    }
}
