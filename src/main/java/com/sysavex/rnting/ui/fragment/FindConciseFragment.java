/*
 * Shows four grids of shortcut items: three fixed grids filled once in initWidgets, and a
 * recent-items grid rebuilt on every onResume from a JSON list kept in PreferenceStore. Taps on
 * all four grids go to GridItemClickListener, which switches on the item's index to open a web
 * page, a map search or the violations screen, or to show a toast. Each tap that opens a screen
 * also calls updateRecentItems. That method moves the item to the front of the stored list and
 * raises a stored count, up to four. loadRecommendGrid reads that list and count, so both methods
 * must use the same two preference keys.
 */
package com.sysavex.rnting.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sysavex.rnting.R;
import com.sysavex.rnting.bean.GridViewItem;
import com.sysavex.rnting.ui.activity.QueryMapActivity;
import com.sysavex.rnting.ui.activity.ViolationsActivity;
import com.sysavex.rnting.ui.activity.WebViewActivity;

import java.util.ArrayList;

import app.adapter.GridItemAdapter;
import app.adapter.ListBaseAdapter;
import base.BaseFragment;
import navigation.Navigator;
import app.util.PreferenceStore;

@SuppressLint("ValidFragment")
public class FindConciseFragment extends BaseFragment {


    /**
     * Fields are public so FindConciseFragment_ViewBinding can assign them directly. mGrRecommend
     * holds the recent-items grid that loadRecommendGrid fills.
     */
    @BindView(R.id.gr_recommend)
    public GridView mGrRecommend;
    @BindView(R.id.gr_car)
    public GridView mGrCar;
    @BindView(R.id.gr_car_fw)
    public GridView mGrCarFw;
    @BindView(R.id.gr_life)
    public GridView mGrLife;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_findconcise;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void parseArguments(Bundle bundle) {

    }

    public Navigator navigator;
    /**
     * Null until initWidgets runs, and both loadRecommendGrid and updateRecentItems read from it.
     */
    public PreferenceStore preferences;
    /**
     * In-memory copy of the list stored under "RecommendLast4_1_0", newest first. Once that key
     * holds JSON, each load replaces the whole list with the parsed copy.
     */
    public ArrayList<GridViewItem> recommendItems = new ArrayList<>();

    @Override
    public void initWidgets(View mRootView) {
        // Must be created before the grids are touched, because the click handlers write through
        // it.
        preferences = new PreferenceStore(getActivity());
        initCarGrid();
        initCarServiceGrid();
        initLifeGrid();
        // The header button is looked up by id on the root view, not through the bindings.
        mRootView.findViewById(R.id.btn_header_right).setOnClickListener(this::onHeaderClick);
    }

    private void onHeaderClick(View view) {
        navigator.navigate(NavigationType.TYPE_COLOR);
    }

    /**
     * Each item holds a title and an index. The index, not the grid position, picks the action in
     * GridItemClickListener, so indices must stay unique across all grids; this grid uses 1 to 8.
     */
    public final void initCarGrid() {
        ArrayList<GridViewItem> items = new ArrayList<>();
        items.add(new GridViewItem("滴滴出行", 1));
        items.add(new GridViewItem("e代泊", 2));
        items.add(new GridViewItem("e代驾", 3));
        items.add(new GridViewItem("惠租车", 4));
        items.add(new GridViewItem("共享单车", 5));
        items.add(new GridViewItem("地铁", 6));
        items.add(new GridViewItem("公交", 7));
        items.add(new GridViewItem("查违章", 8));
        ListBaseAdapter<GridViewItem> adapter = new GridItemAdapter(getActivity());
        mGrCar.setAdapter(adapter);
        adapter.setItems(items);
        // Each grid gets its own listener, but all of them share the index switch.
        mGrCar.setOnItemClickListener(new GridItemClickListener());
    }

    /**
     * Indices 9 to 18, which continue the numbering from initCarGrid.
     */
    public final void initCarServiceGrid() {
        ArrayList<GridViewItem> items = new ArrayList<>();
        items.add(new GridViewItem("加油站", 9));
        items.add(new GridViewItem("加气站", 10));
        items.add(new GridViewItem("充电桩", 11));
        items.add(new GridViewItem("油卡充值", 12));
        items.add(new GridViewItem("汽车维修", 13));
        items.add(new GridViewItem("洗车", 14));
        items.add(new GridViewItem("汽车美容", 15));
        items.add(new GridViewItem("4S店", 16));
        items.add(new GridViewItem("车险", 17));
        items.add(new GridViewItem("年检", 18));
        ListBaseAdapter<GridViewItem> adapter = new GridItemAdapter(getActivity());
        mGrCarFw.setAdapter(adapter);
        adapter.setItems(items);
        mGrCarFw.setOnItemClickListener(new GridItemClickListener());
    }

    /**
     * Indices 19 to 26.
     */
    public final void initLifeGrid() {
        ArrayList<GridViewItem> items = new ArrayList<>();
        items.add(new GridViewItem("美食", 19));
        items.add(new GridViewItem("酒店", 20));
        items.add(new GridViewItem("景点", 21));
        items.add(new GridViewItem("购物", 22));
        items.add(new GridViewItem("医院", 23));
        items.add(new GridViewItem("银行", 24));
        items.add(new GridViewItem("厕所", 25));
        items.add(new GridViewItem("娱乐", 26));

        ListBaseAdapter<GridViewItem> adapter = new GridItemAdapter(getActivity());
        mGrLife.setAdapter(adapter);
        adapter.setItems(items);
        mGrLife.setOnItemClickListener(new GridItemClickListener());
    }

    /**
     * Builds the recent-items grid from the stored list, seeding defaults the first time, and
     * shows only as many front entries as the stored count allows, never more than four.
     */
    public final void loadRecommendGrid() {
        String galleryJson = preferences.getString2("RecommendLast4_1_0");
        ArrayList<GridViewItem> items = new ArrayList<>();
        // The key is empty or absent, so this is the first run. Fifteen defaults are appended and
        // saved at once, so later loads take the parse branch instead.
        if (TextUtils.isEmpty(galleryJson)) {
            recommendItems.add(new GridViewItem("查违章", 8));
            recommendItems.add(new GridViewItem("滴滴出行", 1));
            recommendItems.add(new GridViewItem("e代泊", 2));
            recommendItems.add(new GridViewItem("地铁", 6));
            recommendItems.add(new GridViewItem("加油站", 9));
            recommendItems.add(new GridViewItem("加气站", 10));
            recommendItems.add(new GridViewItem("充电桩", 11));
            recommendItems.add(new GridViewItem("4S店", 16));
            recommendItems.add(new GridViewItem("洗车", 14));

            recommendItems.add(new GridViewItem("美食", 19));
            recommendItems.add(new GridViewItem("酒店", 20));
            recommendItems.add(new GridViewItem("景点", 21));
            recommendItems.add(new GridViewItem("购物", 22));
            recommendItems.add(new GridViewItem("医院", 23));
            recommendItems.add(new GridViewItem("娱乐", 26));
            //Gson转String
            preferences.putString("RecommendLast4_1_0", new Gson().toJson(recommendItems));
        } else {
            //String转Gson， 用这个方法
            recommendItems = new Gson().fromJson(galleryJson, new TypeToken<ArrayList<GridViewItem>>() {
            }.getType());
        }

        // Nothing is shown unless the list has more than four entries. Otherwise the count decides
        // how many front entries appear: a count of 2 shows entries 0 and 1 (indices 8 and 1 with
        // the defaults), and a count of 4 or more shows the first four.
        if (recommendItems.size() > 4) {
            if (preferences.getInt("KEY_FIND_SHARE_COUNT4_1_0") < 4) {
                for (int i = 0; i < preferences.getInt("KEY_FIND_SHARE_COUNT4_1_0"); i++) {
                    items.add(recommendItems.get(i));
                }
            } else {
                for (int i = 0; i < 4; i++) {
                    items.add(recommendItems.get(i));
                }
            }
        }
        // A fresh adapter on each call makes the grid reflect the list as it is on resume.
        ListBaseAdapter<GridViewItem> adapter = new GridItemAdapter(getActivity());
        mGrRecommend.setAdapter(adapter);
        adapter.setItems(items);
        mGrRecommend.setOnItemClickListener(new GridItemClickListener());
    }

    /**
     * Records a tapped item as most recent. It moves the item to the front of the list, saves the
     * list, and raises the stored count when the item was not already among the shown entries.
     */
    public final void updateRecentItems(GridViewItem item) {
        boolean isExist = false;
        // Only the first count entries are checked, which are the ones the grid shows. With a
        // count of 2 and a list starting 8, 1, 2, tapping index 2 leaves isExist false, but
        // tapping index 1 sets it true.
        for (int i = 0; i < preferences.getInt("KEY_FIND_SHARE_COUNT4_1_0"); i++) {
            if (recommendItems.get(i).getIndex() == item.getIndex()) {
                isExist = true; //是否存在
            }
        }
        //删除已有的同一项，再放到最前面
        for (int i = 0; i < recommendItems.size(); i++) {
            // Only the first match is removed. The break is needed because removing an entry
            // shifts the following ones down.
            if (recommendItems.get(i).getIndex() == item.getIndex()) {
                recommendItems.remove(i);
                break;
            }
        }
        // Inserting at position 0 keeps the list newest first, which is the order
        // loadRecommendGrid reads from the front.
        recommendItems.add(0, item);

        // Saved at once, but the grid on screen is only rebuilt in onResume, for example after
        // returning from the opened screen.
        preferences.putString("RecommendLast4_1_0", new Gson().toJson(recommendItems));
        //如果不是已存在的 就加1
        if (!isExist) {
            // A new item raises the count by one, up to four: from 3 it goes to 4, and at 4 it is
            // set to 4 again.
            if (preferences.getInt("KEY_FIND_SHARE_COUNT4_1_0") < 4) {
                preferences.putInt("KEY_FIND_SHARE_COUNT4_1_0", preferences.getInt("KEY_FIND_SHARE_COUNT4_1_0") + 1);
            } else {
                preferences.putInt("KEY_FIND_SHARE_COUNT4_1_0", 4);
            }
        }

    }

    @Override
    public void onResume() {
        super.onResume();

        // Rebuilt on every resume so that taps recorded just before another activity opened show
        // up on return.
        loadRecommendGrid();

    }

    /**
     * Inner class, so it can call getActivity, startActivity, showToast and updateRecentItems on
     * the enclosing fragment.
     */
    public class GridItemClickListener implements android.widget.AdapterView.OnItemClickListener {

        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // The item is read from the clicked grid's own adapter, so one listener type works for
            // all four grids.
            GridViewItem item = ((GridViewItem) parent.getAdapter().getItem(position));
            switch (item.getIndex()) {
                // Indices 1 to 4 open WebViewActivity with the page address passed in the "path"
                // extra.
                case 1://滴滴出行
                    Intent intent1 = new Intent(getActivity(), WebViewActivity.class);
                    intent1.putExtra("path", "https://common.diditaxi.com.cn/general/webEntry");
                    startActivity(intent1);
                    updateRecentItems(item);
                    break;
                case 2://e代泊
                    Intent intent2 = new Intent(getActivity(), WebViewActivity.class);
                    intent2.putExtra("path","https://m.parkmecn.com/m/6097/homePage");
                    startActivity(intent2);
                    updateRecentItems(item);
                    break;
                case 3://e代驾
                    Intent intent3 = new Intent(getActivity(), WebViewActivity.class);
                    intent3.putExtra("path", "https://h5.edaijia.cn/app/index.html?from=01051565");
                    startActivity(intent3);
                    updateRecentItems(item);
                    break;
                case 4://惠租车
                    Intent intent4 = new Intent(getActivity(), WebViewActivity.class);
                    intent4.putExtra("path", "https://m.huizuche.com/Cdl/Intro3/dq?keyword=1pl_2zx_3idl_4dq_5h5");
                    startActivity(intent4);
                    updateRecentItems(item);
                    break;
                // Indices 5, 12, 17 and 18 show only a toast and skip updateRecentItems, so they
                // never enter the recent list.
                case 5://共享单车
                    showToast("敬请期待");
                    break;
                // Map items start QueryMapActivity with the search text in "queryStr" and an icon
                // resource in "ImageId".
                case 6://地铁
                    Intent intent6 = new Intent(getActivity(), QueryMapActivity.class);
                    intent6.putExtra("queryStr", "地铁");
                    intent6.putExtra("ImageId", R.mipmap.icon_map_dt);
                    startActivity(intent6);
                    updateRecentItems(item);
                    break;
                case 7://公交
                    Intent intent7 = new Intent(getActivity(), QueryMapActivity.class);
                    intent7.putExtra("queryStr", "公交车");
                    intent7.putExtra("ImageId", R.mipmap.icon_map_gjc);
                    startActivity(intent7);
                    updateRecentItems(item);
                    break;
                case 8://查违章
                    // The violations screen is started with no extras.
                    Intent intent8 = new Intent(getActivity(), ViolationsActivity.class);
                    startActivity(intent8);
                    updateRecentItems(item);
                    break;
                case 9://加油站
                    Intent intent9 = new Intent(getActivity(), QueryMapActivity.class);
                    intent9.putExtra("queryStr", "加油站");
                    intent9.putExtra("ImageId", R.mipmap.icon_map_jyz);
                    startActivity(intent9);
                    updateRecentItems(item);
                    break;
                case 10://加气站
                    Intent intent10 = new Intent(getActivity(), QueryMapActivity.class);
                    intent10.putExtra("queryStr", "加气站");
                    intent10.putExtra("ImageId", R.mipmap.icon_map_jq);
                    startActivity(intent10);
                    updateRecentItems(item);
                    break;
                case 11://充电桩
                    Intent intent11 = new Intent(getActivity(), QueryMapActivity.class);
                    intent11.putExtra("queryStr", "充电桩");
                    intent11.putExtra("ImageId", R.mipmap.icon_map_cdz);
                    startActivity(intent11);
                    updateRecentItems(item);
                    break;
                case 12://油卡充值
                    showToast("敬请期待");
                    break;
                case 13://汽车维修
                    Intent intent13 = new Intent(getActivity(), QueryMapActivity.class);
                    intent13.putExtra("queryStr", "汽车维修");
                    intent13.putExtra("ImageId", R.mipmap.icon_map_wx);
                    startActivity(intent13);
                    updateRecentItems(item);
                    break;
                case 14://洗车
                    Intent intent14 = new Intent(getActivity(), QueryMapActivity.class);
                    intent14.putExtra("queryStr", "洗车");
                    intent14.putExtra("ImageId", R.mipmap.icon_map_xc);
                    startActivity(intent14);
                    updateRecentItems(item);
                    break;
                case 15://汽车美容
                    Intent intent15 = new Intent(getActivity(), QueryMapActivity.class);
                    intent15.putExtra("queryStr", "汽车美容");
                    intent15.putExtra("ImageId", R.mipmap.icon_map_qcmr);
                    startActivity(intent15);
                    updateRecentItems(item);
                    break;
                case 16://4S店
                    Intent intent16 = new Intent(getActivity(), QueryMapActivity.class);
                    intent16.putExtra("queryStr", "4S店");
                    intent16.putExtra("ImageId", R.mipmap.icon_map_fours);
                    startActivity(intent16);
                    updateRecentItems(item);
                    break;
                case 17://车险
                    showToast("敬请期待");
                    break;
                case 18://年检
                    showToast("敬请期待");
                    break;
                case 19://美食
                    Intent intent19 = new Intent(getActivity(), QueryMapActivity.class);
                    intent19.putExtra("queryStr", "美食");
                    intent19.putExtra("ImageId", R.mipmap.icon_map_food);
                    startActivity(intent19);
                    updateRecentItems(item);
                    break;
                case 20://酒店
                    Intent intent20 = new Intent(getActivity(), QueryMapActivity.class);
                    intent20.putExtra("queryStr", "酒店");
                    intent20.putExtra("ImageId", R.mipmap.icon_map_jiudian);
                    startActivity(intent20);
                    updateRecentItems(item);
                    break;
                case 21://景点
                    Intent intent21 = new Intent(getActivity(), QueryMapActivity.class);
                    intent21.putExtra("queryStr", "景点");
                    intent21.putExtra("ImageId", R.mipmap.icon_map_jindian);
                    startActivity(intent21);
                    updateRecentItems(item);
                    break;
                case 22://购物
                    Intent intent22 = new Intent(getActivity(), QueryMapActivity.class);
                    intent22.putExtra("queryStr", "购物");
                    intent22.putExtra("ImageId", R.mipmap.icon_map_shop);
                    startActivity(intent22);
                    updateRecentItems(item);
                    break;
                case 23://医院
                    Intent intent23 = new Intent(getActivity(), QueryMapActivity.class);
                    intent23.putExtra("queryStr", "医院");
                    intent23.putExtra("ImageId", R.mipmap.icon_map_yiyuan);
                    startActivity(intent23);
                    updateRecentItems(item);
                    break;
                case 24://银行
                    Intent intent24 = new Intent(getActivity(), QueryMapActivity.class);
                    intent24.putExtra("queryStr", "银行");
                    intent24.putExtra("ImageId", R.mipmap.icon_map_bank);
                    startActivity(intent24);
                    updateRecentItems(item);
                    break;
                case 25://厕所
                    Intent intent25 = new Intent(getActivity(), QueryMapActivity.class);
                    intent25.putExtra("queryStr", "厕所");
                    intent25.putExtra("ImageId", R.mipmap.icon_map_cs);
                    startActivity(intent25);
                    updateRecentItems(item);
                    break;
                case 26://娱乐
                    Intent intent26 = new Intent(getActivity(), QueryMapActivity.class);
                    intent26.putExtra("queryStr", "娱乐");
                    intent26.putExtra("ImageId", R.mipmap.icon_map_yule);
                    startActivity(intent26);
                    updateRecentItems(item);
                    break;
                // Unknown indices do nothing and are not recorded.
                default:

                    break;
            }
        }
    }


}
