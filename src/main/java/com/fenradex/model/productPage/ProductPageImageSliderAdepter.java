/*
 * Pages product images in a ViewPager with plain ImageViews, and for each position records the
 * image view and a rewritten URL in the public mPagerContainers array. The first page loads the
 * URL rewritten to -s4- with a white placeholder, center crop and cross-fade, showing
 * pBoxImageExtra as an immediate thumbnail while it loads. Later pages load the original URL at
 * low priority. The holder array is sized once from the list in the constructor, so the list must
 * not grow afterwards.
 */
package com.fenradex.model.productPage;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import com.fenradex.FenradexApplication;
import com.fenradex.R;

import java.util.ArrayList;

public class ProductPageImageSliderAdepter extends PagerAdapter {

    public Context context;
    private ArrayList<ProductPageDataModel.ProductImage> images;
    /**
     * One slot per image, filled as each page is instantiated and overwritten if a page is created
     * again; destroyItem does not clear it, so a slot can still point at a view that has left the
     * pager, and slots for pages not yet created stay null.
     */
    public PagerContainer[] mPagerContainers;
    /**
     * Thumbnail URL for the first page only; a null or empty value is turned into an empty string
     * before loading.
     */
    private String pBoxImageExtra;


    public ProductPageImageSliderAdepter(Context context, ArrayList<ProductPageDataModel.ProductImage> images, String pBoxImageExtra) {
        this.context = context;
        this.images = images;
        mPagerContainers = new PagerContainer[images.size()];
        this.pBoxImageExtra = pBoxImageExtra;
    }


    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The cast requires the page layout's root to be a LinearLayout.
        container.removeView((LinearLayout) object);
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View itemView = layoutInflater.inflate(R.layout.product_page_product_image_item, container, false);

        ImageView productImage = itemView.findViewById(R.id.product_page_product_image);

        String smallImage = images.get(position).getImageUrl();
        // Same marker rewrite as the gallery, -s1-, -s2- or -s3- becoming -s4-; only page 0 loads
        // this rewritten URL, while the holder keeps it for every page.
        String biggerImage = smallImage.replace("-s1-", "-s4-").replace("-s2-", "-s4-").replace("-s3-", "-s4-");

        PagerContainer holder = new PagerContainer();
        holder.biggerImage = biggerImage;
        holder.imageView = productImage;
        mPagerContainers[position] = holder;

        if (position == 0) {

            String firstThumbnail = pBoxImageExtra;

            // Both null and empty end as the empty string, so the thumbnail request is made with
            // an empty string rather than null.
            if(firstThumbnail==null || firstThumbnail.equals("")){
                firstThumbnail = "";
            }

            // The full image fades in over 333 ms; the thumbnail request runs at IMMEDIATE while
            // the main one is LOW, so the thumbnail can appear first over the white placeholder.
            Glide.with(FenradexApplication.getInstance()).load(biggerImage).transition(DrawableTransitionOptions.withCrossFade(333)).priority(Priority.LOW).placeholder(new ColorDrawable(Color.WHITE)).centerCrop().thumbnail(
                    (Glide.with(FenradexApplication.getInstance()).load(firstThumbnail).centerCrop().priority(Priority.IMMEDIATE)).transition(DrawableTransitionOptions.withCrossFade())
            ).into(productImage);

        } else {
            // Later pages load smallImage, the URL as given, with no placeholder, crop or
            // transition.
            Glide.with(FenradexApplication.getInstance()).load(smallImage).priority(Priority.LOW).into(productImage);
        }
        container.addView(itemView);

        return itemView;
    }


    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == ((LinearLayout) object);
    }


    /**
     * An inner class rather than a static one, so each instance keeps a reference to its adapter.
     */
    public class PagerContainer{
        public ImageView imageView;
        public String biggerImage;
    }
}
