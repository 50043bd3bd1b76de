/*
 * Shows context chips as a single-select list: each row gets a filled background and white text
 * when its item is selected, and an outlined background with grey text otherwise. A tap marks only
 * the tapped index as selected in the model passed to the constructor, redraws every row, then
 * reports the item and its position to the optional listener. The selection flags live in that
 * model object, which the adapter keeps by reference, so the caller can read the new selection
 * from it.
 */
package com.fenradex.ertugrul.model.catalogPage

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fenradex.R

class CatalogPageContextChipsAdapter(data: CatalogPageDataModel.ContextChips) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Assigned in init, so it is always set before any adapter callback reads it.
     */
    private lateinit var contextChips: CatalogPageDataModel.ContextChips
    /**
     * Set in onCreateViewHolder, so reading it before the first view holder is created throws.
     */
    private lateinit var context: Context

    init {
        this.contextChips = data
    }

    interface OnClickListener {
        fun onClick(
            item: CatalogPageDataModel.ContextChips.ContextChipsItem,
            index: Int
        )
    }

    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        var chipsItem = itemView.findViewById(R.id.chipsItem) as RelativeLayout
        var chipsItemName = itemView.findViewById(R.id.name) as TextView
    }

    /**
     * Optional; while null, taps still change the selection but nobody is told.
     */
    var onClickListener: CatalogPageContextChipsAdapter.OnClickListener? = null

    override fun getItemCount(): Int {
        return contextChips.ContextChipsItems.size
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewHolderItem = holder as ViewHolder
        val item = contextChips.ContextChipsItems[position]
        viewHolderItem.chipsItemName.text = item.name
        if (item.isSelected) {
            viewHolderItem.chipsItem.setBackgroundResource(R.drawable.catalog_context_chips_item_background_fill)
            viewHolderItem.chipsItemName.setTextColor(Color.WHITE)
        } else {
            viewHolderItem.chipsItem.setBackgroundResource(R.drawable.catalog_context_chips_item_background)
            viewHolderItem.chipsItemName.setTextColor(Color.parseColor("#545454"))
        }
        viewHolderItem.chipsItem.setOnClickListener {
            // Clears every other flag so at most one chip is selected, e.g. with three chips a tap
            // on index 1 leaves false, true, false.
            for (i in contextChips.ContextChipsItems.indices) {
                contextChips.ContextChipsItems[i].isSelected = i == position
            }
            // A full refresh is needed because the previously selected chip, in another row, must
            // redraw with the unselected look.
            notifyDataSetChanged()

            // Called after the model update, so the listener already sees the new selection.
            onClickListener?.onClick(item, position)
        }
    }


    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {

        context = parent.context

        // attachToRoot is false because RecyclerView adds the row to the parent itself.
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(
                    R.layout.catalog_context_chips_item,
                    parent,
                    false
                )
        )
    }

}
