/*
 * Shows each product in the data manager's bundleSelectedItems list as a cover image and reports
 * taps through Callback. The list is read live on every count and bind, so the adapter must be
 * notified after that list changes. onCreateViewHolder inflates a row and records the parent's
 * Context, and onBindViewHolder loads the image with Glide and sets the click listener.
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

class BundleSelectedItemsAdapter(_dataManager: BundleDataManager, _callback: Callback) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Set from the parent on each onCreateViewHolder call and null before the first one.
     */
    var context : Context? = null
    var dataManager : BundleDataManager
    var callback : Callback

    private fun convertDpToPixel(dp : Int): Int{
        val density = context!!.resources.displayMetrics.density
        return (dp * density).toInt()
    }

    override fun getItemCount(): Int {
        return dataManager.bundleSelectedItems.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = dataManager.bundleSelectedItems[position]
        // The cast holds because onCreateViewHolder only creates BundleSelectedItemViewHolder
        // instances.
        val itemHolder = holder as BundleSelectedItemViewHolder

        // Glide is bound to the application instance rather than the row's context, and the cover
        // fades in and is center-cropped.
        Glide.with(FenradexApplication.getInstance()).load(item.images.cover).transition(DrawableTransitionOptions.withCrossFade()).apply(RequestOptions().centerCrop()).into(itemHolder.productImage)
        itemHolder.productImage.setOnClickListener {
            callback.onItemClick(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        val v = LayoutInflater.from(parent.context).inflate(R.layout.bundle_selected_item, parent, false) as RelativeLayout
        return BundleSelectedItemViewHolder(v)
    }

    init {
        this.callback = _callback
        this.dataManager = _dataManager
    }

    class BundleSelectedItemViewHolder constructor(v: View ) : RecyclerView.ViewHolder(v){
        var productImage : ImageView

        init {
            productImage  = v.findViewById(R.id.productImage)
        }
    }

    interface Callback{
        fun onItemClick(item: BundleDataModel.Product)
    }
}
