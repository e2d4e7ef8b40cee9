/*
 * Runs the same park-picker flow, but scoped to one card. initUiAndListener reads areaCardType,
 * maxNbr and cardNo from the starting intent, shows maxNbr in tv_nbr and asks VipCardPresenter3
 * for the park list for that card. showPickerDetail builds the sorted list with hot items. Each
 * non-empty search keyword goes to queryParks with the same card type and number, and
 * showPickerItem shows the results. A tap in either list returns the park in the "picked_city"
 * extra with RESULT_OK.
 */
package com.sysavex.rnting.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import com.sysavex.rnting.R;
import com.sysavex.rnting.base.BaseActivity;
import com.sysavex.rnting.bean.City;
import com.sysavex.rnting.bean.ParkListForVipCardBean;
import com.sysavex.rnting.ui.view.SideLetterBar;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import app.adapter.CityAdapter2;
import app.adapter.CityAdapter4;
import app.di.ActivityComponentImpl;
import module.ActivityModule;
import app.presenter.VipCardPresenter3;
import app.util.PinyinUtils;
import view.ParkListPickerView;

public class ParkPickerActivityCF extends BaseActivity implements View.OnClickListener, ParkListPickerView {

    /**
     * Filled only by buildCityLists, which appends, so a repeated detail response adds its items
     * after the existing ones.
     */
    public List<City> allCities = new ArrayList<>();
    public List<City> hotCities = new ArrayList<>();
    public List<City> searchCities = new ArrayList<>();


    /**
     * Injected in setupActivityComponent, attached in initUiAndListener and detached in onDestroy.
     */
    @Inject
    public VipCardPresenter3 presenter;

    /**
     * 城市列表
     */
    public ListView cityListView;
    /**
     * 城市列表适配器
     */
    public CityAdapter2 cityAdapter;
    /**
     * 字母条
     */
    public SideLetterBar letterBar;
    /**
     * 顶部搜索框
     */
    public EditText searchEditText;
    /**
     * 清空输入框按钮
     */
    public ImageView clearButton;
    /**
     * 空搜索结果界面
     */
    public ViewGroup emptyView;
    /**
     * 返回按钮
     */
    public TextView backButton;
    /**
     * 搜索结果列表
     */
    public ListView searchResultList;
    /**
     * 搜索结果列表适配器
     */
    public CityAdapter4 searchAdapter;
    /**
     * Bound by ParkPickerActivityCF_ViewBinding, while the other views are looked up in initViews.
     */
    @BindView(R.id.tv_nbr)
    public TextView tv_nbr;
    /**
     * Falls back to 0 when the intent lacks "maxNbr", and is only used to fill tv_nbr.
     */
    public int maxNumber = 0;
    /**
     * Replaced from the intent in initUiAndListener, where getStringExtra yields null for a
     * missing key; areaCardType and cardNo go unchanged into every presenter query.
     */
    public String cardNo = "";
    public String areaCardType = "";


    @Override
    public void showPickerItem(ParkListForVipCardBean.DataBean dataBean) {
        // Each response replaces searchCities with its own results, each park stored with an empty
        // pinyin field and kept in response order.
        searchCities = new ArrayList<>();
        for(int j=0;j<dataBean.getParkList().size();j++){
            searchCities.add(new City(dataBean.getParkList().get(j).getPlName(),"",dataBean.getParkList().get(j).getPlNo(),dataBean.getParkList().get(j).getOrgId()));
        }
        if (searchCities == null||searchCities.size() == 0) {
            emptyView.setVisibility(View.VISIBLE);
        } else {
            emptyView.setVisibility(View.GONE);
            // The new adapter replaces the empty one set when the keyword changed, so
            // onCityItemClicked indexes the rows actually on screen.
            searchAdapter = new CityAdapter4(ParkPickerActivityCF.this, searchCities);
            searchResultList.setAdapter(searchAdapter);
        }
    }

    @Override
    public void showPickerDetail(ParkListForVipCardBean.DataBean dataBean) {
        buildCityLists(dataBean);
    }

    @Override
    public void error(String msg) {

    }

    public final void finishWithCity(City city) {
        Intent intent = new Intent();
        intent.putExtra("picked_city", city);
        setResult(Activity.RESULT_OK, intent);

        finish();
    }

    /**
     * 构造所有城市列表、热门城市列表
     */
    public final void buildCityLists(ParkListForVipCardBean.DataBean dataBean) {
        // names[j] is the pinyin of park j, so names starts in the same order as the cities
        // appended to allCities.
        String[] names = new String[dataBean.getParkList().size()];
        for (int j = 0; j < dataBean.getParkList().size(); j++) {
         names[j] = PinyinUtils.getPinyin(dataBean.getParkList().get(j).getPlName());
            allCities.add(new City(dataBean.getParkList().get(j).getPlName(),names[j],dataBean.getParkList().get(j).getPlNo(),dataBean.getParkList().get(j).getOrgId()));

                }
        for (int j = 0; j < dataBean.getHotParkList().size(); j++) {
            hotCities.add(new City(dataBean.getHotParkList().get(j).getPlName(),"",dataBean.getHotParkList().get(j).getPlNo(),dataBean.getHotParkList().get(j).getOrgId()));
        }
        List<City> allCitiesPinyin = new ArrayList<City>();
        // A Chinese-locale Collator orders the pinyin strings, and the nested loop below rebuilds
        // the city list in that order by matching pinyin.
        Arrays.sort(names, Collator.getInstance(Locale.CHINA));
        for (int k = 0; k < names.length; k++) {
            String name = names[k];
            for (int l = 0;l<allCities.size();l++){
                String Pinyin = allCities.get(l).getPinyin();
                if(Pinyin.equals(name)){
                    allCitiesPinyin.add(allCities.get(l));
                }
            }
        }
        // Sorted cities and hot cities share one adapter, and a click on any of them goes to
        // pickCity.
        cityAdapter = new CityAdapter2(this, allCitiesPinyin, hotCities);
        cityAdapter.setOnCityClickListener(city -> pickCity(city));
        cityListView.setAdapter(cityAdapter);

    }


    private void pickCity(City city) {
        finishWithCity(city);
    }


    private void onBackClicked(View v) {
        onBackPressed();
    }


    /**
     * 滑动字母条，ListView自动滚动
     *
     * @param letter 字母
     */
    private void scrollToLetter(String letter) {
        try {
            // Errors are printed and leave the list in place; this includes the null cityAdapter
            // before the first detail response.
            int position = cityAdapter.getPositionForLetter(letter);
            cityListView.setSelection(position);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 搜索结果列表item点击事件
     */
    private void onCityItemClicked(AdapterView<?> adapterView, View view, int position, long l) {
        // Reads from the adapter currently on searchResultList, which afterTextChanged or
        // showPickerItem last set.
        City city = searchAdapter.getItem(position);
        finishWithCity(city);
    }

    public final void initViews() {

        //返回按钮
        backButton = findViewById(R.id.tv_title);
        backButton.setOnClickListener(v -> onBackClicked(v));

        //城市列表
        cityListView = findViewById(R.id.list_view2);

        //字母条选中提示
        TextView overlay = findViewById(R.id.tv_letter_overlay2);

        //字母条
        letterBar = findViewById(R.id.side_letter_bar);
        letterBar.setOverlay(overlay);
        letterBar.setOnLetterChangedListener(letter -> scrollToLetter(letter));

        /**
         * 搜索框
         */
        searchEditText = findViewById(R.id.et_search);
        // Fires for every edit, including the setText("") in onClick.
        searchEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                String keyword = editable.toString();
                // An empty keyword hides the search views and sends no query.
                if (TextUtils.isEmpty(keyword)) {
                    clearButton.setVisibility(View.GONE);
                    emptyView.setVisibility(View.GONE);
                    searchResultList.setVisibility(View.GONE);
                } else {
                    clearButton.setVisibility(View.VISIBLE);
                    searchResultList.setVisibility(View.VISIBLE);
                    searchAdapter=new CityAdapter4(ParkPickerActivityCF.this,new ArrayList<City>());
                    searchResultList.setAdapter(searchAdapter);
                    // Reset so no old results remain while the request is pending.
                    searchCities = new ArrayList<>();
                    // Each non-empty edit sends a query filtered by the card type and number read
                    // from the intent.
                    presenter.queryParks(keyword,areaCardType,cardNo);

                }
            }
        });

        /**
         * 空搜索结果区域
         */
        emptyView = findViewById(R.id.empty_view2);

        /**
         * 搜索结果列表
         */
        searchResultList = findViewById(R.id.search_result_list2);
        searchResultList.setOnItemClickListener((adapterView, view, position, l) -> onCityItemClicked(adapterView, view, position, l));


        /**
         * 清除搜索条件按钮
         */
        clearButton = findViewById(R.id.iv_search_clear2);
        // Clicks on the clear button go to this activity's onClick, which tells views apart by id.
        clearButton.setOnClickListener(this);
    }

    @Override
    public void initUiAndListener() {
        // Attached before the first query so the presenter's callbacks reach this activity.
        presenter.attachView(this);
        areaCardType =  getIntent().getStringExtra("areaCardType");
        maxNumber = getIntent().getIntExtra("maxNbr",0);
        cardNo = getIntent().getStringExtra("cardNo");
        // String.valueOf turns 5 into "5"; passing the int itself to setText would be read as a
        // string resource id.
        tv_nbr.setText(String.valueOf(maxNumber));
        /**
         * 初始化所有view
         */
        initViews();

        // The views are found before this query, because its detail response sets the adapter on
        // cityListView.
        presenter.queryVipCards(areaCardType,cardNo);

    }

    @Override
    public int getLayout() {
        return R.layout.activity_parkpick2;
    }

    @Override
    public void setupActivityComponent() {
        ActivityComponentImpl.builder()
                .activityModule(new ActivityModule(this))
                .applicationComponent(getApplicationComponent())
                .build()
                .injectParkPickerActivityCF(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_search_clear2://清除搜索条件按钮
                // setText("") triggers afterTextChanged's empty branch; the following lines hide
                // the same views again and reset searchCities.
                searchEditText.setText("");
                clearButton.setVisibility(View.GONE);
                emptyView.setVisibility(View.GONE);
                searchResultList.setVisibility(View.GONE);
                searchCities = new ArrayList<>();
                break;

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the presenter from this activity once it is destroyed.
        presenter.detachView();
    }

}
