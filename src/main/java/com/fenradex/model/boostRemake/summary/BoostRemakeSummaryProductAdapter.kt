/*
 * Shows a list of boost summary products in a RecyclerView. ListAdapter diffs each submitted list
 * on a background thread through DiffCallback. onCreateViewHolder inflates one data-binding row
 * per holder. onBindViewHolder then hands the item at that position to ItemViewHolder.bind, which
 * sets the binding variable and applies it at once.
 */
package com.fenradex.model.boostRemake.summary

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.fenradex.databinding.BoostRemakeSummaryProductItemBinding
import com.fenradex.others.model.entity.recyclerview.BindableViewHolder

class BoostRemakeSummaryProductAdapter :
    ListAdapter<BoostRemakeSummaryResponseModel.BoostSummaryProductItem, BindableViewHolder<BoostRemakeSummaryResponseModel.BoostSummaryProductItem>>(
        DiffCallback()
    ) {
    class DiffCallback :
        DiffUtil.ItemCallback<BoostRemakeSummaryResponseModel.BoostSummaryProductItem>() {
        override fun areItemsTheSame(
            oldItem: BoostRemakeSummaryResponseModel.BoostSummaryProductItem,
            newItem: BoostRemakeSummaryResponseModel.BoostSummaryProductItem
        ): Boolean {
            // Row identity is the pid alone, so an entry whose puid or imageUrl changes is treated
            // as the same row with new contents, not as a remove plus insert.
            return oldItem.pid == newItem.pid
        }

        override fun areContentsTheSame(
            oldItem: BoostRemakeSummaryResponseModel.BoostSummaryProductItem,
            newItem: BoostRemakeSummaryResponseModel.BoostSummaryProductItem
        ): Boolean {
            // Data class equality compares pid, puid and imageUrl, so a change in any of them
            // rebinds the row.
            return oldItem == newItem
        }

        override fun getChangePayload(
            oldItem: BoostRemakeSummaryResponseModel.BoostSummaryProductItem,
            newItem: BoostRemakeSummaryResponseModel.BoostSummaryProductItem
        ): Any {
            // A non-null payload lets the default item animator reuse the same holder instead of
            // cross-fading two views. The payload overload of onBindViewHolder is not overridden,
            // so the row is still fully rebound.
            return false
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ItemViewHolder {
        val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)
        val storeItemBinding = BoostRemakeSummaryProductItemBinding.inflate(
            layoutInflater,
            parent,
            false
        )
        return ItemViewHolder(storeItemBinding)
    }

    override fun onBindViewHolder(
        holder: BindableViewHolder<BoostRemakeSummaryResponseModel.BoostSummaryProductItem>,
        position: Int
    ) {
        holder.bind(getItem(position))
    }

    inner class ItemViewHolder(
        private val binding: BoostRemakeSummaryProductItemBinding
    ) : BindableViewHolder<BoostRemakeSummaryResponseModel.BoostSummaryProductItem>(binding.root) {
        override fun bind(
            item: BoostRemakeSummaryResponseModel.BoostSummaryProductItem
        ) {
            super.bind(item)
            binding.item = item
            // Applies the new item now rather than on the next frame, so a recycled row never
            // shows the previous item's image for a frame.
            binding.executePendingBindings()
        }

    }
}
