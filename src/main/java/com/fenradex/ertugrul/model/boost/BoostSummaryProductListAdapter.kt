/*
 * Shows the product images of a BoostSummaryDataModel in a RecyclerView, one row per product in
 * productList order. Each bind loads the product's imageUrl through Glide into the row's single
 * ImageView, center-cropped and faded in.
 */
package com.fenradex.ertugrul.model.boost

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

class BoostSummaryProductListAdapter(_dataModel : BoostSummaryDataModel): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var dataModel : BoostSummaryDataModel = _dataModel
    var  context: Context? = null

    /**
     * Scales by screen density and truncates toward zero, e.g. 10 at density 2.75 gives 27.
     */
    private fun convertDpToPixel(pixel:Int):Int {
        return (pixel * context!!.resources.displayMetrics.density).toInt()
    }

    override fun getItemCount(): Int {
        return dataModel.productList.size
    }

    /**
     * Glide is given the application instance rather than the view's context, so the request
     * follows the application's lifecycle. Calling into on a recycled ImageView replaces any load
     * still pending for its previous product.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val product : BoostSummaryDataModel.Product = dataModel.productList[position]
        val viewHolder: BoostSummaryProductViewHolder = holder as BoostSummaryProductViewHolder

        val requestOptions = RequestOptions().centerCrop()
        (Glide.with(FenradexApplication.getInstance()).load(product.imageUrl).transition(DrawableTransitionOptions.withCrossFade()).apply(requestOptions)).into(viewHolder.productImageView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Stored so convertDpToPixel has a context; it stays null until the first holder is
        // created.
        context = parent.context

        val v = LayoutInflater.from(parent.context).inflate(R.layout.boost_summary_product_item, parent, false)
        // The inflated root must be a RelativeLayout, or this cast throws ClassCastException.
        return BoostSummaryProductViewHolder(v as RelativeLayout)
    }

    @Suppress("PrivatePropertyName")
    class BoostSummaryProductViewHolder (v: View): RecyclerView.ViewHolder(v) {
        var productImageView: ImageView = v.findViewById(R.id.productImageView)
    }
}
