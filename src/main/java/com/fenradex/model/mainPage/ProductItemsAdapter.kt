/*
 * Binds product entries into a RecyclerView where every row layout holds both a product card and a
 * "show others" box, and the item's type decides which one is visible. Product rows load the image
 * via Glide and show the price, the brand, a sold marker, the like count and a filled or empty
 * heart; image and favorite taps go to clickListener. Other rows show only the box with its title
 * and report taps through othersBoxClick. The listener is assigned from outside and may be null,
 * in which case taps do nothing.
 */
package com.fenradex.model.mainPage

import android.content.Context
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
import com.fenradex.others.model.entity.product.ProductModel

import java.util.ArrayList

class ProductItemsAdapter(itemsData: ArrayList<ProductModel.ProductItemInSerializable>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var clickListener: ProductItemsAdapterClickListener? = null
    /**
     * Public and replaceable; getItemCount reads this list directly, so a caller that swaps or
     * edits it has to notify the adapter itself.
     */
    var items:ArrayList<ProductModel.ProductItemInSerializable> = itemsData
    var context:Context? = null

    interface ProductItemsAdapterClickListener {
        fun productClick(item:ProductModel.ProductItemInSerializable)
        /**
         * Receives the holder and the bound position so the listener can update the heart and
         * count in place; the index is the position captured when the row was bound.
         */
        fun favoriteButtonClick(viewHolder:ProductItemViewHolder,item:ProductModel.ProductItemInSerializable,index:Int)
        fun othersBoxClick()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        val view = LayoutInflater.from(context).inflate(R.layout.product_items_view, parent, false)
        return ProductItemViewHolder(view)
    }

    class ProductItemViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var productImage = v.findViewById<ImageView>(R.id.productImage)!!
        var isSoldTextView = v.findViewById<TextView>(R.id.isSoldTextView)!!
        var priceView = v.findViewById<TextView>(R.id.priceView)!!
        var brand = v.findViewById<TextView>(R.id.brand)!!
        var size = v.findViewById<TextView>(R.id.size)!!
        var favoriteButton = v.findViewById<LinearLayout>(R.id.favoriteButton)!!
        var favoriteIcon = v.findViewById<ImageView>(R.id.favoriteIcon)!!
        var favoriteCount = v.findViewById<TextView>(R.id.favoriteCount)!!

        var showOthersBox: RelativeLayout = v.findViewById<RelativeLayout>(R.id.showOthersBox)
        var showOthersBoxText: TextView = v.findViewById<TextView>(R.id.showOthersBoxText)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        val item = items[i]
        holder as ProductItemViewHolder
        if (item.type == ProductModel.ProductItemInSerializable.ItemType.PRODUCT_BOX) {
            holder.productImage.visibility = View.VISIBLE
            holder.priceView.visibility = View.VISIBLE
            holder.brand.visibility = View.VISIBLE
            holder.size.visibility = View.GONE
            holder.favoriteButton.visibility = View.VISIBLE
            holder.showOthersBox.visibility = View.GONE
            // Every view's visibility is reset on each bind because holders are recycled between
            // product rows and box rows; the sold label is hidden here and shown again below only
            // for sold items.
            holder.isSoldTextView.visibility = View.GONE

            Glide.with(FenradexApplication.getInstance())
                .load(item.image)
                .centerCrop()
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(holder.productImage)

            if (item.isSold == true){
                holder.isSoldTextView.visibility = View.VISIBLE
            }

            holder.priceView.text = item.price
            // A missing brand is shown as empty text, so a recycled holder does not keep the
            // previous item's brand.
            val brand = item.brand?.let {it} ?: ""
            holder.brand.text = brand

            // The count is shown only when present and nonzero, e.g. "0" hides it and "12" shows
            // 12; toInt throws on a non-numeric string.
            if (item.likeCount != null && (item.likeCount != null && item.likeCount!!.toInt() != 0)) {
                holder.favoriteCount.visibility = View.VISIBLE
                holder.favoriteCount.text = item.likeCount

            } else {
                holder.favoriteCount.visibility = View.GONE
            }

            if (item.isLiked == true) {
                holder.favoriteIcon.setImageResource(R.drawable.product_items_heart)
            } else {
                holder.favoriteIcon.setImageResource(R.drawable.product_page_related_items_heart_negative)
            }

            holder.productImage.setOnClickListener {
                clickListener?.productClick(item)
            }

            holder.favoriteButton.setOnClickListener {
                clickListener?.favoriteButtonClick(holder,item,i)
            }
        } else {
            holder.productImage.visibility = View.GONE
            holder.priceView.visibility = View.GONE
            holder.brand.visibility = View.GONE
            holder.size.visibility = View.GONE
            holder.favoriteButton.visibility = View.GONE
            holder.isSoldTextView.visibility = View.GONE

            holder.showOthersBox.visibility = View.VISIBLE
            holder.showOthersBoxText.text = item.showOthersBoxTitle

            holder.showOthersBox.setOnClickListener {
                clickListener?.othersBoxClick()
            }
        }
    }

    private fun convertDpToPixel(dp: Int): Int {
        // Multiplies by the screen density and truncates, e.g. 10 dp at density 2.75 gives 27 px;
        // it needs the context set by onCreateViewHolder first.
        return (dp * context!!.resources.displayMetrics.density).toInt()
    }

}
