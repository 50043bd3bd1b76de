/*
 * Shows the boost summary's product list as a row of images, loading each product's image URL into
 * its own ImageView with Glide. The holder only keeps that ImageView, and binding starts a new
 * load for each position.
 */
package com.fenradex.model.boost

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

class BoostSummaryProductListAdapter(
    var dataModel: BoostSummaryDataModel,
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Set in onCreateViewHolder; in this class only convertDpToPixel reads it.
     */
    var context: Context? = null

    //region VIEW HOLDER
    class BoostSummaryProductViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var productImageView: ImageView = v.findViewById(R.id.productImageView)
    }
    //endregion

    private fun convertDpToPixel(dp: Int): Int {
        // Multiplies dp by density and truncates; for example, 10 dp at density 1.5 gives 15 px.
        return (dp * context!!.resources.displayMetrics.density).toInt()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val productItem = dataModel.productList[position]
        val viewHolder = holder as BoostSummaryProductViewHolder

        // The request is tied to the application rather than an activity, so it is not cancelled
        // by activity lifecycle. Loading into the ImageView replaces any earlier request on a
        // recycled view. The image is center-cropped and cross-fades in.
        Glide.with(FenradexApplication.getInstance()).load(productItem.imageUrl)
            .transition(DrawableTransitionOptions.withCrossFade())
            .apply(
                RequestOptions()
                    .centerCrop()
            )
            .into(viewHolder.productImageView)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        val inflater = LayoutInflater.from(context)
        // The root of the inflated layout must be a RelativeLayout, or this cast throws.
        val view = inflater.inflate(
            R.layout.boost_summary_product_item,
            parent,
            false
        ) as RelativeLayout
        return BoostSummaryProductViewHolder(view)
    }

    override fun getItemCount(): Int {
        // The item count
        return dataModel.productList.size
    }
}
