/*
 * Feeds a ViewPager of product images. For each position it remembers the ImageView and an
 * enlarged URL in mPagerContainers, so other code can reach them. Every page computes the -s4-
 * URL, but only position 0 displays it, with a center crop and crossfade behind a fast thumbnail
 * taken from pBoxImageExtra. Later positions show the URL exactly as given. The containers array
 * is sized once in the constructor from the image count.
 */
package com.fenradex.ertugrul.model.productPage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.fenradex.FenradexApplication;
import com.fenradex.R;
import com.fenradex.ertugrul.library.glide.GlideApp;

import java.util.ArrayList;

public class ProductPageImageSliderAdepter extends PagerAdapter {

    public Context context;
    public ArrayList<ProductPageDataModel.ProductImage> images;
    /**
     * Indexed by page position and filled in instantiateItem. Entries are not cleared in
     * destroyItem, so a slot keeps its last views after its page is removed, and a slot stays null
     * until its page is first created.
     */
    public PagerContainer[] mPagerContainers;
    public String pBoxImageExtra;

    public ProductPageImageSliderAdepter(Context context, ArrayList<ProductPageDataModel.ProductImage> images, String pBoxImageExtra) {
        this.context = context;
        this.images = images;
        // The length is fixed here, so images must not grow afterwards; a position beyond the
        // original size would fall outside this array in instantiateItem.
        this.mPagerContainers = new PagerContainer[images.size()];
        this.pBoxImageExtra = pBoxImageExtra;
    }

    /**
     * A non-static inner class, so each instance carries a reference to its adapter and can only
     * be created from an adapter instance, as instantiateItem does.
     */
    public class PagerContainer{
        public ImageView imageView;
        public String biggerImage;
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
    public Object instantiateItem(ViewGroup container, int position) {

        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = layoutInflater.inflate(R.layout.product_page_product_image_item,container,false);

        ImageView imageView = (ImageView) layout.findViewById(R.id.product_page_product_image);

        String offeredURL = images.get(position).getImageUrl();

        // Each replace swaps all occurrences, so a-s1-b.jpg becomes a-s4-b.jpg. offeredURL keeps
        // the unchanged form for pages after the first.
        String configuredURL = offeredURL.replace("-s1-","-s4-");

        configuredURL = configuredURL.replace("-s2-","-s4-");

        configuredURL = configuredURL.replace("-s3-","-s4-");


        PagerContainer currentPagerContainer = new  ProductPageImageSliderAdepter.PagerContainer();

        currentPagerContainer.biggerImage=configuredURL;
        currentPagerContainer.imageView = imageView;

        mPagerContainers[position] = currentPagerContainer;

        if(position==0){


            String thumbnailURL = "";

            // Only a non-null, non-empty pBoxImageExtra replaces the default thumbnailURL.
            if(pBoxImageExtra != null && !pBoxImageExtra.equals("")){
                thumbnailURL = pBoxImageExtra;
            }





            // The main request runs at LOW priority with a 333 ms crossfade, while the thumbnail
            // request runs at IMMEDIATE. Glide can therefore show the thumbnail first and fade to
            // the full image when it arrives. Both requests use centerCrop, so the two frame the
            // picture the same way.
            GlideApp.with(FenradexApplication.getInstance())
                    .load(configuredURL)
                    .transition(DrawableTransitionOptions.withCrossFade(333))
                    .priority(Priority.LOW)
                    .centerCrop()
                    .thumbnail(GlideApp.with(FenradexApplication.getInstance())
                            .load(thumbnailURL)
                            .centerCrop()
                            .priority(Priority.IMMEDIATE)
                            .transition(DrawableTransitionOptions.withCrossFade()))
                    .into(imageView);

        }else {
            // Loads offeredURL, not configuredURL, so pages after the first show the image as
            // given while their container still records the enlarged URL.
            GlideApp.with(FenradexApplication.getInstance())
                    .load(offeredURL)
                    .priority(Priority.LOW)
                    .into(imageView);
        }

        container.addView(layout);

        return layout;

    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The inflated layout root is returned and compared here, so that root must be a
        // LinearLayout for this cast and the one in destroyItem to succeed.
        return view == (LinearLayout)object;
    }


}
