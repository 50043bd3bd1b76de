/*
 * Full-screen image gallery shown over the wishlist details screen, which passes an image list and
 * a start position as arguments. onCreate hides the status bar and reads those arguments, and
 * onCreateView inflates the layout and remembers its parent. onResume then builds the pager,
 * indicator and close button. onDestroy undoes both side effects by hiding the parent and showing
 * the status bar again.
 */
package com.fenradex.controller.wishlist;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.fenradex.R;
import com.fenradex.library.customViews.CirclePageIndicator;
import com.fenradex.library.customViews.ClickableViewPager;
import com.fenradex.model.productPage.ProductPageDataModel;
import com.fenradex.model.productPage.ProductPageGalleryAdapter;
import com.fenradex.util.extension.StatusBarUtils;

import java.util.ArrayList;

/**
 * Fragment class for product details images gallery
 */
public class WishlistProductDetailsImageGallery extends Fragment {

    /**
     * Inflated root, kept so onResume can look up child views.
     */
    private View view;
    /**
     * Parent passed to onCreateView, i.e. the holder the fragment was placed into; it is hidden on
     * destroy so the empty holder does not stay visible.
     */
    private ViewGroup container;
    private ArrayList<ProductPageDataModel.ProductImage> productImages;
    private int position;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatusBarUtils.hideStatusBar(getActivity());
        // Arguments must be set before the fragment is added; the images and position keys match
        // those written by the details activity.
        productImages = getArguments().getParcelableArrayList("images");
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
        if (container != null) {
            container.setVisibility(View.GONE);
        }
        StatusBarUtils.showStatusBar(getActivity());
    }

    /**
     * Overrided onResume method for gallery action and UI logic
     */
    @Override
    public void onResume() {
        super.onResume();

        // Without an image list, the pager, indicator and close button are left unset.
        if (productImages == null) return;

        ClickableViewPager product_page_image_gallery_view_pager = view.findViewById(R.id.product_page_image_gallery_view_pager);
        // A new adapter is built on each resume, and setCurrentItem follows setAdapter so the
        // start position applies to loaded pages.
        ProductPageGalleryAdapter adapter = new ProductPageGalleryAdapter(getContext(), productImages);
        product_page_image_gallery_view_pager.setAdapter(adapter);
        product_page_image_gallery_view_pager.setCurrentItem(position);
        final View navigation = view.findViewById(R.id.product_page_image_gallery_navigation);
        // Tapping an image toggles the navigation overlay between visible and gone.
        adapter.setImageOnClickListener(new ProductPageGalleryAdapter.ImageOnClickListener() {
            @Override
            public void OnClick() {
                if (navigation.getVisibility() == View.VISIBLE) {
                    navigation.setVisibility(View.GONE);
                }else {
                    navigation.setVisibility(View.VISIBLE);
                }
            }
        });

        CirclePageIndicator circlePageIndicator = view.findViewById(R.id.product_page_image_gallery_indicator);
        circlePageIndicator.setViewPager(product_page_image_gallery_view_pager);
        circlePageIndicator.setFillColor(Color.argb(255, 255, 255, 255));
        circlePageIndicator.setPageColor(Color.argb(100, 255, 255, 255));
        circlePageIndicator.setRadius(7);
        circlePageIndicator.setStrokeWidth(0);


        view.findViewById(R.id.close_image_gallery).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Goes through the activity's back handling, which pops this fragment from the
                // back stack and so leads to onDestroy.
                getActivity().onBackPressed();
            }
        });
    }
}
