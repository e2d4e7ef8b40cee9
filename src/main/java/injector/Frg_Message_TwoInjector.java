/*
 * A single static setter assigns a MessagePushPresenter to the fragment's presenter field; a null
 * argument is stored unchanged.
 */
package injector;

import com.sysavex.rnting.ui.fragment.Frg_Message_Two;

import app.presenter.MessagePushPresenter;

/**
 * Field setters for Frg_Message_Two, called by app.di.FragmentComponent.
 */
public final class Frg_Message_TwoInjector {
    public static void injectPresenter(Frg_Message_Two instance, MessagePushPresenter presenter) {
        instance.presenter = presenter;
    }
}
