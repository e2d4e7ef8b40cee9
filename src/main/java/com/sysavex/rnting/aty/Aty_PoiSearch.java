/*
 * Runs a keyword place search within a city, using the AMap search library. The city and an
 * optional ready-made keyword arrive in the intent. Results come back through onPoiSearched, which
 * rebuilds the list. A tap on a row copies that place into MyApplication's static fields and
 * finishes, so the calling screen picks it up when it resumes. pois always holds the places that
 * the rows show, which keeps a row's position and its PoiItem in step.
 */
package com.sysavex.rnting.aty;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.ListView;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.sysavex.rnting.MyApplication;
import com.sysavex.rnting.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Place search of the old map main: searches places by keyword in the caller's "city"; a spoken
 * destination comes in as "poi" and is searched at once. Picking a place leaves it in
 * MyApplication (isSearched, searchLat, serachLng, searchPoi), where Aty_Index reads it on resume
 * to move the map there, and closes.
 */
public class Aty_PoiSearch extends Activity implements PoiSearch.OnPoiSearchListener {
	@ViewInject(R.id.et_poi)
	EditText et_poi;
	@ViewInject(R.id.lv_poi)
	ListView lv_poi;
	String city;
	/**
	 * Replaced as a whole on every result, so the list's positions always match the adapter built
	 * from it.
	 */
	List<PoiItem> pois = new ArrayList<PoiItem>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.aty_poisearch);
		// Must come after setContentView: xUtils fills the @ViewInject fields and binds the
		// @OnClick methods from the inflated layout.
		ViewUtils.inject(this);
		city = getIntent().getStringExtra("city");
		lv_poi.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				PoiItem poi = pois.get(position);
				// isSearched is set before the coordinates, and all the fields are written before
				// finish, so they are complete before the caller resumes.
				MyApplication.isSearched = true;
				MyApplication.searchLat = poi.getLatLonPoint().getLatitude();
				MyApplication.serachLng = poi.getLatLonPoint().getLongitude();
				MyApplication.searchPoi = poi.getTitle();
				finish();
			}
		});
		String poi = getIntent().getStringExtra("poi");
		// The preset keyword is searched only after the click listener is set, so a fast result
		// can already be tapped.
		if (poi != null) {
			et_poi.setText(poi);
			search();
		}
	}

	@OnClick(R.id.btn_search)
	public void onSearchClick(View view) {
		search();
	}

	@OnClick(R.id.back)
	public void onBackClick(View view) {
		finish();
	}

	private void search() {
		try {
			// The keyword is trimmed; the empty string means no category filter, and the search is
			// limited to the caller's city.
			PoiSearch poiSearch = new PoiSearch(this, new PoiSearch.Query(et_poi.getText().toString().trim(), "", city));
			poiSearch.setOnPoiSearchListener(this);
			poiSearch.searchPOIAsyn();
		} catch (AMapException e) {
			// A failed setup is only logged; the list keeps whatever it showed before.
			e.printStackTrace();
		}
	}

	@Override
	public void onPoiSearched(PoiResult result, int rCode) {
		// 1000 is AMap's success code; any other code clears the list instead of leaving the old
		// results on screen.
		pois = rCode == 1000 ? result.getPois() : new ArrayList<PoiItem>();
		List<String> names = new ArrayList<String>();
		for (PoiItem poi : pois) {
			// Each row shows the place name and, on a second line, its snippet.
			names.add(poi.getTitle() + "\n" + poi.getSnippet());
		}
		lv_poi.setAdapter(new ArrayAdapter<String>(this, android.R.layout.simple_list_item_1, names));
	}

	@Override
	public void onPoiItemSearched(PoiItem item, int rCode) {
	}
}
