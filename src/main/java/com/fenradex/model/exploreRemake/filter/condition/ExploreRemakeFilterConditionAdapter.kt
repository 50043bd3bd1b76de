/*
 * Displays condition filter options as a RecyclerView list whose checkboxes report toggles to the
 * caller. ListAdapter diffs submitted lists with DiffCallback, and each ViewHolder binds its item
 * together with one shared Callbacks instance into the data-binding layout. The layout reports an
 * item and a checked state, and the callback forwards only real changes to
 * onConditionSelectionToggle. Selection lives in the submitted items, so the caller must submit a
 * new list to change what is shown.
 */
package com.fenradex.model.exploreRemake.filter.condition

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.fenradex.databinding.ExploreRemakeFilterConditionItemBinding
import com.fenradex.others.model.entity.recyclerview.BindableViewHolder
import com.fenradex.util.extension.fillAllTouchableArea

class ExploreRemakeFilterConditionAdapter(
    private val onConditionSelectionToggle: (ExploreRemakeFilterConditionItem) -> Unit
) : ListAdapter<ExploreRemakeFilterConditionItem, BindableViewHolder<ExploreRemakeFilterConditionItem>>(
    DiffCallback()
) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindableViewHolder<ExploreRemakeFilterConditionItem> {
        val binding = ExploreRemakeFilterConditionItemBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: BindableViewHolder<ExploreRemakeFilterConditionItem>,
        position: Int
    ) {
        val item = getItem(position)
        holder.bind(item)
    }

    inner class ViewHolder(private val binding: ExploreRemakeFilterConditionItemBinding) :
        BindableViewHolder<ExploreRemakeFilterConditionItem>(
            binding.root
        ) {

        /**
         * The item arrives as an argument instead of being captured, so this one instance can be
         * reused across binds. A reported state equal to the bound one, for example true for an
         * item already selected, is ignored.
         */
        private val callbacks = Callbacks { item, isSelected ->
            if(item.isSelected != isSelected) {
                onConditionSelectionToggle.invoke(item)
            }
        }

        /**
         * Runs once, when the holder is created, not on every bind.
         */
        init {
            binding.checkBox.fillAllTouchableArea()
        }

        override fun bind(item: ExploreRemakeFilterConditionItem) {
            binding.item = item
            binding.callbacks = callbacks
            binding.executePendingBindings()
        }
    }

    /**
     * Wraps the lambda in a type that the layout binding can hold as a variable.
     */
    data class Callbacks(val onConditionSelectionToggle: (ExploreRemakeFilterConditionItem, Boolean) -> Unit)

    class DiffCallback : DiffUtil.ItemCallback<ExploreRemakeFilterConditionItem>() {
        override fun areItemsTheSame(
            oldItem: ExploreRemakeFilterConditionItem,
            newItem: ExploreRemakeFilterConditionItem
        ): Boolean {
            // Items count as the same when the wrapped condition ids match, even if isSelected
            // differs.
            return oldItem.item.id == newItem.item.id
        }

        override fun areContentsTheSame(
            oldItem: ExploreRemakeFilterConditionItem,
            newItem: ExploreRemakeFilterConditionItem
        ): Boolean {
            return oldItem == newItem
        }
    }
}
