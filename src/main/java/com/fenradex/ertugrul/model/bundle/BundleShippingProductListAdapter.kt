/*
 * Shows the product images of a chat bundle's ChatLogDataModel.BundleData.Product list in a
 * RecyclerView, one image for each product, loaded by Glide. It has no click handling. The adapter
 * keeps the list it was given and reads it on every count and bind, so changes made to that list
 * appear after the adapter is notified. onCreateViewHolder inflates each cell and records the
 * parent's context.
 */
package com.fenradex.ertugrul.model.bundle

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestOptions
import com.fenradex.FenradexApplication
import com.fenradex.R
import com.fenradex.ertugrul.model.messages.chatLog.ChatLogDataModel

class BundleShippingProductListAdapter(_list: ArrayList<ChatLogDataModel.BundleData.Product>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Stays null until onCreateViewHolder runs for the first time.
     */
    var context: Context? = null
    var list: ArrayList<ChatLogDataModel.BundleData.Product> = _list

    /* Burada DP'nin karsiligi belli oluyor.          */
    private fun convertDpToPixel(pixel: Int): Int {
        return (pixel * context!!.resources.displayMetrics.density).toInt()
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        val product = list[i]
        // This cast holds because onCreateViewHolder only creates BundleSummaryProductViewHolder.
        val cellHolder = holder as BundleSummaryProductViewHolder

        // The request is tied to the application instance, not to the cell's view, and the image
        // is center-cropped and faded in.
        Glide.with(FenradexApplication.getInstance())
            .load(product.image)
            .transition(DrawableTransitionOptions.withCrossFade())
            .apply(RequestOptions().centerCrop())
            .into(cellHolder.productImageView)
    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layout: RelativeLayout
        context = parent.context
        val inflater = LayoutInflater.from(parent.context)
        // Passing false lets RecyclerView attach the cell itself, and the root must be a
        // RelativeLayout.
        layout = inflater.inflate(R.layout.bundle_summary_product_item, parent, false) as RelativeLayout

        return BundleSummaryProductViewHolder(layout)
    }

    class BundleSummaryProductViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var productImageView: ImageView = v.findViewById(R.id.productImageView)
    }
}
