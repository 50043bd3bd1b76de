/*
 * Shows each item of the data manager's boostSelectedItemsDataModel as one image cell in a
 * RecyclerView, loaded with Glide as a center-cropped cross-fade, and reports taps on the image
 * through Callback. Both the item count and the bound item are read from dataManager on every
 * call, so changes there appear once the adapter is notified.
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

class BoostSelectedItemsAdapter(_dataManager: BoostDataManager, _callback: Callback) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    interface Callback {
        fun onItemClick(item: BoostProductListDataModel.Item)
    }


    var context: Context? = null
    var dataManager: BoostDataManager = _dataManager
    var callback: Callback = _callback

    /**
     * Multiplies by the screen density and truncates: for example, 3 at density 1.5 gives 4.5,
     * which becomes 4. It needs context, which only onCreateViewHolder sets.
     */
    private fun convertDpToPixel(pixel: Int): Int {
        return (pixel * context!!.resources.displayMetrics.density).toInt()
    }

    override fun getItemCount(): Int {
        return dataManager.boostSelectedItemsDataModel.items.size
    }

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        val item = dataManager.boostSelectedItemsDataModel.items[position]
        val holder = viewHolder as BoostSelectedItemViewHolder
        Glide.with(FenradexApplication.getInstance())
            .load(item.imageUrl)
            .transition(DrawableTransitionOptions.withCrossFade())
            .apply(RequestOptions().centerCrop())
            .into(holder.productImageView)
        // The listener is set on every bind, so a recycled holder reports the item now at its
        // position.
        holder.productImageView.setOnClickListener { callback.onItemClick(item) }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = viewGroup.context
        // The cast requires the layout's root view to be a RelativeLayout.
        val v =  LayoutInflater.from(context).inflate(R.layout.boost_selected_item, viewGroup, false) as RelativeLayout
        return BoostSelectedItemViewHolder(v)
    }

    class BoostSelectedItemViewHolder
        (v: View) :
        RecyclerView.ViewHolder(v) {
        var productImageView: ImageView = v.findViewById<ImageView>(R.id.productImageView)

    }
}
