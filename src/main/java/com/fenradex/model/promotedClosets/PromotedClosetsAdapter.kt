/*
 * Binds one profile's promoted closet entries into a single card layout, and each entry shows
 * either a product box or a "show others" box depending on its type. Clicks go to the optional
 * clickListener together with the shared profileData, and favorite clicks also pass the holder and
 * the bound position. Product images load through Glide.
 */
package com.fenradex.model.promotedClosets

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.helper.widget.Layer
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.text.buildSpannedString
import androidx.core.text.underline
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.fenradex.FenradexApplication
import com.fenradex.R

class PromotedClosetsAdapter(itemsData: ArrayList<PromotedClosetsDataModel.PromotedClosetItem>,_profileData: PromotedClosetsDataModel.ProfileData) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    //variables
    var context: Context? = null
    /**
     * Both lists are public and mutable; after either one changes, the RecyclerView has to be
     * notified before it redraws.
     */
    var items: ArrayList<PromotedClosetsDataModel.PromotedClosetItem> = itemsData
    var profileData: PromotedClosetsDataModel.ProfileData = _profileData
    /**
     * While this is null, every click is ignored.
     */
    var clickListener: PromotedClosetsAdapterClickListener? = null



    //interfaces
    interface PromotedClosetsAdapterClickListener{
        fun productClick(item:PromotedClosetsDataModel.PromotedClosetItem, profileData: PromotedClosetsDataModel.ProfileData)
        fun othersBoxClick(profileData: PromotedClosetsDataModel.ProfileData)
        fun favoriteButtonClick(viewHolder:PromotedClosetsItemViewHolder, item: PromotedClosetsDataModel.PromotedClosetItem, profileData: PromotedClosetsDataModel.ProfileData, index:Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The context is captured on the first view creation. convertDpToPixel depends on it and
        // throws if called before any holder exists.
        this.context = parent.context
        val v = LayoutInflater.from(parent.context).inflate(R.layout.promoted_closet_item, parent,  false)
        return PromotedClosetsItemViewHolder(v)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = items[position]
        // onCreateViewHolder only ever builds this holder type, so the cast always succeeds.
        val mHolder = holder as PromotedClosetsItemViewHolder

        // Both branches set the visibility of every view, because holders are recycled and would
        // otherwise keep the other branch's layout.
        if(item.type == PromotedClosetsDataModel.Types.PRODUCT_BOX){
            mHolder.productImage.visibility = View.VISIBLE
            mHolder.priceView.visibility = View.VISIBLE
            mHolder.brand.visibility = View.VISIBLE
            mHolder.size.visibility = View.VISIBLE
            mHolder.favoriteButton.visibility = View.VISIBLE
            mHolder.showOthersBox.visibility = View.GONE

            // Glide is bound to the application instance, not to the view's own context.
            val picture = FenradexApplication.getInstance()
            Glide.with(picture)
                .load(item.image)
                .centerCrop()
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(mHolder.productImage)

            mHolder.priceView.text = item.price

            var brandText= ""

            // The slash appears when brand is non-empty and size is not "": brand "Zara" with size
            // "M" gives "Zara /", and with size "" gives "Zara".
            if(!item.brand.isNullOrEmpty() && item.size != ""){
                brandText = "${item.brand} /"
            }else{
                brandText += item.brand ?: ""
            }
            mHolder.brand.text = brandText

            // A null size shows as empty text.
            var sizeText= item.size ?: ""

            mHolder.size.text = sizeText

            // likeCount is a string, parsed only to test for zero; null or "0" hides the counter,
            // and "7" shows as "7".
            if(item.likeCount != null){
                if(item.likeCount?.toInt() == 0){
                    mHolder.favoriteCount.visibility = View.GONE
                }
                else{
                    mHolder.favoriteCount.visibility = View.VISIBLE
                    mHolder.favoriteCount.text = item.likeCount
                }
            }else{
                mHolder.favoriteCount.visibility = View.GONE
            }

            // A null isLiked gets the same empty-heart icon as false.
            if(item.isLiked == true){
                mHolder.favoriteIcon.setImageResource(R.drawable.product_page_related_items_heart)
            }else{
                mHolder.favoriteIcon.setImageResource(R.drawable.product_page_related_items_heart_negative)
            }

            // Listeners are set again on every bind so that they capture this row's item rather
            // than one from an earlier bind.
            mHolder.productImage.setOnClickListener {
                clickListener?.productClick(item,profileData)

            }

            mHolder.favoriteButton.setOnClickListener {
                // The position is captured at bind time and passed as the index, together with the
                // holder so the listener can update it directly.
                clickListener?.favoriteButtonClick(mHolder,item,profileData,position)
            }
        }else{
            mHolder.productImage.visibility = View.GONE
            mHolder.priceView.visibility = View.GONE
            mHolder.brand.visibility = View.GONE
            mHolder.size.visibility = View.GONE
            mHolder.favoriteButton.visibility = View.GONE
            mHolder.showOthersBox.visibility = View.VISIBLE

            // The title is written first and then read back as text, so a null title becomes an
            // empty underlined string.
            mHolder.showOthersBoxText.text  = item.title


            mHolder.showOthersBoxText.text = buildSpannedString {
                underline {
                    append(mHolder.showOthersBoxText.text.toString())
                }
            }

            // The others box reports only the profile and no item.
            mHolder.showOthersBox.setOnClickListener {
                clickListener?.othersBoxClick(profileData)
            }
        }

    }

    /**
     * Views are looked up once when the holder is created and then reused on every bind.
     */
    class PromotedClosetsItemViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var productImage: ImageView = v.findViewById(R.id.productImage)
        var priceView: TextView = v.findViewById(R.id.priceView)
        var brand: TextView = v.findViewById(R.id.brand)
        var size: TextView = v.findViewById(R.id.size)
        var favoriteButton: Layer = v.findViewById(R.id.favoriteButton)
        var favoriteIcon: ImageView = v.findViewById(R.id.favoriteIcon)
        var favoriteCount: TextView = v.findViewById(R.id.favoriteCount)
        var showOthersBox: ConstraintLayout = v.findViewById(R.id.showOthersBox)
        var showOthersBoxText: TextView = v.findViewById(R.id.showOthersBoxText)
    }

    /**
     * Multiplies by the screen density and truncates, so 8 dp at density 2.0 gives 16 and 3 dp at
     * 1.5 gives 4.
     */
    private fun convertDpToPixel(dp: Int): Int {
        val metrics = context!!.resources.displayMetrics
        return (metrics.density * dp).toInt()
    }
}
