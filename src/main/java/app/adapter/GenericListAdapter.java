/*
 * Base for ListView-style adapters over a replaceable list: subclasses supply getView, while
 * count, item lookup and ids come from the list.
 */
package app.adapter;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.List;

public abstract class GenericListAdapter<T> extends BaseAdapter {

    public List<T> items;

    public GenericListAdapter(Context context) {

    }

    public void setItems(List<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so a ListView can be attached before setItems is called.
        return items != null ? items.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return items == null ? null : items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
