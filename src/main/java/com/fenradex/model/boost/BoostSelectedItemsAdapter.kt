/*
 * Shows one image for each entry in the data manager's boostSelectedItemsDataModel.items and
 * reports taps through Callback. The item count and binding read that list live, so after the list
 * changes the adapter must be notified. onCreateViewHolder records the parent's context, which
 * convertDpToPixel needs.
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

class BoostSelectedItemsAdapter(_dataManager: BoostDataManager, _callback: Callback) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    var dataManager: BoostDataManager = _dataManager
    /**
     * Assigned only in onCreateViewHolder, so it stays null until the first holder is created.
     */
    var context: Context? = null
    var callback: Callback = _callback

    class BoostSelectedItemViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var productImageView: ImageView

        init {
            productImageView = v.findViewById(R.id.productImageView)
        }
    }

    interface Callback {
        fun onItemClick(item: BoostProductListDataModel.Item)
    }

    /**
     * Example: 8 dp at density 2.0 gives 16 px. toInt drops the fraction, so 3 dp at density 1.5
     * (4.5) gives 4.
     */
    private fun convertDpToPixel(dp: Int): Int {
        val resources = context!!.resources
        val metrics = resources.displayMetrics
        return (dp * metrics.density).toInt()
    }

    override fun getItemCount(): Int {
        return this.dataManager.boostSelectedItemsDataModel.items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item: BoostProductListDataModel.Item = this.dataManager.boostSelectedItemsDataModel.items[position]

        // The cast holds because onCreateViewHolder creates only this holder type, whatever the
        // viewType.
        val boostSelectedItemViewHolder: BoostSelectedItemViewHolder = holder as BoostSelectedItemViewHolder

        // Glide is given the application context, so the load follows the application's lifecycle
        // rather than an activity's.
        Glide.with(FenradexApplication.getInstance())
            .load(item.imageUrl)
            .transition(DrawableTransitionOptions.withCrossFade())
            .apply(RequestOptions().centerCrop())
            .into(boostSelectedItemViewHolder.productImageView)

        // Each bind replaces the listener, so a recycled view reports the item it currently shows.
        boostSelectedItemViewHolder.productImageView.setOnClickListener { callback.onItemClick(item) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        // The layout's root must be a RelativeLayout, or this cast throws.
        val v: View = LayoutInflater.from(parent.context)
            .inflate(R.layout.boost_selected_item, parent, false) as RelativeLayout

        return BoostSelectedItemViewHolder(v)
    }
}
