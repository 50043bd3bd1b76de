/*
 * Shows a row of product images, loading each with Glide and reporting taps through an optional
 * callback. onCreateViewHolder inflates one cell per holder and stores the parent's context.
 * onBindViewHolder reads the product at the position from data, loads its image with a cross-fade
 * and attaches the click handler. Callers that change data must notify the adapter themselves.
 */
package com.fenradex.model.messages.chatLog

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

class ChatLogProductsAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    class ProductItemViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var productImage: ImageView = v.findViewById(R.id.productImage)
    }

    /**
     * Null until the first holder is created, then overwritten from each parent.
     */
    var context: Context? = null

    /**
     * When null, taps on an image do nothing.
     */
    var imageItemClickEvent: ((ChatLogDataModel.ProductInfoBar.Product) -> Unit)? = null

    var data = arrayListOf<ChatLogDataModel.ProductInfoBar.Product>()

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = data[position]

        // The cast holds because onCreateViewHolder only ever returns ProductItemViewHolder.
        holder as ProductItemViewHolder

        // Loads with the application instance, not the view's context.
        Glide
            .with(FenradexApplication.getInstance())
            .load(item.image)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(holder.productImage)

        // Set again on every bind so a recycled cell reports its current product.
        holder.productImage.setOnClickListener {
            imageItemClickEvent?.invoke(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context

        val body = R.layout.messages_chatlog_product_item_cell
        val view = LayoutInflater.from(context).inflate(body, parent, false) as RelativeLayout

        return ProductItemViewHolder(
            view
        )
    }


}
