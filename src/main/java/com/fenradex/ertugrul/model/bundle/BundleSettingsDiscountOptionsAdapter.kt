/*
 * Lists the discount tiers of a BundleSettingsDataModel, one row for each Discount, with the item
 * count on the left and the percentage on the right. A tap on a row passes its position and
 * Discount back through Callback.itemClick. The rows read dataModel.discounts on every count and
 * bind, so the model the adapter holds is the one the list shows. onCreateViewHolder also records
 * the parent's context.
 */
package com.fenradex.ertugrul.model.bundle

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fenradex.R

class BundleSettingsDiscountOptionsAdapter(
    _dataModel: BundleSettingsDataModel,
    _callback: Callback
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    interface Callback {
        /**
         * index is the position the row had when it was last bound.
         */
        fun itemClick(index: Int, item: BundleSettingsDataModel.Discount)
    }

    /**
     * Stays null until the first row is created.
     */
    var context: Context? = null
    var dataModel: BundleSettingsDataModel = _dataModel
    var callback: Callback = _callback

    /* Burada DP'nin karsiligi belli oluyor.          */
    private fun convertDpToPixel(pixel: Int): Int {
        return (pixel * context!!.resources.displayMetrics.density).toInt()
    }

    override fun getItemCount(): Int {
        return dataModel.discounts.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val discountObject = dataModel.discounts[position]
        val cellHolder = holder as BundleSettingsDiscountOptionsViewHolder

        // For numberOfItems "3" this gives "3 ürün". A null count is written into the text as
        // "null ürün".
        val keyText   = discountObject.numberOfItems + " ürün"
        // A discount of "0" shows "-" and "15" shows "%15". Any other value, null included, gets a
        // "%" in front of it.
        val valueText = if (discountObject.discount == "0") "-" else "%" + discountObject.discount

        cellHolder.keyTextView.text   = keyText
        cellHolder.valueTextView.text = valueText

        // The click reports the position and discount from this bind. Rebinding a recycled row
        // replaces the listener.
        cellHolder.foreground.setOnClickListener {
            callback.itemClick(position,discountObject)
        }
    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layout: RelativeLayout
        context = parent.context
        val inflater = LayoutInflater.from(parent.context)
        // The layout's root must be a RelativeLayout for this cast to work.
        layout = inflater.inflate(R.layout.bundle_settings_discount_option, parent, false) as RelativeLayout

        return BundleSettingsDiscountOptionsViewHolder(layout)
    }

    class BundleSettingsDiscountOptionsViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        /**
         * foreground is the view that takes taps for the whole row.
         */
        var foreground : RelativeLayout = v.findViewById(R.id.foreground)
        var keyTextView: TextView       = v.findViewById(R.id.keyTextView)
        var valueTextView: TextView     = v.findViewById(R.id.valueTextView)
    }
}
