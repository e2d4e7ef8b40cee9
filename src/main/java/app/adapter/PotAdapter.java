/*
 * Lists parking lots from PotInfo objects. Each row shows the name, a distance hint, toll text,
 * the free-space count with a three-level availability badge, and flags for nearest, all-day
 * opening and lot type. setPots replaces the list and the filter mode together before refreshing,
 * so the hint text matches the list it came with. A row tap calls onPotSelected with the lot and
 * its position, and the navigation icon calls onPotNavigate with the lot stored in the holder.
 * Both go to the listener from setListener, which must be set before any tap.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.sysavex.rnting.R;
import com.sysavex.rnting.bean.PotInfo;

import java.util.ArrayList;

public class PotAdapter extends RecyclerView.Adapter<PotAdapter.PotViewHolder> {

    public ArrayList<PotInfo> pots = new ArrayList<>();
    /**
     * Mode "0" selects the walk-after-parking hint. Every other value, including the default "1",
     * selects the distance-from-me hint.
     */
    public String filterMode = "1";
    public PotActionListener listener;

    public PotAdapter(Context context){ }

   public void setPots(ArrayList<PotInfo> pots, String mode){
        this.pots = pots;
        this.filterMode = mode;
        this.notifyDataSetChanged();
   }

    @Override
    public void onBindViewHolder(@NonNull PotViewHolder holder, int position) {
        PotInfo pot = pots.get(position);
        // Storing the bound lot on the holder lets the navigation click, wired once in the
        // constructor, report the current lot after the row is recycled.
        holder.pot = pot;
        holder.nameView.setText(pot.getName());
        if("0".equals(filterMode)) {
            holder.walkHintView.setText("停车后步行");
        } else {
            holder.walkHintView.setText("距我");
        }
        holder.distanceView.setText(pot.getDistanceMsg());
        holder.tollView.setText(pot.getToll());

        // A count of 20 or more shows the plentiful badge, 10 to 19 shows the fairly-tight badge,
        // and anything below 10 (zero or a negative count included) shows the tight badge. For
        // example, 15 fails the first test and passes both halves of the second, so it gets the
        // middle badge.
        int count = pot.getIdleberths();
        holder.idleCountView.setText(String.valueOf(count));
        if(count >= 20) {
            holder.availabilityView.setText("车位充足");
            holder.availabilityView.setTextColor(Color.rgb(90,164, 114));
            holder.availabilityView.setBackgroundColor(Color.rgb(200, 244, 215));
        } else if( count < 20 && count >= 10) {
            holder.availabilityView.setText("较为紧张");
            holder.availabilityView.setTextColor(Color.rgb(231, 194, 85));
            holder.availabilityView.setBackgroundColor(Color.rgb(250, 227, 184));
        } else {
            holder.availabilityView.setText("车位紧张");
            holder.availabilityView.setTextColor(Color.rgb(204, 59, 67));
            holder.availabilityView.setBackgroundColor(Color.rgb(249, 212, 213));
        }
        // The closed label is hidden on every bind; no branch here shows it.
        holder.closedView.setVisibility(View.GONE);
        if("1".equals(pot.getNearest())) {
            holder.nearestView.setVisibility(View.VISIBLE);
        } else {
            holder.nearestView.setVisibility(View.GONE);
        }
        if("1".equals(pot.getFullDayOpen())) {
            holder.fullDayView.setVisibility(View.VISIBLE);
        }else {
            holder.fullDayView.setVisibility(View.GONE);
        }
        // Type "1" is shown as roadside, "2" as enclosed, and any other value, including null, as
        // unknown.
        if("1".equals(pot.getType())) {
            holder.typeView.setText("路侧");
        } else if("2".equals(pot.getType())) {
            holder.typeView.setText("封闭");
        } else {
            holder.typeView.setText("未知");
        }

        //点击停车场列表时回调
        holder.itemView.setOnClickListener(view -> {
            onPotClick(pot, position, view);
        });
    }

    @NonNull
    @Override
    public PotViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_park_pot, parent, false);
        return new PotViewHolder(view);
    }

    @Override
    public int getItemCount() {
        return pots.size();
    }

    @Override
    public int getItemViewType(int position) {
        return pots.size();
    }

    private void onPotClick(PotInfo pot, int position, View view){
        listener.onPotSelected(pot, position);
    }

    public void setListener(PotActionListener listener){
        this.listener = listener;
    }

    /**
     * Declared non-static so its navigation handler can reach the adapter's listener field.
     */
    public class PotViewHolder extends RecyclerView.ViewHolder{

        public TextView nameView, distanceView, idleCountView,
                availabilityView, fullDayView, nearestView, closedView,
                tollView,  typeView, walkHintView;
        public ImageView navigateIcon;
        public PotInfo pot;

        public PotViewHolder(@NonNull View itemView) {
            super(itemView);

            nameView = itemView.findViewById(R.id.tv_pot_name);
            distanceView = itemView.findViewById(R.id.tv_distance);
            navigateIcon = itemView.findViewById(R.id.iv_navi);
            idleCountView = itemView.findViewById(R.id.tv_free_count);
            availabilityView = itemView.findViewById(R.id.tv_state);
            fullDayView = itemView.findViewById(R.id.tv_open_all_day);
            nearestView = itemView.findViewById(R.id.tv_nearest);
            closedView = itemView.findViewById(R.id.tv_closed);
            tollView = itemView.findViewById(R.id.tv_toll_records);
            typeView = itemView.findViewById(R.id.tv_road);
            walkHintView = itemView.findViewById(R.id.tv_close);

            //导航按钮的点击回调
            navigateIcon.setOnClickListener(view -> onNavigateClick(view));
        }

        /**
         * Registered once per holder rather than on every bind. It reads the pot field at click
         * time, so it reports whatever onBindViewHolder last stored.
         */
        private void onNavigateClick(View view){
            listener.onPotNavigate(pot);
        }
    }

    public interface PotActionListener{
        void onPotSelected(PotInfo pot, int position);
        void onPotNavigate(PotInfo pot);
    }
}
