/*
 * A placeholder screen: it shows the shared one-title layout with "我的停车券" and has no other content
 * or behaviour.
 */
package com.sysavex.rnting.aty;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.sysavex.rnting.R;

/**
 * The old wallet's "my parking coupons" screen: its caller only starts it, so it shows its title.
 */
public class Aty_ParkTicket extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.aty_title);
		((TextView) findViewById(R.id.tv_title)).setText("我的停车券");
	}
}
