/*
 * Assigns the presenter field of a WXEntryActivity from outside that class, so an injection
 * component can hand over the PlaceholderPresenter it built.
 */
package wxapi;

import com.sysavex.rnting.wxapi.WXEntryActivity;

import app.presenter.PlaceholderPresenter;

/**
 * Field setters for WXEntryActivity, called by app.di.WXEntryActivityComponent.
 */
public final class WXEntryActivityMembersInjector {
    public static void injectPresenter(WXEntryActivity instance, PlaceholderPresenter presenter) {
        instance.presenter = presenter;
    }
}
