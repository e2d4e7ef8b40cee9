package app.adapter;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public final class TabPagerAdapter2 extends androidx.fragment.app.FragmentStatePagerAdapter {
    /**
     * getCount and getItem read this list directly. It starts empty, and v throws for any position outside it.
     */
    public List<Fragment> fragments = new ArrayList();

    public TabPagerAdapter2(AppCompatActivity activity) {
        super(activity.getSupportFragmentManager());
    }

    @Override
    public int getItemPosition(Object object) {
        return -2;
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

    @Override
    public Fragment getItem(int position) {
        return this.fragments.get(position);
    }
}
