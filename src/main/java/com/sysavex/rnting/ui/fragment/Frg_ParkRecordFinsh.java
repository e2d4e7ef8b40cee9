/*
 * Lists a user's finished parking orders for a chosen date range and lets them delete one. A
 * presenter does the requests and calls back into this fragment through ParkingAndInvoiceView. The
 * fragment keeps the page number, the date range and the loaded records, and every callback reads
 * them. Records are only requested once at least one car exists. Paging appends to the list the
 * adapter shows, and deleting marks a row in the adapter before the presenter reports which
 * position to remove.
 */
package com.sysavex.rnting.ui.fragment;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;
import com.sysavex.rnting.R;
import com.sysavex.rnting.bean.CarQueryResponse;
import com.sysavex.rnting.bean.ParkingRecordResponse;
import com.sysavex.rnting.bean.QueryInvoicOrderDateBean;
import com.sysavex.rnting.ui.activity.CarPlateManagerActivity;
import com.sysavex.rnting.ui.dialog.TicketSelectDataDialog;

import app.adapter.FinishedOrderAdapter;
import base.BaseFragment;
import app.di.FragmentComponent;
import module.ActivityModule;
import app.presenter.ParkingOrderPresenter;
import app.util.ItemSpacingDecoration;
import view.ParkingAndInvoiceView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import com.yanzhenjie.recyclerview.OnItemMenuClickListener;
import com.yanzhenjie.recyclerview.SwipeMenuCreator;
import com.yanzhenjie.recyclerview.SwipeMenuItem;

/**
 * Shows finished parking orders. Every load goes through the car check first: onOrderCancelled queries
 * cars, showCarInfo requests page 1 for the current beginDate/endDate, and showParkingRecords
 * renders the result.
 */
public class Frg_ParkRecordFinsh extends BaseFragment implements ParkingAndInvoiceView, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.id_swipe_recycle_view)
    public SwipeRecyclerView mRecycle;
    @BindView(R.id.top_swipe_refresh_layout)
    public SwipeRefreshLayout mSwipeLayout;
    @BindView(R.id.nestedScrollView)
    public androidx.core.widget.NestedScrollView mNestedScrollView;
    @BindView(R.id.ll_park_null)
    public LinearLayout ll_park_null;
    @BindView(R.id.tv_content2)
    public TextView tv_content2;
    @BindView(R.id.tv_content)
    public TextView tv_content;
    @BindView(R.id.ll_car_null)
    public LinearLayout ll_car_null;
    @BindView(R.id.ll_car_commit_null)
    public LinearLayout ll_car_commit_null;
    @BindView(R.id.rl_card_info)
    public RelativeLayout mRlCardInfo;
    @BindView(R.id.tv_time)
    public TextView tv_time;

    @Inject
    public ParkingOrderPresenter presenter;

    /**
     * Page of the last records request. A value of 1 makes showParkingRecords replace the list,
     * and any higher value makes it append.
     */
    public int page = 1;

    public FinishedOrderAdapter parkAdapter;
    /**
     * Date ranges offered in the picker. While this is empty, tapping the time icon fetches the
     * ranges instead of opening a dialog.
     */
    public ArrayList<QueryInvoicOrderDateBean.DataBean> dataBeans = new ArrayList<>();
    /**
     * Created only in showInvoiceOrderDate when ranges arrive, so it stays null until then.
     */
    public TicketSelectDataDialog ticketDialog;
    /**
     * These keep their initial values until showInvoiceOrderDate or applyDateRange sets a range, so
     * earlier queries pass them unchanged.
     */
    public String beginDate = "";
    public String endDate = "";

    @Override
    public void parseArguments(Bundle arguments) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.frg_my_park_record_finish;
    }

    @Override
    public void initViews() {
        // Builds the injection graph for this fragment and fills the @Inject presenter field.
        FragmentComponent.newBuilder()
                .appComponent(getAppComponent())
                .activityModule(new ActivityModule((AppCompatActivity) getActivity()))
                .build()
                .inject(this);
    }

    @Override
    public void onRefresh() {
        // page is reset before the request so showParkingRecords replaces the list instead of
        // appending.
        page = 1;
        onOrderCancelled();
    }

    @Override
    public void initWidgets(View view) {
        // The view is attached before onOrderCancelled at the end of this method makes the first
        // presenter call.
        presenter.attachView(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        mRecycle.setLayoutManager(linearLayoutManager);
        // The dp_8 dimension is converted to whole pixels and used as the gap between rows.
        int spacing = getResources().getDimensionPixelSize(R.dimen.dp_8);
        mRecycle.addItemDecoration(new ItemSpacingDecoration(spacing));
        mRecycle.setNestedScrollingEnabled(false);

        mSwipeLayout.setOnRefreshListener(this);
        mSwipeLayout.setColorSchemeResources(android.R.color.holo_blue_bright,
                android.R.color.holo_green_light,
                android.R.color.holo_orange_light,
                android.R.color.holo_red_light);

        // Tapping the card info area is what loads the next page; this fragment has no
        // scroll-triggered paging.
        mRlCardInfo.setOnClickListener(v -> loadNextPage(v));

        // The creator adds one delete item to each row's right-hand menu, and the listener turns a
        // tap on it into a cancel request.
        mRecycle.setSwipeMenuCreator(swipeMenuCreator);
        mRecycle.setOnItemMenuClickListener(menuItemClickListener);

        onOrderCancelled();
    }

    @Override
    public void onOrderCancelled(){
        // This only queries cars. Records are requested from showCarInfo, so a date change or
        // refresh also re-runs the car check.
        presenter.queryCarInfo();
    }

    @Override
    public void showInvoiceOrderDate(ArrayList<QueryInvoicOrderDateBean.DataBean> dataBeans) {
        // A null or empty response leaves the current range, dialog and records untouched and only
        // shows a toast.
        if (dataBeans != null && dataBeans.size() > 0) {
            this.dataBeans = dataBeans;
            // The dialog reports the range the user picks through applyDateRange.
            ticketDialog = new TicketSelectDataDialog(requireContext(), this.dataBeans, item -> applyDateRange(item));
            // The first range becomes the active one. A first entry with begin A and end B sets
            // the label to "A 至 B", and the next records query uses A and B.
            beginDate = dataBeans.get(0).getBeginDate();
            endDate = dataBeans.get(0).getEndDate();
            tv_time.setText(dataBeans.get(0).getBeginDate() + " 至 " + dataBeans.get(0).getEndDate());
            // The car check that runs next ends by requesting page 1 with the new dates.
            onOrderCancelled();
        } else {
            showToast("时间规则为空");
        }
    }

    @Override
    public void showCarInfo(ArrayList<CarQueryResponse.DataBean> dataBeans) {
        // An empty car list shows the bind-plate prompt and requests no records. A non-empty list
        // always ends with a page 1 request.
        hideRefreshing();
        if (dataBeans.size() > 0) {
            ll_car_null.setVisibility(View.GONE);
            int cuont = 0;
            ArrayList<CarQueryResponse.DataBean> datas = new ArrayList<>();
            for (CarQueryResponse.DataBean data : dataBeans) {
                // Cars whose examine state is anything other than "2" are collected. For plates
                // P1, P2 and P3 with states "2", "1" and "0", this keeps P2 and P3, so cuont is 2.
                if (!"2".equals(data.getExamineState())) {
                    cuont++;
                    datas.add(data);
                }
            }

            if (cuont > 0) {
                ll_car_commit_null.setVisibility(View.VISIBLE);

                SpannableStringBuilder ssbd = new SpannableStringBuilder();
                SpannableString ss = new SpannableString("认证车牌");
                ss.setSpan(new ForegroundColorSpan(Color.parseColor("#0089FF")), 0, ss.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                ss.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View view) {
                        startActivity(new Intent(getActivity(), CarPlateManagerActivity.class));
                    }

                    @Override
                    public void updateDrawState(TextPaint ds) {
                        ds.setUnderlineText(false);
                    }
                }, 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

                // LinkMovementMethod lets the ClickableSpan receive taps; without it the link text
                // would only be coloured.
                tv_content2.setMovementMethod(LinkMovementMethod.getInstance());
                // Plates are joined with commas and no trailing comma: P2 and P3 give "P2,P3", and
                // a single plate gives just that plate.
                String carIds = "";
                for (int i = 0; i < datas.size(); i++) {
                    if (i != datas.size() - 1) {
                        carIds += datas.get(i).getCarNumber() + ",";
                    } else {
                        carIds += datas.get(i).getCarNumber();
                    }
                }
                // The span text is appended last, so only the trailing link words are clickable
                // and open the plate manager.
                ssbd.append("车牌" + carIds + "未认证无法查看已缴订单，请").append(ss);
                tv_content2.setText(ssbd);
            } else {
                ll_car_commit_null.setVisibility(View.GONE);
            }
            // Records are still requested when some plates are listed as unverified; only the
            // prompt above changes.
            page = 1;
            presenter.queryParkingRecords(1, beginDate, endDate);
        } else {
            // With no cars, every content area except the bind prompt is hidden and no records are
            // requested.
            ll_car_null.setVisibility(View.VISIBLE);
            mNestedScrollView.setVisibility(View.GONE);
            ll_park_null.setVisibility(View.GONE);
            ll_car_commit_null.setVisibility(View.GONE);

            SpannableStringBuilder ssbd = new SpannableStringBuilder();
            SpannableString ss = new SpannableString("绑定车牌");
            ss.setSpan(new ForegroundColorSpan(Color.parseColor("#0089FF")), 0, ss.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            ss.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View view) {
                    startActivity(new Intent(getActivity(), CarPlateManagerActivity.class));
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setUnderlineText(false);
                }
            }, 0, ss.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            tv_content.setMovementMethod(LinkMovementMethod.getInstance());
            ssbd.append("目前登录账户未绑定车牌，如想查看已缴订单信息，请").append(ss);
            tv_content.setText(ssbd);
        }
    }

    @Override
    public void showError(String message) {
        showToast(message);
        hideRefreshing();
    }

    @Override
    public void onLoginRequired() {
        // Finishing the host activity closes this fragment along with it.
        getActivity().finish();
    }

    /**
     * The rows the list shows, indexed by the adapter positions that deletion uses. On page 1 this
     * becomes the very list passed in, and later pages are added to that same list.
     */
    public List<ParkingRecordResponse.DataEntity> parkRecords = new ArrayList<>();

    @Override
    public void showParkingRecords(List<ParkingRecordResponse.DataEntity> orders) {
        hideRefreshing();
        if (page == 1) {
            parkRecords = orders;
        } else {
            parkRecords.addAll(orders);
        }
        // Only the size of this response is checked, so a later page with no rows keeps the
        // earlier rows and shows a no-more-data message instead.
        if (orders.size() > 0) {
            ll_park_null.setVisibility(View.GONE);
            mNestedScrollView.setVisibility(View.VISIBLE);
            // A new adapter is built and set on each non-empty response, so the list is rebound
            // from parkRecords every time.
            parkAdapter = new FinishedOrderAdapter(getActivity(), new FinishedOrderAdapter.FinishedOrderListener() {

                @Override
                public void onEmpty() {
                    // When the adapter reports it has no rows left, page 1 is fetched directly,
                    // without the car check.
                    page = 1;
                    presenter.queryParkingRecords(page, beginDate, endDate);
                }

                @Override
                public void onDelete(final int position) {
                    // Deletion waits for confirmation. The negative button calls
                    // onDeleteCancelled, which does nothing, so the dialog simply closes.
                    new AlertDialog.Builder(getActivity())
                            .setTitle("提示")
                            .setMessage("是否删除该停车记录?")
                            .setPositiveButton("确定", (dialog, which) -> {
                                // The position is marked first so onOrderCancelledAt removes the
                                // same row. The position indexes parkRecords.
                                parkAdapter.setSelectedPosition(position);
                                presenter.cancelOrder(position, parkRecords.get(position).getOrderId(), "1");
                            })
                            .setNegativeButton("取消", (dialog, which) -> onDeleteCancelled(dialog, which)).create().show();
                }
            });
            mRecycle.setAdapter(parkAdapter);

            parkAdapter.setOrders(parkRecords);
        } else {
            if (page == 1) {
                ll_park_null.setVisibility(View.VISIBLE);
                mNestedScrollView.setVisibility(View.GONE);
            } else {
                showError("无更多数据");
            }
        }
    }

    @Override
    public void onOrderCancelledAt(int position) {
        // Receives back from the presenter the position that was passed to cancelOrder, and the
        // adapter drops that row.
        parkAdapter.removeSelected(position);
    }

    @Override
    public void hideLoading() {
        dismissLoading();
    }

    @Override
    public void showEmptyState() {
        hideRefreshing();
    }

    private void loadNextPage(View v) {
        // The page is raised before the request, so showParkingRecords sees a page above 1 and
        // appends. An empty reply then shows the no-more-data toast, and page stays raised.
        page += 1;
        presenter.queryParkingRecords(page, beginDate, endDate);
    }

    @Override
    public void showLoading() {
        showLoading2();
    }

    @Override
    public void onDestroy() {
        // Detaching before super stops later presenter callbacks from reaching this fragment's
        // views after it is destroyed.
        presenter.detachView();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @OnClick(R.id.img_time_select)
    public void onViewClicked(View view) {
        if (view.getId() == R.id.img_time_select) {
            // With no ranges loaded this only requests them. showInvoiceOrderDate builds the dialog
            // but does not show it, so a further tap opens it.
            if (dataBeans == null || dataBeans.size() <= 0) {
                presenter.queryInvoiceOrders();
            } else {
                if (ticketDialog != null) {
                    ticketDialog.show();
                }
            }
        }
    }

    /**
     * 删除菜单。
     */
    public SwipeMenuCreator swipeMenuCreator = (leftMenu, rightMenu, viewType) -> {
        SwipeMenuItem deleteItem = new SwipeMenuItem(getActivity())
                .setBackground(R.drawable.selector_red)
                .setText("删除")
                .setTextColor(Color.WHITE)
                .setTextSize(14)
                .setWidth(140)
                .setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        rightMenu.addMenuItem(deleteItem);
    };

    /**
     * RecyclerView的Item的Menu点击监听。
     */
    public OnItemMenuClickListener menuItemClickListener = (menuBridge, position) -> {
        menuBridge.closeMenu();

        int direction = menuBridge.getDirection();
        int menuPosition = menuBridge.getPosition();

        // Direction -1 with menu position 0 is the single delete item that swipeMenuCreator adds
        // to the right menu. It cancels immediately, with no confirmation dialog, unlike onDelete.
        if (direction == -1 && menuPosition == 0) {
            parkAdapter.setSelectedPosition(position);
            presenter.cancelOrder(position,parkRecords.get(position).getOrderId(),"1");
        }
    };

    public void hideRefreshing() {
        try {
            // The null check covers calls that arrive after unbind has cleared the views. Any
            // other exception is printed and ignored.
            if (mSwipeLayout != null && mSwipeLayout.isRefreshing()) {
                mSwipeLayout.setRefreshing(false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private static void onDeleteCancelled(DialogInterface dialogInterface, int i) {

    }

    private void applyDateRange(QueryInvoicOrderDateBean.DataBean item) {
        // A picked range is applied the same way as the default in showInvoiceOrderDate: the
        // label, both dates, then a car check that reloads page 1.
        tv_time.setText(item.getBeginDate() + " 至 " + item.getEndDate());
        beginDate = item.getBeginDate();
        endDate = item.getEndDate();
        onOrderCancelled();
    }

}
