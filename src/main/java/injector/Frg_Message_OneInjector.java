/*
 * A static setter writes a MessagePushPresenter into the fragment's presenter field;
 * Frg_Message_Two and Frg_Message_Three receive the same type.
 */
package injector;

import com.sysavex.rnting.ui.fragment.Frg_Message_One;

import app.presenter.MessagePushPresenter;

/**
 * Field setters for Frg_Message_One, called by app.di.FragmentComponent.
 */
public final class Frg_Message_OneInjector {
    public static void injectPresenter(Frg_Message_One instance, MessagePushPresenter presenter) {
        instance.presenter = presenter;
    }
}
