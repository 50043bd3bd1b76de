/*
 * Pages a list of product images in a ViewPager, inflating one zoomable PhotoView page per image
 * and adding it to the pager's container. Each page loads its image URL after rewriting any -s1-,
 * -s2- or -s3- marker to -s4-. A tap on any page calls the one listener set through
 * setImageOnClickListener, which must be set before the first tap. Pages are keyed by the inflated
 * view itself, whose root must be a LinearLayout for destroyItem and isViewFromObject to cast it.
 */
package com.fenradex.model.productPage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.fenradex.FenradexApplication;
import com.fenradex.R;
import com.fenradex.library.imagePicker.customphotoview.PhotoView;

import java.util.ArrayList;

public class ProductPageGalleryAdapter extends PagerAdapter {

    public Context context;
    /**
     * Read for the page count and by position; a change to the list needs notifyDataSetChanged
     * before the pager sees it.
     */
    private ArrayList<ProductPageDataModel.ProductImage> images;
    private ImageOnClickListener imageOnClickListener;


    public ProductPageGalleryAdapter(Context context, ArrayList<ProductPageDataModel.ProductImage> images) {
        this.context = context;
        this.images = images;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast holds only while the page layout's root is a LinearLayout.
        container.removeView((LinearLayout) object);
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View itemView = layoutInflater.inflate(R.layout.product_page_gallery_image_item, container, false);

        PhotoView galleryProductImage = itemView.findViewById(R.id.product_page_gallery_image);

        // Each replace swaps one marker, e.g. a URL containing -s2- ends up with -s4- in its
        // place, and a URL with none of the three is loaded unchanged; getImageUrl() must not
        // return null here.
        String biggerImage = images.get(position).getImageUrl().replace("-s1-", "-s4-").replace("-s2-", "-s4-").replace("-s3-", "-s4-");

        // The page at index 1 gets IMMEDIATE priority and every other page LOW, so that one page's
        // load is scheduled ahead of the rest.
        if (position == 1) {
            // Requests go through the application instance rather than the page's context, so they
            // follow the application's lifecycle instead of an activity's.
            Glide.with(FenradexApplication.getInstance()).load(biggerImage).priority(Priority.IMMEDIATE).into(galleryProductImage);
        } else {
            Glide.with(FenradexApplication.getInstance()).load(biggerImage).priority(Priority.LOW).into(galleryProductImage);
        }

        galleryProductImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                imageOnClickListener.OnClick();
            }
        });
        // The pager expects instantiateItem to add the page itself; the returned view is the key
        // later passed to destroyItem and isViewFromObject.
        container.addView(itemView);

        return itemView;
    }


    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == ((LinearLayout) object);
    }

    public interface ImageOnClickListener{
        void OnClick();
    }

    public void setImageOnClickListener(ImageOnClickListener imageOnClickListener) {
        this.imageOnClickListener = imageOnClickListener;
    }
}
