/*
 * Binds a list of context chips to RecyclerView rows, drawing the selected chip with a filled
 * background and white text and the others with a plain background and gray text. Tapping a chip
 * makes it the only selected item by rewriting every item's isSelected flag in place. It then
 * redraws the whole list and reports the tapped item and its position to the optional
 * onClickListener. The adapter keeps the ContextChips object it was given, so those flag changes
 * also appear in the caller's model.
 */
package com.fenradex.model.catalogPage

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenradex.R

class CatalogPageContextChipsAdapter (data: CatalogPageDataModel.ContextChips) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var context: Context? = null
    /**
     * Optional; when null, taps still change the selection but nobody is told.
     */
    var onClickListener: OnClickListener? = null
    private var contextChips: CatalogPageDataModel.ContextChips = data

    override fun getItemCount(): Int {
        return contextChips.ContextChipsItems.size
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var chipsItem: RelativeLayout = itemView.findViewById(R.id.chipsItem)
        var chipsItemName: TextView = itemView.findViewById(R.id.name)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        @SuppressLint("RecyclerView") position: Int
    ) {
        val chipsItem = contextChips.ContextChipsItems[position]
        // The cast holds because onCreateViewHolder only ever creates this ViewHolder type.
        val currentHolder = holder as ViewHolder
        currentHolder.chipsItemName.text = chipsItem.name
        if (chipsItem.isSelected) {
            currentHolder.chipsItem.setBackgroundResource(R.drawable.catalog_context_chips_item_background_fill)
            currentHolder.chipsItemName.setTextColor(Color.WHITE)
        } else {
            currentHolder.chipsItem.setBackgroundResource(R.drawable.catalog_context_chips_item_background)
            currentHolder.chipsItemName.setTextColor(Color.parseColor("#545454"))
        }
        // The click lambda captures the position from bind time, which is why the lint warning on
        // the parameter is suppressed.
        holder.chipsItem.setOnClickListener {
            var i = 0
            val j = contextChips.ContextChipsItems.size
            while (i < j) {
                // With three chips and position 1 tapped, the flags become false, true, false, so
                // exactly one chip stays selected.
                contextChips.ContextChipsItems[i].isSelected = i == position
                i++
            }
            // Rebinds every row so both the previously selected chip and the newly selected one
            // repaint, and each row captures a fresh position.
            notifyDataSetChanged()
            // The listener is called after the flags change, so the item it receives already has
            // isSelected set to true.
            onClickListener?.onClick(chipsItem, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The parent's context is kept only to get an inflater for the item layout.
        context = parent.context
        val itemView = LayoutInflater.from(context).inflate(R.layout.catalog_context_chips_item, parent, false)
        return ViewHolder(itemView)
    }

    interface OnClickListener {
        fun onClick(
            item: CatalogPageDataModel.ContextChips.ContextChipsItem,
            index: Int
        )
    }
}
