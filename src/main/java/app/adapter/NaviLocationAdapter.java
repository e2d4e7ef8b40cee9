/*
 * Lists search-result places with a title and an address, and starts navigation to one of them
 * from a fixed starting point. The caller gives the starting latitude and longitude once, at
 * construction. Each row's nav button calls openNavigation, which packs the start and destination
 * coordinates into a Bundle for NaviForQueryActivity. updateLocations replaces the list and
 * redraws all rows.
 */
package app.adapter;

import com.sysavex.rnting.R;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sysavex.rnting.bean.LocationInfo;
import com.sysavex.rnting.ui.navi.NaviForQueryActivity;

import java.util.ArrayList;
import java.util.List;

public class NaviLocationAdapter extends RecyclerView.Adapter<NaviLocationAdapter.LocationViewHolder> {

    public Context context;

    public List<LocationInfo> locations = new ArrayList<>();

    /**
     * Start point for every navigation from this adapter; unboxed when the Bundle is built. Note
     * that the constructor takes latitude before longitude.
     */
    public Double currentLng;
    public Double currentLat;

    public NaviLocationAdapter(Context context, Double currentLat, Double currentLng) {
        this.context = context;
        this.currentLat = currentLat;
        this.currentLng = currentLng;
    }

    @Override
    public LocationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_navi_location, parent, false);
        return new LocationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(LocationViewHolder holder, int position) {
        final LocationInfo locationInfo = locations.get(position);
        holder.titleView.setText(locationInfo.getTitle());
        holder.addressView.setText(locationInfo.getAddress());
        holder.navButton.setOnClickListener(v -> onLocationClicked(locationInfo, v));
        // Setting even an empty handler makes the row clickable, so taps on it are consumed and do
        // nothing.
        holder.rootView.setOnClickListener(NaviLocationAdapter::onViewClicked);
    }

    // Clicks on the row itself do nothing; navigation starts from the nav button.
    public static void onViewClicked(View v) {

    }

    private void onLocationClicked(LocationInfo locationInfo, View v) {
        openNavigation(locationInfo);
    }

    /**
     * Empties the list held so far, unless it is the list passed, then keeps the given list by
     * reference rather than copying it.
     */
    public void updateLocations(List<LocationInfo> locations) {
        if (this.locations != locations) {
            clearLocations();
        }
        this.locations = locations;
        notifyDataSetChanged();
    }

    /**
     * Empties the current list object in place but does not notify; a caller that uses it alone
     * must notify the adapter itself.
     */
    public void clearLocations() {
        this.locations.clear();
    }
    /**
     * Builds the navigation Intent from the current start point and this place's coordinates and
     * starts it with the adapter's context.
     */
    public final void openNavigation(LocationInfo locationInfo) {
        Intent intent = new Intent(context, NaviForQueryActivity.class);
        Bundle bundle = new Bundle();
        // The start point goes under locLat/locLng and the destination under desLat/desLng;
        // getLonTitude supplies the destination's longitude.
        bundle.putDouble("locLat", currentLat);
        bundle.putDouble("locLng", currentLng);
        bundle.putDouble("desLat", locationInfo.getLatitude());
        bundle.putDouble("desLng", locationInfo.getLonTitude());
        intent.putExtras(bundle);
        context.startActivity(intent);
    }


    @Override
    public int getItemCount() {
        return locations.size();
    }

    public class LocationViewHolder extends RecyclerView.ViewHolder {

        public View rootView;

        public TextView titleView;
        public TextView addressView;

        public LinearLayout navButton;

        /**
         * tv_name, tv_add_name and img_daohang are the title, the address and the nav button.
         */
        public LocationViewHolder(View itemView) {
            super(itemView);

            rootView = itemView;
            titleView = itemView.findViewById(R.id.tv_name);
            addressView = itemView.findViewById(R.id.tv_add_name);
            navButton = itemView.findViewById(R.id.img_daohang);
        }
    }
}
