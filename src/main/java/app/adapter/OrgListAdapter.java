/*
 * Backs an AdapterView such as a ListView with organisations, one row per organisation showing its
 * name, and reports taps to the OrgSelectListener given at construction. getView inflates
 * item_org_list only when no recycled view is offered, and stores the looked-up views in that
 * view's tag so later calls reuse them. setOrgs keeps the caller's list by reference and notifies
 * observers.
 */
package app.adapter;

import com.sysavex.rnting.R;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.sysavex.rnting.bean.QueryAppOrgsBeans;

import java.util.ArrayList;
import java.util.List;

public class OrgListAdapter extends BaseAdapter {
    /**
     * setOrgs replaces this with the caller's list; clear() then empties whatever list is held.
     */
    public List<QueryAppOrgsBeans.DataBean> orgs = new ArrayList<>();

    public Context context;
    public OrgSelectListener listener;

    public OrgListAdapter(Context context, OrgSelectListener listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        return orgs.size();
    }

    /**
     * Returns null for every position, and getItemId returns 0; rows are reached through orgs, not
     * through these methods.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final QueryAppOrgsBeans.DataBean org = orgs.get(position);
        OrgViewHolder holder = new OrgViewHolder();
        // Only a fresh view is inflated and tagged; a recycled convertView already carries the
        // holder stored in its tag on that first call.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_org_list, null);

            holder.nameView = convertView.findViewById(R.id.tv_park_name);
            holder.container = convertView.findViewById(R.id.ll_pot_info);
            convertView.setTag(holder);
        } else {
            holder = (OrgViewHolder) convertView.getTag();
        }
        holder.nameView.setText(org.getOrgName());
        // Set again on every call, so a recycled row reports the organisation it now shows, not
        // the one it was first built for.
        holder.container.setOnClickListener((v) -> this.onOrgClick(org, v));
        return convertView;
    }

    public void setOrgs(List<QueryAppOrgsBeans.DataBean> orgs) {
        // Reference check, so handing back the list already held does not empty it.
        if (this.orgs != orgs) {
            clear();
        }
        this.orgs = orgs;
        notifyDataSetChanged();
    }

    public void clear() {
        this.orgs.clear();
    }

    private void onOrgClick(QueryAppOrgsBeans.DataBean org, View v) {
        listener.onOrgSelected(org);
    }

    public interface OrgSelectListener {
        void onOrgSelected(QueryAppOrgsBeans.DataBean org);
    }

    public class OrgViewHolder {
        public TextView nameView;
        public LinearLayout container;
    }
}
