/*
 * Looks up TicketHistoryInfoActivity's title and list views in source, assigns them to its fields,
 * and sends debounced title clicks to onViewClicked. unbind clears both fields and the listener,
 * and it throws if called twice.
 */
package com.sysavex.rnting.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;

public class TicketHistoryInfoActivity_ViewBinding implements Unbinder {
	public TicketHistoryInfoActivity target;

	/**
	 * Retained because unbind nulls target.mTvTitle before it removes the click listener from this
	 * view.
	 */
	public View viewTitle;

	public TicketHistoryInfoActivity_ViewBinding(final TicketHistoryInfoActivity target,
			View source) {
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
		// Throws at bind time if the layout has no mRecyclerView id or if that view is not a
		// RecyclerView.
		target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.mRecyclerView, "field 'mRecyclerView'", RecyclerView.class);
	}

	@Override
	public void unbind() {
		TicketHistoryInfoActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		target.mTvTitle = null;
		target.mRecyclerView = null;

		viewTitle.setOnClickListener(null);
		viewTitle = null;
	}
}
