/*
 * One callback that receives a single FreeParkingSpace.DataBean through locationMessage.
 */
package view;

import base.BaseView;

import com.sysavex.rnting.bean.FreeParkingSpace;

public interface FreeSpaceView extends BaseView {
    void locationMessage(FreeParkingSpace.DataBean bean);
}
