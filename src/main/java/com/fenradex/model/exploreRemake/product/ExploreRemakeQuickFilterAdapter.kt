/*
 * Renders quick-filter chips and sort and size buttons in a RecyclerView, sending taps back
 * through the three constructor callbacks. getItemViewType maps each sealed item subtype to a view
 * type, and onCreateViewHolder uses it to inflate the matching layout and holder. Lists arrive
 * through ListAdapter, where DiffCallbacks decides which rows moved or changed.
 */
package com.fenradex.model.exploreRemake.product

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.fenradex.databinding.ExploreRemakeQuickFilterItemBinding
import com.fenradex.databinding.ExploreRemakeQuickFilterSizeButtonItemBinding
import com.fenradex.databinding.ExploreRemakeQuickFilterSortButtonItemBinding
import com.fenradex.others.model.entity.recyclerview.BindableViewHolder
import com.fenradex.others.model.entity.recyclerview.bindAny

class ExploreRemakeQuickFilterAdapter(
    private val onQuickFilterClick: (ExploreRemakeQuickFilterItem.Item) -> Unit,
    private val onSortButtonClick: () -> Unit,
    private val onSizeButtonClick: () -> Unit
) : ListAdapter<ExploreRemakeQuickFilterItem, BindableViewHolder<out ExploreRemakeQuickFilterItem>>(DiffCallbacks()) {

    override fun getItemViewType(position: Int): Int {
        // The when is exhaustive over the sealed interface, so a new subtype fails to compile here
        // until it gets a view type.
        return when(getItem(position)) {
            is ExploreRemakeQuickFilterItem.Item -> ViewTypes.ITEM
            is ExploreRemakeQuickFilterItem.Sort -> ViewTypes.SORT
            is ExploreRemakeQuickFilterItem.Size -> ViewTypes.SIZE
        }
    }

    override fun onBindViewHolder(holder: BindableViewHolder<out ExploreRemakeQuickFilterItem>, position: Int) {
        val item = getItem(position)
        // The holder was created for this position's view type, so the item's subtype matches the
        // holder's type parameter; bindAny is needed because the out-projected holder type cannot
        // take an item argument directly.
        holder.bindAny(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindableViewHolder<out ExploreRemakeQuickFilterItem> {
        val inflater = LayoutInflater.from(parent.context)

        return when(viewType) {
            ViewTypes.ITEM -> {
                val itemBinding = ExploreRemakeQuickFilterItemBinding.inflate(inflater, parent, false)
                ItemViewHolder(itemBinding)
            }
            ViewTypes.SORT -> {
                val sortButtonBinding = ExploreRemakeQuickFilterSortButtonItemBinding.inflate(inflater, parent, false)
                SortViewHolder(sortButtonBinding)
            }
            ViewTypes.SIZE -> {
                val sizeButtonBinding = ExploreRemakeQuickFilterSizeButtonItemBinding.inflate(inflater, parent, false)
                SizeViewHolder(sizeButtonBinding)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    inner class ItemViewHolder(private val binding: ExploreRemakeQuickFilterItemBinding) : BindableViewHolder<ExploreRemakeQuickFilterItem.Item>(binding.root) {
        override fun bind(item: ExploreRemakeQuickFilterItem.Item) {
            binding.item = item
            // Applies the new item to the views now rather than on the next frame, so a recycled
            // row never briefly shows its previous item.
            binding.executePendingBindings()

            // The listener is reset on every bind so the lambda captures the item now shown, not
            // the one from before recycling.
            binding.root.setOnClickListener {
                onQuickFilterClick(item)
            }
        }
    }

    inner class SizeViewHolder(private val binding: ExploreRemakeQuickFilterSizeButtonItemBinding)
        : BindableViewHolder<ExploreRemakeQuickFilterItem.Size>(binding.root) {
        override fun bind(item: ExploreRemakeQuickFilterItem.Size) {
            binding.item = item
            binding.root.setOnClickListener {
                onSizeButtonClick()
            }
        }
    }

    inner class SortViewHolder(private val binding: ExploreRemakeQuickFilterSortButtonItemBinding) : BindableViewHolder<ExploreRemakeQuickFilterItem.Sort>(binding.root) {
        override fun bind(item: ExploreRemakeQuickFilterItem.Sort) {
            // Sort carries no data, so only the click listener is set.
            binding.root.setOnClickListener {
                onSortButtonClick()
            }
        }
    }

    object ViewTypes {
        const val ITEM = 0
        const val SORT = 1
        const val SIZE = 2
    }

    class DiffCallbacks : DiffUtil.ItemCallback<ExploreRemakeQuickFilterItem>() {
        override fun areItemsTheSame(
            oldItem: ExploreRemakeQuickFilterItem,
            newItem: ExploreRemakeQuickFilterItem
        ): Boolean {
            // Item rows share identity when their options have the same displayName, so toggling
            // isOpened or hasSelectedOptions counts as a change to the same row; Sort and Size
            // match any item of their own subtype.
            return when(oldItem) {
                is ExploreRemakeQuickFilterItem.Item -> newItem is ExploreRemakeQuickFilterItem.Item && oldItem.item.displayName == newItem.item.displayName
                is ExploreRemakeQuickFilterItem.Sort -> newItem is ExploreRemakeQuickFilterItem.Sort
                is ExploreRemakeQuickFilterItem.Size -> newItem is ExploreRemakeQuickFilterItem.Size
            }
        }

        override fun areContentsTheSame(
            oldItem: ExploreRemakeQuickFilterItem,
            newItem: ExploreRemakeQuickFilterItem
        ): Boolean {
            // Uses data class equality: old Item(option A, isOpened = false) and new Item(option
            // A, isOpened = true) are the same row with different contents, so DiffUtil rebinds it
            // in place.
            return oldItem == newItem
        }

    }
}
