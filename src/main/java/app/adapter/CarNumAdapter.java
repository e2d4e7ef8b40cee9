/*
 * Lists the user's plate numbers, each with a selected or unselected mark, and reports row taps.
 * Each holder wires its click handler once, when it is created, and that handler reads the CarNum
 * stored in the holder at tap time. Because onBindViewHolder refreshes that field, a recycled
 * holder reports the car it currently shows. The caller fills the public carNums field directly,
 * and the adapter does not notify on its own.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sysavex.rnting.R;
import com.sysavex.rnting.bean.CarNum;

import java.util.ArrayList;
import java.util.List;

public class CarNumAdapter extends RecyclerView.Adapter<CarNumAdapter.CarNumViewHolder> {

    public class CarNumViewHolder extends RecyclerView.ViewHolder {
        /**
         * Set by onBindViewHolder and read by the constructor's click handler when the row is
         * tapped.
         */
        public CarNum carNum;
        public TextView carNumText;
        public RelativeLayout container;
        public ImageView selectedIcon;

        public CarNumViewHolder(View itemView) {
            super(itemView);
            carNumText = itemView.findViewById(R.id.order_carnumber);
            container = itemView.findViewById(R.id.rl_container_left);
            selectedIcon = itemView.findViewById(R.id.icon_selected);
            // Registered once per holder rather than per bind. It stays correct only because
            // carNum is refreshed on every bind.
            container.setOnClickListener((v)->{
              listener.onCarNumClick(carNum);
            });
        }

    }

    public List<CarNum> carNums = new ArrayList<>();

    public OnCarNumClickListener listener;

    public CarNumAdapter(Context context) {

    }

    @Override
    public CarNumViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_carnum_select, parent, false);
        CarNumViewHolder holder = new CarNumViewHolder(view);
        return holder;
    }

    @Override
    public void onBindViewHolder(CarNumViewHolder holder, int position) {
        CarNum carNum = carNums.get(position);
        holder.carNum = carNum;
        holder.carNumText.setText(carNum.getCarNumber());
        // Both branches set an icon, so a recycled row never keeps the previous selection mark.
        if(carNum.isSelected()) {
            holder.selectedIcon.setBackgroundResource(R.mipmap.dc_option_yes);
        }else {
            holder.selectedIcon.setBackgroundResource(R.mipmap.dc_option_no);
        }
    }

    @Override
    public int getItemCount() {
        return carNums.size();
    }

    public interface OnCarNumClickListener{
        void onCarNumClick(CarNum carNum);
    }
}
