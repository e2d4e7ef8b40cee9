/*
 * WXEntryActivityComponent implements this single method to fill a WXEntryActivity.
 */
package app.di;

import com.sysavex.rnting.wxapi.WXEntryActivity;

public interface WXEntryActivityInjector {
    void inject(WXEntryActivity wxEntryActivity);
}
