/*
 * Shows bundle remake summary products in a RecyclerView through ListAdapter, which diffs each
 * submitted list with DiffCallback off the main thread. onCreateViewHolder inflates a data-bound
 * row, and onBindViewHolder hands the product at that position to ItemViewHolder.bind. Rows are
 * matched by pid and compared with Product's equals.
 */
package com.fenradex.controller.bundle

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter

import com.fenradex.databinding.BundleRemakeSummaryProductItemBinding
import com.fenradex.model.bundle.BundleRemakeSummaryResponseModel
import com.fenradex.others.model.entity.recyclerview.BindableViewHolder

class BundleRemakeSummaryProductAdapter :
    ListAdapter<
            BundleRemakeSummaryResponseModel.Product,
            BindableViewHolder<BundleRemakeSummaryResponseModel.Product>>(DiffCallback()) {

    override fun onBindViewHolder(holder: BindableViewHolder<BundleRemakeSummaryResponseModel.Product>, position: Int) {

        val item = getItem(position)
        holder.bind(item)

    }

    /**
     * The return type narrows to ItemViewHolder, which is allowed because it is a subtype of the
     * declared generic holder.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ItemViewHolder {
        val binding = BundleRemakeSummaryProductItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false)
        return ItemViewHolder(binding)
    }



    inner class ItemViewHolder(
        private val binding: BundleRemakeSummaryProductItemBinding
    ) : BindableViewHolder<BundleRemakeSummaryResponseModel.Product>(binding.root) {

        override
        fun bind(item: BundleRemakeSummaryResponseModel.Product) {
            super.bind(item)
            binding.item = item
            // Applying the binding now rather than on the next frame stops a recycled row from
            // briefly showing the previous product.
            binding.executePendingBindings()
        }

    }

    class DiffCallback : DiffUtil.ItemCallback<BundleRemakeSummaryResponseModel.Product>() {
        override fun areItemsTheSame(
            oldItem: BundleRemakeSummaryResponseModel.Product,
            newItem: BundleRemakeSummaryResponseModel.Product
        ): Boolean {
            // An item keeping its pid counts as the same row, so a changed product is updated in
            // place instead of removed and reinserted.
            return oldItem.pid == newItem.pid
        }

        override fun areContentsTheSame(
            oldItem: BundleRemakeSummaryResponseModel.Product,
            newItem: BundleRemakeSummaryResponseModel.Product
        ): Boolean {
            return (oldItem == newItem)
        }

        override
        /** optional */
        fun getChangePayload(
            oldItem: BundleRemakeSummaryResponseModel.Product,
            newItem: BundleRemakeSummaryResponseModel.Product
        ): Any {
            // Any non-null payload lets the default animator reuse the holder instead of
            // crossfading two; since onBindViewHolder has no payload variant here, the row is
            // still fully rebound.
            return false
        }
    }

}
