/*
 * Shows saved invoice header entries as cards, each with a name, a type label, a default marker
 * and action buttons. setItems takes a copy of the caller's list and rebinds everything. Every tap
 * is passed straight to the InvoiceActionListener: default, edit and look report the row position
 * captured at bind time, while delete and use report the item's id. The adapter itself never
 * changes the list after a tap.
 */
package com.sysavex.rnting.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sysavex.rnting.R;
import com.sysavex.rnting.bean.QueryCustInvoiceInfoListBean;

import java.util.ArrayList;
import java.util.List;

public class TicketTaiTouAdapter extends RecyclerView.Adapter<TicketTaiTouAdapter.ViewHolder> {

    /**
     * The adapter's own list. setItems replaces it with a fresh copy each time.
     */
    public List<QueryCustInvoiceInfoListBean.DataBean> items = new ArrayList<>();

    public InvoiceActionListener listener;

    /**
     * Position-based callbacks expect the caller to look the item up in its own data. Delete and
     * use pass the item's id directly.
     */
    public interface InvoiceActionListener {
        void onSetDefault(int position);

        void onEdit(int position);

        void onLook(int position);

        void onDelete(String id);

        void onUse(String id);

    }

    /**
     * The context argument is not stored. Only the listener is kept.
     */
    public TicketTaiTouAdapter(Context context, InvoiceActionListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void clearItems() {
        items.clear();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        QueryCustInvoiceInfoListBean.DataBean item = items.get(position);

        // Bind data
        holder.mTvCompany.setText(item.getName());

        // Determine type text
        String typeText;
        // Invoice type "2" and "1" get their own labels. Any other value, null included, shows the
        // third label.
        if ("2".equals(item.getInvoiceType())) {
            typeText = "非企业性单位";
        } else if ("1".equals(item.getInvoiceType())) {
            typeText = "企业";
        } else {
            typeText = "个人";
        }
        holder.mTvType.setText(typeText);

        // Set default icon
        int defaultIcon = "1".equals(item.getIsDefault()) ? R.mipmap.ic_custom_default :
                R.mipmap.ic_custom_unchecked;
        holder.mImgDefault.setImageResource(defaultIcon);

        // Set click listeners
        holder.mBtnDelete.setOnClickListener(view -> onDeleteClick(item, view));

        // The position is captured when the row is bound. If items move without a rebind, the
        // value sent can differ from the row's current index.
        holder.mBtnEdit.setOnClickListener(view -> onEditClick(position, view));

        holder.btn_look.setOnClickListener(view -> onLookClick(position, view));

        holder.mImgDefault.setOnClickListener(view -> onDefaultClick(position, view));

        // The default icon and the default text both call onSetDefault with the same position.
        holder.mTvDefault.setOnClickListener(view -> onDefaultTextClick(position, view));

        holder.img_use.setOnClickListener(view-> onUseClick(item, view));
    }

    private void onDeleteClick(QueryCustInvoiceInfoListBean.DataBean item, View view) {
        listener.onDelete(item.getId());
    }

    private void onEditClick(int position, View view) {
        listener.onEdit(position);
    }

    private void onLookClick(int position, View view) {
        listener.onLook(position);
    }

    private void onDefaultClick(int position, View view) {
        listener.onSetDefault(position);
    }

    private void onDefaultTextClick(int position, View view) {
        listener.onSetDefault(position);
    }

    private void onUseClick(QueryCustInvoiceInfoListBean.DataBean item, View view) {
        listener.onUse(item.getId());
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_taitou_layout, parent, false);
        return new ViewHolder(view);
    }

    /**
     * clearItems empties the adapter's own copy held until now. The caller's list is copied and
     * left untouched.
     */
    public void setItems(List<QueryCustInvoiceInfoListBean.DataBean> items) {
        // The old list is cleared first. The new ArrayList then copies the caller's elements,
        // which throws if the argument is null.
        clearItems();

        this.items = new ArrayList<>(items);
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.view_root)
        public FrameLayout rootView;
        @BindView(R.id.tv_company)
        public TextView mTvCompany;
        @BindView(R.id.tv_type)
        public TextView mTvType;
        @BindView(R.id.img_default)
        public ImageView mImgDefault;
        @BindView(R.id.tv_default)
        public TextView mTvDefault;
        @BindView(R.id.btn_edit)
        public TextView mBtnEdit;
        @BindView(R.id.btn_delete)
        public TextView mBtnDelete;
        @BindView(R.id.btn_look)
        public TextView btn_look;
        @BindView(R.id.img_use)
        public ImageView img_use;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
