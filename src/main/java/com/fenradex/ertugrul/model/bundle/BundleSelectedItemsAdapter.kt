/*
 * Shows the products in the data manager's bundleSelectedItems as a RecyclerView of cover images
 * and reports a tap on an image through Callback.onItemClick. onCreateViewHolder inflates each
 * cell and records the parent's context, and onBindViewHolder loads the bound product's cover with
 * Glide and wires the click. The list is read from the manager on every count and bind, so changes
 * to it appear only after the adapter is notified.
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

class BundleSelectedItemsAdapter(_dataManager: BundleDataManager, _callback: Callback) : RecyclerView.Adapter<RecyclerView.ViewHolder>() { interface Callback {
    /**
     * Receives the product whose image was tapped, the one bound to that cell at the moment of the
     * tap.
     */
    fun onItemClick(item: BundleDataModel.Product)
}

    /**
     * Stays null until onCreateViewHolder runs for the first time.
     */
    var context: Context? = null
    var dataManager: BundleDataManager = _dataManager
    var callback: Callback = _callback

    /* Burada DP'nin karsiligi belli oluyor.          */
    private fun convertDpToPixel(pixel: Int): Int {
        return (pixel * context!!.resources.displayMetrics.density).toInt()
    }
    override fun getItemCount(): Int {
        return dataManager.bundleSelectedItems.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        // Every element of bundleSelectedItems must be a BundleDataModel.Product, or this cast
        // throws ClassCastException.
        val product = dataManager.bundleSelectedItems[i] as BundleDataModel.Product
        // This cast holds because onCreateViewHolder only creates BundleSelectedItemViewHolder.
        val cellHolder = holder as BundleSelectedItemViewHolder

        // The request is tied to the application instance, not to the cell's view, and the image
        // is center-cropped and faded in.
        Glide.with(FenradexApplication.getInstance())
            .load(product.images.cover)
            .transition(DrawableTransitionOptions.withCrossFade())
            .apply(RequestOptions().centerCrop())
            .into(cellHolder.productImage)

        // The listener is set again on each bind, so a recycled cell reports its current product
        // and not an earlier one.
        cellHolder.productImage.setOnClickListener {
            callback.onItemClick(product)
        }
    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layout: RelativeLayout
        context = parent.context
        val inflater = LayoutInflater.from(parent.context)
        // Passing false lets RecyclerView attach the cell itself, and the layout's root must be a
        // RelativeLayout for this cast to work.
        layout = inflater.inflate(R.layout.bundle_selected_item, parent, false) as RelativeLayout

        return BundleSelectedItemViewHolder(layout)
    }

    class BundleSelectedItemViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var productImage: ImageView = v.findViewById(R.id.productImage)
    }
}
