/*
 * Attaches debounced click listeners to TicketHistoryDetialsActivity's title, send,
 * view-or-download and cancel views. All four forward to the single onViewClicked method, which
 * has to branch on the view id. No view is stored in the activity, so unbind only removes the four
 * listeners and drops this binding's own references. A second unbind throws.
 */
package com.sysavex.rnting.ui.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sysavex.rnting.R;

public final class TicketHistoryDetialsActivity_ViewBinding implements Unbinder {
	public TicketHistoryDetialsActivity target;

	/**
	 * These four references exist only so that unbind can find the views again to clear their
	 * listeners.
	 */
	public View viewTitle;

	public View viewSend;

	public View viewLookOrDownLoad;

	public View viewCancel;

	public TicketHistoryDetialsActivity_ViewBinding(final TicketHistoryDetialsActivity target,
			View source) {
		this.target = target;

		View view;
		// The description names only the method because this id has no field. findRequiredView
		// quotes this string in the exception it throws when the id is absent.
		view = Utils.findRequiredView(source, R.id.mTvTitle, "method 'onViewClicked'");
		viewTitle = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.mTvSend, "method 'onViewClicked'");
		viewSend = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.mTvLookOrDownLoad, "method 'onViewClicked'");
		viewLookOrDownLoad = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
		view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'onViewClicked'");
		viewCancel = view;
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.onViewClicked(v);
			}
		});
	}

	@Override
	public void unbind() {
		TicketHistoryDetialsActivity target = this.target;
		if (target == null) throw new IllegalStateException("Bindings already cleared.");
		this.target = null;

		viewTitle.setOnClickListener(null);
		viewTitle = null;
		viewSend.setOnClickListener(null);
		viewSend = null;
		viewLookOrDownLoad.setOnClickListener(null);
		viewLookOrDownLoad = null;
		viewCancel.setOnClickListener(null);
		viewCancel = null;
	}
}
