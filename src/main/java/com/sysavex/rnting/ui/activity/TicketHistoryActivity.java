/*
 * Shows the customer's invoice history in a vertical list and opens a detail screen for a tapped
 * entry. Dagger injects the presenter in setupActivityComponent, and initUiAndListener then
 * attaches this activity as the presenter's view and builds the adapter. Every onResume asks the
 * presenter for fresh history, and the presenter answers through showLoading, hideLoading, error
 * and showInvoiceHistory. onDestroy detaches the view.
 */
package com.sysavex.rnting.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.sysavex.rnting.R;
import com.sysavex.rnting.base.BaseActivity;
import com.sysavex.rnting.bean.QueryCustInvoiceHistoryListBean;
import com.sysavex.rnting.ui.adapter.TicketHistoryAdapter;

import java.util.ArrayList;

import javax.inject.Inject;

import app.di.ActivityComponentImpl;
import module.ActivityModule;
import app.presenter.InvoiceHistoryPresenter;
import view.InvoiceHistoryView;

public class TicketHistoryActivity extends BaseActivity implements InvoiceHistoryView {

	@Inject public InvoiceHistoryPresenter presenter;

	@BindView(R.id.mRecyclerView) public RecyclerView mRecyclerView;
	@BindView(R.id.mTvTitle) public TextView mTvTitle;
	@BindView(R.id.mLlContent) public LinearLayout mLlContent;

	public TicketHistoryAdapter adapter;
	/**
	 * showInvoiceHistory replaces this list wholesale. openDetail indexes into it, so it must be
	 * the same list the adapter was last given.
	 */
	public ArrayList<QueryCustInvoiceHistoryListBean.DataBean> historyList = new ArrayList<>();

	@Override
	public int getLayout() {
		return R.layout.activity_ticket_history;
	}

	@Override
	public void initUiAndListener() {

		// presenter is dereferenced here, so injection in setupActivityComponent has to have
		// happened first.
		presenter.attachView(this);

		// The adapter reports the tapped row's position, which openDetail uses as an index into
		// historyList.
		adapter = new TicketHistoryAdapter(this, position -> {
			openDetail(position);
		});
		LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
		mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
		mRecyclerView.setLayoutManager(mLayoutManager);
		mRecyclerView.setItemAnimator(new DefaultItemAnimator());
		mRecyclerView.setAdapter(adapter);
		mRecyclerView.setNestedScrollingEnabled(false);

	}

	private void openDetail(int position) {
		Intent intent = new Intent(TicketHistoryActivity.this,TicketHistoryDetialsActivity.class);
		// Passes the bean at the tapped row under the key "data".
		intent.putExtra("data",historyList.get(position));
		startActivity(intent);
	}

	@Override
	public void setupActivityComponent() {
		ActivityComponentImpl.builder().activityModule(new ActivityModule(this)).applicationComponent(getApplicationComponent()).build().injectTicketHistoryActivity(
				this);
	}

	@Override
	public void error(String err) {
		showToast(err);
	}

	@Override
	public void hideLoading() {
		dismissSpotDialog();
	}

	@Override
	public void showLoading() {
		showSpotDialog();
	}

	@Override
	public void showInvoiceHistory(ArrayList<QueryCustInvoiceHistoryListBean.DataBean> list) {
		// The adapter is handed the same list reference, so its rows stay aligned with historyList
		// for openDetail.
		this.historyList = list;
		adapter.setItems(historyList);
		// An empty result shows mLlContent and hides the list, and any other size does the
		// reverse. Exactly one of the two is visible after each load.
		if (historyList.size() <= 0){
			mLlContent.setVisibility(View.VISIBLE);
			mRecyclerView.setVisibility(View.GONE);
		}else{
			mLlContent.setVisibility(View.GONE);
			mRecyclerView.setVisibility(View.VISIBLE);
		}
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
		// Querying on every resume refreshes the list when the user returns from the detail
		// screen, not only on first launch.
		presenter.queryInvoiceHistory();
		super.onResume();
	}

	@Override
	public void onDestroy() {
		// Ends the link that attachView made in initUiAndListener.
		presenter.detachView();
		super.onDestroy();
	}
}
