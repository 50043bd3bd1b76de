/*
 * Pages through product images in a zoomable PhotoView, one page per list entry. For each page it
 * rewrites the image URL to the -s4- variant and starts a Glide load whose priority depends on the
 * position. Any tap on the picture is forwarded to the single listener set through
 * setImageOnClickListener.
 */
package com.fenradex.ertugrul.model.productPage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Priority;
import com.fenradex.FenradexApplication;
import com.fenradex.R;
import com.fenradex.library.imagePicker.customphotoview.PhotoView;
import com.fenradex.ertugrul.library.glide.GlideApp;

import java.util.ArrayList;

public class ProductPageGalleryAdapter extends PagerAdapter {

    public Context context;
    public ArrayList<ProductPageDataModel.ProductImage> images;

    public ImageOnClickListener imageOnClickListener;

    /**
     * A single callback with no arguments, so the receiver learns that an image was tapped but not
     * at which position.
     */
    public interface ImageOnClickListener{
        void OnClick();
    }

    public ProductPageGalleryAdapter(Context context, ArrayList<ProductPageDataModel.ProductImage> images) {
        this.context = context;
        this.images = images;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((LinearLayout)object);
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {

        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = layoutInflater.inflate(R.layout.product_page_gallery_image_item,container,false);


        PhotoView imageView = (PhotoView) layout.findViewById(R.id.product_page_gallery_image);

        // String.replace swaps every occurrence, and the three calls map -s1-, -s2- and -s3- all
        // to -s4-. For example, a-s2-b.jpg becomes a-s4-b.jpg, while a URL with none of these
        // markers is left unchanged. A null imageUrl would throw here.
        String configuredURL = images.get(position).getImageUrl().replace("-s1-","-s4-");

        configuredURL = configuredURL.replace("-s2-","-s4-");

        configuredURL = configuredURL.replace("-s3-","-s4-");


        // Only position 1 is requested at IMMEDIATE priority; every other page, including position
        // 0, loads at LOW. Loads are bound to the application instance rather than the adapter's
        // context, so Glide does not tie them to an activity's lifecycle.
        if(position==1){
            GlideApp.with(FenradexApplication.getInstance())
                    .load(configuredURL)
                    .priority(Priority.IMMEDIATE)
                    .into(imageView);
        }else {
            GlideApp.with(FenradexApplication.getInstance())
                    .load(configuredURL)
                    .priority(Priority.LOW)
                    .into(imageView);
        }

        imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The field is read when the tap happens, so a listener set after the page was
                // created is still used; it must be set before the first tap.
                imageOnClickListener.OnClick();
            }
        });



        container.addView(layout);
        return layout;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == (LinearLayout)object;
    }

    public void setImageOnClickListener(ImageOnClickListener imageOnClickListener) {
        this.imageOnClickListener = imageOnClickListener;
    }




}
