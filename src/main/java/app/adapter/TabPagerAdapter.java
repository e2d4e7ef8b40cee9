package app.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.n_2;

import java.util.ArrayList;

/**
 * Titles and fragments are paired by index, so both lists need the same order and length.
 */
public class TabPagerAdapter extends n_2 {

    public ArrayList<Fragment> fragments;
    public ArrayList<String> titles;

    public TabPagerAdapter(FragmentManager fm, ArrayList<Fragment> fragments, ArrayList<String> titles) {
        super(fm);
        this.fragments = fragments;
        this.titles = titles;
    }

    /**
     * The page count comes from the fragment list alone.
     */
    @Override
    public int e() {
        return fragments.size();
    }

    @Override
    public CharSequence g(int position) {
        return titles.get(position);
    }

    @Override
    public Fragment v(int position) {
        return fragments.get(position);
    }
}
