/*
 * Lists news in a RecyclerView. initUiAndListener attaches the presenter, sets up the adapter and
 * requests news; the presenter answers through showActivityNewsList. The other two ActivityView
 * callbacks do nothing on this screen.
 */
package com.sysavex.rnting.ui.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.sysavex.rnting.R;
import com.sysavex.rnting.base.BaseActivity;
import com.sysavex.rnting.bean.ActivityListByJumpType;
import com.sysavex.rnting.bean.AppNewsForPageResponse;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import app.adapter.NewsAdapter;
import app.di.ActivityComponentImpl;
import app.presenter.NewsPresenter;
import module.ActivityModule;
import view.ActivityView;

/**
 * 消息中心: the operator's news (the first 20); a tap opens the item's page. The Service tab shows
 * only the first of them.
 */
public class NewsListActivity extends BaseActivity implements ActivityView {

    @Inject
    public NewsPresenter presenter;

    public NewsAdapter adapter;
    public RecyclerView rv;
    public View tv_no;

    @Override
    public int getLayout() {
        return R.layout.activity_news_list;
    }

    @Override
    public void setupActivityComponent() {
        ActivityComponentImpl.builder().activityModule(new ActivityModule(this))
                .applicationComponent(getApplicationComponent()).build().injectNewsListActivity(this);
    }

    @Override
    public void initUiAndListener() {
        presenter.attachView(this);
        rv = findViewById(R.id.rv);
        tv_no = findViewById(R.id.tv_no);
        adapter = new NewsAdapter(this);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(adapter);
        // Requested after the adapter is set, so the callback always has a list to fill.
        presenter.loadNews();
    }

    /** null when the request failed. */
    @Override
    public void showActivityNewsList(ArrayList<AppNewsForPageResponse.DataBean.DataListBean> data) {
        // Null and an empty list both show the empty view; the adapter is not touched, so it keeps
        // whatever it showed before.
        if (data != null && data.size() > 0) {
            adapter.updateNews(data);
            // Hidden on success so an earlier empty state doesn't cover a later list.
            tv_no.setVisibility(View.GONE);
        } else {
            tv_no.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showActivityList(ArrayList<ActivityListByJumpType.DataBean> data) {
    }

    @Override
    public void showActivityIds(List<Integer> activityIds) {
    }
}
