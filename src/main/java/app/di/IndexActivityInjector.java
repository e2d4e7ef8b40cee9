/*
 * IndexActivityComponent implements this single method to fill an IndexActivity.
 */
package app.di;

import com.sysavex.rnting.ui.activity.IndexActivity;

public interface IndexActivityInjector {
    void inject(IndexActivity indexActivity);
}
