/*
 * Renders a settings list of section headers and clickable rows in a RecyclerView. getItemViewType
 * maps each SettingsItem subtype to a view type, onCreateViewHolder inflates the matching
 * data-binding layout, and onBindViewHolder passes the item to that holder. Every row holder
 * shares the adapter's one Callbacks instance, so clicks reach the adapter's owner, and
 * DiffCallback matches entries across submitted lists by title.
 */
package com.fenradex.model.settingsRemake.main

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.fenradex.databinding.SettingsHeaderItemBinding
import com.fenradex.databinding.SettingsListItemBinding
import com.fenradex.others.model.entity.recyclerview.BindableViewHolder
import com.fenradex.others.model.entity.recyclerview.bindAny
import com.fenradex.util.extension.dp

class SettingsAdapter(private val callbacks: Callbacks) : ListAdapter<SettingsItem, BindableViewHolder<out SettingsItem>>(DiffCallback()) {

    /**
     * Shortcut for callers that only handle row clicks.
     */
    constructor(onItemClick: (SettingsItem.Item) -> Unit) : this(Callbacks(onItemClick = onItemClick))

    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is SettingsItem.Header -> ViewTypes.HEADER
            is SettingsItem.Item -> ViewTypes.ITEM
        }
    }

    override fun onBindViewHolder(holder: BindableViewHolder<out SettingsItem>, position: Int) {
        val item = getItem(position)

        // Relies on getItemViewType having picked the holder for this item's subtype, so the
        // holder and item match.
        holder.bindAny(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindableViewHolder<out SettingsItem> {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            ViewTypes.HEADER -> HeaderViewHolder(binding = SettingsHeaderItemBinding.inflate(inflater, parent, false))
            ViewTypes.ITEM -> ItemViewHolder(binding = SettingsListItemBinding.inflate(inflater, parent, false))
            else -> throw IllegalArgumentException("Invalid View Type")
        }
    }

    /**
     * Returned by getItemViewType and switched on in onCreateViewHolder; any other value throws.
     */
    object ViewTypes {
        const val HEADER = 0
        const val ITEM = 1
    }

    inner class HeaderViewHolder(private val binding: SettingsHeaderItemBinding) : BindableViewHolder<SettingsItem.Header>(binding.root) {
        override fun bind(item: SettingsItem.Header) {
            super.bind(item)

            binding.item = item

            binding.executePendingBindings()
        }

    }

    inner class ItemViewHolder(private val binding: SettingsListItemBinding) : BindableViewHolder<SettingsItem.Item>(binding.root) {
        override fun bind(item: SettingsItem.Item) {
            binding.item = item
            binding.callbacks = callbacks

            binding.executePendingBindings()

            // Set in both branches because holders are recycled: a separated row gets 16dp below
            // it, and the same holder reused for a non-separated row goes back to 0.
            binding.root.layoutParams = (binding.root.layoutParams as ViewGroup.MarginLayoutParams).apply {
                bottomMargin = if (item.shouldSeparate) 16.dp() else 0
            }
        }

    }

    class DiffCallback : DiffUtil.ItemCallback<SettingsItem>() {
        /**
         * Same subtype plus equal title counts as the same entry, so two rows with identical
         * titles are treated as one.
         */
        override fun areItemsTheSame(oldItem: SettingsItem, newItem: SettingsItem): Boolean {
            return when (oldItem) {
                is SettingsItem.Header -> (newItem is SettingsItem.Header) && (oldItem.title == newItem.title)
                is SettingsItem.Item -> (newItem is SettingsItem.Item) && (oldItem.item.title == newItem.item.title)
            }
        }

        /**
         * Data-class equality, so any changed field, shouldSeparate included, causes a rebind.
         */
        override fun areContentsTheSame(oldItem: SettingsItem, newItem: SettingsItem): Boolean {
            return oldItem == newItem
        }

    }

    data class Callbacks(
        val onItemClick: (SettingsItem.Item) -> Unit
    )

}
