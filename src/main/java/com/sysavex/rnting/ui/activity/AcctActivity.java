/*
 * Attaches the presenter and builds the account list in initUiAndListener, then loads the accounts
 * on every onResume. Returning from the signing or switch screens therefore shows their new state.
 * Taps go through openAccount, which chooses the next screen from the account's isSign flag.
 */
package com.sysavex.rnting.ui.activity;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sysavex.rnting.R;
import com.sysavex.rnting.base.BaseActivity;
import com.sysavex.rnting.bean.AcctNoSecretBean;

import java.util.List;

import javax.inject.Inject;

import app.adapter.AccountAdapter;
import app.di.ActivityComponentImpl;
import app.presenter.AcctNoSecretPresenter;
import module.ActivityModule;
import view.AcctNoSecretView;

/**
 * 无感支付: the accounts that can pay without a password. A signed account opens its on/off
 * switch (RemovePayActivity), an unsigned one the signing screen (AddPayActivity). The list is
 * reloaded whenever the screen shows. The small-payments row opens the pay password check
 * (AuthenticationActivity), then the small payments' settings.
 */
public class AcctActivity extends BaseActivity implements AcctNoSecretView {

    @Inject
    public AcctNoSecretPresenter presenter;

    public AccountAdapter adapter;

    @Override
    public int getLayout() {
        return R.layout.activity_acct;
    }

    @Override
    public void setupActivityComponent() {
        ActivityComponentImpl.builder().activityModule(new ActivityModule(this))
                .applicationComponent(getApplicationComponent()).build().injectAcctActivity(this);
    }

    @Override
    public void initUiAndListener() {
        presenter.attachView(this);
        // The method reference makes the adapter call openAccount with the tapped row's account.
        adapter = new AccountAdapter(this, this::openAccount);
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
        // small payments without password: the pay password is asked first
        findViewById(R.id.rl_little_acctorder).setOnClickListener(
                v -> startActivity(new Intent(this, AuthenticationActivity.class)));
    }

    public void openAccount(AcctNoSecretBean.DataBean account) {
        // Only 1 counts as signed; 0 or any other value opens signing.
        if (account.getIsSign() == 1) {
            // The whole bean goes as the data extra, while the signing screen gets only the name
            // and type.
            startActivity(new Intent(this, RemovePayActivity.class).putExtra("data", account));
        } else {
            startActivity(new Intent(this, AddPayActivity.class)
                    .putExtra("acctName", account.getAcctName()).putExtra("acctType", account.getAcctType()));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // This also covers the first showing, so initUiAndListener does not load the list itself.
        presenter.queryAcctNoSecret();
    }

    @Override
    public void showAcctNoSecretList(List<AcctNoSecretBean.DataBean> list) {
        adapter.setAccounts(list);
    }

    @Override
    public void error(String message) {
        showToast(message);
    }
}
