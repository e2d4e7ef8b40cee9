/*
 * Shows three swipeable intro pages with a row of dot indicators and a button that closes the
 * screen. onCreate injects the views, registers this activity for page changes, attaches an empty
 * FragmentAdapter and reads the show extra. init then fills the three pages and highlights the
 * first dot. currentItem and oldItem let setDot repaint only the dot being left and the one being
 * entered.
 */
package com.sysavex.rnting.aty;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;
import android.view.View;
import android.widget.TextView;

import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;
import com.sysavex.rnting.R;
import com.sysavex.rnting.fragment.Frg_Instruction;

import java.util.ArrayList;
import java.util.List;

public class Aty_Instruction extends FragmentActivity implements ViewPager.OnPageChangeListener {
	@ViewInject(R.id.id_page_vp)
	private ViewPager viewPager;
	List<View> dotViews = new ArrayList<View>();
	private FragmentAdapter mFragmentAdapter;
	private List<Fragment> mFragmentList = new ArrayList<Fragment>();
	/**
	 * False when the extra is absent from the launching intent.
	 */
	Boolean mShow;

	Frg_Instruction instruction;

	@ViewInject(R.id.tv_go)
	TextView tv_go;
	@OnClick(R.id.tv_go)
	public void onGoonClick(View view) {
		finish();
	}
	@ViewInject(R.id.dot_1)
	View dot_1;
	@ViewInject(R.id.dot_2)
	View dot_2;
	@ViewInject(R.id.dot_3)
	View dot_3;
	int currentItem = 0;
	int oldItem = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.aty_instruction);
		ViewUtils.inject(this);
		viewPager.setOnPageChangeListener(this);
		mFragmentAdapter = new FragmentAdapter();
		viewPager.setAdapter(mFragmentAdapter);
		mShow = getIntent().getBooleanExtra("show", false);
		init();
	}

	private void init() {
		dotViews.add(dot_1);
		dotViews.add(dot_2);
		dotViews.add(dot_3);
		// Pages are numbered 1 to 3, and when show is true each fragment also receives the flag.
		if (mShow) {
			for (int i = 1; i <= 3; i++) {
				instruction = new Frg_Instruction(i,mShow);
				mFragmentList.add(instruction);
			}
		} else {
			for (int i = 1; i <= 3; i++) {
				instruction = new Frg_Instruction(i);
				mFragmentList.add(instruction);
			}
		}

		// The adapter was attached while the list was empty, so it is told here that the three
		// fragments now exist.
		mFragmentAdapter.notifyDataSetChanged();
		viewPager.setCurrentItem(currentItem);
		setDot();
	}

	public class FragmentAdapter extends FragmentPagerAdapter {
		public FragmentAdapter() {
			super(getSupportFragmentManager());
		}

		@Override
		public Fragment getItem(int position) {
			return mFragmentList.get(position);
		}

		@Override
		public int getCount() {
			return mFragmentList.size();
		}
	}

	public void setDot() {
		dotViews.get(oldItem).setBackgroundResource(R.drawable.dot_normal);
		dotViews.get(currentItem).setBackgroundResource(R.drawable.dot_focused);
	}

	@Override
	public void onPageScrollStateChanged(int state) {
		
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
		
	}

	@Override
	public void onPageSelected(int position) {
		// Swiping from page 0 to page 1 sets oldItem to 0 and currentItem to 1, so dot_1 turns
		// normal and dot_2 turns focused.
		oldItem = currentItem;
		currentItem = position;
		setDot();
	}

}
