/*
 * Builds a discovery screen of four grids: three fixed shortcut grids filled once in
 * initUiAndListener, and a recent-use grid rebuilt on every onResume from a JSON list kept in
 * PreferenceStore. All four grids use ItemClickListener, which switches on the tapped item's index
 * to open a web page, a map search or another screen, or to show a toast. Opening a screen also
 * calls recordItemUse, which moves the item to the front of the stored list and raises a separate
 * count capped at 4. The recent grid shows that many head entries the next time the screen
 * resumes.
 */
package com.sysavex.rnting.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sysavex.rnting.R;
import com.sysavex.rnting.base.BaseActivity;
import com.sysavex.rnting.bean.GridViewItem;

import java.util.ArrayList;

import app.adapter.GridItemAdapter;
import app.adapter.ListBaseAdapter;

import app.util.PreferenceStore;

/**
 * Discovery screen with three fixed shortcut grids and one recent-use grid. Every item carries an
 * index that ItemClickListener switches on, so the indices 1 to 27 used below must stay unique
 * across grids and match the cases there.
 */
public class FindConciseActivity extends BaseActivity{
    /**
     * Filled by FindConciseActivity_ViewBinding; shows up to four recently used items and is the
     * only grid rebuilt on resume.
     */
    @BindView(R.id.gr_recommend)
    public GridView mGrRecommend;
    /**
     * Transport shortcuts, set up by initCarGrid.
     */
    @BindView(R.id.gr_car)
    public GridView mGrCar;
    /**
     * Car service shortcuts, set up by initCarServiceGrid.
     */
    @BindView(R.id.gr_car_fw)
    public GridView mGrCarFw;
    /**
     * Daily-life shortcuts, set up by initLifeGrid.
     */
    @BindView(R.id.gr_life)
    public GridView mGrLife;
    /**
     * Created in initUiAndListener; holds the JSON recent list under RecommendLast4_1_0 and the
     * shown-entry count under KEY_FIND_SHARE_COUNT4_1_0.
     */
    public PreferenceStore prefs;
    /**
     * Ordered most recent first, with at most one entry per index, because saveRecentItem removes
     * an existing match before inserting at position 0. loadRecommendGrid replaces this object
     * with the deserialized list, so a reference taken before a resume no longer sees later
     * changes.
     */
    public ArrayList<GridViewItem> recentItems = new ArrayList<>();//最近使用标识

    @Override
    public int getLayout() {
        return R.layout.activity_find_concise;
    }

    /**
     * Nothing is injected here; prefs is built by hand in initUiAndListener instead.
     */
    @Override
    public void setupActivityComponent() {
    }

    @Override
    public void initUiAndListener() {
        // Has to run before loadRecommendGrid and saveRecentItem, which both dereference prefs.
        prefs = new PreferenceStore(this);
        // The three fixed grids are filled once here. The recent grid is left to onResume so that
        // it reflects items recorded while another screen was open.
        initCarGrid();
        initCarServiceGrid();
        initLifeGrid();
        // Tapping the title closes the screen.
        findViewById(R.id.tv_title).setOnClickListener(v -> onBackClicked(v));
    }

    /**
     * 返回
     *
     * @param view
     */
    private void onBackClicked(View view) {
        finish();
    }
    @Override
    public void onResume() {
        // Reloads the recent grid each time the screen comes back to the front, for example after
        // a launched map search is closed, so the item just recorded by saveRecentItem shows
        // first.
        super.onResume();
        //加载最近使用栏目
        loadRecommendGrid();
    }

    /**
     * Index 27 is appended last, out of sequence. The switch in ItemClickListener keys on the
     * index, not the position, so the order here only affects layout.
     */
    public final void initCarGrid() {
        ArrayList<GridViewItem> itemList = new ArrayList<>();
        itemList.add(new GridViewItem("滴滴出行", 1));
        itemList.add(new GridViewItem("e代泊", 2));
        itemList.add(new GridViewItem("e代驾", 3));
        itemList.add(new GridViewItem("惠租车", 4));
        itemList.add(new GridViewItem("共享单车", 5));
        itemList.add(new GridViewItem("地铁", 6));
        itemList.add(new GridViewItem("公交", 7));
        itemList.add(new GridViewItem("查违章", 8));
        itemList.add(new GridViewItem("违停举报", 27));
        // Each grid gets its own GridItemAdapter and a fresh instance of the same listener, which
        // reads the item back through that grid's adapter.
        ListBaseAdapter<GridViewItem> itemAdapter = new GridItemAdapter(this);
        mGrCar.setAdapter(itemAdapter);
        itemAdapter.setItems(itemList);
        mGrCar.setOnItemClickListener(new ItemClickListener());
    }

    /**
     * Indices 9 to 18. Of these, 12, 17 and 18 only show a toast when tapped, so they are never
     * recorded and never enter the recent list.
     */
    public final void initCarServiceGrid() {
        ArrayList<GridViewItem> itemList = new ArrayList<>();
        itemList.add(new GridViewItem("加油站", 9));
        itemList.add(new GridViewItem("加气站", 10));
        itemList.add(new GridViewItem("充电桩", 11));
        itemList.add(new GridViewItem("油卡充值", 12));
        itemList.add(new GridViewItem("汽车维修", 13));
        itemList.add(new GridViewItem("洗车", 14));
        itemList.add(new GridViewItem("汽车美容", 15));
        itemList.add(new GridViewItem("4S店", 16));
        itemList.add(new GridViewItem("车险", 17));
        itemList.add(new GridViewItem("年检", 18));
        ListBaseAdapter<GridViewItem> itemAdapter = new GridItemAdapter(this);
        mGrCarFw.setAdapter(itemAdapter);
        itemAdapter.setItems(itemList);
        mGrCarFw.setOnItemClickListener(new ItemClickListener());
    }

    /**
     * Indices 19 to 26; every one of them opens a map search and is recorded when tapped.
     */
    public final void initLifeGrid() {
        ArrayList<GridViewItem> itemList = new ArrayList<>();
        itemList.add(new GridViewItem("美食", 19));
        itemList.add(new GridViewItem("酒店", 20));
        itemList.add(new GridViewItem("景点", 21));
        itemList.add(new GridViewItem("购物", 22));
        itemList.add(new GridViewItem("医院", 23));
        itemList.add(new GridViewItem("银行", 24));
        itemList.add(new GridViewItem("厕所", 25));
        itemList.add(new GridViewItem("娱乐", 26));
        ListBaseAdapter<GridViewItem> itemAdapter = new GridItemAdapter(this);
        mGrLife.setAdapter(itemAdapter);
        itemAdapter.setItems(itemList);
        mGrLife.setOnItemClickListener(new ItemClickListener());
    }
    /**
     * 获取最近使用栏目
     */
    public final void loadRecommendGrid() {
        // Empty on first launch, in which case the defaults below are seeded and saved.
        String json = prefs.getString2("RecommendLast4_1_0");

        // Only the subset shown in the grid; recentItems keeps the whole list.
        ArrayList<GridViewItem> itemList = new ArrayList<>();
        // Seeds 15 defaults and writes them back, so later calls take the else branch and read the
        // stored order.
        if (TextUtils.isEmpty(json)) {
            recentItems.add(new GridViewItem("查违章", 8));
            recentItems.add(new GridViewItem("滴滴出行", 1));
            recentItems.add(new GridViewItem("e代泊", 2));
            recentItems.add(new GridViewItem("地铁", 6));
            recentItems.add(new GridViewItem("加油站", 9));
            recentItems.add(new GridViewItem("加气站", 10));
            recentItems.add(new GridViewItem("充电桩", 11));
            recentItems.add(new GridViewItem("4S店", 16));
            recentItems.add(new GridViewItem("洗车", 14));
            recentItems.add(new GridViewItem("美食", 19));
            recentItems.add(new GridViewItem("酒店", 20));
            recentItems.add(new GridViewItem("景点", 21));
            recentItems.add(new GridViewItem("购物", 22));
            recentItems.add(new GridViewItem("医院", 23));
            recentItems.add(new GridViewItem("娱乐", 26));

            Gson gson = new Gson();
            json = gson.toJson(recentItems);
            prefs.putString("RecommendLast4_1_0", json);
        } else {
            Gson gson = new Gson();
            // Replaces the field with a new list parsed from JSON. TypeToken keeps the element
            // type, so entries come back as GridViewItem objects.
            recentItems = gson.fromJson(json, new TypeToken<ArrayList<GridViewItem>>() {
            }.getType());
        }
        // Shows the first min(count, 4) entries. Example: with 15 stored entries and a count of 2,
        // items 0 and 1 are shown; with a count of 4 or more, items 0 to 3 are shown. The count is
        // only raised by saveRecentItem, so the grid grows by one for each use of an item not
        // already among the shown entries, up to four.
        if (recentItems.size() > 4) {
            if ((prefs.getInt("KEY_FIND_SHARE_COUNT4_1_0")) < 4) {
                // The bound re-reads the count on each pass; since it is below 4 in this branch,
                // at most three items are added.
                for (int i = 0; i < prefs.getInt("KEY_FIND_SHARE_COUNT4_1_0"); i++) {
                    itemList.add(recentItems.get(i));
                }
            } else {
                for (int i = 0; i < 4; i++) {
                    itemList.add(recentItems.get(i));
                }
            }
        }

        // A new adapter and listener are set on every resume instead of updating the old adapter.
        ListBaseAdapter<GridViewItem> recentAdapter = new GridItemAdapter(this);
        mGrRecommend.setAdapter(recentAdapter);
        recentAdapter.setItems(itemList);
        mGrRecommend.setOnItemClickListener(new ItemClickListener());
    }
    /**
     * 点击监听
     */
    public class ItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long l) {
            // Taking the item from the parent's adapter lets one listener class serve all four
            // grids; the position only has meaning within the tapped grid.
            GridViewItem item = (GridViewItem) parent.getAdapter().getItem(position);
            // Indices 1 to 4 open WebViewActivity with a page in the path extra. Map categories
            // open QueryMapActivity with queryStr and ImageId extras. Only cases that start a
            // screen call recordItemUse.
            switch (item.getIndex()) {
                case 1:
                    Intent intent = new Intent(FindConciseActivity.this, WebViewActivity.class);
                    intent.putExtra("path", "https://common.diditaxi.com.cn/general/webEntry");
                    startActivity(intent);
                    // The new order is saved now, but it only appears once onResume reloads the
                    // recent grid.
                    recordItemUse(FindConciseActivity.this, item);
                    break;
                case 2:
                    Intent intent1 = new Intent(FindConciseActivity.this, WebViewActivity.class);
                    intent1.putExtra("path", "https://m.parkmecn.com/m/6097/homePage");
                    startActivity(intent1);
                    recordItemUse(FindConciseActivity.this, item);
                    break;
                case 3:
                    Intent intent2 = new Intent(FindConciseActivity.this, WebViewActivity.class);
                    intent2.putExtra("path", "https://h5.edaijia.cn/app/index.html?from=YOUR_CHANNEL_ID");
                    startActivity(intent2);
                    recordItemUse(FindConciseActivity.this, item);
                    break;
                case 4:
                    Intent intent3 = new Intent(FindConciseActivity.this, WebViewActivity.class);
                    intent3.putExtra("path", "https://m.huizuche.com/Cdl/Intro3/dq?keyword=1pl_2zx_3idl_4dq_5h5");
                    startActivity(intent3);
                    recordItemUse(FindConciseActivity.this, item);
                    break;
                case 5:
                    // Index 5 only shows a toast and is not recorded, so it never enters the
                    // recent list.
                    showBikeComingSoon(FindConciseActivity.this, "敬请期待");
                    break;
                case 6:
                    // queryStr carries the search term and ImageId the mipmap icon for this
                    // category.
                    Intent intent4 = new Intent(FindConciseActivity.this, QueryMapActivity.class);
                    intent4.putExtra("queryStr", "地铁");
                    intent4.putExtra("ImageId", R.mipmap.icon_map_dt);
                    startActivity(intent4);
                    recordItemUse(FindConciseActivity.this, item);
                    break;
                case 7:
                    Intent intent5 = new Intent(FindConciseActivity.this, QueryMapActivity.class);
                    intent5.putExtra("queryStr", "公交车");
                    intent5.putExtra("ImageId", R.mipmap.icon_map_gjc);
                    startActivity(intent5);
                    recordItemUse(FindConciseActivity.this, item);
                    break;
                case 8:
                    // Opens the violations screen with no extras.
                    Intent intent8 = new Intent(FindConciseActivity.this, ViolationsActivity.class);
                    startActivity(intent8);
                    recordItemUse(FindConciseActivity.this, item);
                    break;
                case 9:
                    Intent intent9 = new Intent(FindConciseActivity.this, QueryMapActivity.class);
                    intent9.putExtra("queryStr", "加油站");
                    intent9.putExtra("ImageId", R.mipmap.icon_map_jyz);
                    startActivity(intent9);
                    recordItemUse(FindConciseActivity.this, item);
                    break;
                case 10:
                    Intent intent10 = new Intent(FindConciseActivity.this, QueryMapActivity.class);
                    intent10.putExtra("queryStr", "加气站");
                    intent10.putExtra("ImageId", R.mipmap.icon_map_jq);
                    startActivity(intent10);
                    recordItemUse(FindConciseActivity.this, item);
                    break;
                case 11:
                    Intent intent11 = new Intent(FindConciseActivity.this, QueryMapActivity.class);
                    intent11.putExtra("queryStr", "充电桩");
                    intent11.putExtra("ImageId", R.mipmap.icon_map_cdz);
                    startActivity(intent11);
                    recordItemUse(FindConciseActivity.this, item);
                    break;
                case 12:
                    showGasCardComingSoon(FindConciseActivity.this, "敬请期待");
                    break;
                case 13:
                    Intent intent13 = new Intent(FindConciseActivity.this, QueryMapActivity.class);
                    intent13.putExtra("queryStr", "汽车维修");
                    intent13.putExtra("ImageId", R.mipmap.icon_map_wx);
                    startActivity(intent13);
                    recordItemUse(FindConciseActivity.this, item);
                    break;
                case 14:
                    Intent intent14 = new Intent(FindConciseActivity.this, QueryMapActivity.class);
                    intent14.putExtra("queryStr", "洗车");
                    intent14.putExtra("ImageId", R.mipmap.icon_map_xc);
                    startActivity(intent14);
                    recordItemUse(FindConciseActivity.this, item);
                    break;
                case 15:
                    Intent intent15 = new Intent(FindConciseActivity.this, QueryMapActivity.class);
                    intent15.putExtra("queryStr", "汽车美容");
                    intent15.putExtra("ImageId", R.mipmap.icon_map_qcmr);
                    startActivity(intent15);
                    recordItemUse(FindConciseActivity.this, item);
                    break;
                case 16:
                    Intent intent16 = new Intent(FindConciseActivity.this, QueryMapActivity.class);
                    intent16.putExtra("queryStr", "4S店");
                    intent16.putExtra("ImageId", R.mipmap.icon_map_fours);
                    startActivity(intent16);
                    recordItemUse(FindConciseActivity.this, item);
                    break;
                case 17:
                    // Indices 17 and 18 likewise only show a toast and are never recorded.
                    showCarInsuranceComingSoon(FindConciseActivity.this, "敬请期待");
                    break;
                case 18:
                    showYearCheckComingSoon(FindConciseActivity.this, "敬请期待");
                    break;
                case 19:
                    Intent intent19 = new Intent(FindConciseActivity.this, QueryMapActivity.class);
                    intent19.putExtra("queryStr", "美食");
                    intent19.putExtra("ImageId", R.mipmap.icon_map_food);
                    startActivity(intent19);
                    recordItemUse(FindConciseActivity.this, item);
                    break;
                case 20:
                    Intent intent20 = new Intent(FindConciseActivity.this, QueryMapActivity.class);
                    intent20.putExtra("queryStr", "酒店");
                    intent20.putExtra("ImageId", R.mipmap.icon_map_jiudian);
                    startActivity(intent20);
                    recordItemUse(FindConciseActivity.this, item);
                    break;
                case 21:
                    Intent intent21 = new Intent(FindConciseActivity.this, QueryMapActivity.class);
                    intent21.putExtra("queryStr", "景点");
                    intent21.putExtra("ImageId", R.mipmap.icon_map_jindian);
                    startActivity(intent21);
                    recordItemUse(FindConciseActivity.this, item);
                    break;
                case 22:
                    Intent intent22 = new Intent(FindConciseActivity.this, QueryMapActivity.class);
                    intent22.putExtra("queryStr", "购物");
                    intent22.putExtra("ImageId", R.mipmap.icon_map_shop);
                    startActivity(intent22);
                    recordItemUse(FindConciseActivity.this, item);
                    break;
                case 23:
                    Intent intent23 = new Intent(FindConciseActivity.this, QueryMapActivity.class);
                    intent23.putExtra("queryStr", "医院");
                    intent23.putExtra("ImageId", R.mipmap.icon_map_yiyuan);
                    startActivity(intent23);
                    recordItemUse(FindConciseActivity.this, item);
                    break;
                case 24:
                    Intent intent24 = new Intent(FindConciseActivity.this, QueryMapActivity.class);
                    intent24.putExtra("queryStr", "银行");
                    intent24.putExtra("ImageId", R.mipmap.icon_map_bank);
                    startActivity(intent24);
                    recordItemUse(FindConciseActivity.this, item);
                    break;
                case 25:
                    Intent intent25 = new Intent(FindConciseActivity.this, QueryMapActivity.class);
                    intent25.putExtra("queryStr", "厕所");
                    intent25.putExtra("ImageId", R.mipmap.icon_map_cs);
                    startActivity(intent25);
                    recordItemUse(FindConciseActivity.this, item);
                    break;
                case 26:
                    Intent intent26 = new Intent(FindConciseActivity.this, QueryMapActivity.class);
                    intent26.putExtra("queryStr", "娱乐");
                    intent26.putExtra("ImageId", R.mipmap.icon_map_yule);
                    startActivity(intent26);
                    recordItemUse(FindConciseActivity.this, item);
                    break;
                case 27:
                    // Index 27 needs a login. A logged-in user reaches ParkReportActivity and the
                    // item is recorded; otherwise LoginActivity opens and nothing is recorded.
                    if (PreferenceStore.isLogin(FindConciseActivity.this)) {
                        Intent intent27 = new Intent(FindConciseActivity.this, ParkReportActivity.class);
                        startActivity(intent27);
                        recordItemUse(FindConciseActivity.this, item);
                    } else {
                        Intent intentPR = new Intent(FindConciseActivity.this, LoginActivity.class);
                        startActivity(intentPR);
                    }
                    break;

            }
        }
    }
    /**
     * 记录点击的栏目
     *
     * @param activity
     * @param item
     */
    public static void recordItemUse(FindConciseActivity activity, GridViewItem item) {
        // Static entry point used by the listener. It forwards to the instance method, so the
        // prefs and recentItems of that activity are the ones updated.
        activity.saveRecentItem(item);
    }
    /**
     * Moves item to the front of recentItems and saves the whole list as JSON. It raises the
     * shown-entry count only when the item was not already among the first count entries.
     */
    public final void saveRecentItem(GridViewItem item) {
        boolean isFound = false;
        // Only the first count entries are checked, because those are the ones the recent grid
        // shows; a match further down, such as a seeded default, still counts as new. Example:
        // with a count of 1 and item 9 at the head, tapping 9 again sets isFound and the count
        // stays 1.
        for (int i = 0; i < (prefs.getInt("KEY_FIND_SHARE_COUNT4_1_0")); i++) {
            if (recentItems.get(i).getIndex() == item.getIndex()) {
                isFound = true;
            }
        }
        //去掉列表中已有的同一项，再放到最前面
        for (int i = 0; i < recentItems.size(); i++) {
            // Removes the earlier copy, if there is one, so each index appears at most once; break
            // stops after the single match.
            if ((recentItems.get(i).getIndex()) == item.getIndex()) {
                recentItems.remove(i);
                break;
            }
        }
        // Inserting at 0 shifts the rest down, so the head of the list holds the latest distinct
        // uses.
        recentItems.add(0, item);
        Gson gson = new Gson();
        String json = gson.toJson(recentItems);
        // The full list is stored, not just the shown entries, so older items keep their relative
        // order.
        prefs.putString("RecommendLast4_1_0", json);
        //最近使用最多展示4个
        if (!isFound) {
            // Raises the count by one up to 4; from 4 it is written back as 4. Example: four taps
            // on distinct new items take the count from 0 through 1, 2 and 3 to 4, and a fifth new
            // item leaves it at 4.
            if (prefs.getInt("KEY_FIND_SHARE_COUNT4_1_0") < 4) {
                prefs.putInt("KEY_FIND_SHARE_COUNT4_1_0",
                        prefs.getInt("KEY_FIND_SHARE_COUNT4_1_0") + 1);
            } else {
                prefs.putInt("KEY_FIND_SHARE_COUNT4_1_0", 4);
            }
        }
    }

    /**
     * Each of these four helpers only passes msg to showToast, and every caller passes the same
     * text.
     */
    public static void showBikeComingSoon(FindConciseActivity activity, String msg) {
        activity.showToast(msg);
    }

    public static void showGasCardComingSoon(FindConciseActivity activity, String msg) {
        activity.showToast(msg);
    }

    public static void showCarInsuranceComingSoon(FindConciseActivity activity, String msg) {
        activity.showToast(msg);
    }

    public static void showYearCheckComingSoon(FindConciseActivity activity, String msg) {
        activity.showToast(msg);
    }
}
