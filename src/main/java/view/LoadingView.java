package view;

import base.BaseView;

/**
 * What AppointmentPresenter shows while an appointment request runs.
 */
public interface LoadingView extends BaseView {
    void showLoading();

    void hideLoading();

    void onSuccess();

    void error(String message);
}
