/*
 * Shows each line of the boost summary's payment description as a row with key and value text,
 * styled by the line's highlight flag, plus an info icon that reports taps through Callback. The
 * context is captured when a row view is created and is then used during binding, so binding
 * depends on creation having run first, which RecyclerView does for every holder.
 */
package com.fenradex.model.boost

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.fenradex.R

class BoostSummaryPaymentDescriptionAdapter(
    var dataModel: BoostSummaryDataModel,
    var callback: Callback
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Stays null until onCreateViewHolder runs, and the binding code dereferences it with !!.
     */
    var context: Context? = null

    //region INTERFACE
    interface Callback {
        fun infoButtonClick()
    }
    //endregion

    //region VIEW HOLDER
    class BoostPaymentDetailViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var keyTextView: TextView = v.findViewById(R.id.keyTextView)
        var valueTextView: TextView = v.findViewById(R.id.valueTextView)
        var infoButon: ImageView = v.findViewById(R.id.boostInfoButton)
    }
    //endregion

    private fun convertDpToPixel(dp: Int): Int {
        // Converts dp to pixels by multiplying by screen density and truncating; for example, 8 dp
        // at density 2.75 gives 22 px.
        return (dp * context!!.resources.displayMetrics.density).toInt()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val lineItem = dataModel.paymentDescription.lines[position]
        // This cast holds because onCreateViewHolder only ever returns this holder type.
        val viewHolder = holder as BoostPaymentDetailViewHolder

        viewHolder.keyTextView.text = lineItem.key
        viewHolder.valueTextView.text = lineItem.value

        // Both branches set the font and size because holders are recycled, so a reused row would
        // otherwise keep its old styling. Highlighted rows use 16 sp for both texts; regular rows
        // use 13 sp for the key and 14 sp for the value.
        if (lineItem.isHighLighted) {
            viewHolder.keyTextView.typeface = ResourcesCompat.getFont(context!!,R.font.inter_semibold)
            viewHolder.valueTextView.typeface = ResourcesCompat.getFont(context!!,R.font.inter_semibold)
            viewHolder.keyTextView.textSize = 16f
            viewHolder.valueTextView.textSize = 16f
        }else {
            viewHolder.keyTextView.typeface = ResourcesCompat.getFont(context!!,R.font.inter_regular)
            viewHolder.valueTextView.typeface = ResourcesCompat.getFont(context!!,R.font.inter_regular)
            viewHolder.keyTextView.textSize = 13f
            viewHolder.valueTextView.textSize = 14f
        }

        // GONE removes the icon's space from the layout, and setting visibility in both branches
        // stops a recycled row from showing a stale icon.
        if(lineItem.infoIcon) {
            viewHolder.infoButon.visibility = View.VISIBLE
        }else {
            viewHolder.infoButon.visibility = View.GONE
        }

        // The listener passes no position, so every row's icon triggers the same callback.
        viewHolder.infoButon.setOnClickListener {
            callback.infoButtonClick()
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context
        val inflater = LayoutInflater.from(context)
        // The root of the inflated layout must be a RelativeLayout, or this cast throws.
        val view = inflater.inflate(
            R.layout.boost_summary_payment_description_item,
            parent,
            false
        ) as RelativeLayout
        return BoostPaymentDetailViewHolder(view)

    }

    /**
     * The count is read from dataModel on each call, so swapping the model needs an adapter notify
     * call to refresh.
     */
    override fun getItemCount(): Int {
        // The item count
        return dataModel.paymentDescription.lines.size
    }
}
