/*
 * Shows a list of activity entries in a RecyclerView and opens a detail screen for the tapped
 * entry. Each row gives a name, an end date, and a background and icon picked by the entry's jump
 * type. setActivities replaces the list and triggers a full rebind. onBindViewHolder reads rows by
 * position from that list and wires each row's tap to onActivityClick, which uses the
 * constructor's context to start the screen.
 */
package app.adapter;

import com.sysavex.rnting.R;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sysavex.rnting.bean.QueryActivityByOrgIdRespnse;
import com.sysavex.rnting.ui.activity.ActivityDetialsActivity;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ActivityAdapter extends RecyclerView.Adapter<ActivityAdapter.ActivityViewHolder> {
    /**
     * Starts empty, so getItemCount is 0 until setActivities is called.
     */
    public List<QueryActivityByOrgIdRespnse.DataBean> activities = new ArrayList();
    public Context context;

    public ActivityAdapter(Context context) {
        this.context = context;
    }

    /**
     * Looks up its views once per inflated row, so binding does not search the layout again.
     */
    public class ActivityViewHolder extends RecyclerView.ViewHolder {
        public RelativeLayout container;
        public TextView endTimeText;
        public ImageView iconView;
        public TextView titleText;

        public ActivityViewHolder(View itemView) {
            super(itemView);
            this.container = itemView.findViewById(R.id.ll_content);
            this.iconView = itemView.findViewById(R.id.img_activity);
            this.titleText = itemView.findViewById(R.id.tv_name);
            this.endTimeText = itemView.findViewById(R.id.tv_time);
            TextView sourceText = itemView.findViewById(R.id.tv_deteals);
        }
    }

    public void setActivities(List<QueryActivityByOrgIdRespnse.DataBean> dataBeanList) {
        // The copy is taken before clearing because the caller may pass the very list this adapter
        // holds, and clearing first would then leave it empty. Later changes to the caller's list
        // do not reach the adapter.
        List<QueryActivityByOrgIdRespnse.DataBean> newActivities = new ArrayList<>(dataBeanList);
        clearActivities();
        this.activities = newActivities;
        notifyDataSetChanged();
    }

    public void clearActivities() {
        this.activities.clear();
    }

    @Override
    public ActivityViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_activity, parent, false);
        return new ActivityViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ActivityViewHolder holder, int position) {
        final QueryActivityByOrgIdRespnse.DataBean activityData = this.activities.get(position);
        holder.titleText.setText(activityData.getJumpActivityName());
        // The end time is handed to Date(long), so it is read as milliseconds since the epoch, and
        // it is printed as year-month-day after the end-time label.
        holder.endTimeText.setText("结束时间:" + new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date(activityData.getEndTime())));
        // Jump types "4", "3" and "2" choose their matching background and icon. Any other value,
        // null included since the literal is the receiver, falls back to set 1. Every branch sets
        // both views, so a recycled row never keeps the previous entry's look.
        if ("4".equals(activityData.getJumpType())) {
            holder.container.setBackgroundResource(R.mipmap.icon_acticity_back4);
            holder.iconView.setImageResource(R.mipmap.icon_activity4);
        } else if ("3".equals(activityData.getJumpType())) {
            holder.container.setBackgroundResource(R.mipmap.icon_acticity_back3);
            holder.iconView.setImageResource(R.mipmap.icon_activity3);
        } else if ("2".equals(activityData.getJumpType())) {
            holder.container.setBackgroundResource(R.mipmap.icon_acticity_back2);
            holder.iconView.setImageResource(R.mipmap.icon_activity2);
        } else {
            holder.container.setBackgroundResource(R.mipmap.icon_acticity_back1);
            holder.iconView.setImageResource(R.mipmap.icon_activity1);
        }
        // A new listener is set on each bind, so a recycled row opens the entry now bound to it.
        holder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ActivityAdapter.this.onActivityClick(activityData, view);
            }
        });
    }

    private void onActivityClick(QueryActivityByOrgIdRespnse.DataBean activityData, View view) {
        Intent intent = new Intent(this.context, ActivityDetialsActivity.class);
        intent.putExtra("data", activityData);
        this.context.startActivity(intent);
    }

    @Override
    public int getItemCount() {
        return this.activities.size();
    }
}
