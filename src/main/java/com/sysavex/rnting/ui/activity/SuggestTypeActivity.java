/*
 * Loads the feedback types and returns the one the user taps. initUiAndListener builds the adapter
 * with a tap callback and asks the presenter for the types. The answer arrives in
 * showSuggestSubmitResult, which converts the data with ParkDataUtils.toSuggestModels. The tap
 * callback sets the result and finishes, so the caller receives the pair as this screen's result.
 */
package com.sysavex.rnting.ui.activity;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sysavex.rnting.R;
import com.sysavex.rnting.base.BaseActivity;
import com.sysavex.rnting.bean.SuggestResponse;

import javax.inject.Inject;

import app.adapter.SuggestAdapter;
import app.di.ActivityComponentImpl;
import app.presenter.SuggestPresenter2;
import app.util.ParkDataUtils;
import module.ActivityModule;
import view.SuggestSubmitView;

/**
 * Picks the feedback type for SuggestActivity: the chosen type goes back as the "code" and "name"
 * extras with RESULT_OK.
 */
public class SuggestTypeActivity extends BaseActivity implements SuggestSubmitView {

    @Inject
    public SuggestPresenter2 presenter;

    public SuggestAdapter adapter;

    @Override
    public int getLayout() {
        return R.layout.activity_suggest_type;
    }

    @Override
    public void setupActivityComponent() {
        ActivityComponentImpl.builder().activityModule(new ActivityModule(this))
                .applicationComponent(getApplicationComponent()).build().injectSuggestTypeActivity(this);
    }

    @Override
    public void initUiAndListener() {
        presenter.attachView(this);
        // A tap ends the screen at once. Leaving with Back instead keeps Android's default
        // RESULT_CANCELED with no extras.
        adapter = new SuggestAdapter(this, (code, name) -> {
            setResult(RESULT_OK, new Intent().putExtra("code", code).putExtra("name", name));
            finish();
        });
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
        presenter.loadSuggest();
    }

    /** The presenter passes the response on whatever its code. */
    @Override
    public void showSuggestSubmitResult(SuggestResponse result) {
        // Only "0" fills the list; any other code shows the server's message and leaves the list
        // as it was.
        if ("0".equals(result.getCode())) {
            adapter.setSuggests(ParkDataUtils.toSuggestModels(result.getData()));
        } else {
            showToast(result.getMessage());
        }
    }

    @Override
    public void onSuggestSubmitRetry() {
        showSpotDialog();
    }

    @Override
    public void onSuggestSubmitFinish() {
        dismissSpotDialog();
    }

    @Override
    public void error(String message) {
        showToast(message);
    }

    @Override
    public void onDestroy() {
        presenter.detachView();
        super.onDestroy();
    }
}
