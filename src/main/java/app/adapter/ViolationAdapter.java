/*
 * Lists violation records in a RecyclerView, each row showing date, location, action, fine and
 * points. setViolations swaps the list and triggers a full rebind, and rows have no click
 * handling.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sysavex.rnting.R;
import com.sysavex.rnting.bean.ViolatactionBean;

import java.util.ArrayList;
import java.util.List;

public class ViolationAdapter extends RecyclerView.Adapter<ViolationAdapter.ViolationViewHolder> {

    public List<ViolatactionBean.ResultEntity.ListsEntity> violations = new ArrayList<>();

    /**
     * Holds the caller's list without copying; a different list clears the previously held one in
     * place, while the same list passed again is kept so its data is not wiped.
     */
    public void setViolations(List<ViolatactionBean.ResultEntity.ListsEntity> violations) {
        if (this.violations != violations) {
            clearViolations();
        }
        this.violations = violations;
        notifyDataSetChanged();
    }

    public void clearViolations() {
        this.violations.clear();
    }

    public ViolationAdapter(Context context) {

    }

    public class ViolationViewHolder extends RecyclerView.ViewHolder {

        public TextView dateText, locationText, actionText, amountText, pointsText;

        public View root;

        public ViolationViewHolder(View itemView) {
            super(itemView);
            root = itemView;
            dateText = itemView.findViewById(R.id.violation_date);
            locationText = itemView.findViewById(R.id.violation_location);
            actionText = itemView.findViewById(R.id.violation_action);
            amountText = itemView.findViewById(R.id.car_fee);
            pointsText = itemView.findViewById(R.id.violation_points);
        }

    }

    @Override
    public void onBindViewHolder(ViolationViewHolder viewHolder, int position) {
        final ViolatactionBean.ResultEntity.ListsEntity violation = violations.get(position);
        viewHolder.dateText.setText(violation.getDate());
        // City and area are joined with no separator between them.
        viewHolder.locationText.setText(violation.getWzcity() + violation.getArea());
        viewHolder.actionText.setText(violation.getAct());
        // The fine and points get the suffixes 元 and 分 by string concatenation, so a money value
        // of 200 shows as "200元".
        viewHolder.amountText.setText(violation.getMoney()+"元");
        viewHolder.pointsText.setText(violation.getFen()+"分");
    }

    @Override
    public ViolationViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are inflated with attachToRoot false because RecyclerView adds the view to the
        // parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_violation, parent, false);
        ViolationViewHolder viewHolder = new ViolationViewHolder(view);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        return violations.size();
    }
}
