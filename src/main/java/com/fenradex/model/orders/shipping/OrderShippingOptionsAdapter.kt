/*
 * Shows the shipping options of an OrderShippingOptionsResponseModel as clickable cells. Each cell
 * shows a Glide-loaded icon, a title and a subtitle turned into styled text. The caller sets data
 * and onItemClick, and tapping a cell passes that row's ShippingOptionItem to onItemClick.
 */
package com.fenradex.model.orders.shipping

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.fenradex.FenradexApplication
import com.fenradex.R
import com.fenradex.util.extension.spannableFromStyledString

class OrderShippingOptionsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var context: Context? = null
    var onItemClick: ((ShippingOptionItem) -> Unit)? = null
    var data: OrderShippingOptionsResponseModel? = null

    override fun getItemCount(): Int {
        // When data is null there are zero rows. The inner return leaves the function directly
        // with the list size.
        return data?.let { return it.shippingOptions.size } ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        context = parent.context
        val view = LayoutInflater.from(context)
            .inflate(R.layout.order_shipping_option_cell, parent, false) as RelativeLayout
        return CargoOptionViewHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // If data is null, the item is null. The lines below then fall back to an empty icon URL,
        // a null title and an empty subtitle.
        val currentPage = data?.shippingOptions?.get(position)
        val viewHolder = holder as CargoOptionViewHolder
        Glide.with(FenradexApplication.getInstance())
            .load(currentPage?.iconUrl ?: "")
            .transition(DrawableTransitionOptions.withCrossFade())
            .into(viewHolder.optionIcon)
        viewHolder.optionTitle.text = currentPage?.title

        val subTitleText = currentPage?.subTitle ?: ""
        prepareSubTitle(subTitleText, viewHolder.optionSubTitle)

        // The listener keeps the item from this bind. A tap does nothing if the item or
        // onItemClick is null.
        viewHolder.cell.setOnClickListener {
            currentPage?.let {
                onItemClick?.invoke(it)
            }
        }
    }

    /**
     * If no context has been captured yet, the spannable is null and the view is given null text.
     */
    private fun prepareSubTitle(subTitle: String, textView: TextView) {
        val spannable = context?.let {
            it.spannableFromStyledString(subTitle)
        }
        textView.setText(spannable, TextView.BufferType.SPANNABLE)
    }

    class CargoOptionViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var cell: RelativeLayout = v.findViewById(R.id.cell)
        var optionIcon: ImageView = v.findViewById(R.id.optionIcon)
        var optionTitle: TextView = v.findViewById(R.id.optionTitle)
        var optionSubTitle: TextView = v.findViewById(R.id.optionSubTitle)
    }
}
