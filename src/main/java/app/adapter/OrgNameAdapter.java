/*
 * Shows organisation names as single text rows in an AdapterView, with no click handling. setOrgs
 * keeps the caller's list by reference and notifies observers. getView inflates item_org_name only
 * when no recycled view is given, and stores the looked-up text view in the view's tag for reuse.
 */
package app.adapter;

import com.sysavex.rnting.R;
import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.sysavex.rnting.bean.QueryAppOrgsBeans;

import java.util.ArrayList;
import java.util.List;

public class OrgNameAdapter extends BaseAdapter {
    public List<QueryAppOrgsBeans.DataBean> orgs = new ArrayList<>();

    public Context context;


    public OrgNameAdapter(Context context) {
        this.context = context;
    }

    /**
     * Empties the held list unless the same list is passed, then keeps the argument by reference;
     * a null argument fails at the next getCount.
     */
    public void setOrgs(List<QueryAppOrgsBeans.DataBean> orgs) {
        if (this.orgs != orgs) {
            clear();
        }
        this.orgs = orgs;
        notifyDataSetChanged();
    }

    public void clear() {
        this.orgs.clear();
    }

    @Override
    public int getCount() {
        return orgs.size();
    }

    /**
     * Returns null for every position, and getItemId returns 0; callers read orgs directly.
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
        OrgNameHolder holder = new OrgNameHolder();
        // A recycled convertView already holds its OrgNameHolder in the tag, so only new views are
        // inflated and looked up.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_org_name, null);

            holder.nameView = convertView.findViewById(R.id.tv_park_name);
            convertView.setTag(holder);
        } else {
            holder = (OrgNameHolder) convertView.getTag();
        }
        holder.nameView.setText(org.getOrgName());
        return convertView;
    }

    public class OrgNameHolder {
        public TextView nameView;
    }
}
