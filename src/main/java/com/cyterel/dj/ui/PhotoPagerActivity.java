/*
 * Shows a list of images in a swipeable pager. initData reads the URL list, a starting index and a
 * source tag from the launching intent. It hands the list and the tag to a PhotoPagerAdapter,
 * jumps to the start page, and updates a page counter and the current index as the user swipes.
 */
package com.cyterel.dj.ui;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;

import com.cyterel.dj.R;
import com.cyterel.dj.adapter.PhotoPagerAdapter;
import com.cyterel.dj.base.BaseFastActivity;

import java.util.ArrayList;

/**
 * 图片浏览
 */

public class PhotoPagerActivity extends BaseFastActivity {

    @BindView(R.id.view_pager)
    ViewPager mViewPager;
    @BindView(R.id.tv_num)
    TextView tvNum;
    private int position;
    private ArrayList<String> imageUrls = new ArrayList<>();
    private String source;

    @Override
    protected void initImmersionBar() {
        super.initImmersionBar();
        // Colours the status bar and pads the toolbar so it clears the status bar.
        mImmersionBar.statusBarColor(R.color.actionbar_color).titleBar(R.id.toolbar).init();
    }

    @Override
    protected void initData(Bundle savedInstanceState) {

        Toolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle("");
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back_white_24dp);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        imageUrls = getIntent().getStringArrayListExtra("IMAGES_URLS_LIST");
        // A missing Position extra starts the pager at page 0.
        position = getIntent().getIntExtra("Position", 0);
        source = getIntent().getStringExtra("from");

        PhotoPagerAdapter adapter = new PhotoPagerAdapter(getSupportFragmentManager(), imageUrls, source);
        mViewPager.setAdapter(adapter);
        // false jumps without the scroll animation; ViewPager clamps an index beyond the list to a
        // valid page.
        mViewPager.setCurrentItem(position, false);
        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float offset, int offsetPixels) {
                // The counter shows a 1-based index: with five URLs and i equal to 2 it reads 3/5.
                // It changes only while scrolling, since onPageScrolled is its only updater.
                tvNum.setText(i + 1 + "/" + imageUrls.size());
            }

            @Override
            public void onPageSelected(int i) {
                // position follows the selected page, so it stays current after swipes.
                position = i;
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_photo_pager;
    }

    @Override
    protected boolean isImmersionBarEnabled() {
        return true;
    }
}
