/*
 * Shows ProductItem rows in a RecyclerView, each with a Glide-loaded image, a title and a
 * subtitle. Callers assign data and onItemClick; onBindViewHolder reads data by position and
 * routes the row's click to onItemClick with that row's item. No notify call happens when data is
 * replaced, so the caller must notify the adapter after changing it.
 */
package com.fenradex.model.orders.orderDetails

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.fenradex.FenradexApplication
import com.fenradex.R

class OrderDetailProductListAdapter: RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var data = arrayListOf<ProductItem>()
    var onItemClick: ((data: ProductItem) -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {


        context = parent.context
        val itemView = LayoutInflater.from(parent.context)
            .inflate(R.layout.order_detail_product_list_item_cell, parent, false)
        // The layout's root view must be a RelativeLayout, otherwise this cast throws
        // ClassCastException.
        return ProductItemViewHolder(itemView as RelativeLayout)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = data[position]


        // The cast holds because onCreateViewHolder only ever creates ProductItemViewHolder.
        val viewHolder = holder as ProductItemViewHolder

        // Glide is bound to the application instance rather than the view's context, so the load
        // follows the application lifecycle, not an activity's.
        Glide.with(FenradexApplication.getInstance())
            .load(item.image)
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(viewHolder.productImage)

        viewHolder.productTitle.text = item.title
        viewHolder.productSubTitle.text = item.subTitle

        // The listener is replaced on every bind, so a recycled cell reports the item now bound to
        // it rather than an earlier one.
        viewHolder.cell.setOnClickListener(View.OnClickListener {
            onItemClick?.invoke(item)
        })


    }


    override fun getItemCount(): Int {
        return data.size
    }

    var context: Context? = null

    class ProductItemViewHolder(v: View) : RecyclerView.ViewHolder(v) {

        /**
         * The view with id cell must be a RelativeLayout in the inflated layout.
         */
        var cell: RelativeLayout = v.findViewById(R.id.cell)

        var productImage: ImageView = v.findViewById(R.id.productImage)
        var productTitle: TextView = v.findViewById(R.id.productTitle)
        var productSubTitle: TextView = v.findViewById(R.id.productSubTitle)


    }
}
