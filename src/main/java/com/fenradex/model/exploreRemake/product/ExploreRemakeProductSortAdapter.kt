/*
 * Shows sort options as a list and reports a choice through onSortItemSelect. ListAdapter diffs
 * each submitted list with DiffCallback. Each ViewHolder hands its item and its own Callbacks to
 * the data binding layout. The adapter never changes isSelected, so a choice only appears once the
 * caller submits a new list.
 */
package com.fenradex.model.exploreRemake.product

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.fenradex.databinding.ExploreRemakeProductSortItemBinding
import com.fenradex.others.model.entity.recyclerview.BindableViewHolder
import com.fenradex.util.extension.fillAllTouchableArea

class ExploreRemakeProductSortAdapter(
    private val onSortItemSelect: (ExploreRemakeProductSortItem) -> Unit
) : ListAdapter<ExploreRemakeProductSortItem, BindableViewHolder<ExploreRemakeProductSortItem>>(DiffCallback()) {

    override fun onBindViewHolder(
        holder: BindableViewHolder<ExploreRemakeProductSortItem>,
        position: Int
    ) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindableViewHolder<ExploreRemakeProductSortItem> {
        val binding = ExploreRemakeProductSortItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    data class Callbacks(
        val onSortSelectionToggle: (ExploreRemakeProductSortItem, Boolean) -> Unit
    )

    inner class ViewHolder(
        private val binding: ExploreRemakeProductSortItemBinding
    ) : BindableViewHolder<ExploreRemakeProductSortItem>(binding.root) {

        // Notify only when the toggled state differs from the current selection
        private val callbacks = Callbacks { item, isChecked ->
            if (item.isSelected != isChecked) {
                onSortItemSelect(item)
            }
        }

        init {
            // This runs in init, so it happens once per created holder rather than on every bind.
            binding.radioButton.fillAllTouchableArea()
        }

        override fun bind(
            item: ExploreRemakeProductSortItem
        ) {
            binding.item = item
            binding.callbacks = this.callbacks
            // This applies the binding at once, so a recycled row shows the new item before it is
            // measured instead of a frame later.
            binding.executePendingBindings()
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<ExploreRemakeProductSortItem>() {
        override fun areItemsTheSame(
            oldItem: ExploreRemakeProductSortItem,
            newItem: ExploreRemakeProductSortItem
        ): Boolean {
            // This compares whole items. (order, false) and (order, true) are not the same item,
            // so a selection flip is dispatched as a remove plus an insert, not a change.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: ExploreRemakeProductSortItem,
            newItem: ExploreRemakeProductSortItem
        ): Boolean {
            // This is only called after areItemsTheSame returned true, so with equality in both it
            // always returns true.
            return oldItem == newItem
        }
    }
}
