/*
 * A single static method writes a MessagePushPresenter into the fragment's presenter field,
 * replacing any value already stored there.
 */
package injector;

import com.sysavex.rnting.ui.fragment.Frg_Message_Three;

import app.presenter.MessagePushPresenter;

/**
 * Field setters for Frg_Message_Three, called by app.di.FragmentComponent.
 */
public final class Frg_Message_ThreeInjector {
    public static void injectPresenter(Frg_Message_Three instance, MessagePushPresenter presenter) {
        instance.presenter = presenter;
    }
}
