/*
 * Backs a ListView of cities with an alphabetical letter index: row 0 is a header holding a grid
 * of hot cities, and every later row is one city. The constructor inserts a placeholder city at
 * index 0 of the given list. It then records, for each run of equal index letters, the first row
 * position, which getPositionForLetter returns so a letter bar can jump there. City taps from the
 * header grid and from the rows both go to the one OnCityClickListener set through
 * setOnCityClickListener.
 */
package app.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sysavex.rnting.R;
import com.sysavex.rnting.bean.City;
import com.sysavex.rnting.ui.view.WrapHeightGridView;

import app.util.LetterIndexUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CityAdapter2 extends BaseAdapter {

    public Context context;
    public List<City> cities;
    public List<City> hotCities;
    public OnCityClickListener listener;
    public String[] letters;
    /**
     * Maps an index letter to the first row whose city gives that letter; letters holds the same
     * letter at that row and null at rows that continue a run.
     */
    public HashMap<String, Integer> letterIndex;
    public LayoutInflater inflater;

    public interface OnCityClickListener {
        void onCitySelected(City city);
    }

    /**
     * Resolves the tapped cell through the grid's own adapter, so the city comes from hotCities
     * rather than from cities.
     */
    private void onHotCityClick(CityAdapter3 adapter, AdapterView<?> parent, View view, int position, long id) {
        if (listener != null) {
            listener.onCitySelected(adapter.getItem(position));
        }
    }

    private void onCityClick(int pos, View view) {
        if (listener != null) {
            listener.onCitySelected(cities.get(pos));
        }
    }

    public CityAdapter2(Context context, List<City> cities, List<City> hotCities) {
        this.context = context;
        // cities is kept by reference, so the caller's list gains the placeholder at index 0 and
        // every real city shifts down by one.
        this.cities = cities;
        this.hotCities = hotCities;
        inflater = LayoutInflater.from(context);

        if (cities == null) {
            cities = new ArrayList<>();
        }
        City hotCity = new City("热门", "0", "", "");
        // The placeholder makes position 0 the header row; getView reads no city data at position
        // 0.
        cities.add(0, hotCity);

        int len = cities.size();
        letterIndex = new HashMap<>();
        letters = new String[len];
        // Example: if rows 1, 2 and 3 give letters A, A and B, the loop stores A→1 and B→3 and
        // leaves letters[2] null. A row is recorded only when its letter differs from the row
        // above, and row 0 is compared with the empty string.
        for (int i = 0; i < len; i++) {
            String currentStr = LetterIndexUtils.getIndexLetter(cities.get(i).getPinyin());
            String previewStr = i >= 1 ? LetterIndexUtils.getIndexLetter(cities.get(i - 1).getPinyin()) : "";
            if (!TextUtils.equals(currentStr, previewStr)) {
                letterIndex.put(currentStr, i);
                letters[i] = currentStr;

            }
        }

    }

    @Override
    public int getCount() {
        return cities == null ? 0 : cities.size();
    }

    @Override
    public City getItem(int position) {
        return cities == null ? null : cities.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The header is inflated fresh on each call and convertView is ignored, so a new grid
        // adapter over hotCities is built every time this row is bound.
        if (position == 0) {
            convertView = inflater.inflate(R.layout.item_city_header, parent, false);
            WrapHeightGridView gridView = convertView.findViewById(R.id.gridView);
            CityAdapter3 adapter = new CityAdapter3(context, hotCities);
            gridView.setAdapter(adapter);
            gridView.setOnItemClickListener((parent1, view, position1, id) -> {
                onHotCityClick(adapter, parent1, view, position1, id);
            });
        } else {
            // Rows reuse convertView through its tag; getItemViewType gives position 0 its own
            // type, so the header view is not handed back here.
            CityViewHolder holder;
            if (convertView == null) {
                convertView = inflater.inflate(R.layout.item_city_hot, parent, false);
                holder = new CityViewHolder();
                holder.letterText = convertView.findViewById(R.id.letter);
                holder.nameText = convertView.findViewById(R.id.name);
                convertView.setTag(holder);
            } else {
                holder = (CityViewHolder) convertView.getTag();
            }
            if (position >= 1) {
                final City city = cities.get(position);
                holder.nameText.setText(city.getName());
                String currentStr = LetterIndexUtils.getIndexLetter(cities.get(position).getPinyin());
                // Same letter rule as the constructor: the letter header shows only on the first
                // city of a run. It is hidden otherwise because a reused view may still show it.
                String previewStr = position >= 1 ? LetterIndexUtils.getIndexLetter(cities.get(position - 1).getPinyin()) : "";
                if (!TextUtils.equals(currentStr, previewStr)) {
                    holder.letterText.setVisibility(View.VISIBLE);
                    holder.letterText.setText(currentStr);
                } else {
                    holder.letterText.setVisibility(View.GONE);
                }
                // The captured position is looked up in cities at tap time.
                holder.nameText.setOnClickListener(v -> {
                    onCityClick(position, v);
                });
            }
        }

        return convertView;
    }

    @Override
    public int getViewTypeCount() {
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        if (position < 2) {
            return position;
        }
        return 2;
    }

    /**
     * Returns -1 when no row starts that letter.
     */
    public int getPositionForLetter(String letter) {
        Integer integer = letterIndex.get(letter);
        return integer == null ? -1 : integer;
    }

    public static class CityViewHolder {
        public TextView letterText;
        public TextView nameText;
    }

    public void setOnCityClickListener(OnCityClickListener listener) {
        this.listener = listener;
    }

}
