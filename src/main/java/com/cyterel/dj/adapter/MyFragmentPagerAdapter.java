/*
 * Serves a fixed list of fragments to a ViewPager, using the list's size as the page count and its
 * entries as the pages.
 */
package com.cyterel.dj.adapter;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class MyFragmentPagerAdapter extends FragmentPagerAdapter {
    /**
     * The list is kept as passed, not copied. getCount and getItem read it directly, so a null
     * list fails at the first call.
     */
    private List<Fragment> fragments;

    public MyFragmentPagerAdapter(@NonNull FragmentManager fm, List<Fragment> fragments) {
        super(fm);
        this.fragments = fragments;
    }

    @Override
    public int getCount() {
        return fragments.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    /**
     * Because super is not called, the fragment is not detached when its page leaves the retained
     * range, so its view stays alive.
     */
    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // Pages are kept; nothing is destroyed here.
    }
}
