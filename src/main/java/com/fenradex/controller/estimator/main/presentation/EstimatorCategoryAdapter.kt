/*
 * Binds EstimatorCategoryItem rows through a data-bound layout and passes taps to the callback
 * given at construction. ListAdapter diffs each submitted list with DiffCallback, matching rows by
 * id and comparing their contents with equals.
 */
package com.fenradex.controller.estimator.main.presentation

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.fenradex.databinding.ItemEstimatorCategoryBinding
import com.fenradex.others.model.entity.recyclerview.BindableViewHolder

/**
 * The root categories of the estimator screen. A tap reports the item and its position.
 */
class EstimatorCategoryAdapter(
    private val onCategoryClick: (EstimatorCategoryItem, Int) -> Unit
) : ListAdapter<EstimatorCategoryItem, BindableViewHolder<EstimatorCategoryItem>>(DiffCallback()) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindableViewHolder<EstimatorCategoryItem> {
        val binding = ItemEstimatorCategoryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false,
        )
        // One layout for every row, so viewType is ignored.
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BindableViewHolder<EstimatorCategoryItem>, position: Int) {
        holder.bind(getItem(position))
    }

    inner class ItemViewHolder(
        private val binding: ItemEstimatorCategoryBinding
    ) : BindableViewHolder<EstimatorCategoryItem>(binding.root) {
        override fun bind(item: EstimatorCategoryItem) {
            binding.item = item
            // Applies the item now so a recycled row never shows the previous category.
            binding.executePendingBindings()
            // Reset on each bind to capture the current item. The position is read at tap time
            // through bindingAdapterPosition, which is RecyclerView.NO_POSITION (-1) while the row
            // is being removed.
            binding.root.setOnClickListener {
                onCategoryClick(item, bindingAdapterPosition)
            }
        }
    }

    /**
     * Holds no state; each adapter creates its own instance.
     */
    class DiffCallback : DiffUtil.ItemCallback<EstimatorCategoryItem>() {
        override fun areItemsTheSame(
            oldItem: EstimatorCategoryItem,
            newItem: EstimatorCategoryItem
        ): Boolean = oldItem.id == newItem.id

        override fun areContentsTheSame(
            oldItem: EstimatorCategoryItem,
            newItem: EstimatorCategoryItem
        ): Boolean = oldItem == newItem
    }
}
