/*
 * Three void callbacks hand the screen a news list, an activity list and a list of activity ids.
 */
package view;

import base.BaseView;

import com.sysavex.rnting.bean.ActivityListByJumpType;
import com.sysavex.rnting.bean.AppNewsForPageResponse;

import java.util.ArrayList;
import java.util.List;

/**
 * What NewsPresenter shows on Frg_Service_new.
 */
public interface ActivityView extends BaseView {
    /**
     * The two content lists are typed as ArrayList, while the ids arrive as a plain List<Integer>.
     */
    void showActivityNewsList(ArrayList<AppNewsForPageResponse.DataBean.DataListBean> data);

    void showActivityList(ArrayList<ActivityListByJumpType.DataBean> data);

    void showActivityIds(List<Integer> activityIds);
}
