/*
 * Shows a full-screen image gallery fragment inside a ProductPage. Before the fragment is
 * displayed, the host supplies the image list and the starting index through setImages and
 * setPosition. onResume then builds a ClickableViewPager with a ProductPageGalleryAdapter over
 * them. While the gallery is showing, the action bar and status bar are hidden; onStop and
 * onDestroy restore both through the host. Tapping an image toggles the navigation overlay, and
 * the close button goes through the activity's back handling.
 */
package com.fenradex.ertugrul.controller.productPage;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.fenradex.R;
import com.fenradex.library.customViews.CirclePageIndicator;
import com.fenradex.library.customViews.ClickableViewPager;
import com.fenradex.ertugrul.model.productPage.ProductPageDataModel;
import com.fenradex.ertugrul.model.productPage.ProductPageGalleryAdapter;

import java.util.ArrayList;

public class ProductImageGallery extends Fragment
{
    /**
     * view is the inflated root, kept so onResume can look up child views. container is the parent
     * given to onCreateView and is hidden again in onDestroy.
     */
    public View                                          view;
    public ViewGroup                                     container;
    /**
     * position and productImages must be set before onResume runs, since the pager's adapter and
     * starting page are built from them there.
     */
    public int                                           position;
    public ArrayList<ProductPageDataModel.ProductImage>  productImages;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState)
    {
        ((ProductPage) getActivity()).hideStatusBar();
        this.container=container;
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        view=inflater.inflate(R.layout.product_page_image_gallery,container,false);
        return  view;
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();
        // Hides the parent view group this fragment was inflated into. It then restores the action
        // bar and status bar that onResume and onCreateView hid.
        container.setVisibility(View.GONE);
        ((AppCompatActivity)getActivity()).getSupportActionBar().show();
        ((ProductPage)getActivity()).setStatusBar();
    }

    @Override
    public void onResume() {
        super.onResume();

        ((AppCompatActivity)getActivity()).getSupportActionBar().hide();

        // The adapter is rebuilt on every resume and the pager is reset to the stored starting
        // index. Returning to the fragment therefore shows the page from setPosition, not the last
        // page swiped to.
        final ViewPager mViewPager = (ClickableViewPager) view.findViewById(R.id.product_page_image_gallery_view_pager);
        final ProductPageGalleryAdapter adapter=new ProductPageGalleryAdapter(getContext(),productImages);

        mViewPager.setAdapter(adapter);

        mViewPager.setCurrentItem(position);

        final View navigationView=view.findViewById(R.id.product_page_image_gallery_navigation);

        adapter.setImageOnClickListener(new ProductPageGalleryAdapter.ImageOnClickListener() {
            @Override
            public void OnClick() {

                // Each image tap flips the navigation overlay between VISIBLE and GONE.
                if (navigationView.getVisibility()==View.VISIBLE)
                    navigationView.setVisibility(View.GONE);
                else
                    navigationView.setVisibility(View.VISIBLE);
            }
        });

        CirclePageIndicator indicator = (CirclePageIndicator)view.findViewById(R.id.product_page_image_gallery_indicator);
        indicator.setViewPager(mViewPager);
        // The selected dot is opaque white. Other dots are white at alpha 100 of 255, which is
        // about 39 percent opaque.
        indicator.setFillColor(Color.argb(255,255,255,255));
        indicator.setPageColor(Color.argb(100,255,255,255));
        indicator.setRadius(7F);
        indicator.setStrokeWidth(0);

        view.findViewById(R.id.close_image_gallery).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                // Closing goes through the activity's back handling rather than removing the
                // fragment directly.
                getActivity().onBackPressed();

            }
        });


    }

    @Override
    public void onStop() {
        // Bars are restored on stop as well, so they come back even when the fragment is only
        // stopped and not destroyed.
        super.onStop();
        ((AppCompatActivity)getActivity()).getSupportActionBar().show();
        ((ProductPage)getActivity()).setStatusBar();
    }

    public void setImages(ArrayList<ProductPageDataModel.ProductImage> productImages)
    {
        this.productImages=productImages;
    }

    public  void setPosition(int position)
    {
        this.position=position;
    }


}
