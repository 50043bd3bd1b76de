/*
 * Shows each OrderSummaryModel in data as one key/value row: onCreateViewHolder inflates the item
 * layout and wraps it in a SummaryItemViewHolder that caches both TextViews, and onBindViewHolder
 * copies title and value into them.
 */
package com.fenradex.model.orders.summary

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fenradex.R

import java.util.ArrayList

class OrderSummaryAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Callers replace or fill this list, then must notify the adapter for rows to refresh.
     */
    var data: ArrayList<OrderSummaryModel>
    var context: Context? = null

    init {
        data = ArrayList<OrderSummaryModel>()
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val model = data[position]
        // The cast holds because onCreateViewHolder only ever returns SummaryItemViewHolder.
        val summaryItemViewHolder: SummaryItemViewHolder = holder as SummaryItemViewHolder
        summaryItemViewHolder.keyTextView.text = model.title
        summaryItemViewHolder.valueTextView.text = model.value
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Taken from the parent on each create; null until the first row is made.
        context = parent.context
        var itemView: RelativeLayout = LayoutInflater.from(context)
            .inflate(R.layout.orders_summary_item, parent, false) as RelativeLayout
        return SummaryItemViewHolder(itemView)
    }

    class SummaryItemViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        var keyTextView: TextView
        var valueTextView: TextView

        init {
            keyTextView = v.findViewById<TextView>(R.id.keyTextView)
            valueTextView = v.findViewById<TextView>(R.id.valueTextView)
        }
    }
}
