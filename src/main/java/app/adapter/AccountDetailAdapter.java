/*
 * Shows a list of account detail entries in a RecyclerView, one row per entry with its pay detail,
 * fee change and operation time, and reports row clicks to a listener. setDetails replaces the
 * data with a fresh copy and asks for a full rebind. onCreateViewHolder inflates
 * item_account_detail, and onBindViewHolder fills the three text views and attaches the click
 * handler for that entry.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sysavex.rnting.R;
import com.sysavex.rnting.bean.AccountDetailResponse;

import java.util.ArrayList;
import java.util.List;

public class AccountDetailAdapter extends RecyclerView.Adapter<AccountDetailAdapter.AccountDetailViewHolder> {

    /**
     * Starts empty, so getItemCount is 0 until setDetails is called.
     */
    public List<AccountDetailResponse.DataBean.DataListBean> details = new ArrayList<>();

    /**
     * Called with the bound entry on each row click, so it must be non-null by the time a row is
     * tapped.
     */
    public OnDetailClickListener listener;

    public AccountDetailAdapter(Context context, OnDetailClickListener listener) {
        this.listener = listener;
    }

    /**
     * Passing null throws a NullPointerException from the ArrayList copy constructor after the old
     * copy has been cleared, and no rebind happens.
     */
    public void setDetails(List<AccountDetailResponse.DataBean.DataListBean> details) {
        clearDetails();
        // Keeps a copy of the given list, so the caller's list is never cleared.
        this.details = new ArrayList<>(details);
        // A full rebind is used because any row may have changed.
        notifyDataSetChanged();
    }

    public void clearDetails() {
        this.details.clear();
    }

    public class AccountDetailViewHolder extends RecyclerView.ViewHolder {

        public TextView payText, changeText, timeText;

        public View root;

        /**
         * The three text views are looked up once per inflated row, so binding only sets text; the
         * root is kept to receive the row click.
         */
        public AccountDetailViewHolder(View itemView) {
            super(itemView);
            root = itemView;
            payText = itemView.findViewById(R.id.car_account);
            changeText = itemView.findViewById(R.id.car_consume);
            timeText = itemView.findViewById(R.id.car_time);
        }

    }

    @Override
    public void onBindViewHolder(AccountDetailViewHolder viewHolder, int position) {
        final AccountDetailResponse.DataBean.DataListBean detail = details.get(position);
        viewHolder.payText.setText(detail.getPayDetail());
        viewHolder.changeText.setText(detail.getChangeFeeDetail());
        viewHolder.timeText.setText(detail.getOpTime());
        // The handler is replaced on every bind, so a recycled row reports the entry it now shows,
        // not the one it showed before.
        viewHolder.root.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                listener.onDetailClick(detail);
            }
        });
    }

    @Override
    public AccountDetailViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_account_detail, parent, false);
        AccountDetailViewHolder viewHolder = new AccountDetailViewHolder(view);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return details.size();
    }

    @Override
    public int getItemViewType(int position) {
        return details.size();
    }


    public interface OnDetailClickListener {
        void onDetailClick(AccountDetailResponse.DataBean.DataListBean detail);
    }
}
