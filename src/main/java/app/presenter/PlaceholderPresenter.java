/*
 * Holds an attached PlainView and nothing else; the constructor ignores both arguments and the
 * presenter sends no requests.
 */
package app.presenter;

import cache.CacheStore;

import api.WeixinApiClient;

import view.PlainView;

import base.BaseView;

public class PlaceholderPresenter {

    public PlainView view;

    public PlaceholderPresenter(WeixinApiClient apiService, CacheStore cacheStore) {

    }

    public void attachView(BaseView view) {
        this.view = (PlainView) view;
    }

    public void detachView() {
     
    }
}
