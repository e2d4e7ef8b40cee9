/*
 * Shows the plate numbers from a car query result and reports which row was tapped, by position.
 * setCars swaps in a new backing list and redraws. Each bind attaches a fresh click handler to the
 * number text, and that handler passes the bound position to the listener given at construction.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sysavex.rnting.R;
import com.sysavex.rnting.bean.CarQueryResponse;

import java.util.ArrayList;
import java.util.List;

public class CarQueryAdapter2 extends RecyclerView.Adapter<CarQueryAdapter2.CarViewHolder> {

    public class CarViewHolder extends RecyclerView.ViewHolder {

        public TextView numberText;

        public CarViewHolder(View itemView) {
            super(itemView);
            numberText = itemView.findViewById(R.id.name);
        }
    }

    /**
     * Starts empty so getItemCount works before any data arrives. setCars later replaces it by
     * reference.
     */
    public List<CarQueryResponse.DataBean> cars = new ArrayList<>();
    public OnCarClickListener listener;

    public CarQueryAdapter2(Context context, OnCarClickListener listener) {

        this.listener = listener;
    }

    @Override
    public CarViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_car_query2, parent, false);
        return new CarViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CarViewHolder holder, int position) {
        final CarQueryResponse.DataBean car = cars.get(position);

        holder.numberText.setText(car.getCarNumber());
        // Reports the index rather than the bean, so the receiver has to resolve it against the
        // same list the adapter holds.
        holder.numberText.setOnClickListener((v) -> {
            listener.onCarClick(position);
        });
    }

    /**
     * The previous list object is emptied before the field is swapped, unless the same list is
     * passed again. The new list is kept by reference, not copied.
     */
    public void setCars(List<CarQueryResponse.DataBean> list) {
        if (cars != list) {
            clear();
        }
        cars = list;
        notifyDataSetChanged();
    }

    /**
     * Empties the current list object in place without notifying. setCars calls it before swapping
     * the field.
     */
    public void clear() {
        cars.clear();
    }

    @Override
    public int getItemCount() {
        return cars.size();
    }

    public interface OnCarClickListener {
        void onCarClick(int position);
    }
}
