/*
 * Shows a grid of fifteen shortcut icons, whose order is saved as JSON in preferences, next to
 * twenty-four round images that are only animated. initWidgets creates the preference store, and
 * only then can loadGridImages read or seed the ordered item list and set each icon from its
 * item's index; the two animation methods then start their motion chains. Tapping an icon turns
 * its grid position into an item index, launches the matching screen, and calls recordRecentItem,
 * which moves that item to the front of the list and saves the list. onResume reloads the saved
 * list, so the new order appears when the user comes back. A stored counter, capped at four,
 * counts how many front entries have been recorded as recent.
 */
package com.sysavex.rnting.ui.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.sysavex.rnting.R;
import com.sysavex.rnting.bean.GridViewItem;
import com.sysavex.rnting.ui.activity.QueryMapActivity;
import com.sysavex.rnting.ui.activity.ViolationsActivity;
import com.sysavex.rnting.ui.activity.WebViewActivity;
import com.sysavex.rnting.ui.view.RoundImageView;

import base.BaseFragment;

import anim.ViewAnimatorHelper;

import java.util.ArrayList;

import dialog.DialogHelper;

import app.util.IconResourceMapper;
import app.util.PreferenceStore;

/**
 * Suppresses the lint check on fragment construction for this class; the layout, bindings and
 * widget setup come through the BaseFragment hooks overridden below.
 */
@SuppressLint("ValidFragment")
public class FindColorFragment extends BaseFragment{

    /**
     * mImg1 to mImg15 are the grid icons; mImgN shows the entry at position N-1 of gridItems in
     * loadGridImages and uses that same position in onViewClicked, so any change to one mapping
     * must be made in both places.
     */
    @BindView(R.id.mImg1)
    public RoundImageView mImg1;
    @BindView(R.id.mImg2)
    public RoundImageView mImg2;
    @BindView(R.id.mImg3)
    public RoundImageView mImg3;
    @BindView(R.id.mImg4)
    public RoundImageView mImg4;
    @BindView(R.id.mImg5)
    public RoundImageView mImg5;
    @BindView(R.id.mImg6)
    public RoundImageView mImg6;
    @BindView(R.id.mImg7)
    public RoundImageView mImg7;
    @BindView(R.id.mImg8)
    public RoundImageView mImg8;
    @BindView(R.id.mImg9)
    public RoundImageView mImg9;
    @BindView(R.id.mImg10)
    public RoundImageView mImg10;
    @BindView(R.id.mImg11)
    public RoundImageView mImg11;
    @BindView(R.id.mImg12)
    public RoundImageView mImg12;
    @BindView(R.id.mImg13)
    public RoundImageView mImg13;
    @BindView(R.id.mImg14)
    public RoundImageView mImg14;
    @BindView(R.id.mImg15)
    public RoundImageView mImg15;
    /**
     * mRoubd1 to mRoubd24 are only animated in this class; no click handler is bound to them here.
     */
    @BindView(R.id.mRoubd1)
    public RoundImageView mRoubd1;
    @BindView(R.id.mRoubd2)
    public RoundImageView mRoubd2;
    @BindView(R.id.mRoubd3)
    public RoundImageView mRoubd3;
    @BindView(R.id.mRoubd4)
    public RoundImageView mRoubd4;
    @BindView(R.id.mRoubd5)
    public RoundImageView mRoubd5;
    @BindView(R.id.mRoubd6)
    public RoundImageView mRoubd6;
    @BindView(R.id.mRoubd7)
    public RoundImageView mRoubd7;
    @BindView(R.id.mRoubd8)
    public RoundImageView mRoubd8;
    @BindView(R.id.mRoubd9)
    public RoundImageView mRoubd9;
    @BindView(R.id.mRoubd10)
    public RoundImageView mRoubd10;
    @BindView(R.id.mRoubd11)
    public RoundImageView mRoubd11;
    @BindView(R.id.mRoubd12)
    public RoundImageView mRoubd12;
    @BindView(R.id.mRoubd13)
    public RoundImageView mRoubd13;
    @BindView(R.id.mRoubd14)
    public RoundImageView mRoubd14;
    @BindView(R.id.mRoubd15)
    public RoundImageView mRoubd15;
    @BindView(R.id.mRoubd16)
    public RoundImageView mRoubd16;
    @BindView(R.id.mRoubd17)
    public RoundImageView mRoubd17;
    @BindView(R.id.mRoubd18)
    public RoundImageView mRoubd18;
    @BindView(R.id.mRoubd19)
    public RoundImageView mRoubd19;
    @BindView(R.id.mRoubd20)
    public RoundImageView mRoubd20;
    @BindView(R.id.mRoubd21)
    public RoundImageView mRoubd21;
    @BindView(R.id.mRoubd22)
    public RoundImageView mRoubd22;
    @BindView(R.id.mRoubd23)
    public RoundImageView mRoubd23;
    @BindView(R.id.mRoubd24)
    public RoundImageView mRoubd24;
    /**
     * Bound from the layout, but initWidgets attaches the click listener through findViewById with
     * the same id, not through this field.
     */
    @BindView(R.id.mLl_all)
    public LinearLayout mLlAll;

    /**
     * Ordered shortcut entries; list position decides which icon shows an entry and which tap
     * opens it. The list is replaced wholesale when a saved order is loaded and reordered in place
     * by recordRecentItem.
     */
    public ArrayList<GridViewItem> gridItems = new ArrayList<>();
    /**
     * Created in initWidgets; loadGridImages, recordRecentItem and onResume all read it, so it
     * must be set before any of them runs.
     */
    public PreferenceStore prefs;
    /**
     * Used by onAllClicked; nothing in this class assigns it.
     */
    public DialogHelper dialogHelper;

    @Override
    public int getLayoutId() {
        // Layout resource inflated for this fragment; it must contain every id bound above and
        // R.id.mLl_all.
        return R.layout.fragment_tab_2;
    }

    @Override
    public void initViews() {

    }

    @Override
    public void parseArguments(Bundle bundle) {

    }

    @Override
    public void initWidgets(View v) {
        // Must come first, because loadGridImages, called two lines later, reads the stored order
        // through prefs.
        prefs = new PreferenceStore(getActivity());

        // Tapping the container hands off to onAllClicked, which opens a dialog of the concise
        // type.
        v.findViewById(R.id.mLl_all).setOnClickListener(view -> onAllClicked(view));
        // Icons are set before the animations start, so the grid moves with its real images
        // already in place.
        loadGridImages();
        animateRoundImages();
        animateTopImages();
    }

    private void onAllClicked(View v) {
        // Delegates entirely to dialogHelper with the concise dialog type; the method uses none of
        // the view's state.
        dialogHelper.show(DialogType.TYPE_CONCISE);
    }

    /**
     * Moves the grid icons into place and then pulses them together.
     */
    public final void animateTopImages() {
        // Each target(...).then() step gives one icon its own vertical offsets; mirrored pairs use
        // opposite signs, for example mImg2 moves -80 while mImg13 moves 150. After the chain, a
        // together(...) group scales all fifteen icons from 1 to 0.9 and back over 300 ms,
        // starting after a 200 ms delay.
        ViewAnimatorHelper.with(
                mImg2
        ).then().translate(0, -80
        ).target(mImg9
        ).then().translate(0, -150
        ).target(mImg5
        ).then().translate(0, 80
        ).target(mImg13
        ).then().translate(0, 150
        ).target(mImg7
        ).then().translate(0, -40).translateBack(0, -70
        ).target(mImg6
        ).then().translate(0, 40).translateBack(0, -70
        ).target(mImg3
        ).then().translate(0, -40).translateBack(0, 70
        ).target(mImg4
        ).then().translate(0, 40).translateBack(0, 70
        ).target(mImg15

        ).then().translateBack(0, -130
        ).target(mImg11
        ).then().translateBack(0, 130
        ).target(mImg8
        ).then().translateBack(0, -60).translate(0, -110
        ).target(mImg14
        ).then(
        ).then().translateBack(0, -60).translate(0, 110
        ).target(mImg10
        ).then().translateBack(0, 60).translate(0, -110
        ).target(mImg12
        ).then(
        ).then().translateBack(0, 60).translate(0, 110
        ).duration(800
        ).together(
                mImg1,
                mImg2,
                mImg3,
                mImg4,
                mImg5,
                mImg6,
                mImg7,
                mImg8,
                mImg9,
                mImg10,
                mImg11,
                mImg12,
                mImg13,
                mImg14,
                mImg15)
                .scale(1f, 0.9f, 1f
                ).duration(300

                ).startDelay(200
                ).start();
    }

    /**
     * Fills gridItems from the saved JSON, or seeds and saves a default order when nothing is
     * saved. It then sets an icon resource on each of the fifteen grid views from its entry's
     * index.
     */
    public final void loadGridImages() {
        // The JSON list saved under this key is the single source of the grid order;
        // recordRecentItem writes to the same key.
        String menuListOrder = prefs.getString2("RecommendLast4_1_0");
        // A missing or empty stored value means first use, so the default list is built and saved.
        if (TextUtils.isEmpty(menuListOrder)) {
            // The seed appends to the current list, which is empty on first use; this gives
            // exactly fifteen entries, one for each icon view.
            gridItems.add(new GridViewItem("查违章", 8));
            gridItems.add(new GridViewItem("滴滴出行", 1));

            gridItems.add(new GridViewItem("e代泊", 2));
            gridItems.add(new GridViewItem("地铁", 6));
            gridItems.add(new GridViewItem("加油站", 9));

            gridItems.add(new GridViewItem("加气站", 10));
            gridItems.add(new GridViewItem("充电桩", 11));
            gridItems.add(new GridViewItem("4S店", 16));
            gridItems.add(new GridViewItem("洗车", 14));


            gridItems.add(new GridViewItem("美食", 19));
            gridItems.add(new GridViewItem("酒店", 20));
            gridItems.add(new GridViewItem("景点", 21));
            gridItems.add(new GridViewItem("购物", 22));


            gridItems.add(new GridViewItem("医院", 23));
            gridItems.add(new GridViewItem("娱乐", 26));

            // Saved right away, so later calls, including the one in onResume, take the else
            // branch.
            prefs.putString("RecommendLast4_1_0", new Gson().toJson(gridItems));
        } else {
            // Replaces the list object with the deserialized copy rather than merging, so entries
            // already in memory are dropped.
            gridItems = new Gson().fromJson(menuListOrder, new TypeToken<ArrayList<GridViewItem>>() {}.getType());
        }

        // Needs at least fifteen entries; a shorter saved list makes get(n) throw
        // IndexOutOfBoundsException. The icon comes from the entry's index, not its label.
        mImg1.setImageResource(IconResourceMapper.getAltIconResId(gridItems.get(0).getIndex()));
        mImg2.setImageResource(IconResourceMapper.getAltIconResId(gridItems.get(1).getIndex()));
        mImg3.setImageResource(IconResourceMapper.getAltIconResId(gridItems.get(2).getIndex()));
        mImg4.setImageResource(IconResourceMapper.getAltIconResId(gridItems.get(3).getIndex()));
        mImg5.setImageResource(IconResourceMapper.getAltIconResId(gridItems.get(4).getIndex()));
        mImg6.setImageResource(IconResourceMapper.getAltIconResId(gridItems.get(5).getIndex()));
        mImg7.setImageResource(IconResourceMapper.getAltIconResId(gridItems.get(6).getIndex()));
        mImg8.setImageResource(IconResourceMapper.getAltIconResId(gridItems.get(7).getIndex()));
        mImg9.setImageResource(IconResourceMapper.getAltIconResId(gridItems.get(8).getIndex()));
        mImg10.setImageResource(IconResourceMapper.getAltIconResId(gridItems.get(9).getIndex()));
        mImg11.setImageResource(IconResourceMapper.getAltIconResId(gridItems.get(10).getIndex()));
        mImg12.setImageResource(IconResourceMapper.getAltIconResId(gridItems.get(11).getIndex()));
        mImg13.setImageResource(IconResourceMapper.getAltIconResId(gridItems.get(12).getIndex()));
        mImg14.setImageResource(IconResourceMapper.getAltIconResId(gridItems.get(13).getIndex()));
        mImg15.setImageResource(IconResourceMapper.getAltIconResId(gridItems.get(14).getIndex()));

    }

    /**
     * Moves the round images and then scales them in a repeating loop.
     */
    public final void animateRoundImages() {
        // Views are paired, each upper one with a lower partner (3 with 9, 2 with 8, and so on); a
        // pair shares the same translate offset, and their translateBack offsets have opposite
        // signs. Each step runs for 500 ms. mRoubd1 to mRoubd12 translate upward with negative
        // values and mRoubd13 to mRoubd24 downward with positive ones. The final together(...)
        // group scales all twenty-four views from 1 to 0.5 and back over 5000 ms, with a repeat
        // count of -1 and a 100 ms start delay.
        ViewAnimatorHelper.with(
                mRoubd3
        ).then().translate(0, -80
        ).translateBack(0, -130

        ).duration(500
        ).target(mRoubd9
        ).then().translate(0, -80
        ).translateBack(0, 130

        ).duration(500
        ).target(mRoubd2
        ).then().translate(0, -140
        ).translateBack(0, -110

        ).duration(500
        ).target(mRoubd8
        ).then().translate(0, -140
        ).translateBack(0, 110

        ).duration(500
        ).target(mRoubd1
        ).then().translate(0, -180
        ).translateBack(0, -60

        ).duration(500
        ).target(mRoubd7
        ).then().translate(0, -180
        ).translateBack(0, 60

        ).duration(500
        ).target(mRoubd4
        ).then().translate(0, -120
        ).translateBack(0, -130

        ).duration(500
        ).target(mRoubd11
        ).then().translate(0, -120
        ).translateBack(0, 130

        ).duration(500
        ).target(mRoubd5
        ).then().translate(0, -170
        ).translateBack(0, -100

        ).duration(500
        ).target(mRoubd10
        ).then().translate(0, -170
        ).translateBack(0, 100

        ).duration(500
        ).target(mRoubd6
        ).then().translate(0, -155
        ).translateBack(0, -130

        ).duration(500
        ).target(mRoubd12
        ).then().translate(0, -155
        ).translateBack(0, 130

        ).duration(500
        ).target(mRoubd13

        ).then().translate(0, 80
        ).translateBack(0, -130

        ).duration(500
        ).target(mRoubd19
        ).then().translate(0, 80
        ).translateBack(0, 130

        ).duration(500
        ).target(mRoubd14
        ).then().translate(0, 140
        ).translateBack(0, -110

        ).duration(500
        ).target(mRoubd20
        ).then().translate(0, 140
        ).translateBack(0, 110

        ).duration(500
        ).target(mRoubd15
        ).then().translate(0, 180
        ).translateBack(0, -60

        ).duration(500
        ).target(mRoubd21
        ).then().translate(0, 180
        ).translateBack(0, 60

        ).duration(500
        ).target(mRoubd16
        ).then().translate(0, 120
        ).translateBack(0, -130

        ).duration(500
        ).target(mRoubd22
        ).then().translate(0, 120
        ).translateBack(0, 130

        ).duration(500
        ).target(mRoubd17
        ).then().translate(0, 170
        ).translateBack(0, -100

        ).duration(500
        ).target(mRoubd23
        ).then().translate(0, 170
        ).translateBack(0, 100

        ).duration(500
        ).target(mRoubd18
        ).then().translate(0, 155
        ).translateBack(0, -130

        ).duration(500
        ).target(mRoubd24
        ).then().translate(0, 155
        ).translateBack(0, 130

        ).duration(500
        ).together(
                mRoubd1,
                mRoubd2,
                mRoubd3,
                mRoubd4,
                mRoubd5,
                mRoubd6,
                mRoubd7,
                mRoubd8,
                mRoubd9,
                mRoubd10,
                mRoubd11,
                mRoubd12,
                mRoubd13,
                mRoubd14,
                mRoubd15,
                mRoubd16,
                mRoubd17,
                mRoubd18,
                mRoubd19,
                mRoubd20,
                mRoubd21,
                mRoubd22,
                mRoubd23,
                mRoubd24)
                .scale(1f, 0.5f, 1f
                ).duration(5000

                ).repeat(-1
                ).startDelay(100
                ).start();
    }

    /**
     * Moves the tapped entry to the front of gridItems, saves the list, and raises the recent
     * counter unless the entry was already among the counted front entries. Example: with a
     * counter of 2 and an order starting 8,1,2,6, tapping 6 finds no match in the first two slots;
     * 6 is removed and put first (6,8,1,2), and the counter becomes 3. Tapping 8 next finds it at
     * position 1, which is below 3, so the order becomes 8,6,1,2 and the counter stays 3.
     */
    public final void recordRecentItem(GridViewItem clickedOne) {
        boolean isRepeatedClick = false;
        // Checks only the first N positions, where N is the stored counter, read again on each
        // pass; gridItems must hold at least N entries.
        for (int i = 0; i < prefs.getInt("KEY_FIND_SHARE_COUNT4_1_0"); i++) {
            if (gridItems.get(i).getIndex() == clickedOne.getIndex()) {
                isRepeatedClick = true;
            }
        }
        // Removes only the first entry with the same index. An index not found leaves the list
        // unchanged, and the insert below then makes it one entry longer.
        for (int i = 0; i < gridItems.size(); i++) {
            if (gridItems.get(i).getIndex() == clickedOne.getIndex()) {
                gridItems.remove(i);
                break;
            }
        }
        // The saved entry is the GridViewItem passed by the caller, so its label replaces the one
        // that was stored for that index.
        gridItems.add(0, clickedOne);
        // Only persisted here; the icons are not redrawn until loadGridImages runs again, as it
        // does in onResume.
        prefs.putString("RecommendLast4_1_0", new Gson().toJson(gridItems));
        if (!isRepeatedClick) {
            // Caps the counter at four. A value of 3 becomes 4, and a value of 4 or more is
            // written back as 4.
            if (prefs.getInt("KEY_FIND_SHARE_COUNT4_1_0") < 4) {
                prefs.putInt("KEY_FIND_SHARE_COUNT4_1_0", prefs.getInt("KEY_FIND_SHARE_COUNT4_1_0") + 1);
            } else {
                prefs.putInt("KEY_FIND_SHARE_COUNT4_1_0", 4);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

    }

    /**
     * Runs each time the fragment becomes visible again, including after a launched screen is
     * closed, so an order changed by recordRecentItem is shown.
     */
    @Override
    public void onResume() {
        super.onResume();
        // refresh grid layout in case user changes the order of images
        loadGridImages();
        // Gives all fifteen icons the same pulse used at the end of animateTopImages: from 1 to
        // 0.9 and back over 300 ms after a 200 ms delay.
        ViewAnimatorHelper.with(
                mImg1,
                mImg2,
                mImg3,
                mImg4,
                mImg5,
                mImg6,
                mImg7,
                mImg8,
                mImg9,
                mImg10,
                mImg11,
                mImg12,
                mImg13,
                mImg14,
                mImg15
        ).scale(1f, 0.9f, 1f
        ).duration(300

        ).startDelay(200
        ).start();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    /**
     * Receives taps on the fifteen grid icons only; the round images and the container are not
     * included.
     */
    @OnClick({R.id.mImg1, R.id.mImg2, R.id.mImg3, R.id.mImg4, R.id.mImg5, R.id.mImg6, R.id.mImg7,
            R.id.mImg8, R.id.mImg9, R.id.mImg10, R.id.mImg11, R.id.mImg12, R.id.mImg13, R.id.mImg14, R.id.mImg15,})
    public void onViewClicked(View view) {
        // Briefly pulses the tapped icon, from 1 to 1.2 and back over 100 ms, before it is
        // handled.
        ViewAnimatorHelper.with(view).scale(1f, 1.2f, 1f).duration(100).start();
        // The first switch turns the view id into a list position and reads that entry's index;
        // the second switch picks the action from the index.
        int index = 0;
        switch (view.getId()) {
            case R.id.mImg1:
                index = gridItems.get(0).getIndex();
                break;
            case R.id.mImg2:
                index = gridItems.get(1).getIndex();
                break;
            case R.id.mImg3:
                index = gridItems.get(2).getIndex();
                break;
            case R.id.mImg4:
                index = gridItems.get(3).getIndex();
                break;
            case R.id.mImg5:
                index = gridItems.get(4).getIndex();
                break;
            case R.id.mImg6:
                index = gridItems.get(5).getIndex();
                break;
            case R.id.mImg7:
                index = gridItems.get(6).getIndex();
                break;
            case R.id.mImg8:
                index = gridItems.get(7).getIndex();
                break;
            case R.id.mImg9:
                index = gridItems.get(8).getIndex();
                break;
            case R.id.mImg10:
                index = gridItems.get(9).getIndex();
                break;
            case R.id.mImg11:
                index = gridItems.get(10).getIndex();
                break;
            case R.id.mImg12:
                index = gridItems.get(11).getIndex();
                break;
            case R.id.mImg13:
                index = gridItems.get(12).getIndex();
                break;
            case R.id.mImg14:
                index = gridItems.get(13).getIndex();
                break;
            case R.id.mImg15:
                index = gridItems.get(14).getIndex();
                break;
            // Cannot be reached through the ids listed in the annotation; it falls back to the
            // first entry.
            default:
                index = gridItems.get(0).getIndex();
                break;
        }

        Intent intent;
        // Indices with no case here, such as 0, do nothing, and the list order is not changed.
        switch (index) {
            // Indices 18, 17, 12 and 5 only show a toast; they open no screen and are not recorded
            // as recent.
            case 18:
                showToast("敬请期待");
                break;
            case 17:
                showToast("敬请期待");
                break;
            case 12:
                showToast("敬请期待");
                break;
            case 5:
                showToast("敬请期待");
                break;

            case 8:
                // The screen is started before the tap is recorded; both calls run within this
                // handler, so the saved order is updated before onResume reads it.
                startActivity(new Intent(getActivity(), ViolationsActivity.class));
                recordRecentItem(new GridViewItem("违章查询", 8));
                break;
            case 1:
                // Web shortcuts open WebViewActivity, passing the address in the "path" extra.
                intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra("path", "https://common.diditaxi.com.cn/general/webEntry");
                startActivity(intent);
                recordRecentItem(new GridViewItem("滴滴出行", 1));
                break;
            case 6:
                // Map shortcuts open QueryMapActivity with the search text in "queryStr" and a
                // header image in "ImageId"; each case then records the same index and label.
                intent = new Intent(getActivity(), QueryMapActivity.class);
                intent.putExtra("queryStr", "地铁");
                intent.putExtra("ImageId", R.mipmap.queryview_img_subway);
                startActivity(intent);
                recordRecentItem(new GridViewItem("地铁", 6));
                break;
            case 9:
                intent = new Intent(getActivity(), QueryMapActivity.class);
                intent.putExtra("queryStr", "加油站");
                intent.putExtra("ImageId", R.mipmap.queryview_img_oilstation);
                startActivity(intent);
                recordRecentItem(new GridViewItem("加油站", 9));
                break;
            case 10:
                intent = new Intent(getActivity(), QueryMapActivity.class);
                intent.putExtra("queryStr", "加气站");
                intent.putExtra("ImageId", R.mipmap.queryview_img_gasstation);
                startActivity(intent);
                recordRecentItem(new GridViewItem("加气站", 10));
                break;
            case 11:
                intent = new Intent(getActivity(), QueryMapActivity.class);
                intent.putExtra("queryStr", "充电桩");
                intent.putExtra("ImageId", R.mipmap.queryview_img_chargingstation);
                startActivity(intent);
                recordRecentItem(new GridViewItem("充电桩", 11));
                break;
            case 14:
                intent = new Intent(getActivity(), QueryMapActivity.class);
                intent.putExtra("queryStr", "洗车");
                intent.putExtra("ImageId", R.mipmap.queryview_img_carwash);
                startActivity(intent);
                recordRecentItem(new GridViewItem("洗车", 14));
                break;
            case 16:
                intent = new Intent(getActivity(), QueryMapActivity.class);
                intent.putExtra("queryStr", "4S店");
                intent.putExtra("ImageId", R.mipmap.queryview_img_4sstore);
                startActivity(intent);
                recordRecentItem(new GridViewItem("4S店", 16));
                break;
            case 21:
                intent = new Intent(getActivity(), QueryMapActivity.class);
                intent.putExtra("queryStr", "景点");
                intent.putExtra("ImageId", R.mipmap.queryview_img_viewspot);
                startActivity(intent);
                recordRecentItem(new GridViewItem("景点", 21));
                break;
            case 20:
                intent = new Intent(getActivity(), QueryMapActivity.class);
                intent.putExtra("queryStr", "酒店");
                intent.putExtra("ImageId", R.mipmap.queryview_img_hotel);
                startActivity(intent);
                recordRecentItem(new GridViewItem("酒店", 20));
                break;
            case 26:
                intent = new Intent(getActivity(), QueryMapActivity.class);
                intent.putExtra("queryStr", "娱乐");
                intent.putExtra("ImageId", R.mipmap.queryview_img_yule);
                startActivity(intent);
                recordRecentItem(new GridViewItem("娱乐", 26));
                break;
            case 19:
                intent = new Intent(getActivity(), QueryMapActivity.class);
                intent.putExtra("queryStr", "美食");
                intent.putExtra("ImageId", R.mipmap.queryview_img_food);
                startActivity(intent);
                recordRecentItem(new GridViewItem("美食", 19));
                break;
            case 23:
                intent = new Intent(getActivity(), QueryMapActivity.class);
                intent.putExtra("queryStr", "医院");
                intent.putExtra("ImageId", R.mipmap.queryview_img_hospital);
                startActivity(intent);
                recordRecentItem(new GridViewItem("医院", 23));
                break;
            case 15:
                intent = new Intent(getActivity(), QueryMapActivity.class);
                intent.putExtra("queryStr", "汽车美容");
                intent.putExtra("ImageId", R.mipmap.queryview_img_carbeautify);
                startActivity(intent);
                recordRecentItem(new GridViewItem("汽车美容", 15));
                break;
            case 24:
                intent = new Intent(getActivity(), QueryMapActivity.class);
                intent.putExtra("queryStr", "银行");
                intent.putExtra("ImageId", R.mipmap.queryview_img_bank);
                startActivity(intent);
                recordRecentItem(new GridViewItem("银行", 24));
                break;
            case 22:
                intent = new Intent(getActivity(), QueryMapActivity.class);
                intent.putExtra("queryStr", "购物");
                intent.putExtra("ImageId", R.mipmap.queryview_img_shopping);
                startActivity(intent);
                recordRecentItem(new GridViewItem("购物", 22));
                break;
            case 13:
                intent = new Intent(getActivity(), QueryMapActivity.class);
                intent.putExtra("queryStr", "汽车维修");
                intent.putExtra("ImageId", R.mipmap.queryview_img_carfix);
                startActivity(intent);
                recordRecentItem(new GridViewItem("汽车维修", 13));
                break;
            case 25:
                intent = new Intent(getActivity(), QueryMapActivity.class);
                intent.putExtra("queryStr", "厕所");
                intent.putExtra("ImageId", R.mipmap.queryview_img_toilet);
                startActivity(intent);
                recordRecentItem(new GridViewItem("厕所", 25));
                break;
            case 7:
                intent = new Intent(getActivity(), QueryMapActivity.class);
                intent.putExtra("queryStr", "公交车");
                intent.putExtra("ImageId", R.mipmap.queryview_img_buses);
                startActivity(intent);
                recordRecentItem(new GridViewItem("公交车", 7));
                break;
            case 3:
                intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra("path", "https://h5.edaijia.cn/app/index.html?from=01051565");
                startActivity(intent);
                recordRecentItem(new GridViewItem("e代驾", 3));
                break;
            case 2:
                intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra("path", "https://m.parkmecn.com/m/6097/homePage");
                startActivity(intent);
                recordRecentItem(new GridViewItem("e代泊", 2));
                break;
            case 4:
                intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra("path", "https://m.huizuche.com/Cdl/Intro3/dq?keyword=1pl_2zx_3idl_4dq_5h5");
                startActivity(intent);
                recordRecentItem(new GridViewItem("惠租车", 4));
                break;
            // Unknown indices are ignored rather than reported, so an entry saved with an
            // unhandled index shows its icon but does nothing when tapped.
            default:
                break;
        }
    }
}
