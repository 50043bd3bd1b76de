/*
 * Shows a row of product images by loading each URL in data with Glide, using a cross-fade, into
 * an ImageView inflated from the notification_item_product_image layout. A tap on any image calls
 * the single productItemTapEvent callback, which gets no position, so callers learn only that some
 * image was tapped. productItemTapEvent must be set before any tap, since the click handler
 * dereferences it with !!.
 */
package com.fenradex.model.notifications

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.fenradex.FenradexApplication
import com.fenradex.R

class NotificationItemProductImagesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var productItemTapEvent:(() -> Unit)? = null
    var data = ArrayList<String>()
    var context: Context? = null

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = data[position]
        // This cast holds because onCreateViewHolder only ever creates ProductItemViewHolder.
        val viewHolder = holder as ProductItemViewHolder

        // Glide gets the application instance rather than the view's context, so loads are not
        // tied to an activity's lifecycle.
        Glide.with(FenradexApplication.getInstance())
            .load(item)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(viewHolder.productImage)

        viewHolder.productImage.setOnClickListener {
            productItemTapEvent!!.invoke()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        val v = LayoutInflater.from(context)
            .inflate(R.layout.notification_item_product_image, parent, false) as RelativeLayout
        return ProductItemViewHolder(v)
    }

    class ProductItemViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var productImage: ImageView

        init {
            productImage = v.findViewById(R.id.productImage)
        }
    }
}
