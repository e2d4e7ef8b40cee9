package view;

import base.BaseView;

/**
 * What LogUploadPresenter holds of IndexActivity; it calls nothing on it.
 */
public interface EmptyView extends BaseView {
}
