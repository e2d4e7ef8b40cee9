/*
 * Turns one spoken phrase into a place search: the voice button starts the speech recognizer for a
 * result, and onActivityResult forwards the first recognized phrase to Aty_PoiSearch and closes
 * this screen.
 */
package com.sysavex.rnting.aty;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.sysavex.rnting.R;

import java.util.ArrayList;

/**
 * Voice search of the old map main: a tap on iv_voice asks the speech recognizer for a destination
 * (the recognizer intent the present VoiceSearch uses), and the first thing heard is searched in
 * Aty_PoiSearch ("poi"), which takes this screen's place.
 */
public class Aty_VoiceSearch extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.aty_voicesearch);
		ViewUtils.inject(this);
	}

	@OnClick(R.id.iv_voice)
	public void onVoiceClick(View view) {
		startActivityForResult(new Intent("com.baidu.action.RECOGNIZE_SPEECH"), 1);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A cancelled or empty recognition leaves this screen open for another try; requestCode is
		// not compared because this screen starts only the one request.
		if (resultCode == RESULT_OK && data != null) {
			ArrayList<String> results = data.getStringArrayListExtra("results_recognition");
			if (results != null && !results.isEmpty()) {
				startActivity(new Intent(this, Aty_PoiSearch.class).putExtra("poi", results.get(0)));
				finish();
			}
		}
	}
}
