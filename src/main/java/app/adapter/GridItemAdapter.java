/*
 * Supplies the cells of a grid from the item list kept by ListBaseAdapter, each cell showing an
 * icon chosen from the item's index and the item's text.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.sysavex.rnting.R;
import com.sysavex.rnting.bean.GridViewItem;

import app.util.IconResourceMapper;

public class GridItemAdapter extends ListBaseAdapter<GridViewItem> {
    public LayoutInflater inflater;

    public class GridViewHolder {
        public ImageView iconView;
        public TextView labelText;

        public GridViewHolder() {
        }
    }

    public GridItemAdapter(Context context) {
        super(context);
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        GridViewHolder holder;
        View view;
        // A cell is inflated and its views looked up only when no recycled view is offered. The
        // holder is stored as the view's tag, so a recycled view reuses those lookups.
        if (convertView == null) {
            view = this.inflater.inflate(R.layout.item_grid, (ViewGroup) null);
            holder = new GridViewHolder();
            holder.iconView = view.findViewById(R.id.amap_navi_no_location);
            holder.labelText = view.findViewById(R.id.amap_navi_poi_input_type_start);
            view.setTag(holder);
        } else {
            holder = (GridViewHolder) convertView.getTag();
            view = convertView;
        }
        // IconResourceMapper turns the item's index into a drawable resource id.
        holder.iconView.setImageResource(IconResourceMapper.getIconResId(((GridViewItem) this.items.get(position)).getIndex()));
        holder.labelText.setText(((GridViewItem) this.items.get(position)).getItemText());
        return view;
    }
}
