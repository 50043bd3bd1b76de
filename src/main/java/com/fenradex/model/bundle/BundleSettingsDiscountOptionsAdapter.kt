/*
 * Lists the discount tiers of a BundleSettingsDataModel as rows that pair an item count with its
 * discount, and sends row taps to Callback with the row index and tier. Rows are read straight
 * from dataModel.discounts, so the adapter must be notified after that list changes.
 * onCreateViewHolder inflates a row and records the parent's Context, and onBindViewHolder fills
 * both texts and sets the click listener.
 */
package com.fenradex.model.bundle

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fenradex.R

class BundleSettingsDiscountOptionsAdapter constructor(_dataModel: BundleSettingsDataModel, _callback : Callback) : RecyclerView.Adapter<RecyclerView.ViewHolder >() {
    var dataModel : BundleSettingsDataModel
    var callback : Callback

    var context : Context? = null

    private fun convertDpToPixel(dp : Int): Int{
        val density = context!!.resources.displayMetrics.density
        return (dp * density).toInt()
    }

    override fun getItemCount(): Int {
        return dataModel.discounts.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        val item = dataModel.discounts[position]
        val itemHolder = holder as BundleSettingsDiscountOptionsViewHolder

        // The count string gets a fixed suffix, so "3" shows as "3 ürün".
        itemHolder.keyTextView.text = item.numberOfItems + " ürün"
        // A discount of exactly "0" shows "-". Any other value gets a "%" prefix, so "15" shows
        // "%15".
        itemHolder.valueTextView.text = if(item.discount == "0") "-" else "%" +item.discount.toString()

        // The listener keeps the position from bind time, and that position is the index passed to
        // itemClick.
        itemHolder.foreground.setOnClickListener {
            callback.itemClick(position, item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        val v = LayoutInflater.from(parent.context).inflate(R.layout.bundle_settings_discount_option, parent, false) as RelativeLayout
        return BundleSettingsDiscountOptionsViewHolder(v)
    }

    init {
        this.dataModel = _dataModel
        this.callback = _callback
    }

    class BundleSettingsDiscountOptionsViewHolder constructor(v: View) : RecyclerView.ViewHolder(v){
        var foreground : RelativeLayout
        var keyTextView : TextView
        var valueTextView : TextView

        init {
            foreground  = v.findViewById(R.id.foreground)
            keyTextView = v.findViewById(R.id.keyTextView)
            valueTextView = v.findViewById(R.id.valueTextView)
        }
    }


    interface Callback{
        fun itemClick(index : Int, item: BundleSettingsDataModel.Discount);
    }
}
