/*
 * RecyclerView adapter that shows each bundle product as an image loaded by Glide into a row
 * inflated from bundle_summary_product_item. updateData replaces the whole list and redraws every
 * row. onBindViewHolder uses only imageUrl from each product.
 */
package com.fenradex.model.bundle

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

@Deprecated("BundleSummaryProductListAdapter is deprecated")
class BundleSummaryProductListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var context: Context? = null
    private val data = ArrayList<BundleSummaryCommonUiModel.Product>()

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val product = data[position]
        (holder as BundleSummaryProductViewHolder).let {
            // The request is tied to the application instance, not to the row's context, so it
            // follows the application lifecycle rather than a screen's.
            Glide.with(FenradexApplication.getInstance()).load(product.imageUrl)
                .transition(DrawableTransitionOptions.withCrossFade()).apply(RequestOptions().centerCrop())
                .into(it.productImageView)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        // The layout root must be a RelativeLayout, or this cast throws ClassCastException.
        val view = LayoutInflater.from(parent.context).inflate(
            R.layout.bundle_summary_product_item, parent, false
        ) as RelativeLayout

        return BundleSummaryProductViewHolder(view)
    }

    fun updateData(data: List<BundleSummaryCommonUiModel.Product>) {
        this.data.clear()
        // The items are copied into this adapter's own list, so later changes to the caller's list
        // do not show until updateData is called again.
        this.data.addAll(data)
        notifyDataSetChanged()
    }

    class BundleSummaryProductViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        /**
         * The row layout must contain an ImageView with the id productImageView.
         */
        var productImageView: ImageView = v.findViewById<View>(R.id.productImageView) as ImageView
    }
}
