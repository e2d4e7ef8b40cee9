/*
 * NaviForParkActivityComponent implements this single method to fill a NaviForParkActivity.
 */
package app.di;

import com.sysavex.rnting.ui.navi.NaviForParkActivity;

public interface NaviForParkActivityInjector {
    void inject(NaviForParkActivity naviForParkActivity);
}
