/*
 * Lists charge price options as tappable name buttons in a RecyclerView. replaceItems installs a
 * new list and rebinds every row. Each bind stores the model on its holder and picks the
 * background from the model's checked flag. A tap calls the listener set through setListener with
 * that model, and the adapter itself never changes the checked flag.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sysavex.rnting.R;
import com.sysavex.rnting.bean.ChargePriceModel;

import java.util.ArrayList;
import java.util.List;

/**
 * 充电价格适配器
 */
public class ChargePriceAdapter extends RecyclerView.Adapter<ChargePriceAdapter.ChargePriceViewHolder> {

    public List<ChargePriceModel> items = new ArrayList<>();
    public ChargePriceListener listener;

    /**
     * The context is accepted but not kept; rows are inflated from the parent's context instead.
     */
    public ChargePriceAdapter(Context context){}

    /**
     * The previous list, unless it is dataList itself, is emptied in place, so a caller still
     * holding it sees it empty. dataList
     * must not be null.
     */
    public void replaceItems(List<ChargePriceModel> dataList) {
        if (dataList != items) {
            clearItems();
        }
        items = dataList;
        notifyDataSetChanged();
    }

    /**
     * Declared final so subclasses cannot change it. It empties whichever list is currently held.
     */
    public final void clearItems(){
        items.clear();
    }

    @Override
    public ChargePriceViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.cell_charge_price_list, parent, false);
        return  new ChargePriceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ChargePriceViewHolder holder, int position) {
        final ChargePriceModel item = items.get(position);
        // Kept on the holder so the click handler wired once in the constructor reports the model
        // bound most recently.
        holder.model = item;
        holder.nameView.setText(item.getName());

        // Checked and unchecked rows differ only in background image, because both branches set
        // the same text colour.
        if (item.isChecked()){
            holder.nameView.setBackgroundResource(R.mipmap.button_blue);
            holder.nameView.setTextColor(Color.rgb(119,119,119));
        }else {
            holder.nameView.setBackgroundResource(R.mipmap.button_triangle);
            holder.nameView.setTextColor(Color.rgb(119,119,119));
        }
    }

    @Override
    public int getItemCount(){
        return items.size();
    }

    public class ChargePriceViewHolder extends RecyclerView.ViewHolder{

        public ChargePriceModel model;
        public TextView nameView;

        public ChargePriceViewHolder(View view){
            super(view);
            nameView = view.findViewById(R.id.nameView);
            // Wired once per holder, the handler reads model at tap time. setListener must have
            // been called before a row can be tapped.
            nameView.setOnClickListener(v -> onChargeClick(v));

        }

        private void onChargeClick(View view){
            listener.onPriceSelected(model);
        }
    }

    /**
     * 设置监听
     * @param listener 监听接口
     */
    public void setListener(ChargePriceListener listener){
        this.listener = listener;
    }
    /**
     * 充电价格的回调接口
     */
    public interface ChargePriceListener {
        void onPriceSelected(ChargePriceModel model);
    }
}
