/*
 * Shows a set of images full screen in a swipeable pager, starting at a chosen image. onCreate
 * reads two extras from the launching Intent, "position" and "all_image_paths", so callers must
 * supply both. The list is passed to ImageViewPagerAdapter as a raw List.
 */
package com.fenradex.others.ui;

import android.os.Bundle;

import com.fenradex.BaseActivity;
import com.fenradex.R;
import com.fenradex.others.adapter.ImageViewPagerAdapter;
import com.fenradex.util.volley.CustomViewPager;

import java.util.List;

public class ActivityFullScreenImageSlider extends BaseActivity {

    private CustomViewPager imageSliderViewPager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_screen_image_slider);

        imageSliderViewPager = (CustomViewPager) findViewById(R.id.imageSliderViewPager);

        int selectedPosition = getIntent().getExtras().getInt("position");
        ImageViewPagerAdapter imageAdapter = new ImageViewPagerAdapter(getSupportFragmentManager(), (List) getIntent().getExtras().getSerializable("all_image_paths"), true);
        imageSliderViewPager.setAdapter(imageAdapter);
        // Set after the adapter so the index refers to existing pages. Pages count from zero, so
        // position 2 opens the third image.
        imageSliderViewPager.setCurrentItem(selectedPosition);
    }
}
