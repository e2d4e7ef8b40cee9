/*
 * Full-width, non-cancelable dialog that lists organisations in a RecyclerView. onCreate hands
 * orgList to OrgAdapter, and a tap reports its position through onItemClick to selectOrg.
 * selectOrg saves that organisation's id, name and phone in PreferenceStore, tells the listener
 * and closes the dialog.
 */
package com.sysavex.rnting.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.sysavex.rnting.R;
import com.sysavex.rnting.bean.QueryAppOrgsBeans;

import java.util.ArrayList;

import app.adapter.OrgAdapter;

import app.util.PreferenceStore;

public class OrgSelectDialog extends Dialog {

    @BindView(R.id.rv_list)
    public RecyclerView rv_list;
    public Context context;
    public OrgSelectListener listener;
    public OrgAdapter adapter;
    /**
     * Backs both the adapter and selectOrg, so a position reported by the adapter indexes straight
     * into this list.
     */
    public ArrayList<QueryAppOrgsBeans.DataBean> orgList;

    public OrgSelectDialog(Context context, OrgSelectListener listener, ArrayList<QueryAppOrgsBeans.DataBean> orgList) {
        super(context, R.style.Theme_Light_Dialog);
        this.listener = listener;
        this.orgList = orgList;
        this.context = context;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_org_select);
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) context).getWindowManager()
                .getDefaultDisplay()
                .getMetrics(displayMetrics);
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.width = displayMetrics.widthPixels;
        getWindow().setAttributes(params);
        // Neither the back key nor an outside tap closes the dialog, so picking an item is the
        // only way out.
        setCancelable(false);
        setCanceledOnTouchOutside(false);

        // Bound after setContentView so that rv_list exists in the content.
        ButterKnife.bind(this);

        // The adapter reports the tapped position through this method reference.
        adapter = new OrgAdapter(getContext(), this::onItemClick);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        rv_list.setLayoutManager(linearLayoutManager);
        rv_list.setAdapter(adapter);

        adapter.addOrgs(orgList);


    }

    private void onItemClick(int position) {
        selectOrg(position);
    }

    /**
     * The position must be a valid index into orgList, or get throws IndexOutOfBoundsException
     * before anything is saved. Preferences are written before the listener runs, so the listener
     * can already read the new organisation.
     */
    public void selectOrg(int position) {
        PreferenceStore.setOrgId(getContext(), orgList.get(position).getOrgId());
        PreferenceStore.setOrgName(getContext(),orgList.get(position).getOrgName());
        PreferenceStore.setOrgPhone(getContext(), orgList.get(position).getPhone());
        listener.onOrgSelected(orgList.get(position).getOrgId(),orgList.get(position).getOrgName());
        dismiss();
    }

    public interface OrgSelectListener {
        void onOrgSelected(String id, String orgName);
    }
}
