/*
 * Shows a location filter list with three row kinds: one row that holds the chosen options as
 * chips in a nested horizontal list, one checkbox row per location, and an empty-state row.
 * getItemViewType maps each sealed item subtype to a ViewTypes constant. onCreateViewHolder
 * inflates the matching binding, and onBindViewHolder hands the item to that holder. Checkbox
 * changes go out through onSelectionToggle and chip removals through onSelectionRemove. The
 * adapter stores no selection of its own, so what is shown changes only when the caller submits a
 * new list.
 */
package com.fenradex.model.exploreRemake.filter.location

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.beloo.widget.chipslayoutmanager.ChipsLayoutManager
import com.beloo.widget.chipslayoutmanager.SpacingItemDecoration
import com.fenradex.databinding.ExploreRemakeFilterLocationEmptyItemBinding
import com.fenradex.databinding.ExploreRemakeFilterLocationItemBinding
import com.fenradex.databinding.ExploreRemakeFilterSelectedLocationMasterItemBinding
import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchFiltersResponseModel
import com.fenradex.others.model.entity.recyclerview.BindableViewHolder
import com.fenradex.others.model.entity.recyclerview.bindAny
import com.fenradex.util.extension.dp
import com.fenradex.util.extension.fillAllTouchableArea

class ExploreRemakeFilterLocationAdapter(
    private val onSelectionToggle: (ExploreRemakeSearchFiltersResponseModel.LocationItem) -> Unit,
    private val onSelectionRemove: (ExploreRemakeSearchFiltersResponseModel.SearchFilterOptionItem) -> Unit
) : ListAdapter<ExploreRemakeFilterLocationItem, BindableViewHolder<out ExploreRemakeFilterLocationItem>>(
    DiffCallback()
) {

    /**
     * Holds the checkbox listener that is handed to the row's data binding; it receives the bound
     * row and the new checked state.
     */
    data class Callbacks(
        val onLocationSelectionToggle: (
            ExploreRemakeFilterLocationItem.Item,
            newIsSelected: Boolean
        ) -> Unit
    )

    /**
     * getItemViewType and onCreateViewHolder must agree on these values, and onCreateViewHolder
     * throws for any other value.
     */
    object ViewTypes {
        const val SELECTED_ITEM = 0
        const val ITEM = 1
        const val EMPTY = 2
    }

    class DiffCallback : DiffUtil.ItemCallback<ExploreRemakeFilterLocationItem>() {

        override fun areItemsTheSame(
            oldItem: ExploreRemakeFilterLocationItem,
            newItem: ExploreRemakeFilterLocationItem
        ): Boolean {
            // Location rows match by id alone, so Item(id 5, unselected) and Item(id 5, selected)
            // count as the same row with changed contents, and that row is rebound in place.
            return when (oldItem) {
                is ExploreRemakeFilterLocationItem.Item -> {
                    newItem is ExploreRemakeFilterLocationItem.Item
                            && oldItem.item.id == newItem.item.id
                }

                is ExploreRemakeFilterLocationItem.SelectedItem -> {
                    // Any chip row matches any other chip row, so it keeps its holder and nested
                    // adapter while its chips change; the empty row below works the same way.
                    newItem is ExploreRemakeFilterLocationItem.SelectedItem
                }

                is ExploreRemakeFilterLocationItem.Empty -> {
                    newItem is ExploreRemakeFilterLocationItem.Empty
                }
            }
        }

        override fun areContentsTheSame(
            oldItem: ExploreRemakeFilterLocationItem,
            newItem: ExploreRemakeFilterLocationItem
        ): Boolean {
            // Data class equality compares the location and isSelected, or the whole chip list, so
            // any difference in them rebinds the row.
            return oldItem == newItem
        }
    }

    inner class ItemViewHolder(private val binding: ExploreRemakeFilterLocationItemBinding) :
        BindableViewHolder<ExploreRemakeFilterLocationItem.Item>(binding.root) {

        /**
         * This is built once per holder and reused on every bind, and it reads the row that the
         * binding passes in rather than one captured earlier.
         */
        private val callbacks = Callbacks(
            onLocationSelectionToggle = { item, newIsSelected ->
                // Only report a toggle when the new state differs from the bound one
                if (item.isSelected != newIsSelected) {
                    // Only the location is forwarded, so the receiver decides the new state. For
                    // example, if the bound row is unselected and the box reports checked, one
                    // toggle goes out.
                    onSelectionToggle(item.item)
                }
            }
        )

        init {
            binding.checkBox.fillAllTouchableArea()
        }

        override fun bind(item: ExploreRemakeFilterLocationItem.Item) {
            binding.item = item
            binding.callbacks = callbacks
            // Applies the new values at once, so a recycled row does not briefly show the previous
            // location.
            binding.executePendingBindings()
        }
    }

    inner class EmptyViewHolder(binding: ExploreRemakeFilterLocationEmptyItemBinding) :
        BindableViewHolder<ExploreRemakeFilterLocationItem.Empty>(binding.root)

    inner class SelectedItemViewHolder(private val binding: ExploreRemakeFilterSelectedLocationMasterItemBinding) :
        BindableViewHolder<ExploreRemakeFilterLocationItem.SelectedItem>(binding.root) {

        /**
         * Each chip-row holder owns its own nested adapter, which is created once and given a new
         * list on every bind.
         */
        private val adapter = ExploreRemakeFilterSelectedLocationAdapter(onSelectionRemove)
        private val layoutManager: RecyclerView.LayoutManager

        init {
            binding.selectedLocationRV.adapter = adapter

            layoutManager = ChipsLayoutManager.newBuilder(binding.root.context)
                .setOrientation(ChipsLayoutManager.HORIZONTAL)
                .build()

            binding.selectedLocationRV.addItemDecoration(
                SpacingItemDecoration(dp(8), dp(8))
            )
            binding.selectedLocationRV.layoutManager = layoutManager
            // With no animator, chips are added and removed without animation.
            binding.selectedLocationRV.itemAnimator = null
        }

        override fun bind(item: ExploreRemakeFilterLocationItem.SelectedItem) {
            // Padding is set in the commit callback, so it changes together with the applied
            // chips. With zero chips the padding is 0 and the row takes no extra space; otherwise
            // the padding is dp(4) on all sides.
            adapter.submitList(item.items) {
                val padding = if (item.items.isEmpty()) 0 else dp(4)

                binding.selectedLocationRV.setPadding(padding, padding, padding, padding)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)

        return when (item) {
            is ExploreRemakeFilterLocationItem.SelectedItem -> ViewTypes.SELECTED_ITEM
            is ExploreRemakeFilterLocationItem.Item -> ViewTypes.ITEM
            is ExploreRemakeFilterLocationItem.Empty -> ViewTypes.EMPTY
        }
    }

    override fun onBindViewHolder(
        holder: BindableViewHolder<out ExploreRemakeFilterLocationItem>,
        position: Int
    ) {
        // The item's subtype matches the holder's type because both come from the same view type
        // mapping.
        bindAny(holder, getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindableViewHolder<out ExploreRemakeFilterLocationItem> {
        val inflater = LayoutInflater.from(parent.context)

        // Each branch inflates without attaching to the parent, and the RecyclerView attaches the
        // view itself.
        return when (viewType) {
            ViewTypes.SELECTED_ITEM -> SelectedItemViewHolder(
                ExploreRemakeFilterSelectedLocationMasterItemBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )

            ViewTypes.ITEM -> ItemViewHolder(
                ExploreRemakeFilterLocationItemBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )

            ViewTypes.EMPTY -> EmptyViewHolder(
                ExploreRemakeFilterLocationEmptyItemBinding.inflate(
                    inflater,
                    parent,
                    false
                )
            )

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }
}
