/*
 * Shows one feedback thread and lets the user reply to it. initUiAndListener reads the thread id,
 * type and description from the extras and loads the detail list. A sent reply goes to
 * presenter.saveFeedback, and the success callback clears the box and reloads the list. Progress
 * and errors come back through the other SuggestDetailView callbacks.
 */
package com.sysavex.rnting.ui.activity;

import android.text.TextUtils;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sysavex.rnting.R;
import com.sysavex.rnting.base.BaseActivity;
import com.sysavex.rnting.bean.CCustSuggestDetail;

import java.util.ArrayList;

import javax.inject.Inject;

import app.adapter.SuggestDetailAdapter;
import app.di.ActivityComponentImpl;
import app.presenter.SuggestPresenter;
import module.ActivityModule;
import view.SuggestDetailView;

/**
 * One feedback item (extras "suggestId", "suggestDesc", "feedbackCode" from SuggestMyActivity):
 * the conversation with customer service, and a reply box that sends a follow-up under the same
 * feedback type.
 */
public class SuggestResponseActivity extends BaseActivity implements SuggestDetailView {

    @Inject
    public SuggestPresenter presenter;

    public SuggestDetailAdapter adapter;
    public EditText et_reply;
    /**
     * Both are read once from the extras and reused for every reload and reply; a missing extra
     * stays null.
     */
    public String suggestId;
    public String feedbackCode;

    @Override
    public int getLayout() {
        return R.layout.activity_suggest_response;
    }

    @Override
    public void setupActivityComponent() {
        ActivityComponentImpl.builder().activityModule(new ActivityModule(this))
                .applicationComponent(getApplicationComponent()).build().injectSuggestResponseActivity(this);
    }

    @Override
    public void initUiAndListener() {
        presenter.attachView(this);
        suggestId = getIntent().getStringExtra("suggestId");
        feedbackCode = getIntent().getStringExtra("feedbackCode");
        ((TextView) findViewById(R.id.tv_desc)).setText(getIntent().getStringExtra("suggestDesc"));
        et_reply = findViewById(R.id.et_reply);
        adapter = new SuggestDetailAdapter(this);
        RecyclerView rv = findViewById(R.id.rv);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
        findViewById(R.id.tv_send).setOnClickListener(v -> {
            String reply = et_reply.getText().toString().trim();
            // Trimmed first, so input of only spaces counts as empty and nothing is sent.
            if (TextUtils.isEmpty(reply)) {
                showToast("内容不能为空");
                return;
            }
            // the presenter's arguments go to the request as feedbackCode, suggestId, suggestDesc
            presenter.saveFeedback(feedbackCode, suggestId, reply);
        });
        // First load. Later reloads come from onSuggestDetailEmpty after each saved reply.
        presenter.loadSuggestDetail(suggestId);
    }

    @Override
    public void showSuggestDetailList(ArrayList<CCustSuggestDetail.DataBean> list) {
        adapter.setDetails(list);
    }

    /** The reply was saved: clear the box and reload the conversation. */
    @Override
    public void onSuggestDetailEmpty() {
        et_reply.setText("");
        presenter.loadSuggestDetail(suggestId);
    }

    @Override
    public void onSuggestDetailRetry() {
        // Opened while a request runs; onSuggestDetailFinish closes it.
        showSpotDialog();
    }

    @Override
    public void onSuggestDetailFinish() {
        dismissSpotDialog();
    }

    @Override
    public void error(String message) {
        showToast(message);
    }

    @Override
    public void onDestroy() {
        // Detached before super.onDestroy, pairing the attachView call in initUiAndListener.
        presenter.detachView();
        super.onDestroy();
    }
}
