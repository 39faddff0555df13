/*
 * Hands a caller-supplied list of fragments to a ViewPager through FragmentStatePagerAdapter,
 * taking page count and pages straight from the public fragments list.
 */
package com.garsatra.books.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

public class MainPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Must be assigned before the pager calls getCount or getItem, since both read it directly.
     */
    public List<Fragment> fragments ;

    public MainPagerAdapter(@NonNull FragmentManager fm) {
        super(fm);
    }

    @Override
    @NonNull
    public Fragment getItem(int i) {
        return fragments.get(i);
    }


    @Override
    public int getCount() {
        return fragments.size();
    }
}
