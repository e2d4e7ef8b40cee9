/*
 * Shows city names from a list of City objects and reports a tap on a row's check icon, as its
 * position, to the CityClickListener given at construction. setCities replaces the list with the
 * caller's own list and refreshes. Unlike the card adapters, it does not clear the old list first.
 * CityViewHolder finds the name and check views once for each inflated item_city row.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sysavex.rnting.R;
import com.sysavex.rnting.bean.City;

import java.util.ArrayList;
import java.util.List;

public class CityAdapter extends RecyclerView.Adapter<CityAdapter.CityViewHolder> {

    public List<City> cities = new ArrayList<>();
    public CityClickListener listener;

    public CityAdapter(Context ctx, CityClickListener listener) {
        this.listener = listener;
    }

    public void setCities(List<City> cities) {
        this.cities = cities;
        this.notifyDataSetChanged();
    }

    @NonNull
    @Override
    public CityAdapter.CityViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_city, parent,false);
        return new CityViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull CityAdapter.CityViewHolder holder, int position) {
        City city = cities.get(position);
        CityViewHolder.getNameView(holder).setText(city.getName());
        // Only the check icon is clickable. The listener receives the index captured at bind time,
        // not the City itself, so the receiver has to look it up in the same list.
        CityViewHolder.getCheckView(holder).setOnClickListener(view -> listener.onCityClick(position));
    }

    @Override
    public int getItemCount() {
        return cities.size();
    }

    public static class CityViewHolder extends RecyclerView.ViewHolder{

        public TextView nameView;
        public ImageView checkView;

        public CityViewHolder(View view) {
            super(view);
            nameView = view.findViewById(R.id.city_name);

            checkView = view.findViewById(R.id.iv_check);
        }

        public static TextView getNameView(CityViewHolder holder){
            return holder.nameView;
        }
        public static ImageView getCheckView(CityViewHolder holder){
            return holder.checkView;
        }
    }

    public interface CityClickListener{
        void onCityClick(int position);
    }
}
