/*
 * Lists price ranges for selection and passes the range the user picks to onPriceRangeSelected.
 * Each ViewHolder gives its layout the wrapped range and a Callbacks object. A report whose value
 * differs from the item's isSelected is forwarded upward. The adapter never changes isSelected
 * itself, so the selection on screen moves only when a new list is submitted and DiffCallback
 * compares it with the old one.
 */
package com.fenradex.model.exploreRemake.filter.price

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.fenradex.databinding.ExploreRemakeFilterPriceItemBinding
import com.fenradex.others.model.entity.recyclerview.BindableViewHolder
import com.fenradex.util.extension.fillAllTouchableArea

class ExploreRemakeFilterPriceAdapter(
    private val onPriceRangeSelected: (ExploreRemakeFilterPriceRangeItem) -> Unit
): ListAdapter<ExploreRemakeFilterPriceRangeItem, BindableViewHolder<ExploreRemakeFilterPriceRangeItem>>( DiffCallback() ){

    class DiffCallback : DiffUtil.ItemCallback<ExploreRemakeFilterPriceRangeItem>(){
        override fun areItemsTheSame(
            oldItem: ExploreRemakeFilterPriceRangeItem,
            newItem: ExploreRemakeFilterPriceRangeItem
        ): Boolean {
            // Two rows count as the same range when both min and max price match. A change to
            // isSelected alone is therefore a content change of that row, not a removal and
            // insertion.
            return oldItem.item.minPrice == newItem.item.minPrice &&
                    oldItem.item.maxPrice == newItem.item.maxPrice
        }

        override fun areContentsTheSame(
            oldItem: ExploreRemakeFilterPriceRangeItem,
            newItem: ExploreRemakeFilterPriceRangeItem
        ): Boolean = oldItem == newItem
    }


    data class Callbacks(
        val onPriceRangeSelected: (ExploreRemakeFilterPriceRangeItem, newValue: Boolean) -> Unit
    )

    inner class ViewHolder(
        private val binding: ExploreRemakeFilterPriceItemBinding
    ): BindableViewHolder<ExploreRemakeFilterPriceRangeItem>(binding.root){
        /**
         * Built once per holder. The lambda reads the item passed on each call, so it stays
         * correct after the holder is rebound to another range.
         */
        private val callbacks = Callbacks{ item, newValue ->
            if(newValue == item.isSelected) return@Callbacks
            onPriceRangeSelected(item)
        }

        init {
            binding.radioButton.fillAllTouchableArea()
        }

        override fun bind(item: ExploreRemakeFilterPriceRangeItem) {
            binding.item = item
            binding.callbacks = callbacks
            binding.executePendingBindings()
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindableViewHolder<ExploreRemakeFilterPriceRangeItem> = ExploreRemakeFilterPriceItemBinding.inflate(
        LayoutInflater.from(parent.context), parent, false
    ).let(::ViewHolder)

    override fun onBindViewHolder(holder: BindableViewHolder<ExploreRemakeFilterPriceRangeItem>, position: Int) {
        holder.bind(getItem(position))
    }

}
