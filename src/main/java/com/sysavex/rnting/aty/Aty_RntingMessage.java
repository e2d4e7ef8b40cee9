/*
 * Shows a fixed-title placeholder screen: onCreate inflates the shared aty_title layout and puts
 * the messages label into its tv_title view, with no other state or input.
 */
package com.sysavex.rnting.aty;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

import com.sysavex.rnting.R;

/**
 * The old settings' "my messages" screen: its caller only starts it, so it shows its title.
 */
public class Aty_RntingMessage extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.aty_title);
		((TextView) findViewById(R.id.tv_title)).setText("我的消息");
	}
}
