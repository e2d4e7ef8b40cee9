package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the AMap search SDK's PoiSearch (a place search service that can't be had here): it
 * searches the places that a test registered with addPlace, by keyword in the title and, with a
 * bound, by distance from its centre (nearest first when the bound asks to sort by distance), and
 * answers later on the main thread with code 1000 (done).
 */
public class PoiSearch {
    private static final List<PoiItem> places = new ArrayList<>();

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private final String query;
        private final String category;
        private final String city;
        private int pageSize = 20;
        private int pageNum;

        public Query(String query, String category, String city) {
            this.query = query;
            this.category = category;
            this.city = city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public String getQueryString() {
            return query;
        }

        public String getCity() {
            return city;
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int radiusInMeters;
        private final boolean isDistanceSort;

        public SearchBound(LatLonPoint center, int radiusInMeters, boolean isDistanceSort) {
            this.center = center;
            this.radiusInMeters = radiusInMeters;
            this.isDistanceSort = isDistanceSort;
        }

        private float distance(PoiItem place) {
            return AMapUtils.calculateLineDistance(new LatLng(center.getLatitude(), center.getLongitude()),
                    new LatLng(place.getLatLonPoint().getLatitude(), place.getLatLonPoint().getLongitude()));
        }
    }

    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) throws AMapException {
        this.query = query;
    }

    /** Stand-in only: a test registers a place that searches can find. */
    public static void addPlace(PoiItem place) {
        places.add(place);
    }

    /** Stand-in only: forgets the registered places. */
    public static void clearPlaces() {
        places.clear();
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void searchPOIAsyn() {
        ArrayList<PoiItem> found = new ArrayList<>();
        for (PoiItem place : places) {
            // Matching is only a case-sensitive substring test on the title, and the query's
            // category and city are never read, whereas the SDK's service filters by place type
            // and city.
            if (place.getTitle().contains(query.query) && (bound == null || bound.distance(place) <= bound.radiusInMeters)) {
                found.add(place);
            }
        }
        if (bound != null && bound.isDistanceSort) found.sort((a, b) -> Float.compare(bound.distance(a), bound.distance(b)));
        int from = Math.min(found.size(), query.pageNum * query.pageSize);
        ArrayList<PoiItem> page = new ArrayList<>(found.subList(from, Math.min(found.size(), from + query.pageSize)));
        new Handler(Looper.getMainLooper()).post(() -> listener.onPoiSearched(new PoiResult(query, page), 1000));
    }
}
