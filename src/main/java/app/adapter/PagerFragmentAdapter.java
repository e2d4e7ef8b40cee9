/*
 * Feeds a ViewPager2 from a list of fragments handed in by the caller: each page position returns
 * the fragment at that index, and the page count is the list's size.
 */
package app.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

public class PagerFragmentAdapter extends FragmentStateAdapter {
    public List<Fragment> fragments;

    public PagerFragmentAdapter(FragmentActivity fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = new ArrayList();
        this.fragments = fragments;
    }

    @Override
    public Fragment createFragment(int position) {
        return this.fragments.get(position);
    }

    @Override
    public int getItemCount() {
        return this.fragments.size();
    }
}
