package view;

import base.BaseView;

public interface ParkingPositionView extends BaseView{
    /**
     * The three unread counts are plain ints.
     */
    void showUnreadCounts(int parking, int active, int bill);
}
