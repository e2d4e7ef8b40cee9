/*
 * Holds a view reference for a presenter; attachView casts any BaseView to EmptyActionView, and
 * the other members do nothing.
 */
package app.presenter;

import android.content.Context;

import base.BaseView;
import api.ApiClient;
import view.EmptyActionView;

public class BasePresenter {

    public BasePresenter(Context context, ApiClient api) {

    }

    public EmptyActionView view;

    public void attachView(BaseView baseView) {
        view = (EmptyActionView) baseView;

    }

    public void detachView() {

    }
}
