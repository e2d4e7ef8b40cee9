/*
 * Shows the details of one parking lot (PotInfo): free and total berths, maximum price, free time,
 * opening time, day and night fee tables parsed from JSON, a berth grid capped at 12 with a button
 * to show more, and an optional hourly berth forecast. getInstance keeps a single static instance
 * and reloads it through updatePotInfo. initWidgets attaches both presenters and creates
 * configStore, then requestData runs 200 ms later. showPotInfo stores the berth list and runs
 * bindFeeInfo after another 200 ms, while the forecast result goes to showParkForecastList.
 */
package com.sysavex.rnting.ui.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.maps.model.LatLng;
import com.sysavex.rnting.R;
import com.sysavex.rnting.bean.ParkForeCastResponse;
import com.sysavex.rnting.bean.PotInfo;
import com.sysavex.rnting.bean.TBillingDescriptionDayDTO;
import com.sysavex.rnting.ui.adapter.ParkPredictAdapter;

import app.adapter.BerthListAdapter;
import base.BaseFragment;
import app.di.FragmentComponent;
import view.ParkForecastView;
import view.PotInfoView;
import json.JsonParser;
import module.ActivityModule;
import app.presenter.ParkForecastPresenter;
import app.presenter.PotInfoPresenter;
import app.util.PreferenceStore;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import javax.inject.Inject;

public class Frg_Park_Info_One extends BaseFragment implements PotInfoView, ParkForecastView {

    //数据
    public static Frg_Park_Info_One instance;
    /**
     * Comes from the constructor, parseArguments or updatePotInfo. requestData reads its pklNo and
     * coordinates, so it must be set before that delayed call runs.
     */
    public PotInfo potInfo;
    public BerthListAdapter berthAdapter;
    /**
     * Full berth list from the last showPotInfo. The grid may show only its first 12, and
     * tv_more swaps in all of them.
     */
    public List<PotInfo.BerthListBean> berthList = new ArrayList<>();
    /**
     * Created in initWidgets before requestDataDelayed, and requestData reads it.
     */
    public PreferenceStore configStore;

    //views
    @BindView(R.id.tv_left)
    public TextView tv_left;
    @BindView(R.id.tv_minddle)
    public TextView tv_minddle;
    @BindView(R.id.tv_all)
    public TextView tv_all;
    @BindView(R.id.tv_price_top)
    public TextView tv_price_top;
    @BindView(R.id.tv_time_free)
    public TextView tv_time_free;
    @BindView(R.id.tv_time)
    public TextView tv_time;
    /**
     * The berth grid, whose adapter bindFeeInfo creates.
     */
    @BindView(R.id.yu_ding_list)
    public GridView gv_share;
    /**
     * Hidden when the lot has no berths.
     */
    @BindView(R.id.ll_share_gridView)
    public LinearLayout mLinearLayout;
    @BindView(R.id.ll_fee)
    public LinearLayout ll_fee;
    @BindView(R.id.ll_fee_night)
    public LinearLayout ll_fee_night;
    /**
     * Shown only when there are more than 12 berths. A tap calls onClick to show the full list.
     */
    @BindView(R.id.tv_more)
    public TextView tv_more;

    //车位预测
    @BindView(R.id.ll_bff)
    public LinearLayout ll_bff;
    @BindView(R.id.rv_bff_list)
    public RecyclerView rv_list;

    //inject
    @Inject
    public PotInfoPresenter parkDetailPresenter;
    @Inject
    public ParkForecastPresenter bffPresenter;


    /**
     * Used when the system restores the sheet, which then is the shared instance; parseArguments
     * reads potInfo from the arguments that the other constructor sets.
     */
    public Frg_Park_Info_One() {
        instance = this;
    }

    /**
     * Saves potInfo as a parcelable under "potInfo", the key parseArguments reads. This
     * constructor does not set instance; getInstance does.
     */
    public Frg_Park_Info_One(PotInfo potInfo) {
        this.potInfo = potInfo;
        Bundle args = new Bundle();
        args.putParcelable("potInfo", potInfo);
        setArguments(args);
    }

    @Override
    public void parseArguments(Bundle bundle) {
        potInfo = bundle.getParcelable("potInfo");
    }


    /**
     * The forecast is queried only when the stored "bffSwitchStatus" equals "1". Details are
     * always queried, with longitude and latitude as strings and then a LatLng built in latitude,
     * longitude order.
     */
    private void requestData() {

        // 车位预测
        if ("1".equals(configStore.getStringOrZero("bffSwitchStatus"))) {
            bffPresenter.queryParkForecast(potInfo.getPklNo());
        } else {
            ll_bff.setVisibility(View.GONE);
        }
        //停车场详情
        parkDetailPresenter.queryPotInfo(potInfo.getPklNo(), String.valueOf(potInfo.getLongitude()),
                String.valueOf(potInfo.getLatitude()), new LatLng(potInfo.getLatitude(), potInfo.getLongitude()), false);
    }

    /**
     * When getDataBean() is null, only tv_more is changed. Otherwise an empty or missing
     * description leaves its list empty and hides its section. A non-empty list gets a header row
     * placed first, so 3 parsed day entries produce 4 rows.
     */
    private void bindFeeInfo(PotInfo potInfo) {
        tv_more.setVisibility(View.GONE);
        List<TBillingDescriptionDayDTO> dayFeelist = new ArrayList<>();
        List<TBillingDescriptionDayDTO> nightFeeList = new ArrayList<>();
        if ((potInfo.getDataBean() != null)) {
            if (!TextUtils.isEmpty(potInfo.getDataBean().getDayChargeDesc())) {
                dayFeelist = JsonParser.parseArray(potInfo.getDataBean().getDayChargeDesc(), TBillingDescriptionDayDTO.class);
            }
            if (!TextUtils.isEmpty(potInfo.getDataBean().getNightChargeDesc())) {
                nightFeeList = JsonParser.parseArray(potInfo.getDataBean().getNightChargeDesc(), TBillingDescriptionDayDTO.class);
            }


            if (dayFeelist.size() > 0) {
                dayFeelist.add(0, new TBillingDescriptionDayDTO("日间", potInfo.getDataBean().getDayChargeTime()));
                ll_fee.setVisibility(View.VISIBLE);
            } else {
                ll_fee.setVisibility(View.GONE);
            }
            if (nightFeeList.size() > 0) {
                nightFeeList.add(0, new TBillingDescriptionDayDTO("夜间", potInfo.getDataBean().getNightChargeTime()));
                ll_fee_night.setVisibility(View.VISIBLE);
            } else {
                ll_fee_night.setVisibility(View.GONE);
            }

            // Appending "" turns the numbers into text. Passing an int to setText would be read as
            // a string resource id.
            tv_left.setText(potInfo.getIdleberths() + "");
            tv_minddle.setText("/");
            tv_all.setText(potInfo.getTotalberths() + "");

            // "-  -" is the placeholder shown when a value is empty. The two fields below use the
            // same placeholder.
            if (TextUtils.isEmpty(potInfo.getDataBean().getMaxPrice())) {
                tv_price_top.setText("-  -");
            } else {
                tv_price_top.setText(potInfo.getDataBean().getMaxPrice());
            }
            if (TextUtils.isEmpty(potInfo.getDataBean().getFreeTime())) {
                tv_time_free.setText("-  -");
            } else {
                tv_time_free.setText(potInfo.getDataBean().getFreeTime());
            }
            if (TextUtils.isEmpty(potInfo.getDataBean().getOpenTime())) {
                tv_time.setText("-  -");
            } else {
                tv_time.setText(potInfo.getDataBean().getOpenTime());
            }

            // potInfo.getBerthList() must not be null here, or the size call throws.
            if (potInfo.getBerthList().size() > 0) {
                berthAdapter = new BerthListAdapter(getActivity());
                gv_share.setAdapter(berthAdapter);
                // berthList is the same list as potInfo.getBerthList(), set in showPotInfo
                // just before this bind. With 20 berths, items 0 to 11 show and tv_more reveals
                // the rest.
                if (berthList.size() > 12) {
                    tv_more.setVisibility(View.VISIBLE);
                    berthAdapter.setItems(potInfo.getBerthList().subList(0, 12));
                } else {
                    tv_more.setVisibility(View.GONE);
                    berthAdapter.setItems(potInfo.getBerthList());
                }
                mLinearLayout.setVisibility(View.VISIBLE);
            } else {
                mLinearLayout.setVisibility(View.GONE);

            }

            // Old rows are removed before new ones are added, so binding again after updatePotInfo
            // does not stack duplicate rows.
            ll_fee.removeAllViews();
            ll_fee_night.removeAllViews();
            for (int i = 0; i < dayFeelist.size(); i++) {
                TBillingDescriptionDayDTO one = dayFeelist.get(i);
                LinearLayout view = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.item_park_price, null);
                ll_fee.addView(view);
                TextView tv_fee = view.findViewById(R.id.tv_fee);
                TextView tv_fee_info = view.findViewById(R.id.tv_fee_info);
                tv_fee.setText(one.getStandard());
                tv_fee_info.setText(one.getStandardInfo());
            }
            for (int i = 0; i < nightFeeList.size(); i++) {
                TBillingDescriptionDayDTO one = nightFeeList.get(i);
                LinearLayout view = (LinearLayout) LayoutInflater.from(getActivity()).inflate(R.layout.item_park_price, null);
                ll_fee_night.addView(view);
                TextView tv_fee = view.findViewById(R.id.tv_fee);
                TextView tv_fee_info = view.findViewById(R.id.tv_fee_info);
                tv_fee.setText(one.getStandard());
                tv_fee_info.setText(one.getStandardInfo());
            }

        }

    }

    /**
     * The first call creates the fragment with potInfo. Later calls reuse the same object, swap in
     * the new potInfo and schedule a reload, so every caller gets the one shared fragment.
     */
    public static Frg_Park_Info_One getInstance(PotInfo potInfo) {
        if (instance == null) {
            instance = new Frg_Park_Info_One(potInfo);
        } else {
            instance.updatePotInfo(potInfo);
        }
        return instance;
    }

    @Override
    public int getLayoutId() {
        return R.layout.frg_park_info_one;
    }

    @Override
    public void initViews() {
        FragmentComponent.newBuilder()
                .appComponent(getAppComponent())
                .activityModule(new ActivityModule((AppCompatActivity) getActivity()))
                .build()
                .inject(this);
    }

    @Override
    public void initWidgets(View rootView) {
        parkDetailPresenter.attachView(this);
        bffPresenter.attachView(this);
        // configStore is created before requestDataDelayed, because the delayed requestData reads
        // it.
        configStore = new PreferenceStore(getActivity());

        requestDataDelayed();

    }

    /**
     * 车位预测
     */
    @Override
    public void showParkForecastList(ArrayList<ParkForeCastResponse.DataBean.BiBerthForecastsBean> mBiBerthForecastsBeans) {

        // A null or empty list hides the section. Otherwise the forecast is shown horizontally and
        // scrolled to the position for the previous hour.
        if (mBiBerthForecastsBeans != null && mBiBerthForecastsBeans.size() > 0) {
            ll_bff.setVisibility(View.VISIBLE);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rv_list.setNestedScrollingEnabled(false);
            rv_list.setLayoutManager(layoutManager);
            ParkPredictAdapter berthAdapter2 = new ParkPredictAdapter(getActivity());
            rv_list.setAdapter(berthAdapter2);
            berthAdapter2.setItems(mBiBerthForecastsBeans);
            // HOUR_OF_DAY runs from 0 to 23. At 14:xx the position is 13, and at 00:xx the result
            // -1 is raised to 0 by the check below.
            int position = Calendar.getInstance().get(Calendar.HOUR_OF_DAY) - 1;

            if (position > 0) {
                if (position == 24) {
                    position = 24;
                }
            } else {
                position = 0;
            }

            // A scroll failure is printed and swallowed, leaving the list at its start.
            try {
                rv_list.scrollToPosition(position);
            } catch (Exception e) {
                e.printStackTrace();
            }

        } else {
            ll_bff.setVisibility(View.GONE);
        }
    }

    /**
     * The message is not shown. It is handled as an empty forecast, which hides the section.
     */
    @Override
    public void showParkForecastMessage(String message) {
        showParkForecastList(new ArrayList<ParkForeCastResponse.DataBean.BiBerthForecastsBean>());
    }

    /**
     * Posts requestData to the base handler to run 200 ms later. The call reads potInfo and
     * configStore only when it runs.
     */
    public final void requestDataDelayed() {
        getHandler().postDelayed(() -> requestData(), 200);
    }

    /**
     * requestData reads potInfo only when the delayed post fires. If several updates land within
     * that window, each post loads the latest value.
     */
    public void updatePotInfo(PotInfo potInfo) {

        this.potInfo = potInfo;
        requestDataDelayed();
    }

    /**
     * Swaps the grid to the full berthList. berthAdapter already exists whenever tv_more is
     * visible, because bindFeeInfo sets it before showing the button.
     */
    @OnClick({R.id.tv_more})
    public void onClick(View v) {
        if (v.getId() == R.id.tv_more) {
            berthAdapter.setItems(berthList);
            tv_more.setVisibility(View.GONE);
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    /**
     * berthList is set right away so the size check in bindFeeInfo sees it. The delayed bind uses
     * this parameter, and the potInfo field is left unchanged.
     */
    @Override
    public void showPotInfo(PotInfo potInfo) {
        berthList = potInfo.getBerthList();
        getHandler().postDelayed(() -> bindFeeInfo(potInfo), 200);
    }

    /**
     * Errors from the presenters are ignored, so the previous content stays on screen.
     */
    @Override
    public void error(String msg) {

    }
}
