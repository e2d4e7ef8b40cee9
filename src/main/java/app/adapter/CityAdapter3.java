/*
 * Adapts a list of City objects for a ListView-style widget, showing one text row per city name.
 * getCount and getItem treat a null list as empty. getView recycles rows through a CityViewHolder
 * kept in each view's tag.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sysavex.rnting.R;
import com.sysavex.rnting.bean.City;

import java.util.List;

public class CityAdapter3 extends BaseAdapter {

    public Context context;
    public List<City> cities;

    public CityAdapter3(Context context, List<City> cities) {
        this.context = context;
        this.cities = cities;
    }

    @Override
    public City getItem(int position) {
        return cities == null ? null : cities.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position itself serves as the id, so ids follow positions rather than the cities.
        return position;
    }

    @Override
    public int getCount() {
        return cities == null ? 0 : cities.size();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final CityViewHolder holder;
        if (convertView == null) {
            // A row is inflated only when there is none to recycle, and its name view is cached in
            // the tag for later calls.
            convertView = LayoutInflater.from(context).inflate(R.layout.city_item_show, parent, false);
            holder = new CityViewHolder();
            holder.nameView = convertView.findViewById(R.id.cityNameView);
            convertView.setTag(holder);
        } else {
            holder = (CityViewHolder) convertView.getTag();
        }
        // Reads cities directly; the widget asks only for positions below getCount, which is 0
        // when the list is null.
        holder.nameView.setText(cities.get(position).getName());
        return convertView;
    }

    public static class CityViewHolder {
        public TextView nameView;
    }
}
