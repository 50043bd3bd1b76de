/*
 * Shows each product of a bundle summary model as a row holding only its image, loaded by Glide
 * with a cross-fade and a center crop. onCreateViewHolder inflates the row layout and stores the
 * parent's context, and convertDpToPixel reads its density from that context, so it may run only
 * after a view holder has been created.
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

class BundleSummaryProductListAdapter(var dataModel: BundleSummaryDataModel) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var context: Context? = null
    /**
     * Scales the argument by the screen density and truncates the result, e.g. 5 at density 1.5
     * gives 7.5, returned as 7; context!! throws if no view holder has been created yet.
     */
    private fun convertDpToPixel(px: Int): Int {
        return (px * context!!.resources.displayMetrics.density).toInt()
    }

    class BundleSummaryProductViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var productImageView: ImageView =
            v.findViewById<ImageView>(R.id.productImageView) as ImageView
    }

    override fun getItemCount(): Int {
        // One row per product, so an empty product list shows nothing.
        return dataModel.products.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val currentProduct = dataModel.products[position]
        (holder as BundleSummaryProductViewHolder).let {
            // Loading through the application instance rather than the parent view's context keeps
            // the request from depending on this adapter's context field.
            Glide.with(FenradexApplication.getInstance()).load(currentProduct.image)
                .transition(DrawableTransitionOptions.withCrossFade())
                .apply(RequestOptions().centerCrop())
                .into(it.productImageView)
        }
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        // Kept for convertDpToPixel, which reads the display density from it.
        context = parent.context
        // attachToRoot is false because RecyclerView attaches the row itself, and the cast needs
        // the layout's root to be a RelativeLayout or it throws ClassCastException.
        val itemView =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.bundle_summary_product_item, parent, false) as RelativeLayout

        return BundleSummaryProductViewHolder(itemView)
    }


}
