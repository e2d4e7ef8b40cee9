package view;

import base.BaseView;

public interface ParkingPositionView extends BaseView{
    /**
     * Floor, row and column are plain ints, and no range is checked here.
     */
    void showPosition(int floorIndex, int row, int col);
}
