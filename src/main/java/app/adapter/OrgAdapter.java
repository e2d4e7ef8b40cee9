/*
 * Lists organisation names for picking one, and reports the tapped row by its position. Rows are
 * added through addOrgs, which appends to the existing list and redraws. Each bind sets the name
 * and hides the check icon, then attaches a click handler to the name text.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sysavex.rnting.R;
import com.sysavex.rnting.bean.QueryAppOrgsBeans;

import java.util.ArrayList;
import java.util.List;

public class OrgAdapter extends RecyclerView.Adapter<OrgAdapter.OrgViewHolder> {

    public class OrgViewHolder extends RecyclerView.ViewHolder {
        public View itemView;
        public TextView nameText;
        /**
         * Hidden on every bind, so no row in this adapter shows a check mark.
         */
        public ImageView checkIcon;

        public OrgViewHolder(View itemView) {
            super(itemView);
            this.itemView = itemView;
            nameText = itemView.findViewById(R.id.name);
            checkIcon = itemView.findViewById(R.id.img_check);
        }
    }

    public List<QueryAppOrgsBeans.DataBean> orgs = new ArrayList<>();
    public OnOrgClickListener listener;

    public OrgAdapter(Context context, OnOrgClickListener listener) {
        this.listener = listener;
    }

    @Override
    public OrgViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_org, parent, false);
        OrgViewHolder holder = new OrgViewHolder(view);

        return holder;
    }

    @Override
    public void onBindViewHolder(OrgViewHolder holder, int position) {
        final QueryAppOrgsBeans.DataBean bean = orgs.get(position);
        holder.nameText.setText(bean.getOrgName());
        holder.checkIcon.setVisibility(View.INVISIBLE);
        // Only the name text is tappable, not the whole row, and it reports the position from this
        // bind.
        holder.nameText.setOnClickListener((v) -> {
            listener.onOrgClick(position);
        });
    }

    @Override
    public int getItemCount() {
        return orgs.size();
    }

    /**
     * Appends rather than replaces, so calling this twice with the same data shows each
     * organisation twice. The elements are added into orgs, so later changes to the passed list
     * object do not reach the adapter.
     */
    public void addOrgs(List<QueryAppOrgsBeans.DataBean> list) {
        orgs.addAll(list);
        notifyDataSetChanged();
    }

    public interface OnOrgClickListener {
        void onOrgClick(int position);
    }
}
