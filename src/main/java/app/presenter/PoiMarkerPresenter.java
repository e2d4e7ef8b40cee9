/*
 * Turns POI search results into AMap MarkerOptions, one per item, each drawn with a drawable
 * resource as its icon. It makes no network calls; the list is returned for the caller to add to a
 * map.
 */
package app.presenter;

import android.content.Context;
import android.widget.ImageView;

import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.PoiItem;

import api.ApiClient;

import base.BaseView;

import view.PoiMarkerView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class PoiMarkerPresenter {
    public Context context;
    public PoiMarkerView view;

    public void attachView(BaseView view) {
        this.view = (PoiMarkerView) view;
    }

    public void detachView() {

    }

    /**
     * Builds a new ImageView from context for each item and converts it with
     * BitmapDescriptorFactory.fromView, so context must be set and i must be a valid drawable
     * resource id. Each marker takes the item's latitude and longitude. An empty list gives an
     * empty result, while a null list or a null LatLonPoint throws NullPointerException.
     */
    public List<MarkerOptions> buildMarkerOptions(ArrayList<PoiItem> poiItems, int i) {
        List<MarkerOptions> markerOptionsList = new ArrayList<MarkerOptions>();
        Iterator<PoiItem> iterator = poiItems.iterator();
        while (iterator.hasNext()) {
            PoiItem poiItem = iterator.next();
            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.title("");
            markerOptions.position(new LatLng(poiItem.getLatLonPoint().getLatitude(), poiItem.getLatLonPoint().getLongitude()));
            ImageView imageView = new ImageView(context);
            imageView.setImageResource(i);
            markerOptions.icon(BitmapDescriptorFactory.fromView(imageView));
            markerOptionsList.add(markerOptions);
        }
        return markerOptionsList;
    }

    public PoiMarkerPresenter(Context context, ApiClient api) {
        this.context = context;
    }
}
