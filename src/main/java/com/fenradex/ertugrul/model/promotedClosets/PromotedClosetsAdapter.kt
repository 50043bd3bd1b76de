/*
 * Shows a promoted closet's items in a RecyclerView, with every row inflated from one shared
 * layout whose product views or "show others" box are switched on by the item's type.
 * onCreateViewHolder always builds a PromotedClosetsItemViewHolder, and onBindViewHolder casts to
 * it, fills text from items and loads images with Glide. Taps go to the optional clickListener
 * along with the single profileData the adapter was built with, so the hosting screen decides what
 * product, favorite and others-box clicks do.
 */
package com.fenradex.ertugrul.model.promotedClosets

import android.content.Context
import android.content.res.Resources
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.fenradex.FenradexApplication
import com.fenradex.R

import java.util.ArrayList

class PromotedClosetsAdapter(itemsData: ArrayList<PromotedClosetsDataModel.PromotedClosetItem>, _profileData: PromotedClosetsDataModel.ProfileData) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var context: Context? = null
    var items: ArrayList<PromotedClosetsDataModel.PromotedClosetItem> = itemsData
    var profileData: PromotedClosetsDataModel.ProfileData = _profileData
    var clickListener: PromotedClosetsAdapterClickListener? = null

    /**
     * Callbacks for row taps: productClick and favoriteButtonClick come only from PRODUCT_BOX
     * rows, and othersBoxClick comes from every other row.
     */
    interface PromotedClosetsAdapterClickListener{
        fun productClick(item: PromotedClosetsDataModel.PromotedClosetItem, profileData: PromotedClosetsDataModel.ProfileData)
        fun othersBoxClick(profileData: PromotedClosetsDataModel.ProfileData)
        fun favoriteButtonClick(item: PromotedClosetsDataModel.PromotedClosetItem, profileData: PromotedClosetsDataModel.ProfileData, index: Int)

    }

    /**
     * Looks up every child view once, so binding only sets values and visibility on a recycled
     * row.
     */
    class PromotedClosetsItemViewHolder(v: View) : RecyclerView.ViewHolder(v){
        var productImage : ImageView = v.findViewById(R.id.productImage)
        var priceView : TextView = v.findViewById(R.id.priceView)
        var brand : TextView = v.findViewById(R.id.brand)
        var size : TextView = v.findViewById(R.id.size)
        var favoriteButton : LinearLayout = v.findViewById(R.id.favoriteButton)
        var favoriteIcon : ImageView = v.findViewById(R.id.favoriteIcon)
        var favoriteCount : TextView = v.findViewById(R.id.favoriteCount)
        var showOthersBox : RelativeLayout = v.findViewById(R.id.showOthersBox)
        var showOthersBoxText : TextView = v.findViewById(R.id.showOthersBoxText)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // The cast holds because onCreateViewHolder returns no other holder type and there is a
        // single view type.
        val itemsHolder = holder as PromotedClosetsItemViewHolder

        // Any type other than PRODUCT_BOX is drawn as the others box, including a null type from
        // an unknown or missing JSON value.
        if (item.type === PromotedClosetsDataModel.Types.PRODUCT_BOX) {
            // Visibility is set for each view in both branches because a recycled holder may last
            // have shown the other kind of row.
            itemsHolder.productImage.visibility = View.VISIBLE
            itemsHolder.priceView.visibility = View.VISIBLE
            itemsHolder.brand.visibility = View.VISIBLE
            itemsHolder.size.visibility = View.VISIBLE
            itemsHolder.favoriteButton.visibility = View.VISIBLE
            itemsHolder.showOthersBox.visibility = View.GONE
            Glide.with(FenradexApplication.getInstance())
                .load(item.image)
                .centerCrop()
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(itemsHolder.productImage)


            itemsHolder.priceView.text = item.price
            // A null brand or size becomes empty text, so a recycled row does not keep the
            // previous item's value.
            itemsHolder.brand.text = item.brand ?: ""
            itemsHolder.size.text = item.size ?: ""


            // The count shows only for a non-null value whose integer is not zero: "5" shows,
            // while "0" and null hide it.
            if (item.likeCount != null && (item.likeCount==null || item.likeCount?.toInt() != 0)) {
                itemsHolder.favoriteCount.visibility = View.VISIBLE
                itemsHolder.favoriteCount.text = item.likeCount
            } else {
                itemsHolder.favoriteCount.visibility = View.GONE
            }

            // A null isLiked counts as not liked and gets the negative heart.
            if (item.isLiked == true) {
                Glide.with(FenradexApplication.getInstance())
                    .load(R.drawable.product_page_related_items_heart)
                    .fitCenter()
                    .into(itemsHolder.favoriteIcon)

            } else {
                Glide.with(FenradexApplication.getInstance())
                    .load(R.drawable.product_page_related_items_heart_negative)
                    .fitCenter()
                    .into(itemsHolder.favoriteIcon)
            }



            // Listeners are set again on each bind so they capture this row's item; a null
            // clickListener makes taps do nothing.
            itemsHolder.productImage.setOnClickListener { if(clickListener != null) clickListener!!.productClick(item, profileData) }
            // The index passed is the position at bind time and is not read again when the tap
            // happens.
            itemsHolder.favoriteButton.setOnClickListener { if(clickListener != null) clickListener!!.favoriteButtonClick(item, profileData, position) }
        } else {
            itemsHolder.productImage.visibility = View.GONE
            itemsHolder.priceView.visibility = View.GONE
            itemsHolder.brand.visibility = View.GONE
            itemsHolder.size.visibility = View.GONE
            itemsHolder.favoriteButton.visibility = View.GONE
            itemsHolder.showOthersBox.visibility = View.VISIBLE
            itemsHolder.showOthersBoxText.text = item.title
            itemsHolder.showOthersBox.setOnClickListener { if(clickListener != null) clickListener!!.othersBoxClick(profileData) }

        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Kept for convertDpToPixel, which needs at least one holder to have been created first.
        context = parent.context
        val closetItem: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.promoted_closet_item, parent, false)


        return PromotedClosetsItemViewHolder(closetItem)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Multiplies by display density and truncates toward zero, so 10 at density 2.75 gives 27.
     */
    private fun convertDpToPixel(pixel: Int): Int {
        val resources: Resources = context!!.resources
        return (pixel * resources.displayMetrics.density).toInt()
    }

}
