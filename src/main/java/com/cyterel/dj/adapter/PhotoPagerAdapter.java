/*
 * Pages through a list of image addresses, building one PhotoFragment per page from the address at
 * that index and the same extra string for every page.
 */
package com.cyterel.dj.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.cyterel.dj.fragment.photo.PhotoFragment;

import java.util.ArrayList;

public class PhotoPagerAdapter extends FragmentPagerAdapter {

    private ArrayList<String> urls;
    private String extra;

    public PhotoPagerAdapter(FragmentManager fm, ArrayList<String> urls, String extra) {
        super(fm);
        this.urls = urls;
        this.extra = extra;
    }

    @Override
    public int getCount() {
        // Page count tracks the constructor's list, which is held by reference rather than copied.
        return urls.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return PhotoFragment.newInstance(urls.get(position), extra);
    }

}
