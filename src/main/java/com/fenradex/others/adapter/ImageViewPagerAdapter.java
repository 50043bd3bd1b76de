/*
 * Pager adapter that supplies one FragmentImageDetail per image path and passes the touchToZoom
 * flag to each.
 */
package com.fenradex.others.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.fenradex.others.ui.fragment.FragmentImageDetail;

import java.util.List;

public class ImageViewPagerAdapter extends FragmentStatePagerAdapter {

    /**
     * Held by reference, so getCount follows the list's size; changes reach the pager only after
     * notifyDataSetChanged.
     */
    private final List<String> imagePaths;
    private boolean touchToZoom;

    public ImageViewPagerAdapter(final FragmentManager fm, final List<String> imagePaths, final boolean touchToZoom) {
        super(fm);
        this.imagePaths = imagePaths;
        this.touchToZoom = touchToZoom;
    }

    @Override
    public Fragment getItem(final int position) {
        // A new fragment is built for each position requested; FragmentStatePagerAdapter may
        // destroy and rebuild it as pages move off screen.
        return FragmentImageDetail.newInstance(this.imagePaths.get(position), touchToZoom, null);
    }

    @Override
    public int getCount() {
        return this.imagePaths.size();
    }
}
