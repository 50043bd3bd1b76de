/*
 * Displays color filter options as a RecyclerView list and reports taps to the caller. ListAdapter
 * diffs each submitted list through DiffCallback, onBindViewHolder passes the item at a position
 * to ViewHolder, and bind writes it into the data-binding layout and sets a click listener. The
 * adapter keeps no selection state, so a tap changes the display only once the caller submits a
 * new list with updated isSelected values.
 */
package com.fenradex.model.exploreRemake.filter.color

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.fenradex.databinding.ExploreRemakeFilterColorItemBinding
import com.fenradex.others.model.entity.recyclerview.BindableViewHolder

class ExploreRemakeFilterColorAdapter(
    private val onColorSelectionClick: (ExploreRemakeFilterColorItem) -> Unit
) : ListAdapter<ExploreRemakeFilterColorItem, BindableViewHolder<ExploreRemakeFilterColorItem>>(
    DiffCallback()
) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindableViewHolder<ExploreRemakeFilterColorItem> {
        val binding = ExploreRemakeFilterColorItemBinding
            .inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: BindableViewHolder<ExploreRemakeFilterColorItem>,
        position: Int
    ) {
        val item = getItem(position)
        holder.bind(item)
    }

    inner class ViewHolder(
        private val binding: ExploreRemakeFilterColorItemBinding
    ) : BindableViewHolder<ExploreRemakeFilterColorItem>(binding.root) {

        override fun bind(item: ExploreRemakeFilterColorItem) {
            binding.item = item
            // Applies the binding now rather than on the next frame, so a recycled row does not
            // briefly show its previous color.
            binding.executePendingBindings()

            // The listener is replaced on every bind, so a tap passes the item as last bound,
            // including its isSelected value at that moment.
            binding.root.setOnClickListener {
                onColorSelectionClick(item)
            }
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<ExploreRemakeFilterColorItem>() {
        override fun areItemsTheSame(
            oldItem: ExploreRemakeFilterColorItem,
            newItem: ExploreRemakeFilterColorItem
        ): Boolean {
            // Matching on the wrapped color's id keeps the same row when only isSelected flips, so
            // the change is treated as an update rather than a removal plus an insertion.
            return oldItem.item.id == newItem.item.id
        }

        override fun areContentsTheSame(
            oldItem: ExploreRemakeFilterColorItem,
            newItem: ExploreRemakeFilterColorItem
        ): Boolean {
            return oldItem == newItem
        }

        // A non-null payload keeps the default change animation from running
        override fun getChangePayload(
            oldItem: ExploreRemakeFilterColorItem,
            newItem: ExploreRemakeFilterColorItem
        ): Any {
            // The value itself is never read, because only the two-argument onBindViewHolder is
            // overridden and it rebinds the whole row.
            return false
        }
    }
}
