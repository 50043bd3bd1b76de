/*
 * Shows images full screen in a swipeable pager, reading from the launching intent both the list
 * of image paths and the index to open at.
 */
package com.fenradex.ui;

import android.os.Bundle;

import com.fenradex.R;
import com.fenradex.adapter.ImageViewPagerAdapter;
import com.fenradex.util.volley.CustomViewPager;

import java.util.List;

public class ActivityFullScreenImageSlider extends BaseActivity {

    public CustomViewPager imageSliderViewPager;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_full_screen_image_slider);

        imageSliderViewPager = (CustomViewPager) findViewById(R.id.imageSliderViewPager);

        // Extras are read without checks, so the intent must carry a Bundle holding position and a
        // serializable all_image_paths list.
        int position = getIntent().getExtras().getInt("position");

        // The raw List cast skips generic checks, so the extra must actually hold a List of what
        // the adapter expects.
        ImageViewPagerAdapter imageViewPagerAdapter = new ImageViewPagerAdapter(getSupportFragmentManager(), (List) getIntent().getExtras().getSerializable("all_image_paths"), true);

        imageSliderViewPager.setAdapter(imageViewPagerAdapter);

        // Run after setAdapter, because the index refers to the adapter's pages; a position of 0
        // opens the first image.
        imageSliderViewPager.setCurrentItem(position);

    }
}
