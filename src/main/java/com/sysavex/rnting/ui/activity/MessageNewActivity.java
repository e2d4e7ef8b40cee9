package com.sysavex.rnting.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import adapter.MessageAdapter;
import app.di.ActivityComponentImpl;
import module.ActivityModule;
import app.presenter.MessagePushPresenter;
import app.presenter.UnreadCountPresenter;
import com.sysavex.rnting.R;
import com.sysavex.rnting.base.NormalActivity;
import com.sysavex.rnting.bean.MessagePushHomepage;
import app.util.ItemSpacingDecoration;
import view.MessageListView;
import view.ParkingPositionView;

import java.util.List;

import javax.inject.Inject;

/**
 * Lists push messages in three tabs, paged, with an unread badge per tab. Tab 0 loads type "2",
 * tab 1 type "1" and tab 2 type "3". messageType, tabIndex and the highlighted tab must always
 * change together.
 */
public class MessageNewActivity extends NormalActivity implements ParkingPositionView,
        MessageListView, SwipeRefreshLayout.OnRefreshListener, MessageAdapter.ItemSelectedListener, MessageAdapter.LoadMoreListener {

    @BindView(R.id.tv_one)
    public AppCompatTextView tv_one;
    @BindView(R.id.tv_two)
    public AppCompatTextView tv_two;
    @BindView(R.id.tv_three)
    public AppCompatTextView tv_three;

    @BindView(R.id.img_one)
    public AppCompatTextView img_one;
    @BindView(R.id.img_two)
    public AppCompatTextView img_two;
    @BindView(R.id.img_three)
    public AppCompatTextView img_three;

    @Inject
    public MessagePushPresenter messagePresenter;
    @Inject
    public UnreadCountPresenter listPresenter;

    @BindView(R.id.mRecycle)
    public RecyclerView mRecycle;

    @BindView(R.id.mSwipeLayout)
    public SwipeRefreshLayout mSwipeLayout;

    @BindView(R.id.tv_no)
    public TextView tv_no;

    public MessageAdapter messageAdapter;

    /**
     * Page numbers start at 1. Page 1 replaces the list, and later pages append to it.
     */
    public int page = 1;

    /**
     * Matches tab 0, which is the tab selected at start.
     */
    public String messageType = "2";


    @Override
    public int getLayout() {
        return R.layout.activity_message_list;
    }

    @Override
    public void initUiAndListener() {
        // Both presenters are attached before any load, so their callbacks have a view to report
        // to.
        messagePresenter.attachView(this);
        listPresenter.attachView(this);
        listPresenter.loadUnreadCounts();

        selectTab(0);


        LinearLayoutManager manager = new LinearLayoutManager(this);
        mRecycle.setLayoutManager(manager);
        // Item spacing in pixels, taken from R.dimen.x10.
        int floatHeight = getResources().getDimensionPixelSize(R.dimen.x10);
        mRecycle.addItemDecoration(new ItemSpacingDecoration(floatHeight));
        mRecycle.setNestedScrollingEnabled(false);
        mSwipeLayout.setOnRefreshListener(this);
        mSwipeLayout.setColorSchemeResources(android.R.color.holo_blue_bright, android.R.color.holo_green_light,
                android.R.color.holo_orange_light, android.R.color.holo_red_light);
        messageAdapter = new MessageAdapter(this);
        messageAdapter.setItemSelectedListener(this);
        messageAdapter.setLoadMoreListener(this);
        mRecycle.setAdapter(messageAdapter);
        // The first load runs last, after messageAdapter exists, because showMessagePushList
        // writes into it.
        onRefresh();
    }


    @OnClick({R.id.tv_one, R.id.tv_two, R.id.tv_three})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.tv_one:
                // Clicking the tab that is already selected does nothing, so it never triggers a
                // reload.
                if (tabIndex != 0) {
                    tabIndex = 0;
                    selectTab(0);
                    page = 1;
                    messageType = "2";
                    onRefresh();
                }
                break;

            case R.id.tv_two:
                if (tabIndex != 1) {
                    tabIndex = 1;
                    selectTab(1);
                    page = 1;
                    messageType = "1";
                    onRefresh();
                }
                break;
            case R.id.tv_three:
                if (tabIndex != 2) {
                    tabIndex = 2;
                    selectTab(2);
                    page = 1;
                    messageType = "3";
                    onRefresh();
                }
                break;
        }
    }

    @Override
    public void setupActivityComponent() {
        ActivityComponentImpl.builder()
                .activityModule(new ActivityModule(this))
                .applicationComponent(getApplicationComponent())
                .build()
                .injectMessageNewActivity(this);
    }

    /**
     * Starts at 0 to match selectTab(0) in initUiAndListener.
     */
    public int tabIndex = 0;

    // Highlights the title of the selected tab
    public void selectTab(int index) {
        // An index outside 0 to 2 leaves the colors unchanged.
        switch (index) {
            case 0:
                setTabColors(ContextCompat.getColor(this, R.color.f3c031),
                        ContextCompat.getColor(this, R.color.color_333333),
                        ContextCompat.getColor(this, R.color.color_333333));
                break;
            case 1:
                setTabColors(ContextCompat.getColor(this, R.color.color_333333),
                        ContextCompat.getColor(this, R.color.f3c031),
                        ContextCompat.getColor(this, R.color.color_333333));
                break;
            case 2:
                setTabColors(ContextCompat.getColor(this, R.color.color_333333),
                        ContextCompat.getColor(this, R.color.color_333333),
                        ContextCompat.getColor(this, R.color.f3c031));
                break;
        }
    }

    public void setTabColors(int first, int second, int third) {
        tv_one.setTextColor(first);
        tv_two.setTextColor(second);
        tv_three.setTextColor(third);
    }

    @Override
    public void showMessagePushList(List<MessagePushHomepage.DataBean.DataBean2.DataListBean> dataListBeans) {
        // Every loaded page also refreshes the unread badges.
        stopRefresh();
        listPresenter.loadUnreadCounts();

        // An empty later page leaves the list as it is and only shows a toast; page keeps its
        // incremented value.
        if (page != 1) {
            if (dataListBeans.size() > 0) {
                messageAdapter.addMessages(dataListBeans);
            } else {
                showToast("\u6ca1\u6709\u66f4\u591a\u6570\u636e\u4e86");
            }
        } else {
            // On page 1, an empty result swaps the list area for tv_no. dataListBeans must not be
            // null.
            if (dataListBeans.size() > 0) {
                tv_no.setVisibility(View.GONE);
                mSwipeLayout.setVisibility(View.VISIBLE);
                messageAdapter.setMessages(dataListBeans);
            } else {
                tv_no.setVisibility(View.VISIBLE);
                mSwipeLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void showLoading() {
        openSpotDialog();
    }

    @Override
    public void hideLoading() {
        closeSpotDialog();
    }

    public void openSpotDialog() {
        showSpotDialog();
    }

    public void closeSpotDialog() {
        dismissSpotDialog();
    }

    @Override
    public void onDestroy() {
        // Both presenters are released before super.onDestroy.
        messagePresenter.onDestroy();
        listPresenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onMessageRefresh() {
        stopRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void showUnreadCounts(int parking, int active, int bill) {
        // The badges do not follow parameter order: img_one shows active, img_two parking and
        // img_three bill. A zero or negative count hides the badge.
        if (active <= 0) {
            img_one.setVisibility(View.GONE);
        } else {
            img_one.setVisibility(View.VISIBLE);
        }
        if (parking <= 0) {
            img_two.setVisibility(View.GONE);
        } else {
            img_two.setVisibility(View.VISIBLE);
        }
        if (bill <= 0) {
            img_three.setVisibility(View.GONE);
        } else {
            img_three.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh and tab changes always restart from page 1.
        page = 1;
        messagePresenter.loadMessages(messageType, page);
    }

    public void stopRefresh() {
        // mSwipeLayout is null once the bindings are cleared, so late presenter callbacks skip it.
        // Any other exception is only printed.
        try {
            if (mSwipeLayout != null && mSwipeLayout.isRefreshing()) {
                mSwipeLayout.setRefreshing(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void loadMore(MessagePushHomepage.DataBean.DataBean2.DataListBean dataListBean) {
        // page advances before the request is sent; the item passed in is not used.
        page++;
        messagePresenter.loadMessages(messageType, page);
    }

    @Override
    public void onItemSelected(MessagePushHomepage.DataBean.DataBean2.DataListBean dataListBean) {

    }
}
