/*
 * Shows a block list in a RecyclerView, built from SettingsBlockListItem entries: a header, a row
 * for each user, or an empty placeholder. getItemViewType maps each entry's subtype to a ViewTypes
 * constant. onCreateViewHolder inflates the matching data-binding layout for that constant, and
 * onBindViewHolder passes the entry to the holder. Only row holders bind data, by setting the item
 * and the adapter's shared Callbacks on their binding. When a new list is submitted, DiffCallback
 * lets ListAdapter work out the changes, matching rows by user uid.
 */
package com.fenradex.model.settingsRemake.blockList

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.fenradex.databinding.SettingsBlockListEmptyItemBinding
import com.fenradex.databinding.SettingsBlockListHeaderItemBinding
import com.fenradex.databinding.SettingsBlockListItemBinding
import com.fenradex.others.model.entity.recyclerview.BindableViewHolder
import com.fenradex.others.model.entity.recyclerview.bindAny

@Suppress("UNUSED")
class SettingsBlockListAdapter(
    private val callbacks: Callbacks
) : ListAdapter<SettingsBlockListItem, BindableViewHolder<out SettingsBlockListItem>>(DiffCallback()) {

    /**
     * Wraps the two lambdas in a Callbacks instance, so callers can pass plain functions. Every
     * row then shares that single instance.
     */
    constructor(
        onRemoveBlockClick: (item: SettingsBlockListItem.Item) -> Unit,
        onProfileClick: (item: SettingsBlockListResponseModel.Item) -> Unit
    ) : this(
        Callbacks(onRemoveBlockClick = onRemoveBlockClick, onProfileClick = onProfileClick)
    )

    /**
     * These values must stay distinct, and getItemViewType and onCreateViewHolder must use the
     * same mapping.
     */
    object ViewTypes {
        const val HEADER = 0
        const val ITEM = 1
        const val EMPTY = 2
    }

    override fun getItemViewType(position: Int): Int {
        // The when has no else branch because SettingsBlockListItem is sealed, so adding a new
        // subtype fails to compile until it is mapped here.
        return when (getItem(position)) {
            is SettingsBlockListItem.Header -> ViewTypes.HEADER
            is SettingsBlockListItem.Item -> ViewTypes.ITEM
            is SettingsBlockListItem.Empty -> ViewTypes.EMPTY
        }
    }

    override fun onBindViewHolder(holder: BindableViewHolder<out SettingsBlockListItem>, position: Int) {
        // The holder was created for this entry's own view type, so bindAny gets an item of the
        // matching subtype.
        holder.bindAny(getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): BindableViewHolder<out SettingsBlockListItem> {
        val layoutInflater = LayoutInflater.from(parent.context)

        // Any view type other than the three constants throws an exception.
        return when (viewType) {
            ViewTypes.HEADER -> {
                HeaderViewHolder(
                    SettingsBlockListHeaderItemBinding.inflate(layoutInflater, parent, false)
                )
            }

            ViewTypes.ITEM -> {
                ItemViewHolder(
                    SettingsBlockListItemBinding.inflate(layoutInflater, parent, false)
                )
            }

            ViewTypes.EMPTY -> {
                EmptyViewHolder(
                    SettingsBlockListEmptyItemBinding.inflate(layoutInflater, parent, false)
                )
            }

            else -> throw IllegalArgumentException("Invalid View Type")
        }
    }

    /**
     * A header carries no data, so this holder only wraps the inflated root view.
     */
    inner class HeaderViewHolder(
        binding: SettingsBlockListHeaderItemBinding
    ) : BindableViewHolder<SettingsBlockListItem.Header>(binding.root)

    inner class ItemViewHolder(
        private val binding: SettingsBlockListItemBinding
    ) : BindableViewHolder<SettingsBlockListItem.Item>(binding.root) {
        override fun bind(item: SettingsBlockListItem.Item) {
            // Inside apply the receiver is the binding, so callbacks names the binding's variable.
            // The adapter's field needs the qualified this.
            binding.apply {
                this.item = item
                callbacks = this@SettingsBlockListAdapter.callbacks
                // Applies the new values at once, so a recycled row does not briefly show the
                // previous user.
                executePendingBindings()
            }
        }
    }

    inner class EmptyViewHolder(
        binding: SettingsBlockListEmptyItemBinding
    ) : BindableViewHolder<SettingsBlockListItem.Empty>(binding.root)

    data class Callbacks(
        val onRemoveBlockClick: (item: SettingsBlockListItem.Item) -> Unit,
        val onProfileClick: (item: SettingsBlockListResponseModel.Item) -> Unit
    )

    class DiffCallback : DiffUtil.ItemCallback<SettingsBlockListItem>() {
        /**
         * Header and Empty match only by type. Rows match by uid, so a user whose avatar changes
         * keeps the same position, and areContentsTheSame then decides whether the row is rebound.
         */
        override fun areItemsTheSame(oldItem: SettingsBlockListItem, newItem: SettingsBlockListItem): Boolean {
            return when(oldItem) {
                is SettingsBlockListItem.Empty -> {
                    newItem is SettingsBlockListItem.Empty
                }

                is SettingsBlockListItem.Header -> {
                    newItem is SettingsBlockListItem.Header
                }

                is SettingsBlockListItem.Item -> {
                    newItem is SettingsBlockListItem.Item && oldItem.item.uid == newItem.item.uid
                }
            }
        }

        override fun areContentsTheSame(oldItem: SettingsBlockListItem, newItem: SettingsBlockListItem): Boolean {
            // Data class equality compares the user's uid, avatar and username, plus isEnabled.
            // Header and Empty are objects, so they equal themselves.
            return oldItem == newItem
        }

        override fun getChangePayload(oldItem: SettingsBlockListItem, newItem: SettingsBlockListItem): Boolean {
            return false
        }
    }
}
