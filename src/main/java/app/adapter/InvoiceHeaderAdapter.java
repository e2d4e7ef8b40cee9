/*
 * Backs a ListView of invoice header names, highlighting the search keyword in each name and
 * reporting taps to a listener with the header and its position. getView reuses row views through
 * a holder stored in the view tag, and setInvoices swaps the data and triggers a redraw.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sysavex.rnting.R;
import com.sysavex.rnting.bean.QueryInvoicHeaderResponseBean;

import java.util.ArrayList;
import java.util.List;

import app.util.SpanUtils2;

public class InvoiceHeaderAdapter extends BaseAdapter {
    public List<QueryInvoicHeaderResponseBean.DataBean> invoices = new ArrayList<>();

    public Context context;
    /**
     * Set at construction; every row is highlighted against this same keyword by
     * SpanUtils2.highlight.
     */
    public String keyword;
    public OnInvoiceClickListener listener;

    public InvoiceHeaderAdapter(Context context, String keyword, OnInvoiceClickListener listener) {
        this.context = context;
        this.keyword = keyword;
        this.listener = listener;
    }


    public void setInvoices(List<QueryInvoicHeaderResponseBean.DataBean> invoices) {
        // A different list clears the previously held list in place before replacing it, while the
        // same list passed again is kept so its data is not wiped.
        if (this.invoices != invoices) {
            clearInvoices();
        }
        this.invoices = invoices;
        notifyDataSetChanged();
    }

    public void clearInvoices() {
        this.invoices.clear();
    }


    @Override
    public int getCount() {
        return invoices.size();
    }

    /**
     * getItem and getItemId return fixed values, so rows must be read through the invoices list or
     * the click callback rather than the ListView's item lookup.
     */
    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        final QueryInvoicHeaderResponseBean.DataBean invoice = invoices.get(position);
        // A fresh holder is built on each call but kept only when a new row is inflated; for a
        // recycled view it is replaced by the one stored in the tag.
        InvoiceViewHolder holder = new InvoiceViewHolder();
        if (view == null) {
            view = View.inflate(context, R.layout.item_invoice_header, null);
            holder.nameText = view.findViewById(R.id.car_park_name);
            holder.clickArea = view.findViewById(R.id.linear_item);
            view.setTag(holder);
        } else {
            holder = (InvoiceViewHolder) view.getTag();
        }
        holder.nameText.setText(SpanUtils2.highlight(invoice.getName(), keyword));
        // The click listener is reattached on each call, so a recycled row reports its current
        // invoice and position.
        holder.clickArea.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onInvoiceClicked(invoice, position, view);
            }
        });
        return view;
    }

    private void onInvoiceClicked(QueryInvoicHeaderResponseBean.DataBean invoice, int position, View view) {
        listener.onInvoiceClick(invoice, position);
    }


    public class InvoiceViewHolder {
        public LinearLayout clickArea;
        public TextView nameText;
    }

    public interface OnInvoiceClickListener {
        void onInvoiceClick(QueryInvoicHeaderResponseBean.DataBean invoice, int position);
    }
}
