/*
 * Shows park names in a RecyclerView, one item_park row per entry, with no click handling.
 * setParks replaces the list and triggers a full rebind.
 */
package app.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sysavex.rnting.R;
import com.sysavex.rnting.bean.CardMineInfoResponse;

import java.util.ArrayList;
import java.util.List;

public class ParkListAdapter extends RecyclerView.Adapter<ParkListAdapter.ParkViewHolder> {

    public List<CardMineInfoResponse.DataBean.ParkListBean> parks = new ArrayList<>();

    /**
     * Keeps the caller's list rather than copying it; a different list causes the old one to be
     * cleared in place first, and passing the same list skips that so the data is not wiped.
     */
    public void setParks(List<CardMineInfoResponse.DataBean.ParkListBean> parks) {
        if (this.parks != parks) {
            clearParks();
        }
        this.parks = parks;
        notifyDataSetChanged();
    }

    public void clearParks() {
        this.parks.clear();
    }

    public class ParkViewHolder extends RecyclerView.ViewHolder {

        public TextView nameText;

        public ParkViewHolder(View itemView) {
            super(itemView);
            // Only the park name view is looked up, since it is the only field bound.
            nameText = itemView.findViewById(R.id.car_park_name);
        }
    }

    @Override
    public void onBindViewHolder(ParkViewHolder parkViewHolder, int pos) {
        final CardMineInfoResponse.DataBean.ParkListBean park = parks.get(pos);
        parkViewHolder.nameText.setText(park.getParkName());
    }

    @Override
    public ParkViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_park, parent, false);
        return new ParkViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return parks.size();
    }
}
