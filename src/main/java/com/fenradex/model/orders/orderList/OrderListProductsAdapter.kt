/*
 * Shows a list of image URLs as product thumbnails. Each row inflates order_list_product_item_cell
 * and loads its URL into that cell's image view with Glide.
 */
package com.fenradex.model.orders.orderList

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.fenradex.FenradexApplication
import com.fenradex.R

import android.view.View

class OrderListProductsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var context: Context? = null
    /**
     * Holds one image URL per row, and getItemCount reads its size directly. Replacing or editing
     * this list does not notify the adapter, so the caller must request a refresh.
     */
    var data = ArrayList<String>()

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Each time a holder is created, the context is taken from the parent. Binding does not
        // use it, because Glide is given the application instance.
        context = parent.context
        val view = LayoutInflater.from(context)
            .inflate(R.layout.order_list_product_item_cell, parent, false) as RelativeLayout

        return OrderListProductItemViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val imageUrl = data[position]
        val viewHolder = holder as OrderListProductItemViewHolder
        // Glide is tied to the application instance rather than to the cell's context. The new
        // image cross-fades in over the drawable the view already shows.
        Glide.with(FenradexApplication.getInstance())
            .load(imageUrl)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(viewHolder.productImage)
    }

    class OrderListProductItemViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var productImage: ImageView = v.findViewById(R.id.productImage)
    }
}
