/*
 * Shows the payment description lines of a BoostSummaryDataModel in a RecyclerView, one row per
 * line in list order. onCreateViewHolder inflates the row layout and stores the parent's context,
 * which onBindViewHolder then uses to load fonts from assets. RecyclerView creates a holder before
 * binding it, so context is set by the time a bind runs. Highlighted lines get a heavier font and
 * larger text, and taps on the info icon are passed to the Callback given to the constructor.
 */
package com.fenradex.ertugrul.model.boost

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fenradex.R

class BoostSummaryPaymentDescriptionAdapter(_dataModel : BoostSummaryDataModel, _callback : Callback): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var dataModel : BoostSummaryDataModel = _dataModel
    var  context: Context? = null
    var callback : Callback = _callback

    /**
     * Multiplies by the screen density and truncates, e.g. 3 at density 1.5 gives 4.5, returned as
     * 4.
     */
    private fun convertDpToPixel(pixel:Int):Int {
        return (pixel * context!!.resources.displayMetrics.density).toInt()
    }

    override fun getItemCount(): Int {
        return dataModel.paymentDescription.lines.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val line : BoostSummaryDataModel.PaymentDescription.Line = dataModel.paymentDescription.lines[position]
        val viewHolder: BoostPaymentDetailViewHolder = holder as BoostPaymentDetailViewHolder

        viewHolder.keyTextView.text = line.key
        viewHolder.valueTextView.text = line.value
        if(line.isHighLighted) {
            // Both branches set typeface and size on every bind because holders are recycled, so a
            // row that showed a highlighted line must be reset when rebound to a plain one.
            // textSize is in sp: 16 for highlighted lines, otherwise 13 for the key and 14 for the
            // value.
            viewHolder.keyTextView.typeface = Typeface.createFromAsset(context!!.assets,  "ProximaNovaSemiBold.ttf")
            viewHolder.valueTextView.typeface = Typeface.createFromAsset(context!!.assets,  "ProximaNovaSemiBold.ttf")

            viewHolder.keyTextView.textSize = 16f
            viewHolder.valueTextView.textSize = 16f
        } else {
            viewHolder.keyTextView.typeface = Typeface.createFromAsset(context!!.assets,  "ProximaNovaRegular.ttf")
            viewHolder.valueTextView.typeface = Typeface.createFromAsset(context!!.assets,  "ProximaNovaRegular.ttf")

            viewHolder.keyTextView.textSize = 13f
            viewHolder.valueTextView.textSize = 14f
        }

        // GONE rather than INVISIBLE, so rows without the icon do not reserve its space.
        if(line.infoIcon) {
            viewHolder.infoButon.visibility = View.VISIBLE
        } else {
            viewHolder.infoButon.visibility = View.GONE
        }

        // The listener is reattached on each bind and carries no position or line, so the callback
        // cannot tell which row's icon was tapped.
        viewHolder.infoButon.setOnClickListener {
            callback.infoButtonClick()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        context = parent.context

        val v = LayoutInflater.from(parent.context).inflate(R.layout.boost_summary_payment_description_item, parent, false)
        // The layout's root must be a RelativeLayout, or this cast throws ClassCastException.
        return BoostPaymentDetailViewHolder(v as RelativeLayout)
    }

    /**
     * Receives taps on the info icon of any row.
     */
    interface Callback {
        fun infoButtonClick()
    }

    class BoostPaymentDetailViewHolder(v: View): RecyclerView.ViewHolder(v) {
        var keyTextView: TextView = v.findViewById(R.id.keyTextView)
        var valueTextView: TextView = v.findViewById(R.id.valueTextView)
        var infoButon: ImageView = v.findViewById(R.id.boostInfoButton)
    }
}
