/*
 * Receives activity entries from QueryActivityByOrgIdRespnse as an ArrayList, or an error message.
 */
package view;

import base.BaseView;

import com.sysavex.rnting.bean.QueryActivityByOrgIdRespnse;

import java.util.ArrayList;

public interface ActivityListView extends BaseView {


    void showActivities(ArrayList<QueryActivityByOrgIdRespnse.DataBean> beans);

    void error(String message);
}
