/*
 * Static setters place the presenter and the list adapter into two separate fields of the
 * activity. Call order is free because neither setter reads the other's field.
 */
package injector;

import com.sysavex.rnting.ui.activity.AccountdetailActivity;

import app.adapter.AccountDetailAdapter;
import app.presenter.AccountPresenter2;

/**
 * Field setters for AccountdetailActivity, called by app.di.ActivityComponentImpl.
 */
public final class AccountdetailActivity_MembersInjector {
    public static void injectPresenter(AccountdetailActivity instance, AccountPresenter2 presenter) {
        instance.presenter = presenter;
    }

    /**
     * The adapter is assigned directly, with no check for null.
     */
    public static void injectAdapter(AccountdetailActivity instance, AccountDetailAdapter adapter) {
        instance.adapter = adapter;
    }
}
