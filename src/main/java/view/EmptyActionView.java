package view;

import base.BaseView;

/**
 * What BasePresenter holds of TicketCommitActivity; it calls nothing on it.
 */
public interface EmptyActionView extends BaseView {
}
