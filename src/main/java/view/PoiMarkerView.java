package view;

import base.BaseView;

/**
 * What PoiMarkerPresenter holds of its screen; it calls nothing on it.
 */
public interface PoiMarkerView extends BaseView {
}
