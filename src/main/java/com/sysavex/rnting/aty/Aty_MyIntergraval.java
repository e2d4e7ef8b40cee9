/*
 * Points screen with two pages in a ViewPager, current points and earned points, switched by
 * tapping the two tab labels or by swiping. A cursor image half the screen wide sits under the
 * tabs, and its left margin follows the swipe offset reported by onPageScrolled. The rules label
 * opens Dialog_Intergraval, which its btn_know button closes.
 */
package com.sysavex.rnting.aty;

import android.app.Dialog;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.sysavex.rnting.R;
import com.sysavex.rnting.dialog.Dialog_Intergraval;
import com.sysavex.rnting.fragment.Frg_CurrentIntergraval;
import com.sysavex.rnting.fragment.Frg_GetIntergraval;

import java.util.ArrayList;
import java.util.List;

/**
 * 类描述：我的积分页面
 */
public class Aty_MyIntergraval extends FragmentActivity {

	Dialog dialog;
	Fragment currentIntergraval, getIntergraval;
	
	@ViewInject(R.id.id_page_vp)
	ViewPager mPageVp;
	@ViewInject(R.id.cursor)
	ImageView cursor;
	@ViewInject(R.id.tv_current_intergraval)
	TextView tv_current_intergraval;
	@ViewInject(R.id.tv_get_intergraval)
	TextView tv_get_intergraval;
	@ViewInject(R.id.tv_intergralregular)
	TextView tv_intergralregular;
	@ViewInject(R.id.back)
	LinearLayout back;

	private int screenWidth;
	/**
	 * Changed only by the two tab clicks; the scroll handler reads it to decide which way the
	 * cursor is moving.
	 */
	int currentItem = 0;
	private List<Fragment> mFragmentList = new ArrayList<Fragment>();
	private FragmentAdapter mFragmentAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.aty_myintergraval);
		ViewUtils.inject(this);

		init();
		
		// Sets screenWidth, which the scroll handler uses for every margin; before this runs it is
		// zero.
		InitImageView();
	}

	/**
	 * 功能描述：弹出积分规则
	 * 
	 * @param view
	 */
	@OnClick({ R.id.tv_intergralregular })
	public void onIntergralregularClick(View view) {
		// A new dialog is built on each click and kept in the field so the button listener can
		// dismiss it.
		dialog = new Dialog_Intergraval(Aty_MyIntergraval.this, R.style.MyDialog);
		dialog.show();
		// Looked up after show(), by which point Android has run the dialog's onCreate.
		Button know = dialog.findViewById(R.id.btn_know);
		know.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
	}
	@OnClick({ R.id.back })
	public void onBackClick(View view) {
		finish();
	}
	@OnClick({ R.id.tv_current_intergraval })
	public void onCurrentIntergravalClick(View view) {
		currentItem = 0;
		mPageVp.setCurrentItem(currentItem);
	}
	@OnClick({ R.id.tv_get_intergraval })
	public void onGetIntergravalClick(View view) {
		currentItem = 1;
		mPageVp.setCurrentItem(currentItem);
	}

	private void init() {
		currentIntergraval = new Frg_CurrentIntergraval();
		getIntergraval = new Frg_GetIntergraval();
		mFragmentList.add(currentIntergraval);
		mFragmentList.add(getIntergraval);
		// The adapter keeps this same list object, so the pages are the two fragments added above,
		// in order: index 0 is current points, index 1 is earned points.
		mFragmentAdapter = new FragmentAdapter(getSupportFragmentManager(), mFragmentList);
		mPageVp.setAdapter(mFragmentAdapter);
		mPageVp.setCurrentItem(currentItem);
		mPageVp.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {

			@Override
			public void onPageSelected(int arg0) {

			}

			public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
				LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) cursor.getLayoutParams();
				// Each branch sets the margin to the start of the current tab, plus or minus the
				// swiped fraction of a half-screen. With screenWidth 1080 and currentItem 0,
				// position 0 at offset 0.5 gives 0.5*540 + 0 = 270.
				if (currentItem == 0 && position == 0)// 0->1滚动
				{
					lp.leftMargin = (int) (positionOffset * (screenWidth * 1.0 / 2) + currentItem * (screenWidth / 2));
				} else if (currentItem == 1 && position == 0)// 1 -> 0滚动 反向
				{
					// Swiping back from page 1: position is 0 and the offset falls from 1 toward
					// 0. At offset 0.25 the margin is -(0.75*540) + 540 = 135, so the cursor
					// slides left.
					lp.leftMargin = (int) (-(1 - positionOffset) * (screenWidth * 1.0 / 2) + currentItem * (screenWidth / 2));
				} else if (currentItem == 1 && position == 1)// 1->2滚动
				{
					lp.leftMargin = (int) (positionOffset * (screenWidth * 1.0 / 2) + currentItem * (screenWidth / 2));
				} else if (currentItem == 2 && position == 1) // 2->1滚动 反向
				{
					lp.leftMargin = (int) (-(1 - positionOffset) * (screenWidth * 1.0 / 2) + currentItem * (screenWidth / 2));
				}
				cursor.setLayoutParams(lp);

			}

			@Override
			public void onPageScrollStateChanged(int arg0) {
			}
		});
	}

	/**
	 * 设置滑动条的宽度为屏幕的1/2(根据Tab的个数而定)
	 */
	private void InitImageView() {
		DisplayMetrics dpMetrics = new DisplayMetrics();
		getWindow().getWindowManager().getDefaultDisplay().getMetrics(dpMetrics);
		screenWidth = dpMetrics.widthPixels;

		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) cursor.getLayoutParams();
		// Half the screen because there are two tabs; the margin arithmetic in onPageScrolled uses
		// the same half-width.
		lp.width = screenWidth / 2;
		cursor.setLayoutParams(lp);
	}

	public class FragmentAdapter extends FragmentPagerAdapter {

		List<Fragment> fragmentList = new ArrayList<Fragment>();

		public FragmentAdapter(FragmentManager fm, List<Fragment> fragmentList) {
			super(fm);
			// Replaces the initial empty list, so the adapter reads the activity's list directly.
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
}
