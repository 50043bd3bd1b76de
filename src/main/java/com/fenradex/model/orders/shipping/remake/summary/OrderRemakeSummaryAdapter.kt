/*
 * Shows an order summary as a vertical list of section cards, each holding its own nested list of
 * rows. The outer adapter binds a section to the card layout and hands the section's items to a
 * per-card ItemsAdapter. Each level therefore diffs on its own: sections by title, and rows by
 * title within their section. Both levels use submitList, which computes the diff off the main
 * thread and applies it afterwards.
 */
package com.fenradex.model.orders.shipping.remake.summary

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import com.fenradex.databinding.OrderRemakeSummarySectionCardBinding
import com.fenradex.databinding.OrderRemakeSummarySectionItemBinding
import com.fenradex.others.model.entity.recyclerview.BindableViewHolder

/**
 * The order summary: one card per section, each listing its title and value rows. The rows take
 * their style from the binding layout.
 */
class OrderRemakeSummaryAdapter :
    ListAdapter<OrderRemakeSummaryResponse.OrderRemakeSummarySectionItem, BindableViewHolder<OrderRemakeSummaryResponse.OrderRemakeSummarySectionItem>>(
        SectionDiffCallback()
    ) {

    inner class SectionViewHolder(
        private val binding: OrderRemakeSummarySectionCardBinding
    ) : BindableViewHolder<OrderRemakeSummaryResponse.OrderRemakeSummarySectionItem>(binding.root) {

        /**
         * Created once per card and kept across binds; submitList diffs against the rows shown.
         */
        private val itemsAdapter = ItemsAdapter()

        init {
            // The layout manager and adapter are set once here rather than in bind, so a recycled
            // card keeps its nested adapter and only its rows are diffed.
            binding.itemsRV.layoutManager = LinearLayoutManager(binding.itemsRV.context)
            binding.itemsRV.adapter = itemsAdapter
        }

        override fun bind(item: OrderRemakeSummaryResponse.OrderRemakeSummarySectionItem) {
            binding.section = item
            binding.executePendingBindings()
            // The section fields are applied at once, but the rows follow only when the nested
            // diff completes, so on a recycled card the rows can lag the title briefly.
            itemsAdapter.submitList(item.items)
        }
    }

    override fun onBindViewHolder(holder: BindableViewHolder<OrderRemakeSummaryResponse.OrderRemakeSummarySectionItem>, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindableViewHolder<OrderRemakeSummaryResponse.OrderRemakeSummarySectionItem> {
        val binding = OrderRemakeSummarySectionCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return SectionViewHolder(binding)
    }

    class SectionDiffCallback : DiffUtil.ItemCallback<OrderRemakeSummaryResponse.OrderRemakeSummarySectionItem>() {
        override fun areItemsTheSame(
            oldItem: OrderRemakeSummaryResponse.OrderRemakeSummarySectionItem,
            newItem: OrderRemakeSummaryResponse.OrderRemakeSummarySectionItem
        ): Boolean = oldItem.title == newItem.title

        override fun areContentsTheSame(
            oldItem: OrderRemakeSummaryResponse.OrderRemakeSummarySectionItem,
            newItem: OrderRemakeSummaryResponse.OrderRemakeSummarySectionItem
        ): Boolean = oldItem == newItem
    }

    /**
     * The rows of one section.
     */
    class ItemsAdapter :
        ListAdapter<OrderRemakeSummaryResponse.OrderRemakeSummaryItem, BindableViewHolder<OrderRemakeSummaryResponse.OrderRemakeSummaryItem>>(
            ItemDiffCallback()
        ) {

        /**
         * Nested rather than inner, so it holds no reference to an outer adapter.
         */
        class ItemViewHolder(
            private val binding: OrderRemakeSummarySectionItemBinding
        ) : BindableViewHolder<OrderRemakeSummaryResponse.OrderRemakeSummaryItem>(binding.root) {
            override fun bind(item: OrderRemakeSummaryResponse.OrderRemakeSummaryItem) {
                binding.item = item
                binding.executePendingBindings()
            }
        }

        override fun onBindViewHolder(holder: BindableViewHolder<OrderRemakeSummaryResponse.OrderRemakeSummaryItem>, position: Int) {
            holder.bind(getItem(position))
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindableViewHolder<OrderRemakeSummaryResponse.OrderRemakeSummaryItem> {
            val binding = OrderRemakeSummarySectionItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return ItemViewHolder(binding)
        }
    }

    class ItemDiffCallback : DiffUtil.ItemCallback<OrderRemakeSummaryResponse.OrderRemakeSummaryItem>() {
        override fun areItemsTheSame(
            oldItem: OrderRemakeSummaryResponse.OrderRemakeSummaryItem,
            newItem: OrderRemakeSummaryResponse.OrderRemakeSummaryItem
        ): Boolean = oldItem.title == newItem.title

        override fun areContentsTheSame(
            oldItem: OrderRemakeSummaryResponse.OrderRemakeSummaryItem,
            newItem: OrderRemakeSummaryResponse.OrderRemakeSummaryItem
        ): Boolean = oldItem == newItem
    }
}
