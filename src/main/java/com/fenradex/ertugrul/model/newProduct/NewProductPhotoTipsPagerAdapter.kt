/*
 * Pages through the upload tip slides in a ViewPager, with one inflated page per slide.
 * instantiateItem adds each page to the container and returns the view itself as its key. That is
 * why isViewFromObject compares the two directly and destroyItem removes the same view.
 */
package com.fenradex.ertugrul.model.newProduct

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.viewpager.widget.PagerAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.fenradex.FenradexApplication
import com.fenradex.R
import com.fenradex.model.newProduct.NewProductResponseDataModel.UIData.UploadSection.UploadTips
import com.fenradex.model.newProduct.NewProductResponseDataModel

class NewProductPhotoTipsPagerAdapter(
    var context: Context,
    var uploadTips: UploadTips
    ) : PagerAdapter() {

    override fun getCount(): Int {
        // If the slides are null, there are no pages.
        return uploadTips.slides?.size ?: 0
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        // If the slides are null, the page is still added but keeps its layout's default text and
        // image.
        val slide = uploadTips.slides?.get(position)
        val viewItem = LayoutInflater.from(context).inflate(R.layout.new_product_photo_tip_item, container, false)

        val image = viewItem.findViewById<ImageView>(R.id.image)
        val title = viewItem.findViewById<TextView>(R.id.title)
        val desc = viewItem.findViewById<TextView>(R.id.desc)

        if (slide != null) {
            title.text = slide.title
            desc.text = slide.desc

            Glide
                .with(FenradexApplication.getInstance())
                .load(slide.image)
                .centerCrop()
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(image)
        }

        // The pager expects instantiateItem to attach the view to the container itself.
        container.addView(viewItem)
        return viewItem
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }
}
