/*
 * Shows ProductItems as image-only cells in a RecyclerView, using the order_list_product_item_cell
 * layout. Tapping an image calls onItemClick with that item. It binds no text and attaches the
 * listener to the image, not to the whole cell.
 */
package com.fenradex.model.orders.orderDetails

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

class OrderDetailsProductsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var data = arrayListOf<ProductItem>()
    var onItemClick: ((data: ProductItem) -> Unit)? = null

    var context: Context? = null

    public class OrderListProductItemViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var productImage: ImageView = v.findViewById(R.id.productImage)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {


        context = parent.context
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.order_list_product_item_cell, parent, false)
        // The inflated layout's root must be a RelativeLayout, otherwise this cast throws
        // ClassCastException.
        return OrderListProductItemViewHolder(itemView as RelativeLayout)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = data.get(position)


        // The cast holds because onCreateViewHolder creates only this holder type.
        val viewHolder = holder as OrderListProductItemViewHolder

        Glide.with(FenradexApplication.getInstance())
            .load(item.image)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(viewHolder.productImage)

        // The listener is reset on each bind, so a recycled image reports the item now bound to
        // it.
        viewHolder.productImage.setOnClickListener(View.OnClickListener {
            onItemClick?.invoke(item)
        })


    }

    override fun getItemCount(): Int {
        return data.size
    }
}
