/*
 * Shows saved payment cards as a RecyclerView list, binding each row's layout to its item and to
 * one shared Callbacks object for select and remove. Submitted lists are diffed by card id, so a
 * change in selection or processing state rebinds the existing row instead of replacing it.
 */
package com.fenradex.model.payment.checkout

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.fenradex.databinding.PaymentCheckoutSavedCardItemBinding
import com.fenradex.others.model.entity.recyclerview.BindableViewHolder
import com.fenradex.util.extension.fillAllTouchableArea

class PaymentSavedCardAdapter(
    private val callbacks: Callbacks
): ListAdapter<PaymentSavedCardItem, PaymentSavedCardAdapter.ViewHolder>(DiffCallback()) {

    constructor(
        onCardSelect: (PaymentSavedCardItem) -> Unit,
        onCardRemove: (PaymentSavedCardItem) -> Unit
    ) : this(Callbacks(onCardSelect, onCardRemove))

    data class  Callbacks(
        val onCardSelect: (PaymentSavedCardItem) -> Unit,
        val onCardRemove: (PaymentSavedCardItem) -> Unit,
    )

    class DiffCallback: DiffUtil.ItemCallback<PaymentSavedCardItem>() {
        override fun areItemsTheSame(oldItem: PaymentSavedCardItem, newItem: PaymentSavedCardItem): Boolean {
            // Rows match by card id only, ignoring the selection and processing flags.
            return oldItem.item.cardId == newItem.item.cardId
        }

        // Data class equality also compares isSelected and isProcessing, so toggling either one
        // triggers a rebind of that row.
        override fun areContentsTheSame(oldItem: PaymentSavedCardItem, newItem: PaymentSavedCardItem):
            Boolean = oldItem == newItem
    }

    inner class ViewHolder(
        private val binding: PaymentCheckoutSavedCardItemBinding
    ): BindableViewHolder<PaymentSavedCardItem>(binding.root) {
        override fun bind(item: PaymentSavedCardItem) {
            binding.item = item
            binding.callbacks = callbacks
            // Runs the pending bindings now, so a recycled row never shows the previous card for a
            // frame.
            binding.executePendingBindings()
            binding.radioBtn.fillAllTouchableArea()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = PaymentCheckoutSavedCardItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }
}
