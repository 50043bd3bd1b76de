/*
 * Shows a list of product items in a RecyclerView, each drawn as a product_box_v3 card.
 * onCreateViewHolder inflates the card, records the parent's context and wraps the view in the
 * nested ViewHolder, which looks up its child views once. onBindViewHolder takes the item at the
 * given position and passes it to bindForProductBox. That method writes each shown value and
 * resets badges, counts and icons first, so a recycled card does not keep the previous item's
 * state. The item count is read from the public items list.
 */
package com.fenradex.ertugrul.model.explorePage

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fenradex.R
import com.fenradex.ertugrul.model.explorePage.ExploreSearchResultDataModel.ProductItem

class ExploreSearchResultAdapter(var items: ArrayList<ProductItem>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set from the parent in every onCreateViewHolder call, and null until the first holder is
     * created.
     */
    var context: Context? = null

    override fun getItemCount(): Int {
        return this.items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder this adapter creates is the nested ViewHolder, which is why the cast below
        // needs no check.
        val item: ProductItem = this.items[position]
        (holder as ViewHolder).bindForProductBox(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        val view: View =
            LayoutInflater.from(context).inflate(R.layout.product_box_v3, parent, false)

        return ViewHolder(view)
    }


    /**
     * Each child view is looked up once at construction, so binding only assigns values. The
     * layout must contain every id, or assigning the missing view to its non-null property fails
     * when the holder is created.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        val mItemView: View = itemView
        val pBoxCoverIV: ImageView = itemView.findViewById(R.id.pBoxCoverIV)
        val pBoxPriceTV: TextView = itemView.findViewById(R.id.pBoxPriceTV)
        val pBoxBrandTV: TextView = itemView.findViewById(R.id.pBoxBrandTV)
        val pBoxSizeTV: TextView = itemView.findViewById(R.id.pBoxSizeTV)
        val pBoxHeartIV: ImageView = itemView.findViewById(R.id.pBoxHeartIV)
        val pBoxFavCountTV: TextView = itemView.findViewById(R.id.pBoxFavCountTV)
        val pBoxPrimaryBadge: TextView = itemView.findViewById(R.id.pBoxPrimaryBadge)
        val pBoxSecondaryBadge: TextView = itemView.findViewById(R.id.pBoxSecondaryBadge)
        val pBoxCommentCountTV: TextView = itemView.findViewById(R.id.pBoxCommentCountTV)
        val pBoxCommentIV: ImageView = itemView.findViewById(R.id.pBoxCommentIV)
        val pBoxPinIV: ImageView = itemView.findViewById(R.id.pBoxPinBadge)
        val pBoxUserNameTV: TextView = itemView.findViewById(R.id.pBoxUserNameTV)
        val pBoxAvatarIV: ImageView = itemView.findViewById(R.id.pBoxAvatarIV)
        val pBoxIsSwapableIV: ImageView = itemView.findViewById(R.id.pBoxIsSwapableIV)
        val deniedReason: LinearLayout = itemView.findViewById(R.id.deniedReasonLL)
        val deniedReasonTitle: TextView = itemView.findViewById(R.id.deniedReasonTitle)
        val deniedReasonSubTitle: TextView =
            itemView.findViewById(R.id.deniedReasonSubTitle)

        val boostButton: RelativeLayout = itemView.findViewById(R.id.boostButton)
        val boostButtonProgress: ProgressBar =
            itemView.findViewById(R.id.boostButtonProgress)
        val boostButtonText: TextView = itemView.findViewById(R.id.boostButtonText)

        @SuppressLint("SetTextI18n")
        fun bindForProductBox(productItem: ProductItem) {

            //ProductBoxV3
            pBoxUserNameTV.text = productItem.pun

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // On API 21 and above, the lowercase "tl" in the price is replaced with the ₺
                // sign, matching case exactly. So "150 tl" shows as "150 ₺", while "150 TL" is
                // left as it is. Older versions show the raw price.
                pBoxPriceTV.text = productItem.price?.replace("tl", "₺", false)
            } else {
                pBoxPriceTV.text = productItem.price
            }

            //brand and size
            if (productItem.brand != "" && productItem.size != "") {
                // When both values are present, the brand gets a trailing slash so it reads next
                // to the size. For example, brand "Zara" and size "M" show "Zara /" and "M". If
                // either value is empty, the brand is shown alone.
                pBoxBrandTV.text = "${productItem.brand} /"
            } else {
                pBoxBrandTV.text = productItem.brand
            }

            pBoxSizeTV.text = productItem.size

            //comment Count
            pBoxCommentIV.visibility = View.GONE
            // Because cards are recycled, the comment icon and count are cleared first. They are
            // restored only for a count other than "" or "0".
            pBoxCommentCountTV.text = null

            if (productItem.commentCount != "" && productItem.commentCount != "0") {
                pBoxCommentCountTV.text = productItem.commentCount
                pBoxCommentIV.visibility = View.VISIBLE
            }

            // Both badges are reset to empty, hidden and default colors for the same reason. Only
            // the primary badge can be shown again below.
            pBoxPrimaryBadge.text = null
            pBoxSecondaryBadge.text = null

            pBoxPrimaryBadge.visibility = View.GONE
            pBoxSecondaryBadge.visibility = View.GONE

            pBoxPrimaryBadge.setBackgroundColor(Color.parseColor("#b9f4f2f0"))
            pBoxPrimaryBadge.setTextColor(Color.parseColor("#444444"))

            // Comparing with true makes a null productSold count as not sold. A sold item gets the
            // "Satıldı" badge with a dark background and white text.
            if (productItem.productSold == true) {
                pBoxPrimaryBadge.text = "Satıldı"
                pBoxPrimaryBadge.visibility = View.VISIBLE

                pBoxPrimaryBadge.setBackgroundColor(Color.parseColor("#7F444444"))
                pBoxPrimaryBadge.setTextColor(Color.WHITE)
            }

            if (productItem.isSwapable == true) {
                pBoxIsSwapableIV.visibility = View.VISIBLE
            } else {
                pBoxIsSwapableIV.visibility = View.GONE
            }

            // One listener instance is shared by the heart, like count, cover, user name and
            // avatar views.
            val showProfile: View.OnClickListener = object : View.OnClickListener {

                override fun onClick(view: View) {}
            }

            pBoxHeartIV.setOnClickListener(showProfile)
            pBoxFavCountTV.setOnClickListener(showProfile)
            pBoxCoverIV.setOnClickListener(showProfile)
            pBoxUserNameTV.setOnClickListener(showProfile)
            pBoxAvatarIV.setOnClickListener(showProfile)


            // A null currentUserLiked shows the negative heart, the same as false.
            if (productItem.currentUserLiked == true) {
                pBoxHeartIV.setImageResource(R.drawable.product_page_related_items_heart)
            } else {
                pBoxHeartIV.setImageResource(R.drawable.product_page_related_items_heart_negative)
            }

            // A like count of "0" is shown as empty text rather than as a zero.
            if (productItem.likedCount != "0") {
                pBoxFavCountTV.text = productItem.likedCount
            } else {
                pBoxFavCountTV.text = ""
            }

        }

    }

}
