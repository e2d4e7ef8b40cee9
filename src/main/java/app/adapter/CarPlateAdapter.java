/*
 * Shows each of the user's bound plates as one row of plain text. The owning screen creates it
 * with a click listener and fills it through setItems. Binding attaches a tap handler to the plate
 * text that passes the row's plate number and colour back to that listener. No copy of the list is
 * kept, so the adapter always reads whatever list it was last given.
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

/**
 * The user's bound plates as a list; a tap reports the plate and its colour.
 */
public class CarPlateAdapter extends RecyclerView.Adapter<CarPlateAdapter.PlateViewHolder> {

    public interface OnCarPlateClickListener {
        void onCarPlateClick(String carNumber, String carNumberColor);
    }

    public class PlateViewHolder extends RecyclerView.ViewHolder {

        public TextView numberText;

        public PlateViewHolder(View itemView) {
            super(itemView);
            // The plate text view comes from the row layout item_car_query2 under the id name.
            numberText = itemView.findViewById(R.id.name);
        }
    }

    public ArrayList<CarQueryResponse.DataBean> items = new ArrayList<>();
    public OnCarPlateClickListener listener;

    public CarPlateAdapter(Context context, OnCarPlateClickListener listener) {
        this.listener = listener;
    }

    /**
     * Keeps the given list itself rather than a copy and redraws every row, since which rows
     * changed is not worked out.
     */
    public void setItems(ArrayList<CarQueryResponse.DataBean> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    @Override
    public PlateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_car_query2, parent, false);
        return new PlateViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PlateViewHolder holder, int position) {
        CarQueryResponse.DataBean car = items.get(position);
        holder.numberText.setText(car.getCarNumber());
        // The handler sits on the text view, not the whole row, so only taps on the plate text are
        // reported; the colour comes along because the same number can be bound in different
        // colours.
        holder.numberText.setOnClickListener(v -> listener.onCarPlateClick(car.getCarNumber(), car.getCarNumberColor()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}
