/*
 * Renders parking berths through the ListView-style GenericListAdapter, which supplies the items
 * list. getView reuses a recycled row when one is passed, with its child views cached in a
 * BerthViewHolder stored as the row's tag. It then shows the berth number and colours the row by
 * occupancy.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sysavex.rnting.R;
import com.sysavex.rnting.bean.PotInfo;

public class BerthListAdapter extends GenericListAdapter<PotInfo.BerthListBean> {

    public LayoutInflater inflater;

    public BerthListAdapter(Context context) {
        super(context);
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        BerthViewHolder holder;
        // A row is inflated only when nothing can be recycled. The holder saved as the tag spares
        // later findViewById calls.
        if (convertView == null) {
            holder = new BerthViewHolder();
            convertView = inflater.inflate(R.layout.cell_berth_list, null);
            holder.statusView = convertView.findViewById(R.id.amap_navi_poi_input_type_start);
            holder.numberView = convertView.findViewById(R.id.tv_nbr);
            holder.rootLayout = convertView.findViewById(R.id.root);
            convertView.setTag(holder);
        } else {
            holder = (BerthViewHolder) convertView.getTag();
        }

        PotInfo.BerthListBean item = items.get(i);
        holder.numberView.setText(item.getBerthNo());
        // Only an isOccupy of exactly "1" counts as occupied; null or any other value shows the
        // free state. Both branches set text, text colour and background, so a recycled row never
        // keeps the previous berth's look.
        if ("1".equals(item.getIsOccupy())) {
            holder.statusView.setText("占用");
            holder.statusView.setTextColor(Color.rgb(203, 107, 111));
            holder.rootLayout.setBackgroundColor(Color.rgb(253, 240, 240));

        } else {
            holder.statusView.setText("空闲");
            holder.statusView.setTextColor(Color.rgb(74, 172, 87));
            holder.rootLayout.setBackgroundColor(Color.rgb(255, 255, 255));
        }
        return convertView;
    }

    public class BerthViewHolder {
        public TextView statusView;
        public TextView numberView;
        public LinearLayout rootLayout;
    }
}
