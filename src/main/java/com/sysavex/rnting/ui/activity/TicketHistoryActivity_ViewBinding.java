/*
 * Binds TicketHistoryActivity's title, list and empty-state container from source, and sends title
 * clicks to onViewClicked through a debouncing listener. unbind nulls the three fields and removes
 * that listener, and it throws if the binding was already cleared.
 */
package com.sysavex.rnting.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;

public class TicketHistoryActivity_ViewBinding implements Unbinder {
	public TicketHistoryActivity target;

	/**
	 * Kept so that unbind can detach the listener after the activity's mTvTitle field has been
	 * nulled.
	 */
	public View viewTitle;

	public TicketHistoryActivity_ViewBinding(final TicketHistoryActivity target, View source) {
		this.target = target;

		View view;
		view = Utils.findRequiredView(source, R.id.mTvTitle, "field 'mTvTitle' and method 'onViewClicked'");
		target.mTvTitle = Utils.castView(view, R.id.mTvTitle, "field 'mTvTitle'", TextView.class);
		viewTitle = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		// findRequiredViewAsType throws if the id is missing or if the view is not a RecyclerView.
		target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
		target.mLlContent = Utils.findRequiredViewAsType(source, R.id.mLlContent, "field 'mLlContent'", LinearLayout.class);
	}

	@Override
	public void unbind() {
		TicketHistoryActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mTvTitle = null;
		target.mRecyclerView = null;
		target.mLlContent = null;

		viewTitle.setOnClickListener(null);
		viewTitle = null;
	}
}
