/*
 * Shows a full-screen, swipeable gallery of product images passed in as fragment arguments.
 * onCreate hides the status bar and reads the "images" list and the starting "position".
 * onCreateView inflates the layout and remembers the parent container. onResume then wires the
 * pager, its adapter, the page indicator, a tap-to-toggle navigation bar and a close button.
 * onDestroy hides that container and brings the status bar back. The fields are shared across
 * these callbacks, so onResume relies on onCreateView having already set view.
 */
package com.fenradex.model.bundle;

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

public class BundleProductImageGallery extends Fragment {

    private ViewGroup container;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.hideStatusBar(getActivity());
        // The fragment must be created with an arguments Bundle; if getArguments() returned null,
        // this line would throw a NullPointerException.
        productImages = this.getArguments().getParcelableArrayList("images");
        position = this.getArguments().getInt("position");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        this.container = container;
        return view = inflater.inflate(R.layout.product_page_image_gallery, container, false);
    }

    @Override
    public void onDestroy() {
        // container is null when the fragment has no parent view. Otherwise the host area is
        // hidden as the gallery goes away.
        if (this.container != null)
            this.container.setVisibility(View.GONE);
        StatusBarUtils.showStatusBar(getActivity());
        super.onDestroy();
    }

    private ArrayList<ProductPageDataModel.ProductImage> productImages;
    private int position;
    private View view;

    @Override
    public void onResume() {
        super.onResume();

        // Runs on every resume. Without an image list, no adapter or listeners are attached at
        // all, so even the close button stays inert.
        if (this.productImages == null)
            return;

        ClickableViewPager viewPager = (ClickableViewPager) view.findViewById(R.id.product_page_image_gallery_view_pager);
        ProductPageGalleryAdapter productPageGalleryAdapter = new ProductPageGalleryAdapter(getContext(), this.productImages);
        viewPager.setAdapter(productPageGalleryAdapter);
        // Every resume rebuilds the adapter and jumps back to the starting page taken from the
        // arguments.
        viewPager.setCurrentItem(this.position);

        final View navigation = view.findViewById(R.id.product_page_image_gallery_navigation);

        productPageGalleryAdapter.setImageOnClickListener(new ProductPageGalleryAdapter.ImageOnClickListener() {
            @Override
            public void OnClick() {

                // A tap on any image flips the navigation bar between shown and hidden.
                if (navigation.getVisibility() == View.VISIBLE) {
                    navigation.setVisibility(View.GONE);
                } else {
                    navigation.setVisibility(View.VISIBLE);
                }

            }
        });

        CirclePageIndicator circlePageIndicator = (CirclePageIndicator) view.findViewById(R.id.product_page_image_gallery_indicator);
        circlePageIndicator.setViewPager(viewPager);
        // The current page dot is opaque white, and the other dots are white at alpha 100 of 255.
        circlePageIndicator.setFillColor(Color.argb(255, 255, 255, 255));
        circlePageIndicator.setPageColor(Color.argb(100, 255, 255, 255));
        circlePageIndicator.setRadius(7);
        circlePageIndicator.setStrokeWidth(0);

        view.findViewById(R.id.close_image_gallery).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closing goes through the activity's back handling rather than removing the
                // fragment here.
                getActivity().onBackPressed();
            }
        });
    }
}
