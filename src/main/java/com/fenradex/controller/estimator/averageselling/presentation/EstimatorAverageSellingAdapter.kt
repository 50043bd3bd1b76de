/*
 * Lists EstimatorAverageSellingItem rows through a data-bound layout. ListAdapter diffs each
 * submitted list with DiffCallback, matching rows by id and comparing contents with equals, and
 * binds changed rows through the shared BindableViewHolder type.
 */
package com.fenradex.controller.estimator.averageselling.presentation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.fenradex.databinding.ItemEstimatorAverageSellingBinding
import com.fenradex.others.model.entity.recyclerview.BindableViewHolder

class EstimatorAverageSellingAdapter :
    ListAdapter<EstimatorAverageSellingItem, BindableViewHolder<EstimatorAverageSellingItem>>(DiffCallback) {

    object DiffCallback : DiffUtil.ItemCallback<EstimatorAverageSellingItem>() {
        override fun areItemsTheSame(
            oldItem: EstimatorAverageSellingItem,
            newItem: EstimatorAverageSellingItem
        ) = oldItem.id == newItem.id

        override fun areContentsTheSame(
            oldItem: EstimatorAverageSellingItem,
            newItem: EstimatorAverageSellingItem
        ) = oldItem == newItem
    }

    inner class ViewHolder(
        private val binding: ItemEstimatorAverageSellingBinding
    ) : BindableViewHolder<EstimatorAverageSellingItem>(binding.root) {
        override fun bind(item: EstimatorAverageSellingItem) {
            binding.item = item
            // Applies the item now so a recycled row never shows stale values.
            binding.executePendingBindings()
        }
    }

    /**
     * There is only one row layout, so viewType is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemEstimatorAverageSellingBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    /**
     * Declared with the base holder type, so the call goes through bind.
     */
    override fun onBindViewHolder(holder: BindableViewHolder<EstimatorAverageSellingItem>, position: Int) {
        holder.bind(getItem(position))
    }
}
