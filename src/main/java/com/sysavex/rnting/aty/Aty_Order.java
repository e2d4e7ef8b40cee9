/*
 * Shows a user's orders as two swipeable pages, current and history, using a ViewPager fed from a
 * fixed list of fragments. onCreate injects the views, then init builds both fragments and wires
 * the pager and its scroll listener. InitImageView then sets screenWidth and sizes the cursor to
 * half the screen. The tab labels set currentItem and jump the pager there, and the scroll
 * listener slides the cursor from currentItem's slot by the scroll offset.
 */
package com.sysavex.rnting.aty;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.sysavex.rnting.MyApplication;
import com.sysavex.rnting.R;
import com.sysavex.rnting.fragment.Frg_CurrentOrder;
import com.sysavex.rnting.fragment.Frg_HistoryOrder;

import java.util.ArrayList;
import java.util.List;

public class Aty_Order extends FragmentActivity {

	@ViewInject(R.id.back) LinearLayout back;

	@ViewInject(R.id.cursor) ImageView cursor;

	@ViewInject(R.id.tv_current_order) TextView tv_current_order;

	@ViewInject(R.id.tv_history_order) TextView tv_history_order;

	@ViewInject(R.id.id_page_vp) ViewPager mPageVp;

	private FragmentAdapter mFragmentAdapter;

	/**
	 * The order of entries fixes the page indices: index 0 is the current-order fragment and index
	 * 1 the history one, and the tab handlers and cursor math both use these indices.
	 */
	private List<Fragment> mFragmentList = new ArrayList<Fragment>();

	Fragment currentOrder, historyOrder;

	/**
	 * Set only by the tab label clicks, because onPageSelected is empty, so the cursor math treats
	 * it as the slot a scroll starts from.
	 */
	int currentItem = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.aty_order);
		MyApplication.getInstance().addActivity(this);
		// Injection must come before init and InitImageView, which both dereference the injected
		// pager and cursor.
		ViewUtils.inject(this);
		init();
		InitImageView();
	}

	@OnClick(R.id.back)
	public void onBackClick(View v) {
		finish();
	}

	private void init() {
		setBack();
		currentOrder = new Frg_CurrentOrder();
		historyOrder = new Frg_HistoryOrder();
		mFragmentList.add(currentOrder);
		mFragmentList.add(historyOrder);
		mFragmentAdapter = new FragmentAdapter(getSupportFragmentManager(),
				mFragmentList);
		mPageVp.setAdapter(mFragmentAdapter);
		mPageVp.setCurrentItem(currentItem);
		mPageVp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int position) {

			}

			@Override
			public void onPageScrolled(int position, float positionOffset,
					int positionOffsetPixels) {
				// Example with screenWidth 1080: with currentItem 0 and position 0 at offset 0.5
				// the margin is 0.5*540 + 0 = 270, half way to the second tab; with currentItem 1
				// and position 0 at offset 0.25 it is -0.75*540 + 540 = 135.
				LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) cursor.getLayoutParams();
				if (currentItem == 0 && position == 0) {// 0->1
					lp.leftMargin = (int) (positionOffset
							* (screenWidth * 1.0 / 2) + currentItem
							* (screenWidth / 2));
				} else if (currentItem == 1 && position == 0) {// 1->0
					lp.leftMargin = (int) (-(1 - positionOffset)
							* (screenWidth * 1.0 / 2) + currentItem
							* (screenWidth / 2));
				} else if (currentItem == 1 && position == 1) {// 1->2
					lp.leftMargin = (int) (positionOffset
							* (screenWidth * 1.0 / 2) + currentItem
							* (screenWidth / 2));
				} else if (currentItem == 2 && position == 1) {// 2->1
					lp.leftMargin = (int) (-(1 - positionOffset)
							* (screenWidth * 1.0 / 2) + currentItem
							* (screenWidth / 2));
				}
				cursor.setLayoutParams(lp);
			}

			@Override
			public void onPageScrollStateChanged(int state) {
			}
		});
	}

	@OnClick(R.id.tv_current_order)
	public void onCurrentOrderClick(View v) {
		currentItem = 0;
		mPageVp.setCurrentItem(currentItem);
	}

	@OnClick(R.id.tv_history_order)
	public void onHistoryOrderClick(View v) {
		currentItem = 1;
		mPageVp.setCurrentItem(currentItem);
	}

	public class FragmentAdapter extends FragmentPagerAdapter {
		List<Fragment> fragmentList = new ArrayList<Fragment>();

		/**
		 * The adapter keeps the caller's list reference rather than its own copy, so its page
		 * count follows that list.
		 */
		public FragmentAdapter(FragmentManager fm, List<Fragment> fragmentList) {
			super(fm);
			this.fragmentList = fragmentList;
		}

		@Override
		public Fragment getItem(int position) {
			return fragmentList.get(position);
		}

		@Override
		public int getCount() {
			return fragmentList.size();
		}

	}

	private void setBack() {
	}

	private int screenWidth;

	/**
	 * Runs after injection and gives the cursor half the screen width so it spans one of the two
	 * tabs, e.g. 540 px on a 1080 px wide display.
	 */
	private void InitImageView() {
		DisplayMetrics dpMetrics = new DisplayMetrics();
		getWindow().getWindowManager().getDefaultDisplay()
				.getMetrics(dpMetrics);
		// Read by the scroll listener's margin math.
		screenWidth = dpMetrics.widthPixels;
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) cursor.getLayoutParams();
		lp.width = screenWidth / 2;
		cursor.setLayoutParams(lp);
	}

}
