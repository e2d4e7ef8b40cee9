/*
 * Backs a list view of parking lots whose rows show a lot name and report taps through a
 * LotSelectListener supplied at construction. Every row except the last shows an arrow and reports
 * its lot through onLotSelected. The last row hides the arrow, and its tap calls clear instead.
 * setLots swaps in a new list and asks the list view to redraw.
 */
package app.adapter;

import com.sysavex.rnting.R;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sysavex.rnting.bean.ParkingLotsByBusiNameResponse;

import java.util.ArrayList;
import java.util.List;

public class ParkingLotAdapter2 extends BaseAdapter {
    public Context context;
    public LotSelectListener listener;
    /**
     * Starts empty, so getCount is 0 before setLots; getView reads rows from it by position.
     */
    public List<ParkingLotsByBusiNameResponse.DataBean> lots = new ArrayList();

    public ParkingLotAdapter2(Context context, LotSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * The previous list is emptied in place, unless it is the list passed, before the caller's list
     * is taken by reference.
     */
    public void setLots(List<ParkingLotsByBusiNameResponse.DataBean> dataBeans) {
        if (this.lots != dataBeans) {
            clearLots();
        }
        this.lots = dataBeans;
        notifyDataSetChanged();
    }

    public void clearLots() {
        this.lots.clear();
    }

    public int getCount() {
        return this.lots.size();
    }

    public Object getItem(int position) {
        return null;
    }

    public long getItemId(int position) {
        return 0;
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        final LotViewHolder holder;
        View view;
        final ParkingLotsByBusiNameResponse.DataBean lotData = this.lots.get(position);
        // Views are inflated and looked up only when no recycled view is given, and the holder
        // travels as the view's tag.
        if (convertView == null) {
            holder = new LotViewHolder();
            view = View.inflate(this.context, R.layout.item_parking_lot2, null);
            holder.nameText = view.findViewById(R.id.tv_park_name);
            holder.rowLayout = view.findViewById(R.id.ll_pot_info);
            holder.arrowView = view.findViewById(R.id.img_history);
            view.setTag(holder);
        } else {
            holder = (LotViewHolder) convertView.getTag();
            view = convertView;
        }
        holder.nameText.setText(lotData.getName());
        // With 3 lots, positions 0 and 1 get the arrow and report their lot, and position 2 gets
        // the clear action; with a single lot, its only row is the clear row. Both branches set
        // the visibility and a fresh listener, so a recycled row drops the role it had before.
        if (position != this.lots.size() - 1) {
            holder.arrowView.setVisibility(View.VISIBLE);
            holder.rowLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view2) {
                    ParkingLotAdapter2.this.onLotClick(lotData, view2);
                }
            });
        } else {
            holder.arrowView.setVisibility(View.GONE);
            holder.rowLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view2) {
                    ParkingLotAdapter2.this.onClearClick(view2);
                }
            });
        }
        return view;
    }

    private void onLotClick(ParkingLotsByBusiNameResponse.DataBean lotData, View view) {
        // The listener is used without a null check, so the constructor must receive a non-null
        // one before any tap.
        this.listener.onLotSelected(lotData);
    }

    private void onClearClick(View view) {
        this.listener.clear();
    }

    public interface LotSelectListener {
        void clear();

        void onLotSelected(ParkingLotsByBusiNameResponse.DataBean dataBean);
    }

    public class LotViewHolder {
        public ImageView arrowView;
        public TextView nameText;
        public LinearLayout rowLayout;

        public LotViewHolder() {
        }
    }
}
