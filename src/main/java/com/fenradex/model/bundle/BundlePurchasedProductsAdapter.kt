/*
 * Shows bundle products in a RecyclerView, each row with a Glide-loaded image, a title and a "size
 * - brand" subtitle, and opens ProductPage for a product when its row is tapped.
 * onCreateViewHolder inflates every row the same way and saves the parent's context. The click
 * listener set in onBindViewHolder later uses that context to start the activity. Rows are read by
 * position straight from productList.
 */
package com.fenradex.model.bundle

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.fenradex.FenradexApplication
import com.fenradex.R
import com.fenradex.controller.productPage.ProductPage
import com.fenradex.model.messages.chatLog.ChatLogDataModel

class BundlePurchasedProductsAdapter(_productList : ArrayList<ChatLogDataModel.BundleData.Product>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * getItemCount and onBindViewHolder read this list directly, so replacing or changing it shows
     * up only after the adapter is notified.
     */
    var productList : ArrayList<ChatLogDataModel.BundleData.Product>  = _productList

    var context : Context? = null

    class PurchasedItemViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var item: RelativeLayout = v.findViewById(R.id.item)
        var productImageView : ImageView = v.findViewById(R.id.productImageView)
        var titleView : TextView = v.findViewById(R.id.title)
        var subTitle : TextView = v.findViewById(R.id.subTitle)
    }


    private fun convertDpToPixel(dp: Int): Int {
        return (dp * context!!.resources.displayMetrics.density).toInt()
    }

    override fun getItemCount(): Int {
        return productList.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val productItem = productList[position]

        // The cast holds because onCreateViewHolder returns a PurchasedItemViewHolder for every
        // viewType.
        val viewHolder = holder as PurchasedItemViewHolder

        // Glide is tied to the application instance rather than the view or activity, and the
        // image is center-cropped with a cross-fade.
        Glide.with(FenradexApplication.getInstance()).load(productItem.image).transition(DrawableTransitionOptions.withCrossFade())
            .apply(RequestOptions().centerCrop()).into(viewHolder.productImageView)


        viewHolder.titleView.text = productItem.title
        // For example, size "M" and brand "Nova" give "M - Nova".
        viewHolder.subTitle.text = productItem.size + " - "+ productItem.brand

        viewHolder.item.setOnClickListener {
            val context = this.context
            val intent = Intent(this.context, ProductPage::class.java)
            // pid and puid are parsed into Int extras when the row is tapped, so both must hold
            // integer text.
            intent.putExtra("productId",Integer.parseInt(productItem.pid))
            intent.putExtra("productUId",Integer.parseInt(productItem.puid))
            // If no row has been created yet, context is null and the tap does nothing. The cast
            // requires the RecyclerView to live in an Activity, which startActivity and
            // overridePendingTransition need.
            context?.let { context ->
                context as Activity
                context.startActivity(intent)
                // Called right after startActivity so the page_enter and page_exit animations
                // replace the default transition.
                context.overridePendingTransition(R.anim.page_enter, R.anim.page_exit)
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The context is taken from the parent here. It stays null until the first row is created,
        // and the click handler and convertDpToPixel read it.
        context = parent.context
        // attachToRoot is false because RecyclerView attaches rows itself, and the layout's root
        // must be a RelativeLayout for the cast to succeed.
        val v = LayoutInflater.from(parent.context).inflate(R.layout.bundle_purchased_product_item, parent, false) as RelativeLayout
        return PurchasedItemViewHolder(v)
    }

}
