/*
 * Shows a discovery screen of four grids: three fixed grids of travel, car-service and
 * everyday-place items, and a recommend grid filled from a recent-use list stored as JSON in
 * PreferenceStore under "RecommendNew". The three fixed grids are built in initUiAndListener. The
 * recommend grid is rebuilt on every onResume, so a choice made before opening another screen
 * appears on return. All grids share GridItemClickListener, which maps an item's integer index to
 * a screen to open or a toast, and calls addToRecent for items that open a screen. recommendItems
 * is the in-memory recent list that both initRecommendGrid and addToRecent change and write back.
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
import com.sysavex.rnting.base.NormalActivity;
import com.sysavex.rnting.bean.GridViewItem;

import java.util.ArrayList;

import app.adapter.GridItemAdapter;
import app.adapter.ListBaseAdapter;

import app.util.PreferenceStore;

public class FindAllActivity extends NormalActivity {
    @BindView(R.id.gr_recommend)
    public GridView mGrRecommend;
    @BindView(R.id.gr_car)
    public GridView mGrCar;
    @BindView(R.id.gr_car_fw)
    public GridView mGrCarFw;
    @BindView(R.id.gr_life)
    public GridView mGrLife;


    /**
     * Recent-use list, newest first; its order decides which items the recommend grid shows. It is
     * replaced by the stored list when one exists and written back to the store after every
     * change.
     */
    public ArrayList<GridViewItem> recommendItems = new ArrayList<>();

    @Override
    public void initUiAndListener() {
        setTitleText("发现");
        // cache must be assigned before the first onResume, since initRecommendGrid reads it
        // without a null check.
        cache = new PreferenceStore(this);
        initCarGrid();
        initCarServiceGrid();
        initLifeGrid();
    }

    @Override
    public void setupActivityComponent() {

    }

    @Override
    public int getLayout() {
        return R.layout.activity_find_all;
    }

    /**
     * The index, not the label, is what GridItemClickListener switches on. Travel items take 1 to
     * 8, so a new item needs an unused index and a matching case.
     */
    public final void initCarGrid() {
        ArrayList<GridViewItem> items = new ArrayList<>();
        items.add(new GridViewItem("滴滴出行", 1));
        items.add(new GridViewItem("代泊", 2));
        items.add(new GridViewItem("代驾", 3));
        items.add(new GridViewItem("租车", 4));
        items.add(new GridViewItem("共享单车", 5));
        items.add(new GridViewItem("地铁", 6));
        items.add(new GridViewItem("公交", 7));
        items.add(new GridViewItem("查违章", 8));
        // Each grid gets its own adapter, and the click listener reads the tapped item back from
        // whichever adapter raised the event.
        ListBaseAdapter<GridViewItem> adapter = new GridItemAdapter(this);

        mGrCar.setAdapter(adapter);
        adapter.setItems(items);
        mGrCar.setOnItemClickListener(new GridItemClickListener());
    }

    /**
     * Car-service items continue the numbering at 9 to 18, so every index stays unique across
     * grids and in the stored recent list.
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
        ListBaseAdapter<GridViewItem> adapter = new GridItemAdapter(this);

        mGrCarFw.setAdapter(adapter);
        adapter.setItems(items);
        mGrCarFw.setOnItemClickListener(new GridItemClickListener());
    }

    /**
     * Everyday-place items take indexes 19 to 26, and each of them has a case that opens the map
     * search screen.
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


        ListBaseAdapter<GridViewItem> adapter = new GridItemAdapter(this);

        mGrLife.setAdapter(adapter);
        adapter.setItems(items);
        mGrLife.setOnItemClickListener(new GridItemClickListener());
    }

    /**
     * Created in initUiAndListener; holds the recent list as JSON under "RecommendNew".
     */
    public PreferenceStore cache;
    /**
     * Loads the recent list, or seeds it with fifteen defaults and saves them when nothing is
     * stored, then gives the leading entries to the recommend grid. With the defaults the grid
     * shows 查违章, 滴滴出行, 代泊 and 地铁, indexes 8, 1, 2 and 6.
     */
    public final void initRecommendGrid() {
        String jsonList = cache.getString2("RecommendNew");
        ArrayList<GridViewItem> items = new ArrayList<>();
        // TextUtils.isEmpty treats a null result and an empty string alike. Saving the seeded list
        // here means later resumes take the else branch.
        if (TextUtils.isEmpty(jsonList)) {
            recommendItems.add(new GridViewItem("查违章", 8));
            recommendItems.add(new GridViewItem("滴滴出行", 1));
            recommendItems.add(new GridViewItem("代泊", 2));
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
            cache.putString("RecommendNew", new Gson().toJson(recommendItems));
        } else {
            // The TypeToken keeps the element type at run time, so Gson builds GridViewItem
            // objects rather than generic maps. The assignment replaces the field outright.
            recommendItems = new Gson().fromJson(jsonList, new TypeToken<ArrayList<GridViewItem>>() {
            }.getType());
        }
        // only the first four recent entries are shown
        if (recommendItems.size() > 4) {
            // Copies by position, so the grid follows the recent-list order. The loop runs only
            // when the list holds at least five entries.
            for (int i = 0; i < 4; i++) {
                items.add(recommendItems.get(i));
            }
        }
        // A new adapter is made on every resume, so the grid always shows the current list
        // contents.
        ListBaseAdapter<GridViewItem> adapter = new GridItemAdapter(this);

        mGrRecommend.setAdapter(adapter);
        adapter.setItems(items);
        mGrRecommend.setOnItemClickListener(new GridItemClickListener());
    }

    // moves the item to the front of the recent list and persists it
    public final void addToRecent(GridViewItem newOne) {
        // Matches on index rather than object identity, because items decoded from JSON are
        // distinct objects. Only the first match is removed, which keeps one entry per index.
        // Example: tapping 美食 (19) with the default list removes it from position 9 and reinserts
        // it at 0, giving 19, 8, 1, 2 as the four items shown on the next resume.
        for (int i = 0; i < recommendItems.size(); i++) {
            if (recommendItems.get(i).getIndex() == newOne.getIndex()) {
                recommendItems.remove(i);
                break;
            }
        }
        recommendItems.add(0, newOne);
        // The whole list is written after each tap, so the order survives the activity being
        // recreated. It is never trimmed, but it holds one entry per index, so it reaches at most
        // the 20 indexes whose cases call this method.
        cache.putString("RecommendNew", new Gson().toJson(recommendItems));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Rebuilt here so that an item moved to the front by addToRecent before leaving the screen
        // shows in the grid on return.
        initRecommendGrid();
    }

    /**
     * Shared by all four grids. It dispatches on the item's index, so an item's position within a
     * grid does not matter.
     */
    public class GridItemClickListener implements AdapterView.OnItemClickListener {
        @Override
        public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
            // Reads the item from the adapter of the grid that was tapped; every grid's adapter
            // holds GridViewItem objects.
            GridViewItem resultItem = (GridViewItem) parent.getAdapter().getItem(position);
            switch (resultItem.getIndex()) {

                case 19:
                    // intent is declared in this case but is in scope for the rest of the switch
                    // block. Later cases only assign it, so this declaration must stay textually
                    // before them or they stop compiling.
                    Intent intent = new Intent(FindAllActivity.this, QueryMapActivity.class);
                    // queryStr is the search term and ImageId the drawable resource passed to
                    // QueryMapActivity. Every map case sends the same two extras.
                    intent.putExtra("queryStr", "美食");
                    intent.putExtra("ImageId", R.mipmap.icon_map_food);
                    startActivity(intent);
                    addToRecent(resultItem);
                    break;
                case 20:
                    intent = new Intent(FindAllActivity.this, QueryMapActivity.class);
                    intent.putExtra("queryStr", "酒店");
                    intent.putExtra("ImageId", R.mipmap.icon_map_jiudian);
                    startActivity(intent);
                    addToRecent(resultItem);
                    break;
                case 21:
                    intent = new Intent(FindAllActivity.this, QueryMapActivity.class);
                    intent.putExtra("queryStr", "景点");
                    intent.putExtra("ImageId", R.mipmap.icon_map_jindian);
                    startActivity(intent);
                    addToRecent(resultItem);
                    break;
                case 22:
                    intent = new Intent(FindAllActivity.this, QueryMapActivity.class);
                    intent.putExtra("queryStr", "购物");
                    intent.putExtra("ImageId", R.mipmap.icon_map_shop);
                    startActivity(intent);
                    addToRecent(resultItem);
                    break;
                case 23:
                    intent = new Intent(FindAllActivity.this, QueryMapActivity.class);
                    intent.putExtra("queryStr", "医院");
                    intent.putExtra("ImageId", R.mipmap.icon_map_yiyuan);
                    startActivity(intent);
                    addToRecent(resultItem);
                    break;
                case 24:
                    intent = new Intent(FindAllActivity.this, QueryMapActivity.class);
                    intent.putExtra("queryStr", "银行");
                    intent.putExtra("ImageId", R.mipmap.icon_map_bank);
                    startActivity(intent);
                    addToRecent(resultItem);
                    break;
                case 25:
                    intent = new Intent(FindAllActivity.this, QueryMapActivity.class);
                    intent.putExtra("queryStr", "厕所");
                    intent.putExtra("ImageId", R.mipmap.icon_map_cs);
                    startActivity(intent);
                    addToRecent(resultItem);
                    break;
                case 26:
                    intent = new Intent(FindAllActivity.this, QueryMapActivity.class);
                    intent.putExtra("queryStr", "娱乐");
                    intent.putExtra("ImageId", R.mipmap.icon_map_yule);
                    startActivity(intent);
                    addToRecent(resultItem);
                    break;
                case 6:
                    intent = new Intent(FindAllActivity.this, QueryMapActivity.class);
                    intent.putExtra("queryStr", "地铁");
                    intent.putExtra("ImageId", R.mipmap.icon_map_dt);
                    startActivity(intent);
                    addToRecent(resultItem);
                    break;
                case 7:
                    intent = new Intent(FindAllActivity.this, QueryMapActivity.class);
                    // The query sent here is 公交车, while the grid label is 公交.
                    intent.putExtra("queryStr", "公交车");
                    intent.putExtra("ImageId", R.mipmap.icon_map_gjc);
                    startActivity(intent);
                    addToRecent(resultItem);
                    break;
                case 9:
                    intent = new Intent(FindAllActivity.this, QueryMapActivity.class);
                    intent.putExtra("queryStr", "加油站");
                    intent.putExtra("ImageId", R.mipmap.icon_map_jyz);
                    startActivity(intent);
                    addToRecent(resultItem);
                    break;
                case 10:
                    intent = new Intent(FindAllActivity.this, QueryMapActivity.class);
                    intent.putExtra("queryStr", "加气站");
                    intent.putExtra("ImageId", R.mipmap.icon_map_jq);
                    startActivity(intent);
                    addToRecent(resultItem);
                    break;

                case 11:
                    intent = new Intent(FindAllActivity.this, QueryMapActivity.class);
                    intent.putExtra("queryStr", "充电桩");
                    intent.putExtra("ImageId", R.mipmap.icon_map_cdz);
                    startActivity(intent);
                    addToRecent(resultItem);
                    break;
                case 17:
                    // Indexes 3, 4, 5, 12, 17 and 18 only show a toast. They are never passed to
                    // addToRecent, so they never move in the recent list.
                    showToast("敬请期待");
                    break;
                case 13:
                    intent = new Intent(FindAllActivity.this, QueryMapActivity.class);
                    intent.putExtra("queryStr", "汽车维修");
                    intent.putExtra("ImageId", R.mipmap.icon_map_wx);
                    startActivity(intent);
                    addToRecent(resultItem);
                    break;
                case 14:
                    intent = new Intent(FindAllActivity.this, QueryMapActivity.class);
                    intent.putExtra("queryStr", "洗车");
                    intent.putExtra("ImageId", R.mipmap.icon_map_xc);
                    startActivity(intent);
                    addToRecent(resultItem);
                    break;
                case 15:
                    intent = new Intent(FindAllActivity.this, QueryMapActivity.class);
                    intent.putExtra("queryStr", "汽车美容");
                    intent.putExtra("ImageId", R.mipmap.icon_map_qcmr);
                    startActivity(intent);
                    addToRecent(resultItem);
                    break;
                case 16:
                    intent = new Intent(FindAllActivity.this, QueryMapActivity.class);
                    intent.putExtra("queryStr", "4S店");
                    intent.putExtra("ImageId", R.mipmap.icon_map_fours);
                    startActivity(intent);
                    addToRecent(resultItem);
                    break;
                case 5:
                    showToast("敬请期待");
                    break;
                case 18:
                    showToast("敬请期待");
                    break;

                case 2:
                    // Web entries pass the page address to WebViewActivity as the path extra.
                    intent = new Intent(FindAllActivity.this, WebViewActivity.class);
                    intent.putExtra("path", "https://valet.example/m/6097/homePage");
                    startActivity(intent);
                    addToRecent(resultItem);
                    break;
                case 3:
                    showToast("敬请期待");
                    break;
                case 12:
                    showToast("敬请期待");
                    break;
                case 4:
                    showToast("敬请期待");
                    break;
                case 8:
                    // Opens ViolationsActivity with no extras, then records the item as recent.
                    intent = new Intent(FindAllActivity.this, ViolationsActivity.class);
                    startActivity(intent);
                    addToRecent(resultItem);
                    break;
                case 1:
                    intent = new Intent(FindAllActivity.this, WebViewActivity.class);
                    intent.putExtra("path", "https://common.diditaxi.com.cn/general/webEntry");
                    startActivity(intent);
                    addToRecent(resultItem);
                    break;
                // Indexes with no case, such as an unknown one decoded from the stored list, do
                // nothing.
                default:
                    break;
            }
        }
    }
}
