/*
 * Full-screen image gallery fragment. onCreate hides the status bar and reads the image list and
 * start page from its arguments. onResume wires a pager, a page indicator, a tap-to-toggle
 * navigation overlay and a close button. onDestroy hides the host container and shows the status
 * bar again. Arguments must be set before onCreate, because getArguments is dereferenced without a
 * null check.
 */
package com.fenradex.controller.productPage;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.fenradex.R;
import com.fenradex.library.customViews.CirclePageIndicator;
import com.fenradex.library.customViews.ClickableViewPager;
import com.fenradex.model.productPage.ProductPageDataModel;
import com.fenradex.model.productPage.ProductPageGalleryAdapter;
import com.fenradex.util.extension.StatusBarUtils;

import java.util.ArrayList;

public class ProductImageGallery extends Fragment {

    private ArrayList<ProductPageDataModel.ProductImage> productImages;
    private View view;
    private int position;
    /**
     * Parent given to onCreateView, kept so onDestroy can hide it when the gallery goes away; it
     * stays null if the fragment had no container.
     */
    private ViewGroup container;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        StatusBarUtils.hideStatusBar(getActivity());
        productImages = getArguments().getParcelableArrayList("images");
        // A missing key gives 0, so the gallery then opens on the first image.
        position = getArguments().getInt("position");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.container = container;
        view = inflater.inflate(R.layout.product_page_image_gallery, container, false);
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        if (container != null)
            container.setVisibility(View.GONE);

        StatusBarUtils.showStatusBar(getActivity());
    }

    @Override
    public void onResume() {
        // This runs on every resume, so the adapter and listeners are rebuilt each time and the
        // pager jumps back to the start position.
        super.onResume();

        // Without an image list, the inflated layout is left with no adapter, indicator or click
        // handlers.
        if (productImages == null)
            return;

        ClickableViewPager viewPager = view.findViewById(R.id.product_page_image_gallery_view_pager);
        ProductPageGalleryAdapter adapter = new ProductPageGalleryAdapter(getContext(), productImages);
        viewPager.setAdapter(adapter);
        // This is set after the adapter so the page exists; for example, position 2 with five
        // images opens on the third image.
        viewPager.setCurrentItem(position);

        View navigation = view.findViewById(R.id.product_page_image_gallery_navigation);

        adapter.setImageOnClickListener(new ProductPageGalleryAdapter.ImageOnClickListener() {
            @Override
            public void OnClick() {
                // Each tap on an image flips the navigation overlay between visible and gone.
                if (navigation.getVisibility() == View.VISIBLE)
                    navigation.setVisibility(View.GONE);
                else
                    navigation.setVisibility(View.VISIBLE);
            }
        });

        CirclePageIndicator indicator = view.findViewById(R.id.product_page_image_gallery_indicator);
        indicator.setViewPager(viewPager);

        // The current page dot is opaque white and the other dots are white at alpha 100 out of
        // 255, so they look dimmed.
        indicator.setFillColor(Color.argb(255,255,255,255));
        indicator.setPageColor(Color.argb(100,255,255,255));
        indicator.setRadius(7.0F);
        indicator.setStrokeWidth(0);

        view.findViewById(R.id.close_image_gallery).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing goes through the activity's back handling instead of removing the
                // fragment directly.
                getActivity().onBackPressed();
            }
        });
    }
}
