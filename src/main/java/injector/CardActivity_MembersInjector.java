/*
 * Two static setters fill the activity's adapter and presenter fields independently, so either can
 * run first.
 */
package injector;

import com.sysavex.rnting.ui.activity.CardActivity;

import app.adapter.CardListAdapter;
import app.presenter.VipCardPresenter2;

/**
 * Field setters for CardActivity, called by app.di.ActivityComponentImpl.
 */
public final class CardActivity_MembersInjector {
    public static void injectAdapter(CardActivity instance, CardListAdapter adapter) {
        instance.adapter = adapter;
    }

    /**
     * The method is named for a card presenter, but what it does is take a VipCardPresenter2 and
     * write it into the plain presenter field.
     */
    public static void injectCardPresenter(CardActivity instance, VipCardPresenter2 presenter) {
        instance.presenter = presenter;
    }
}
