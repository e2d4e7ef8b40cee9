package view;

import base.BaseView;

public interface ActionView extends BaseView {
    /**
     * Start, retry and completion are separate calls. error carries a message.
     */
    void showStart();

    void onRetry();

    void onLoadComplete();

    void error(String message);

}
