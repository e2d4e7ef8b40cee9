/*
 * Holds the shared item list for ListView-style subclasses, which supply getView. getCount and
 * getItem treat a null list as empty. setItems swaps the list reference and asks the widget to
 * redraw.
 */
package app.adapter;

import android.content.Context;
import android.widget.BaseAdapter;

import java.util.ArrayList;

/**
 * 封装通用Adapter
 */
public abstract class ListBaseAdapter<T> extends BaseAdapter {

    public ArrayList<T> items;

    public ListBaseAdapter(Context context){
    }

    /**
     * The passed list is stored as is, not copied, so later changes to it show up after the next
     * notify.
     */
    public void setItems(ArrayList<T> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public int getCount(){
        return items != null ? items.size() : 0;
    }

    @Override
    public Object getItem(int position){
        return items == null ? null : items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
