/*
 * Runs a three-page introduction in a ViewPager. initUiAndListener installs the adapter, then init
 * fills the fragment list the adapter reads, and the page-change callback swaps the dot image to
 * match the visible page. The tv_go button opens IndexActivity and closes this screen.
 */
package com.sysavex.rnting.ui.activity;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.sysavex.rnting.R;
import com.sysavex.rnting.base.BaseActivity;
import com.sysavex.rnting.ui.fragment.Frg_Instruction_Three;

import java.util.ArrayList;
import java.util.List;

import fragments.InstructionOneFragment;
import fragments.InstructionTwoFragment;

import app.util.StatusBarUtil;

public class InstructionActivity extends BaseActivity implements ViewPager.OnPageChangeListener {
    /**
     * The adapter reads its size and items from this list on every call, so any change to the list
     * must be followed by notifyDataSetChanged.
     */
    public List<Fragment> fragments = new ArrayList();
    @BindView(R.id.img_dot)
    public ImageView img_dot;
    public InstructionPagerAdapter pagerAdapter;
    @BindView(R.id.tv_go)
    public TextView tv_go;
    @BindView(R.id.id_page_vp)
    public ViewPager viewPager;

    public class InstructionPagerAdapter extends FragmentPagerAdapter {
        public InstructionPagerAdapter() {
            super(InstructionActivity.this.getSupportFragmentManager());
        }

        /**
         * The pager supplies the position, which stays within 0..size-1 because getCount reports
         * the list's size.
         */
        @Override
        public Fragment getItem(int position) {
            return (Fragment) InstructionActivity.this.fragments.get(position);
        }

        @Override
        public int getCount() {
            return InstructionActivity.this.fragments.size();
        }
    }

    /**
     * Finishing here means back does not return to the introduction.
     */
    private void openIndexActivity(View view) {
        startActivity(new Intent(this, IndexActivity.class));
        finish();
    }

    /**
     * Depends on pagerAdapter having been set in initUiAndListener before this runs.
     */
    public final void init() {
        this.fragments.add(InstructionOneFragment.newInstance());
        this.fragments.add(InstructionTwoFragment.newInstance());
        this.fragments.add(Frg_Instruction_Three.newInstance());
        this.pagerAdapter.notifyDataSetChanged();
        this.viewPager.setCurrentItem(0);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // Positions 0 and 1 each have their own image; any other position, which with three pages
        // means position 2, shows ellipse3.
        if (position == 0) {
            this.img_dot.setImageResource(R.mipmap.ellipse1);
        } else if (position == 1) {
            this.img_dot.setImageResource(R.mipmap.ellipse2);
        } else {
            this.img_dot.setImageResource(R.mipmap.ellipse3);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.activity_instruction;
    }

    @Override
    public void initUiAndListener() {
        StatusBarUtil.setTransparent(this);
        StatusBarUtil.setLightMode(this);
        // The listener is added before the adapter is set, so selection changes are observed from
        // the start.
        this.viewPager.addOnPageChangeListener(this);
        InstructionPagerAdapter instructionPagerAdapter = new InstructionPagerAdapter();
        this.pagerAdapter = instructionPagerAdapter;
        this.viewPager.setAdapter(instructionPagerAdapter);
        init();
        // Looks tv_go up by id instead of using the bound field; both refer to the same view.
        findViewById(R.id.tv_go).setOnClickListener(view -> openIndexActivity(view));
    }

    @Override
    public void setupActivityComponent() {
    }
}
