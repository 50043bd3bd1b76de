/*
 * Pages through a list of image paths, one page per path. Each page is a FragmentImageDetail built
 * from that path and the shared touchToZoom flag.
 */
package com.fenradex.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.fenradex.ui.fragment.FragmentImageDetail;

import java.util.List;

public class ImageViewPagerAdapter extends FragmentStatePagerAdapter {

    public final List<String> imagePaths;
    public boolean touchToZoom;

    public ImageViewPagerAdapter(FragmentManager fragmentManager, List<String> imagePaths, boolean touchToZoom) {
        super(fragmentManager);
        this.imagePaths = imagePaths;
        this.touchToZoom = touchToZoom;
    }

    @Override
    public int getCount() {
        return imagePaths.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Called by the pager when it needs a page. The third argument is always null here.
        return FragmentImageDetail.newInstance(imagePaths.get(position), touchToZoom, null);
    }
}
