/*
 * Lists city names and hands the tapped city's entity to a listener. Data enters through
 * setCities, which swaps the list and redraws. onBindViewHolder makes the whole row clickable and
 * sends taps through notifyCityClick to the listener passed to the constructor.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sysavex.rnting.R;
import com.sysavex.rnting.bean.CityBean;

import java.util.ArrayList;
import java.util.List;

public class CityAdapter5 extends RecyclerView.Adapter<CityAdapter5.CityViewHolder> {

    public class CityViewHolder extends RecyclerView.ViewHolder {
        /**
         * Holds the same row view that the base ViewHolder receives, and the bind step sets the
         * row's click handler on it.
         */
        public View itemView;
        public TextView nameText;

        public CityViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            nameText = itemView.findViewById(R.id.name);
        }
    }

    public List<CityBean.CitysEntity> cities = new ArrayList<>();
    public OnCityClickListener listener;

    public CityAdapter5(Context context, OnCityClickListener listener) {

        this.listener = listener;
    }


    @Override
    public CityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_city5, parent, false);
        return new CityViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CityViewHolder holder, int position) {
        final CityBean.CitysEntity city = cities.get(position);
        holder.nameText.setText(city.getCity_name());
        // The handler is set on every bind, so a recycled row reports the city it now shows.
        holder.itemView.setOnClickListener((v) -> {
            notifyCityClick(city, v) ;
        });
    }

    /**
     * The previous list object is emptied, unless it is the list passed, before the field is
     * swapped. The new list is kept by reference, not copied.
     */
    public void setCities(List<CityBean.CitysEntity> citys) {
        if (cities != citys) {
            clear();
        }
        cities = citys;
        notifyDataSetChanged();
    }

    /**
     * Empties the current list object in place without notifying. setCities relies on this before
     * replacing the field.
     */
    public void clear() {
        cities.clear();
    }

    @Override
    public int getItemCount() {
        return cities.size();
    }

    /**
     * Passes on the entity captured at bind time. The view argument plays no part in the result.
     */
    private void notifyCityClick(CityBean.CitysEntity city, View view) {
        listener.onCityClick(city);
    }

    public interface OnCityClickListener {
        void onCityClick(CityBean.CitysEntity city);
    }
}
