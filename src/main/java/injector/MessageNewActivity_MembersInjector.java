/*
 * Two static setters give the activity two presenters, kept in the separate fields
 * messagePresenter and listPresenter.
 */
package injector;

import com.sysavex.rnting.ui.activity.MessageNewActivity;

import app.presenter.MessagePushPresenter;
import app.presenter.UnreadCountPresenter;

/**
 * Field setters for MessageNewActivity, called by app.di.ActivityComponentImpl.
 */
public final class MessageNewActivity_MembersInjector {
    public static void injectMessageNewPresenter(MessageNewActivity instance, MessagePushPresenter messagePresenter) {
        instance.messagePresenter = messagePresenter;
    }

    /**
     * Despite its list name, this stores an UnreadCountPresenter in listPresenter. It does not
     * matter whether it runs before or after the other setter.
     */
    public static void injectMessageListPresenter(MessageNewActivity instance, UnreadCountPresenter listPresenter) {
        instance.listPresenter = listPresenter;
    }
}
