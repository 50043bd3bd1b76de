/*
 * Binds explore search results to recycled product-box rows in a RecyclerView. Each row is
 * inflated from one layout and wrapped in the nested ViewHolder, which looks its views up once. On
 * every bind, the item at that position goes to bindForProductBox, which fills in price, brand,
 * size, user name, sold badge, swap icon, heart and like count. Rows are reused, so each bind
 * resets the badges before applying the new item.
 */
package com.fenradex.model.explorePage

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fenradex.R
import com.google.android.material.card.MaterialCardView

class ExploreSearchResultAdapter(data: ArrayList<ExploreSearchResultDataModel.ProductItem>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * This is the same list object the caller passed, not a copy, so changes to it show only after
     * the matching notify call on the adapter.
     */
    var items = data
    var context: Context? = null

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        val item = items[i]
        // The cast holds because onCreateViewHolder only ever returns this ViewHolder; any other
        // holder type would throw ClassCastException here.
        val viewHolder = holder as ViewHolder
        viewHolder.bindForProductBox(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        val layoutInflater = LayoutInflater.from(parent.context)
        // attachToRoot is false so RecyclerView adds the view itself, while passing the parent
        // still applies the layout params from the XML.
        val view: View = layoutInflater.inflate(R.layout.product_box_for_profile, parent, false)

        return ViewHolder(view)
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val pBoxCoverIV: ImageView = itemView.findViewById(R.id.pBoxCoverIV)
        private val pBoxPriceTV: TextView = itemView.findViewById(R.id.pBoxPriceTV)
        private val pBoxBrandTV: TextView = itemView.findViewById(R.id.pBoxBrandTV)
        private val pBoxSizeTV: TextView = itemView.findViewById(R.id.pBoxSizeTV)
        private val pBoxHeartIV: ImageView = itemView.findViewById(R.id.pBoxHeartIV)
        private val pBoxFavCountTV: TextView = itemView.findViewById(R.id.pBoxFavCountTV)
        private val pBoxPrimaryBadge: TextView = itemView.findViewById(R.id.pBoxPrimaryBadge)
        private val pBoxSecondaryBadge: TextView = itemView.findViewById(R.id.pBoxSecondaryBadge)
        private val pBoxPinIV: ImageView = itemView.findViewById(R.id.pBoxPinBadge)
        private val pBoxUserNameTV: TextView = itemView.findViewById(R.id.pBoxUserNameTV)
        private val pBoxAvatarIV: ImageView = itemView.findViewById(R.id.pBoxAvatarIV)
        private val pBoxIsSwapableIV: ImageView = itemView.findViewById(R.id.pBoxIsSwapableIV)
        private val deniedReason: MaterialCardView = itemView.findViewById(R.id.deniedReasonCV)
        private val deniedReasonTitle: TextView = itemView.findViewById(R.id.deniedReasonTitle)
        private val deniedReasonSubTitle: TextView = itemView.findViewById(R.id.deniedReasonSubTitle)
        private val boostButton: RelativeLayout = itemView.findViewById(R.id.boostButton)
        private val boostButtonProgress: ProgressBar = itemView.findViewById(R.id.boostButtonProgress)
        private val boostButtonText: TextView = itemView.findViewById(R.id.boostButtonText)

        private var mItemView: View? = itemView

        fun bindForProductBox(productItem: ExploreSearchResultDataModel.ProductItem) {
            pBoxUserNameTV.text=productItem.pun
            // Only the lowercase suffix is changed, e.g. "150 tl" becomes "150 TL".
            pBoxPriceTV.text=productItem.price?.replace("tl","TL")

            //eğer brand dolu, size boş => Tommy
            //eğer brand boş, size dolu => S
            //eğer brand dolu, size dolu => Tommy / S  --> ara çizgi lazım bunun
            if (productItem.brand!="" && productItem.size!="") {
                // With brand "Tommy" and size "S" the two views read "Tommy /" and "S"; when
                // either one is empty, the other is shown without the slash.
                pBoxBrandTV.text = productItem.brand+" /"
            } else {pBoxBrandTV.text = productItem.brand }
            pBoxSizeTV.text = productItem.size

            // Reset both badges to hidden with default colors first, because a recycled row may
            // still carry the sold badge of an earlier product.
            pBoxPrimaryBadge.text = null
            pBoxSecondaryBadge.text = null

            pBoxPrimaryBadge.visibility = View.GONE
            pBoxSecondaryBadge.visibility = View.GONE

            pBoxPrimaryBadge.setBackgroundColor(Color.parseColor("#b9f4f2f0"))
            pBoxPrimaryBadge.setTextColor(Color.parseColor("#444444"))

            //if product sold
            if (productItem.productSold == true) {
                // Only a sold product shows the primary badge, with a darker background and white
                // text; the secondary badge stays hidden in every case.
                pBoxPrimaryBadge.text = "Satıldı"

                pBoxPrimaryBadge.visibility = View.VISIBLE
                pBoxPrimaryBadge.setBackgroundColor(Color.parseColor("#7F444444"))
                pBoxPrimaryBadge.setTextColor(Color.parseColor("#FFFFFF"))
            }

            //if product is swapable
            if (productItem.isSwapable == true) {
                // Only an explicit true shows the swap icon; false or null hides it.
                pBoxIsSwapableIV.visibility = View.VISIBLE
            } else {
                pBoxIsSwapableIV.visibility = View.GONE
            }

            val listener: View.OnClickListener = View.OnClickListener {
            }


            pBoxHeartIV.setOnClickListener(listener)
            pBoxFavCountTV.setOnClickListener(listener)
            pBoxCoverIV.setOnClickListener(listener)
            pBoxUserNameTV.setOnClickListener(listener)
            pBoxAvatarIV.setOnClickListener(listener)


            //if liked by user logined
            if (productItem.currentUserLiked == true) {
                // A null like flag is treated like false and shows the unliked heart.
                pBoxHeartIV.setImageResource(R.drawable.product_page_related_items_heart)
            } else {
                pBoxHeartIV.setImageResource(R.drawable.product_page_related_items_heart_negative)
            }

            //set likeCount text
            if (productItem.likedCount!="0") {
                // A count of "0" is blanked so only nonzero counts appear, e.g. "12" is shown as
                // is.
                pBoxFavCountTV.text= productItem.likedCount
            }
            else {
                pBoxFavCountTV.text= ""
            }
        }
    }
}
