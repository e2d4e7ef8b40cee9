/*
 * Lists selectable invoice dates in a RecyclerView and keeps one of them highlighted. A tap on a
 * date first reports the date to the DateSelectListener and then stores its position in
 * selectedPosition. That rebinds every row, so only that position gets the selected background.
 */
package app.adapter;

import com.sysavex.rnting.R;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sysavex.rnting.bean.QueryInvoicOrderDateBean;

import java.util.ArrayList;

public class InvoiceDateAdapter extends RecyclerView.Adapter<InvoiceDateAdapter.DateViewHolder> {
    public ArrayList<QueryInvoicOrderDateBean.DataBean> dates = new ArrayList<>();
    public DateSelectListener selectListener;
    /**
     * -1 means no row is highlighted, because it matches no position.
     */
    public int selectedPosition = -1;

    public interface DateSelectListener {
        void onDateSelected(QueryInvoicOrderDateBean.DataBean dataBean);
    }

    public class DateViewHolder extends RecyclerView.ViewHolder {

        public TextView dateText;

        public DateViewHolder(View view) {
            super(view);
            dateText = view.findViewById(R.id.tv_choose_title);
        }
    }

    public InvoiceDateAdapter(Context context) {
    }

    public void setDates(ArrayList<QueryInvoicOrderDateBean.DataBean> dates) {
        // The identity check keeps a call with the list already held from emptying that list
        // before it is stored. The caller's list is kept by reference, and the old one is emptied
        // in place.
        if (this.dates != dates) {
            clearDates();
        }
        this.dates = dates;
        notifyDataSetChanged();
    }

    public void setListener(DateSelectListener listener) {
        this.selectListener = listener;
    }

    /**
     * Rebinds all rows because the previously highlighted row also has to lose its background.
     */
    public void setSelectedPosition(int position) {
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    public final void clearDates() {
        this.dates.clear();
    }

    @Override
    public DateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new DateViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_invoice_date, parent, false));
    }

    @Override
    public void onBindViewHolder(DateViewHolder holder, final int position) {
        final QueryInvoicOrderDateBean.DataBean dateBean = this.dates.get(position);
        holder.dateText.setText(dateBean.getName());
        // Both branches set the same text colour; only the background marks the selected row.
        if (position == this.selectedPosition) {
            holder.dateText.setBackgroundResource(R.mipmap.btn_rect_theme_full_suggest3);
            holder.dateText.setTextColor(Color.rgb(119, 119, 119));
        } else {
            holder.dateText.setBackgroundResource(R.mipmap.btn_rect_theme_full_suggest4);
            holder.dateText.setTextColor(Color.rgb(119, 119, 119));
        }
        holder.dateText.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                InvoiceDateAdapter.this.onDateClick(dateBean, position, view);
            }
        });
    }

    private void onDateClick(QueryInvoicOrderDateBean.DataBean dateBean, int position, View view) {
        // The listener is called with no null check, so setListener must run before any date can
        // be tapped.
        this.selectListener.onDateSelected(dateBean);
        setSelectedPosition(position);
    }

    @Override
    public int getItemCount() {
        return this.dates.size();
    }
}
