/*
 * Shows parking lots as RecyclerView rows with name, distance, toll, idle-space count and a
 * colored availability badge. It reports two actions to a PotAdapter.PotActionListener: a row tap
 * selects the lot along with its position, and a tap on the row's image asks to navigate to it.
 * mode, passed in setItems together with the items, changes only the distance caption. Each holder
 * keeps the PotInfo last bound to it, so its image handler, attached once in the constructor, acts
 * on the current lot.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sysavex.rnting.R;
import com.sysavex.rnting.bean.PotInfo;

import java.util.ArrayList;

public class ParkingListAdapter extends RecyclerView.Adapter<ParkingListAdapter.ParkingViewHolder> {

    public ArrayList<PotInfo> items = new ArrayList<>();
    /**
     * "0" shows the walk-after-parking caption; any other value, including the default "1", shows
     * the distance-from-me caption.
     */
    public String mode = "1";
    /**
     * Set through setListener; both click handlers call it without a null check, so it must be set
     * before rows are tapped.
     */
    public PotAdapter.PotActionListener listener;


    public ParkingListAdapter(Context context) {
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        return items.size();
    }

    @Override
    public void onBindViewHolder(ParkingViewHolder holder, int position) {
        PotInfo item = items.get(position);
        // Stored so that the image click set up in the holder constructor reaches this lot after
        // the holder is recycled to a new position.
        holder.info = item;
        holder.nameText.setText(item.getName());
        if ("0".equals(mode)) {
            holder.modeText.setText("停车后步行");
        } else {
            holder.modeText.setText("距我");
        }
        holder.distanceText.setText(item.getDistanceMsg());
        holder.tollText.setText(item.getToll());

        int idleberths = item.getIdleberths();
        holder.idleText.setText(String.valueOf(idleberths));
        // Idle-space thresholds: 20 or more is plenty (green), 10 to 19 is tight (amber), and
        // under 10, negatives included, is scarce (red). For example, 15 falls in the middle
        // branch.
        if (idleberths >= 20) {
            holder.statusText.setText("车位充足");
            holder.statusText.setTextColor(Color.rgb(90, 164, 114));
            holder.statusText.setBackgroundColor(Color.rgb(200, 244, 215));
        } else if (idleberths < 20 && idleberths >= 10) {
            holder.statusText.setText("较为紧张");
            holder.statusText.setTextColor(Color.rgb(231, 194, 85));
            holder.statusText.setBackgroundColor(Color.rgb(250, 227, 184));
        } else {
            holder.statusText.setText("车位紧张");
            holder.statusText.setTextColor(Color.rgb(204, 59, 67));
            holder.statusText.setBackgroundColor(Color.rgb(249, 212, 213));
        }
        // Hidden on every bind; nothing in this adapter shows it.
        holder.unusedText.setVisibility(View.GONE);

        // The nearest and all-day tags appear only for the exact string "1"; null or any other
        // value hides them.
        if ("1".equals(item.getNearest())) {
            holder.nearestText.setVisibility(View.VISIBLE);
        } else {
            holder.nearestText.setVisibility(View.GONE);
        }

        if ("1".equals(item.getFullDayOpen())) {
            holder.fullDayText.setVisibility(View.VISIBLE);
        } else {
            holder.fullDayText.setVisibility(View.GONE);
        }

        // Type "1" is roadside and "2" is enclosed; anything else reads as unknown.
        if ("1".equals(item.getType())) {
            holder.typeText.setText("路侧");
        } else if ("2".equals(item.getType())) {
            holder.typeText.setText("封闭");
        } else {
            holder.typeText.setText("未知");
        }

        // The row tap reports the lot object and the position captured at bind time.
        holder.itemView.setOnClickListener(v -> {
            onItemClicked(item, position, v);
        });

    }

    private void onItemClicked(PotInfo info, int position, View v) {
        listener.onPotSelected(info, position);
    }

    @Override
    public ParkingViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_parking_list, parent, false);
        ParkingViewHolder holder = new ParkingViewHolder(convertView);
        return holder;
    }

    public class ParkingViewHolder extends RecyclerView.ViewHolder {
        public PotInfo info;
        public TextView nameText;
        public TextView distanceText;
        public TextView statusText;
        public TextView idleText;
        public TextView nearestText;

        public TextView tollText;
        public TextView fullDayText;
        public TextView unusedText;
        public TextView typeText;
        public TextView modeText;
        public ImageView imageView;

        public ParkingViewHolder(View itemView) {
            super(itemView);
            nameText = itemView.findViewById(R.id.nameText);
            distanceText = itemView.findViewById(R.id.distanceMsgText);
            imageView = itemView.findViewById(R.id.imageView);
            idleText = itemView.findViewById(R.id.idleText);
            statusText = itemView.findViewById(R.id.statusText);
            fullDayText = itemView.findViewById(R.id.fullDayText);
            nearestText = itemView.findViewById(R.id.nearestText);
            unusedText = itemView.findViewById(R.id.unusedText);

            tollText = itemView.findViewById(R.id.tollText);
            typeText = itemView.findViewById(R.id.lotTypeText);
            modeText = itemView.findViewById(R.id.modeText);
            // Attached once per holder; it reads info at tap time rather than capturing a lot.
            imageView.setOnClickListener(v -> {
                onDetailClick(v);
            });
        }

        private void onDetailClick(View v) {
            listener.onPotNavigate(info);
        }
    }


    public void setItems(ArrayList<PotInfo> items, String mode) {
        // Keeps the caller's list by reference and rebinds every row.
        this.items = items;
        this.mode = mode;
        notifyDataSetChanged();
    }

    public void setListener(PotAdapter.PotActionListener listener) {
        this.listener = listener;
    }
}
