/*
 * Pages through a list of image URLs. Each page inflates a gallery cell, loads its URL into a
 * PhotoView with Glide and passes any tap to a single click listener.
 */
package com.fenradex.model.orders.review;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.fenradex.FenradexApplication;
import com.fenradex.R;
import com.fenradex.library.imagePicker.customphotoview.PhotoView;

import java.util.ArrayList;

public class OrderRefundImageGalleryAdapter extends PagerAdapter
{
    private ImageOnClickListener imageOnClickListener;
    private ArrayList<String> images;
    public Context context;

    /**
     * The list is kept rather than copied, so getCount follows later changes to it, though the
     * pager still needs notifyDataSetChanged to show them.
     */
    public OrderRefundImageGalleryAdapter(Context context, ArrayList<String> images)
    {
        this.context = context;
        this.images = images;
    }

    //Interfaces
    public interface ImageOnClickListener
    {
        void OnClick();
    }



    public void setImageOnClickListener(ImageOnClickListener imageOnClickListener)
    {
        this.imageOnClickListener = imageOnClickListener;
    }

    @Override
    public int getCount()
    {
        return this.images.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object o)
    {
        // The object is the view returned by instantiateItem, so the cell layout's root must be a
        // LinearLayout for this cast and the one in destroyItem to succeed.
        return view == ((LinearLayout) o);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position)
    {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // Inflated without attaching and then added to the container below, because PagerAdapter
        // expects instantiateItem to add its own page.
        View view = inflater.inflate(R.layout.order_refund_image_gallery_cell, container, false);

        PhotoView photoImageView = view.findViewById(R.id.order_refund_gallery_image);

        // Glide is given the application instance, so loads follow the application's lifecycle
        // rather than this adapter's context.
        Glide.with(FenradexApplication.getInstance()).load(images.get(position)).into(photoImageView);

        photoImageView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                // setImageOnClickListener must have been called before a tap; the field is read at
                // tap time, so it can be set after pages exist.
                imageOnClickListener.OnClick();
            }
        });

        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object)
    {
        container.removeView((LinearLayout) object);
    }
}
