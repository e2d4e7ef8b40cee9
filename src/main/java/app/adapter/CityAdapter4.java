/*
 * Feeds a BaseAdapter-driven list with cities, one text row per City showing its name. It uses the
 * convertView pattern, so inflated rows are reused and their TextView is looked up only once,
 * through a holder kept in the view's tag.
 */
package app.adapter;

import com.sysavex.rnting.R;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sysavex.rnting.bean.City;

import java.util.List;

public class CityAdapter4 extends BaseAdapter {
    /**
     * May be null; getCount then returns 0, so the list asks for no rows.
     */
    public List<City> cities;
    public Context context;

    public CityAdapter4(Context context, List<City> cities) {
        this.cities = cities;
        this.context = context;
    }

    @Override
    public City getItem(int position) {
        return cities == null ? null : cities.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids change whenever items move in the list.
        return position;
    }

    @Override
    public int getCount() {
        return cities == null ? 0 : cities.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        CityViewHolder holder;
        // The first use of a row inflates it and stores the holder as its tag; recycled rows read
        // the holder back instead of searching the view tree again.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_city4, parent, false);
            holder = new CityViewHolder();
            holder.nameView = convertView.findViewById(R.id.tv_item_result_listview_name);
            convertView.setTag(holder);
        } else {
            holder = (CityViewHolder) convertView.getTag();
        }

        City city = cities.get(position);
        holder.nameView.setText(city.getName());
        return convertView;
    }

    public static class CityViewHolder {
        public TextView nameView;
    }
}
