/*
 * Full-screen fragment that pages through a product's images, opening at a chosen index. Callers
 * set the images and the start position before the fragment resumes. Each resume builds a new
 * adapter from them and wires the page indicator, the tap-to-toggle navigation bar and the close
 * button. onDestroy hides the container the fragment was shown in.
 */
package com.fenradex.ertugrul.model.bundle;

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
import com.fenradex.ertugrul.model.productPage.ProductPageDataModel;
import com.fenradex.ertugrul.model.productPage.ProductPageGalleryAdapter;

import java.util.ArrayList;

public class BundleProductImageGallery extends Fragment
{
    public View view;

    public ArrayList<ProductPageDataModel.ProductImage> productImages;

    public int position;

    public ViewGroup container;

    public BundleProductImageGallery()
    {
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        // Kept so onDestroy can hide this parent view group later.
        this.container = container;
        this.view = inflater.inflate(R.layout.product_page_image_gallery,container,false);
        return view;
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Hides the parent passed to onCreateView, so that area does not stay on screen after the
        // gallery is gone.
        container.setVisibility(View.GONE);
    }

    @Override
    public void onResume()
    {
        // Runs on every resume, so the pager is rebuilt from productImages and returns to position
        // each time.
        super.onResume();
        ClickableViewPager viewPager = view.findViewById(R.id.product_page_image_gallery_view_pager);
        ProductPageGalleryAdapter adapter = new ProductPageGalleryAdapter(getContext(), productImages);
        viewPager.setAdapter(adapter);
        viewPager.setCurrentItem(position);

        final View navigation = view.findViewById(R.id.product_page_image_gallery_navigation);

        // A tap on any image flips the navigation overlay between shown and gone.
        adapter.setImageOnClickListener(new ProductPageGalleryAdapter.ImageOnClickListener()
        {
            @Override
            public void OnClick()
            {
                if(navigation.getVisibility() == View.VISIBLE)
                {
                    navigation.setVisibility(View.GONE);
                }
                else
                {
                    navigation.setVisibility(View.VISIBLE);
                }
            }
        });

        CirclePageIndicator indicator = (CirclePageIndicator) view.findViewById(R.id.product_page_image_gallery_indicator);
        indicator.setViewPager(viewPager);
        // The current page's dot is opaque white; the other dots are white at alpha 100 out of
        // 255.
        indicator.setFillColor(Color.argb(255, 255, 255, 255));
        indicator.setPageColor(Color.argb(100, 255, 255, 255));
        indicator.setRadius(7f);
        indicator.setStrokeWidth(0);

        view.findViewById(R.id.close_image_gallery).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes through the activity's back handling rather than by removing this
                // fragment directly.
                getActivity().onBackPressed();
            }
        });
    }

    public void setImages(ArrayList<ProductPageDataModel.ProductImage> productImages)
    {
        this.productImages = productImages;
    }

    public void setPosition(int position)
    {
        this.position = position;
    }
}
