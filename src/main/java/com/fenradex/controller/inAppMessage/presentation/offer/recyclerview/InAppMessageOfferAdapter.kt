/*
 * Shows offer rows in a RecyclerView list, diffing submitted lists by offer id and binding each
 * row through a data-binding layout. Every row uses the same holder type. Taps on the product
 * image and the two buttons go to the three callbacks given at construction, and each callback
 * receives the row's underlying offer rather than the wrapper with its display state.
 */
package com.fenradex.controller.inAppMessage.presentation.offer.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.fenradex.controller.inAppMessage.data.InAppMessageListResponse
import com.fenradex.databinding.InAppMessageOfferItemBinding
import com.fenradex.others.model.entity.recyclerview.BindableViewHolder
import com.fenradex.others.model.entity.recyclerview.bindAny

class InAppMessageOfferAdapter(
    private val onProductClick: (InAppMessageListResponse.AppMessageOfferItem) -> Unit,
    private val onPrimaryClick: (InAppMessageListResponse.AppMessageOfferItem) -> Unit,
    private val onSecondaryClick: (InAppMessageListResponse.AppMessageOfferItem) -> Unit
) : ListAdapter<InAppMessageOfferListItem, BindableViewHolder<out InAppMessageOfferListItem>>(DiffCallback()) {

    override fun onBindViewHolder(holder: BindableViewHolder<out InAppMessageOfferListItem>, position: Int) {
        holder.bindAny(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindableViewHolder<out InAppMessageOfferListItem> {
        val view = InAppMessageOfferItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OfferViewHolder(view)
    }

    class DiffCallback : DiffUtil.ItemCallback<InAppMessageOfferListItem>() {
        override fun areItemsTheSame(oldItem: InAppMessageOfferListItem, newItem: InAppMessageOfferListItem): Boolean {
            // Rows with matching offer ids count as the same item, so a changed timer or loading
            // flag updates that row in place instead of removing and inserting it.
            return oldItem.item.offerId == newItem.item.offerId
        }

        override fun areContentsTheSame(oldItem: InAppMessageOfferListItem, newItem: InAppMessageOfferListItem): Boolean {
            // Uses data class equality, so any field change, including the countdown, marks the
            // row as changed.
            return oldItem == newItem
        }

        override fun getChangePayload(oldItem: InAppMessageOfferListItem, newItem: InAppMessageOfferListItem): Any {
            // Changed rows always get a non-null payload, but only the two-argument
            // onBindViewHolder is overridden, so the row is still fully rebound.
            return false
        }
    }

    /**
     * Declared inner so its click listeners can reach the adapter's callbacks.
     */
    inner class OfferViewHolder(
        private val binding: InAppMessageOfferItemBinding
    ) : BindableViewHolder<InAppMessageOfferListItem>(binding.root) {
        override fun bind(item: InAppMessageOfferListItem) {
            binding.item = item
            // Applies the new binding values now rather than on the next frame, so a recycled row
            // does not briefly show the previous offer.
            binding.executePendingBindings()
            // Listeners are set again on every bind so a recycled row reports the offer it
            // currently shows.
            binding.productImg.setOnClickListener { onProductClick(item.item) }
            binding.primaryBtn.setOnClickListener { onPrimaryClick(item.item) }
            binding.secondaryBtn.setOnClickListener { onSecondaryClick(item.item) }

        }
    }
}
