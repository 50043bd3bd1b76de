/*
 * Supplies a fixed two-page ViewPager from a single layout. Each time a page is requested, it
 * inflates that layout again and lifts out one section: the details section for position 0, or the
 * policy section for any later position. It then adds that section to the pager. Page 0 also
 * stores three option views in public fields for callers to reach.
 */
package com.fenradex.ertugrul.model.productPage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.viewpager.widget.PagerAdapter;

import com.fenradex.R;

public class ProductPageDetailsAdapter extends PagerAdapter {

    public Context ctx;
    /**
     * Overwritten each time page 0 is instantiated, so they point at the views from the latest
     * inflation; they are null until page 0 has been created.
     */
    public View sizeOption , brandOption,  colorOption  ;




    public ProductPageDetailsAdapter(Context ctx) {
        this.ctx = ctx;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((LinearLayout)object);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        View linearLayout = null;

        LayoutInflater layoutInflater = (LayoutInflater) ctx.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = layoutInflater.inflate(R.layout.product_page_details_viewpager_items,container,false);


        if(position>0){
            linearLayout = layout.findViewById(R.id.product_page_policy_section);
        }else {
            linearLayout = layout.findViewById(R.id.product_page_product_details_section);

            sizeOption = layout.findViewById(R.id.sizeOption);
            brandOption = layout.findViewById(R.id.brandOption);
            colorOption = layout.findViewById(R.id.colorOption);


        }

        // The section was inflated inside the layout's own hierarchy, and a View can have only one
        // parent. It must be removed from there first, or addView would throw
        // IllegalStateException.
        if(linearLayout.getParent() != null) {
            ((ViewGroup)linearLayout.getParent()).removeView(linearLayout);
        }

        container.addView(linearLayout);

        return linearLayout;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // The object is the section view returned by instantiateItem, cast to LinearLayout. Both
        // sections must be LinearLayouts for this cast and the one in destroyItem to succeed.
        return view == (LinearLayout)object;
    }

    @Override
    public int getCount() {
        return 2;
    }

}
