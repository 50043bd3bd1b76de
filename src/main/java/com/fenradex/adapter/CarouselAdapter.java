/*
 * Supplies pager pages, one FragmentCarouselDetail per image, pairing the small and large URLs
 * that share an index. The page count comes from imagesSmall alone, and a null imagesSmall gives
 * zero pages.
 */
package com.fenradex.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.fenradex.others.ui.fragment.FragmentCarouselDetail;

import java.util.List;

public class CarouselAdapter extends FragmentStatePagerAdapter {

    public List<String> imagesSmall;
    public List<String> imagesLarge;

    public CarouselAdapter(FragmentManager fm, List<String> imagesSmall, List<String> imagesLarge) {
        super(fm);

        this.imagesSmall = imagesSmall;
        this.imagesLarge = imagesLarge;
    }

    @Override
    public int getCount() {

        return (imagesSmall != null )?imagesSmall.size():0;

    }

    @Override
    public Fragment getItem(int i) {

        // Index i is read from both lists, so imagesLarge needs at least as many entries as
        // imagesSmall.
        return FragmentCarouselDetail.newInstance(imagesSmall.get(i), imagesLarge.get(i));

    }
}
