/*
 * Displays the detail lines of one invoice history entry received from the launching screen.
 * initUiAndListener reads the entry from the intent extra "data" and sets up a vertical list whose
 * adapter uses InfoClickListener.INSTANCE. It then fills the list with the entry's
 * getCustInvoiceHisDetailDTOList(). No dependencies are injected, so setupActivityComponent is
 * empty, and a title click only goes back.
 */
package com.sysavex.rnting.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysavex.rnting.R;
import com.sysavex.rnting.base.BaseActivity;
import com.sysavex.rnting.bean.QueryCustInvoiceHistoryListBean;
import com.sysavex.rnting.ui.adapter.TicketHistoryInfoAdapter;

import app.injection.InfoClickListener;

public class TicketHistoryInfoActivity extends BaseActivity {

	@BindView(R.id.mRecyclerView) public RecyclerView mRecyclerView;
	@BindView(R.id.mTvTitle) public TextView mTvTitle;

	/**
	 * initUiAndListener overwrites this empty bean with the Parcelable read from the intent.
	 */
	public QueryCustInvoiceHistoryListBean.DataBean historyItem = new QueryCustInvoiceHistoryListBean.DataBean();
	public TicketHistoryInfoAdapter infoAdapter;

	@Override
	public void setupActivityComponent() {

	}

	@Override
	public int getLayout() {
		return R.layout.activity_ticket_history_info;
	}

	@Override
	public void initUiAndListener() {
		historyItem = getIntent().getParcelableExtra("data");
		infoAdapter = new TicketHistoryInfoAdapter(this, InfoClickListener.INSTANCE);
		LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
		mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		mRecyclerView.setLayoutManager(mLayoutManager);
		mRecyclerView.setItemAnimator(new DefaultItemAnimator());
		mRecyclerView.setAdapter(infoAdapter);
		mRecyclerView.setNestedScrollingEnabled(false);
		// Items are supplied last, after the layout manager and adapter are attached to the
		// RecyclerView.
		infoAdapter.setItems(historyItem.getCustInvoiceHisDetailDTOList());
	}

	@OnClick({ R.id.mTvTitle })
	public void onViewClicked(View view) {
		switch (view.getId()) {
			case R.id.mTvTitle:
				onBackPressed();
				break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onResume() {
		super.onResume();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}
}
