/*
 * Displays the brand filter as one list that mixes four kinds of rows: a block of selected brands
 * shown as chips, section headers, brand rows with checkboxes, and an empty-state row. The caller
 * submits ExploreRemakeFilterBrandItem values. getItemViewType maps each subtype to a ViewTypes
 * constant, onCreateViewHolder inflates the matching binding, and onBindViewHolder passes the item
 * to that holder. A checkbox change reports the brand through onBrandSelectionToggle, and removing
 * a chip reports the option through onBrandSelectionRemove. The adapter holds no selection state
 * of its own, so checked states and chips change only when a new list is submitted.
 */
package com.fenradex.model.exploreRemake.filter.brand

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.beloo.widget.chipslayoutmanager.SpacingItemDecoration
import com.fenradex.databinding.ExploreRemakeFilterBrandEmptyItemBinding
import com.fenradex.databinding.ExploreRemakeFilterBrandHeaderItemBinding
import com.fenradex.databinding.ExploreRemakeFilterBrandItemBinding
import com.fenradex.databinding.ExploreRemakeFilterSelectedBrandMasterItemBinding
import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchFiltersResponseModel
import com.fenradex.others.model.entity.recyclerview.BindableViewHolder
import com.fenradex.others.model.entity.recyclerview.bindAny
import com.fenradex.util.extension.dp
import com.fenradex.util.extension.fillAllTouchableArea

class ExploreRemakeFilterBrandAdapter(
    private val onBrandSelectionToggle: (brand: ExploreRemakeSearchFiltersResponseModel.BrandItem) -> Unit,
    private val onBrandSelectionRemove: (brand: ExploreRemakeSearchFiltersResponseModel.SearchFilterOptionItem) -> Unit,
) : ListAdapter<ExploreRemakeFilterBrandItem, BindableViewHolder<out ExploreRemakeFilterBrandItem>>(
    DiffCallback()
) {

    /**
     * The when covers every subtype of the sealed interface, so a new subtype will not compile
     * until it is mapped here. onCreateViewHolder also needs a branch for it, or it throws.
     */
    override fun getItemViewType(position: Int): Int =
        when (getItem(position)) {
            is ExploreRemakeFilterBrandItem.SelectedItem -> ViewTypes.SELECTED_ITEM
            is ExploreRemakeFilterBrandItem.Header -> ViewTypes.HEADER
            is ExploreRemakeFilterBrandItem.Item -> ViewTypes.ITEM
            is ExploreRemakeFilterBrandItem.Empty -> ViewTypes.EMPTY
        }

    override fun onBindViewHolder(
        holder: BindableViewHolder<out ExploreRemakeFilterBrandItem>,
        position: Int,
    ) {
        // The holder was created from this same position's view type, so its bound item type
        // matches the item passed here.
        holder.bindAny(getItem(position))
    }

    /**
     * Any viewType outside ViewTypes ends in the else branch and throws IllegalArgumentException.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BindableViewHolder<out ExploreRemakeFilterBrandItem> =
        when (viewType) {
            ViewTypes.SELECTED_ITEM -> SelectedItemViewHolder(
                ExploreRemakeFilterSelectedBrandMasterItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            ViewTypes.HEADER -> HeaderViewHolder(
                ExploreRemakeFilterBrandHeaderItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            ViewTypes.ITEM -> ItemViewHolder(
                ExploreRemakeFilterBrandItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            ViewTypes.EMPTY -> EmptyViewHolder(
                ExploreRemakeFilterBrandEmptyItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
            else -> throw IllegalArgumentException("Invalid viewType")
        }

    /**
     * Header, Empty and SelectedItem each count as a single row of their kind, so a new title or a
     * new selected list updates that row in place instead of removing and inserting it. Brand rows
     * match by id. For example, old Item(id 5, isSelected=false) and new Item(id 5,
     * isSelected=true) are the same item, but data-class equality finds different contents, so the
     * row is rebound.
     */
    class DiffCallback : DiffUtil.ItemCallback<ExploreRemakeFilterBrandItem>() {

        override fun areItemsTheSame(
            oldItem: ExploreRemakeFilterBrandItem,
            newItem: ExploreRemakeFilterBrandItem,
        ) =
            when (oldItem) {
                is ExploreRemakeFilterBrandItem.SelectedItem -> newItem is ExploreRemakeFilterBrandItem.SelectedItem
                is ExploreRemakeFilterBrandItem.Header -> newItem is ExploreRemakeFilterBrandItem.Header
                is ExploreRemakeFilterBrandItem.Item -> newItem is ExploreRemakeFilterBrandItem.Item && oldItem.item.id == newItem.item.id
                is ExploreRemakeFilterBrandItem.Empty -> newItem is ExploreRemakeFilterBrandItem.Empty
            }

        override fun areContentsTheSame(
            oldItem: ExploreRemakeFilterBrandItem,
            newItem: ExploreRemakeFilterBrandItem,
        ) = oldItem == newItem
    }

    inner class HeaderViewHolder(
        private val binding: ExploreRemakeFilterBrandHeaderItemBinding,
    ) : BindableViewHolder<ExploreRemakeFilterBrandItem.Header>(binding.root) {

        override fun bind(item: ExploreRemakeFilterBrandItem.Header) {
            binding.item = item
            binding.executePendingBindings()

            // The margin must be set on every bind, including back to 0, because a recycled header
            // may still carry the 16dp gap from an earlier item.
            binding.root.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = if (item.shouldSeparate) dp(16) else 0
            }
        }
    }

    /**
     * Set on the item layout through binding.callbacks, and called with the row item and a checked
     * state.
     */
    data class Callbacks(
        val onBrandSelectionToggle: (
            item: ExploreRemakeFilterBrandItem.Item,
            isSelected: Boolean,
        ) -> Unit,
    )

    inner class ItemViewHolder(
        private val binding: ExploreRemakeFilterBrandItemBinding,
    ) : BindableViewHolder<ExploreRemakeFilterBrandItem.Item>(binding.root) {

        /**
         * A report is forwarded only when it differs from the bound item's isSelected. With
         * isSelected=true on the item, a report of true is dropped and a report of false sends
         * item.item. Only the brand is sent, not the new state.
         */
        private val callbacks = Callbacks { item, isSelected ->
            if (item.isSelected != isSelected) {
                onBrandSelectionToggle(item.item)
            }
        }

        init {
            // Runs once when the holder is created, not on each bind.
            binding.checkBox.fillAllTouchableArea()
        }

        override fun bind(item: ExploreRemakeFilterBrandItem.Item) {
            binding.item = item
            // The same Callbacks instance is reused across every bind of this holder.
            binding.callbacks = callbacks
            binding.executePendingBindings()
        }
    }

    inner class EmptyViewHolder(
        private val binding: ExploreRemakeFilterBrandEmptyItemBinding,
    ) : BindableViewHolder<ExploreRemakeFilterBrandItem.Empty>(binding.root) {

        override fun bind(item: ExploreRemakeFilterBrandItem.Empty) {
            binding.item = item
            binding.executePendingBindings()
        }
    }

    inner class SelectedItemViewHolder(
        private val binding: ExploreRemakeFilterSelectedBrandMasterItemBinding,
    ) : BindableViewHolder<ExploreRemakeFilterBrandItem.SelectedItem>(binding.root) {

        /**
         * Each selected-block holder creates its own nested adapter and chips layout manager once,
         * and reuses them across binds.
         */
        private val adapter = ExploreRemakeFilterSelectedBrandAdapter(onBrandSelectionRemove)
        private val layoutManager: RecyclerView.LayoutManager = ChipsLayoutManager.newBuilder(
            binding.root.context).setOrientation(
            RecyclerView.VERTICAL).build()

        init {
            binding.selectedBrandRV.adapter = adapter
            binding.selectedBrandRV.addItemDecoration(
                SpacingItemDecoration(
                    dp(8),
                    dp(8)
                )
            )
            binding.selectedBrandRV.layoutManager = layoutManager
            // With no item animator, chip additions and removals apply without animation.
            binding.selectedBrandRV.itemAnimator = null
        }

        override fun bind(item: ExploreRemakeFilterBrandItem.SelectedItem) {
            // Padding is set in the commit callback, after the new list has been applied. An empty
            // list gets 0 top and bottom padding so the block collapses, and any other list gets
            // 4dp. Left and right padding stay unchanged.
            adapter.submitList(item.items) {
                val padding = if (item.items.isEmpty()) 0 else dp(4)
                binding.selectedBrandRV.setPadding(
                    binding.selectedBrandRV.paddingLeft,
                    padding,
                    binding.selectedBrandRV.paddingRight,
                    padding
                )
            }
        }
    }

    /**
     * These values must stay distinct, because getItemViewType returns them and onCreateViewHolder
     * chooses a binding by them.
     */
    object ViewTypes {
        const val SELECTED_ITEM = 0
        const val HEADER = 1
        const val ITEM = 2
        const val EMPTY = 3
    }
}
