/*
 * Shows quick-filter options and an Empty placeholder entry in a RecyclerView, using ListAdapter
 * diffing. Each submitted list is diffed by DiffCallbacks, getItemViewType maps each entry to one
 * of two holders, and onBindViewHolder hands the entry to its holder through bindAny. Option rows
 * pass checkbox toggles to the constructor's onOptionSelectionToggle only when the requested state
 * differs from the bound isSelected, so the new selection appears only once the caller submits an
 * updated list.
 */
package com.fenradex.model.exploreRemake.product

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.fenradex.databinding.ExploreRemakeQuickFilterOptionEmptyItemBinding
import com.fenradex.databinding.ExploreRemakeQuickFilterOptionItemBinding
import com.fenradex.others.model.entity.recyclerview.BindableViewHolder
import com.fenradex.others.model.entity.recyclerview.bindAny
import com.fenradex.util.extension.fillAllTouchableArea

class ExploreRemakeQuickFilterOptionsAdapter(
    private val onOptionSelectionToggle: (ExploreRemakeQuickFilterOptionsItem.Item) -> Unit,
) :
    ListAdapter<ExploreRemakeQuickFilterOptionsItem, BindableViewHolder<out ExploreRemakeQuickFilterOptionsItem>>(DiffCallbacks()) {

    /**
     * Handed to the item layout's binding, which reports the option and the checked state the user
     * is asking for.
     */
    data class Callbacks(
        val onOptionSelectionToggle: (item: ExploreRemakeQuickFilterOptionsItem.Item, willBeActive: Boolean) -> Unit,
    )

    object ViewTypes {
        const val ITEM = 0
        const val EMPTY = 1
    }

    /**
     * The sealed type makes this when exhaustive, so every entry maps to ITEM or EMPTY.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is ExploreRemakeQuickFilterOptionsItem.Item -> ViewTypes.ITEM
        is ExploreRemakeQuickFilterOptionsItem.Empty -> ViewTypes.EMPTY
    }

    override fun onBindViewHolder(holder: BindableViewHolder<out ExploreRemakeQuickFilterOptionsItem>, position: Int) {
        holder.bindAny(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindableViewHolder<out ExploreRemakeQuickFilterOptionsItem> {
        val inflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            ViewTypes.ITEM -> {
                val binding = ExploreRemakeQuickFilterOptionItemBinding.inflate(inflater, parent, false)
                ItemViewHolder(binding)
            }

            ViewTypes.EMPTY -> {
                val binding = ExploreRemakeQuickFilterOptionEmptyItemBinding.inflate(inflater, parent, false)
                EmptyViewHolder(binding)
            }

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    /**
     * Empty reports span 2 and options report span 1, so in a two-span grid the placeholder fills
     * a whole row.
     */
    fun getSpanSize(position: Int): Int = when (getItem(position)) {
        is ExploreRemakeQuickFilterOptionsItem.Item -> 1
        is ExploreRemakeQuickFilterOptionsItem.Empty -> 2
    }

    inner class ItemViewHolder(
        private val binding: ExploreRemakeQuickFilterOptionItemBinding,
    ) : BindableViewHolder<ExploreRemakeQuickFilterOptionsItem.Item>(binding.root) {
        /**
         * Built once per holder and reused across binds; the item comes from the callback
         * arguments, not from holder state.
         */
        private val callbacks = Callbacks { item, willBeActive ->
            if (item.isSelected != willBeActive) {
                onOptionSelectionToggle(item)
            }
        }

        init {
            binding.checkBox.fillAllTouchableArea()
        }

        override fun bind(item: ExploreRemakeQuickFilterOptionsItem.Item) {
            binding.run {
                this.item = item
                this.callbacks = this@ItemViewHolder.callbacks
                // Applies the new item right away, so a recycled row does not briefly show the
                // previous option.
                executePendingBindings()
            }
        }
    }

    inner class EmptyViewHolder(
        binding: ExploreRemakeQuickFilterOptionEmptyItemBinding,
    ) : BindableViewHolder<ExploreRemakeQuickFilterOptionsItem.Empty>(binding.root)

    class DiffCallbacks : DiffUtil.ItemCallback<ExploreRemakeQuickFilterOptionsItem>() {
        /**
         * Options match by id, and any Empty matches any other Empty.
         */
        override fun areItemsTheSame(
            oldItem: ExploreRemakeQuickFilterOptionsItem,
            newItem: ExploreRemakeQuickFilterOptionsItem,
        ): Boolean = when (oldItem) {
            is ExploreRemakeQuickFilterOptionsItem.Item -> newItem is ExploreRemakeQuickFilterOptionsItem.Item
                    && oldItem.id == newItem.id

            is ExploreRemakeQuickFilterOptionsItem.Empty -> newItem is ExploreRemakeQuickFilterOptionsItem.Empty
        }

        /**
         * Data-class equality, so a change to isSelected alone rebinds the same row.
         */
        override fun areContentsTheSame(
            oldItem: ExploreRemakeQuickFilterOptionsItem,
            newItem: ExploreRemakeQuickFilterOptionsItem,
        ): Boolean = oldItem == newItem
    }
}
