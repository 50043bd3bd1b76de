/*
 * Shows only the image of each bundle product in a RecyclerView row, loaded with Glide. All rows
 * share one view type. onCreateViewHolder saves the parent's context, and convertDpToPixel reads
 * that context.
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
import com.fenradex.model.messages.chatLog.ChatLogDataModel

class BundleShippingProductListAdapter(_list: ArrayList<ChatLogDataModel.BundleData.Product>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var list: ArrayList<ChatLogDataModel.BundleData.Product> = _list

    /**
     * convertDpToPixel dereferences this with !!, so it may run only after at least one row has
     * been created.
     */
    var context: Context? = null

    class BundleSummaryProductViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var productImageView: ImageView = v.findViewById(R.id.productImageView)
    }

    private fun convertDpToPixel(dp: Int): Int {
        // Truncates toward zero: 8 dp at a density of 2.75 gives 22.0, which becomes 22 px.
        return (dp * context!!.resources.displayMetrics.density).toInt()
    }

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val currentItem = list[position]

        // Always holds, since onCreateViewHolder creates only BundleSummaryProductViewHolder.
        val viewHolder = holder as BundleSummaryProductViewHolder

        Glide.with(FenradexApplication.getInstance()).load(currentItem.image)
            .transition(DrawableTransitionOptions.withCrossFade())
            .apply(RequestOptions().centerCrop()).into(viewHolder.productImageView)

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        val v =
            LayoutInflater.from(parent.context).inflate(R.layout.bundle_summary_product_item, parent, false) as RelativeLayout
        return BundleSummaryProductViewHolder(v)
    }
}
