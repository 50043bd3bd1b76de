/*
 * Shows personalisation rows, one header and then size-group items, in a RecyclerView. ListAdapter
 * diffs each submitted list on a background thread through DiffCallback. getItemViewType maps each
 * sealed subtype to a ViewTypes constant, onCreateViewHolder inflates the matching data-binding
 * layout, and onBindViewHolder passes the holder and item to bindAny. Clicks go back to the caller
 * through Callbacks, which each ItemViewHolder sets on its binding.
 */
package com.fenradex.model.settingsRemake.settingsPersonalisation

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.fenradex.databinding.SettingsPersonalisationHeaderItemBinding
import com.fenradex.databinding.SettingsPersonalisationItemBinding
import com.fenradex.others.model.entity.recyclerview.BindableViewHolder
import com.fenradex.others.model.entity.recyclerview.bindAny

class SettingsPersonalisationAdapter(
        private val callbacks: Callbacks
) : ListAdapter<SettingsPersonalisationItem, BindableViewHolder<out SettingsPersonalisationItem>>(DiffCallback()) {

    /**
     * Convenience constructor that wraps a single click lambda in Callbacks.
     */
    constructor(onPersonalisationGroupClicked: (SettingsPersonalisationItem.Item) -> Unit) : this(
            Callbacks(onPersonalisationGroupClicked)
    )

    /**
     * The when covers every subtype of the sealed interface, so a new subtype will not compile
     * until it gets a view type here.
     */
    override fun getItemViewType(position: Int): Int =
            when (getItem(position)) {
                is SettingsPersonalisationItem.Header -> ViewTypes.HEADER
                is SettingsPersonalisationItem.Item -> ViewTypes.ITEM
            }

    override fun onBindViewHolder(holder: BindableViewHolder<out SettingsPersonalisationItem>, position: Int) {
        bindAny(holder, getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindableViewHolder<out SettingsPersonalisationItem> {
        val inflater = LayoutInflater.from(parent.context)
        // Any viewType other than the two ViewTypes constants throws IllegalArgumentException.
        return when (viewType) {
            ViewTypes.HEADER ->
                HeaderViewHolder(SettingsPersonalisationHeaderItemBinding.inflate(inflater, parent, false))
            ViewTypes.ITEM ->
                ItemViewHolder(SettingsPersonalisationItemBinding.inflate(inflater, parent, false))
            else -> throw IllegalArgumentException("Invalid View Type")
        }
    }

    /**
     * RecyclerView pools holders by these ints, so each row kind needs its own value.
     */
    object ViewTypes {
        const val HEADER = 0
        const val ITEM = 1
    }

    class DiffCallback : DiffUtil.ItemCallback<SettingsPersonalisationItem>() {
        /**
         * Header is a singleton, so any two headers match. Items match on groupTitle alone, so old
         * and new items titled "X" count as the same row even if other fields changed, and
         * areContentsTheSame then decides whether the row is rebound.
         */
        override fun areItemsTheSame(oldItem: SettingsPersonalisationItem, newItem: SettingsPersonalisationItem): Boolean =
                when (oldItem) {
                    SettingsPersonalisationItem.Header -> newItem is SettingsPersonalisationItem.Header
                    is SettingsPersonalisationItem.Item ->
                        newItem is SettingsPersonalisationItem.Item &&
                                oldItem.item.groupTitle == newItem.item.groupTitle
                }

        /**
         * Data-class equality compares the wrapped SizeGroup with its own equals. Header is equal
         * only to itself.
         */
        override fun areContentsTheSame(oldItem: SettingsPersonalisationItem, newItem: SettingsPersonalisationItem): Boolean =
                oldItem == newItem
    }

    data class Callbacks(
            val onPersonalisationGroupClicked: (item: SettingsPersonalisationItem.Item) -> Unit
    )

    /**
     * Declared inner so bind can read the adapter's callbacks.
     */
    inner class ItemViewHolder constructor(
        private val binding: SettingsPersonalisationItemBinding
    ) : BindableViewHolder<SettingsPersonalisationItem.Item>(binding.root) {

        override fun bind(item: SettingsPersonalisationItem.Item) {
            binding.item = item
            binding.callbacks = callbacks
            // Applies the new variables right away instead of on the next frame, so a recycled row
            // does not show the previous item's data.
            binding.executePendingBindings()
        }
    }

    /**
     * The header layout takes no variables, so only the binding's root view is used.
     */
    inner class HeaderViewHolder constructor(binding: SettingsPersonalisationHeaderItemBinding) :
            BindableViewHolder<SettingsPersonalisationItem.Header>(binding.root)
}
