/*
 * Owns a ListView that it creates itself and adds to the activity's content frame in attachView;
 * search answers arrive through the AMap listener and replace its rows. The pois list backs both
 * the rows shown and the item picked. The order is construct, then attachView before any search,
 * then detachView on teardown; answers after detachView are dropped.
 */
package com.sysavex.rnting.presenter;

import android.app.Activity;
import android.content.Intent;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.sysavex.rnting.R;
import com.sysavex.rnting.bean.PoiBean;
import com.sysavex.rnting.ui.view.VoiceInputCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Searches places by keyword and city with the AMap place search and lists them (name, address)
 * in the screen's content frame. Tapping a place hands it back to the caller as the "poi" extra
 * (a PoiBean) and closes the screen. Once an answer is shown the search box searches by itself
 * again.
 */
public class PoiPresenter implements PoiSearch.OnPoiSearchListener {
    private final Activity activity;
    private VoiceInputCallback view;
    private final ListView list;
    private final List<PoiItem> pois = new ArrayList<>();

    public PoiPresenter(Activity activity) {
        this.activity = activity;
        list = new ListView(activity);
        // The position indexes pois directly, because show rebuilds the adapter from pois right
        // after refilling it.
        list.setOnItemClickListener((parent, row, position, id) -> pick(pois.get(position)));
    }

    public void attachView(VoiceInputCallback view) {
        this.view = view;
        ((FrameLayout) activity.findViewById(R.id.content)).addView(list);
    }

    public void detachView() {
        view = null;
    }

    /** The list an empty search box shows: no places. */
    public void loadDefault() {
        show(new ArrayList<>());
    }

    public void search(String keyword, String city) {
        // The empty category string means no category filter; the city is passed on to the search.
        PoiSearch.Query query = new PoiSearch.Query(keyword, "", city);
        try {
            PoiSearch poiSearch = new PoiSearch(activity, query);
            poiSearch.setOnPoiSearchListener(this);
            poiSearch.searchPOIAsyn();
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        if (view == null) return;
        // 1000 is AMap's success code. On any other code the old rows stay, but the voice state is
        // still turned off below.
        if (rCode == 1000) {
            show(result.getPois());
        }
        view.setVoiceActive(false);
    }

    @Override
    public void onPoiItemSearched(PoiItem item, int rCode) {
    }

    private void show(List<PoiItem> found) {
        // This copies into pois rather than keeping found, so the list the search returned is not
        // shared with the click handler.
        pois.clear();
        pois.addAll(found);
        List<Map<String, String>> rows = new ArrayList<>();
        for (PoiItem poi : pois) {
            Map<String, String> row = new HashMap<>();
            row.put("title", poi.getTitle());
            row.put("snippet", poi.getSnippet());
            rows.add(row);
        }
        list.setAdapter(new SimpleAdapter(activity, rows, android.R.layout.simple_list_item_2,
                new String[]{"title", "snippet"}, new int[]{android.R.id.text1, android.R.id.text2}));
    }

    private void pick(PoiItem poi) {
        PoiBean bean = new PoiBean();
        // Only the coordinates go back to the caller, not the title or address.
        bean.setLat(poi.getLatLonPoint().getLatitude());
        bean.setLng(poi.getLatLonPoint().getLongitude());
        // The PoiBean travels as an extra, which the putExtra overload requires to be Serializable
        // or Parcelable.
        activity.setResult(Activity.RESULT_OK, new Intent().putExtra("poi", bean));
        activity.finish();
    }
}
