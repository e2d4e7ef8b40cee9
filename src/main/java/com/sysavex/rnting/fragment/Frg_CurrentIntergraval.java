/*
 * Inflates a layout whose root must be a TextView, since the cast throws otherwise, and sets its
 * fixed title. It takes no arguments and holds no state.
 */
package com.sysavex.rnting.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.sysavex.rnting.R;

/**
 * The points screen's page of current points: its caller only adds it to the pager, so it shows its title.
 */
public class Frg_CurrentIntergraval extends Fragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// attachToRoot is false because the pager's container adds the returned view itself.
		TextView view = (TextView) inflater.inflate(R.layout.frg_intergraval, container, false);
		view.setText("当前积分");
		return view;
	}
}
