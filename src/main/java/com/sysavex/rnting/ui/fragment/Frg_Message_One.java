/*
 * Lists pushed messages of type "2" page by page, fetched through an injected presenter into a
 * RecyclerView inside a pull-to-refresh layout. initWidgets needs the presenter that initViews
 * injects: it attaches this fragment as the presenter's view, sets up the adapter and requests
 * page 1. Replies arrive in showMessagePushList, which reads the shared pageNumber to decide
 * whether to replace the list or append to it.
 */
package com.sysavex.rnting.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import adapter.MessagePushAdapter;
import module.ActivityModule;
import app.di.FragmentComponent;
import app.presenter.MessagePushPresenter;
import app.util.ItemSpacingDecoration;
import base.BaseFragment;
import com.sysavex.rnting.R;
import com.sysavex.rnting.bean.MessagePushHomepage;
import view.MessageListView;

import java.util.List;

import javax.inject.Inject;

public class Frg_Message_One extends BaseFragment implements MessageListView, SwipeRefreshLayout.OnRefreshListener, MessagePushAdapter.OnItemClickListener, MessagePushAdapter.OnLoadMoreListener {
    @Inject
    public MessagePushPresenter presenter;

    /**
     * 1 marks a fresh first page, and any higher value marks a load-more request.
     */
    public int pageNumber = 1;//页数
    public String messageType = "2";

    public Frg_Message_One() {}

    @BindView(R.id.rv_message_two) public RecyclerView mRecycle;
    @BindView(R.id.swipe_container) public SwipeRefreshLayout mSwipeLayout;
    @BindView(R.id.tv_no) public TextView tv_no;

    public MessagePushAdapter adapter;
    /**
     * The layout must hold rv_message_two, swipe_container and tv_no, since the binding requires
     * all three.
     */
    @Override public int getLayoutId() {
        return R.layout.frg_message_two;
    }

    @Override public void parseArguments(Bundle bundle) {
    }

    /**
     * The cast requires the host activity to be an AppCompatActivity.
     */
    @Override public void initViews() {
        FragmentComponent.newBuilder()
                .appComponent(getAppComponent())
                .activityModule(new ActivityModule((AppCompatActivity) getActivity()))
                .build().inject(this);
    }

    @Override
    public void showMessagePushList(List<MessagePushHomepage.DataBean.DataBean2.DataListBean> mListData) {
        hideRefreshing();
        // Above page 1, a non-empty page is appended and an empty one only shows a toast, with
        // pageNumber left advanced. After two loadMore calls, pageNumber 3 adds the third page
        // below the first two.
        if (pageNumber != 1) {
            if (mListData.size() > 0) {
                adapter.addData(mListData);
            } else {
                showToast("没有更多数据了");
            }
        } else {
            // On page 1 an empty list hides the whole refresh layout and shows tv_no instead.
            if(mListData.size()>0){
                tv_no.setVisibility(View.GONE);
                mSwipeLayout.setVisibility(View.VISIBLE);
                adapter.setData(mListData);
            }else{
                tv_no.setVisibility(View.VISIBLE);
                mSwipeLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void initWidgets(View rootView) {
        presenter.attachView(this);

        //layoutManager
        final LinearLayoutManager llm = new LinearLayoutManager(getActivity());
        mRecycle.setLayoutManager(llm);
        int dataSpace = getResources().getDimensionPixelSize(R.dimen.vertical_data_space);
        mRecycle.addItemDecoration(new ItemSpacingDecoration(dataSpace));
        mRecycle.setNestedScrollingEnabled(false);

        //SwipeRefreshLayout
        mSwipeLayout.setOnRefreshListener(this);
        mSwipeLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);

        //adapter
        adapter = new MessagePushAdapter(getActivity());
        adapter.setOnItemClickListener(this);
        adapter.setOnLoadMoreListener(this);
        mRecycle.setAdapter(adapter);

        // Loads page 1 once, the same way a pull-down does.
        onRefresh();
    }

    @Override
    public void onRefresh() {
        // Resetting to 1 makes the next reply replace the list rather than append to it.
        pageNumber = 1;
        presenter.loadMessages(messageType,pageNumber);
    }

    @Override
    public void onMessageRefresh() {
        hideRefreshing();
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void onDestroy() {
        presenter.onDestroy();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * The null check covers replies that arrive after the binding has cleared mSwipeLayout.
     */
    public void hideRefreshing() {
        try {
            if (mSwipeLayout!=null&&mSwipeLayout.isRefreshing()) {
                mSwipeLayout.setRefreshing(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void showLoading() {
        showLoading2();
    }

    /**
     * The last item is unused. Advancing the page first means the reply is handled as an appended
     * page.
     */
    @Override public void loadMore(MessagePushHomepage.DataBean.DataBean2.DataListBean last) {
        pageNumber++;
        presenter.loadMessages(messageType,pageNumber);
    }

    @Override public void onItemClick(MessagePushHomepage.DataBean.DataBean2.DataListBean mNoticeEntity) {
    }
}
