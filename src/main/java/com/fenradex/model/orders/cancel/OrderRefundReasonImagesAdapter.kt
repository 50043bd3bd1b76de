/*
 * Shows refund image slots in a RecyclerView, one cell per entry in data. onCreateViewHolder
 * inflates a RelativeLayout cell and wraps it in ReasonImageViewHolder. onBindViewHolder then
 * chooses which child views show from the item's imageUrl and isLoading, loads any URL with Glide,
 * and routes clicks to the onItemClick and onItemRemove callbacks set by the owner. Nothing here
 * calls the notify methods, so whoever changes data must call them.
 */
package com.fenradex.model.orders.cancel

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.fenradex.FenradexApplication
import com.fenradex.R

class OrderRefundReasonImagesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list; getItemCount returns its size and position i indexes it directly.
     */
    var data = ArrayList<OrderRefundReasonImageItemModel>()
    var context: Context? = null

    /**
     * Set by the owner; both are invoked with the bound item and do nothing while null.
     */
    var onItemRemove: ((OrderRefundReasonImageItemModel) -> Unit)? = null
    var onItemClick: ((OrderRefundReasonImageItemModel) -> Unit)? = null

    class ReasonImageViewHolder(v: View) : RecyclerView.ViewHolder(v) {

        var cell: RelativeLayout
        var progressBar: ProgressBar
        var captureIcon: ImageView
        var image: ImageView
        var removeButton: RelativeLayout

        init {

            cell = v.findViewById(R.id.cell)
            progressBar = v.findViewById(R.id.progressBar)
            captureIcon = v.findViewById(R.id.captureIcon)
            image = v.findViewById(R.id.image)
            removeButton = v.findViewById(R.id.removeButton)
        }
    }


    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        val viewHolder = holder as ReasonImageViewHolder

        val item: OrderRefundReasonImageItemModel = data[i]

        // Holders are recycled, so every view is hidden first to clear the previous item's state.
        viewHolder.image.visibility = View.GONE
        viewHolder.captureIcon.visibility = View.GONE
        viewHolder.progressBar.visibility = View.GONE
        viewHolder.removeButton.visibility = View.GONE

        if (item.imageUrl != null) {

            viewHolder.captureIcon.visibility = View.GONE
            viewHolder.image.visibility = View.VISIBLE
            viewHolder.removeButton.visibility = View.VISIBLE

            Glide.with(FenradexApplication.getInstance()).load(item.imageUrl).transition(
                DrawableTransitionOptions.withCrossFade()
            ).into(viewHolder.image)
        } else {

            viewHolder.captureIcon.visibility = View.VISIBLE
            viewHolder.image.visibility = View.GONE

        }

        // Loading overrides the URL branch: an item with a URL and isLoading shows only the
        // spinner and the remove button.
        if (item.isLoading) {
            viewHolder.image.visibility = View.GONE
            viewHolder.captureIcon.visibility = View.GONE
            viewHolder.progressBar.visibility = View.VISIBLE
        }

        viewHolder.cell.setOnClickListener { onItemClick?.invoke(item) }

        // The button is visible only for items that have an imageUrl.
        viewHolder.removeButton.setOnClickListener { onItemRemove?.invoke(item) }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        // The cast relies on the layout's root being a RelativeLayout, and the holder's init looks
        // up its child views by id.
        val v: RelativeLayout = LayoutInflater.from(parent.context)
            .inflate(R.layout.order_refund_reason_image_item, parent, false) as RelativeLayout

        return ReasonImageViewHolder(v)
    }
}
