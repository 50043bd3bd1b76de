/*
 * Shows the items of a payment purchase response as clickable product rows. ListAdapter compares
 * each newly submitted list with the old one through DiffCallback: rows are matched by pid and
 * redrawn only when their contents differ. Each row's data binding receives both the item and the
 * shared Callbacks, so the layout itself wires clicks to onProductClick.
 */
package com.fenradex.model.payment.success

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.fenradex.databinding.PaymentSuccessBoostProductItemBinding
import com.fenradex.model.payment.checkout.response.PaymentBuyResponseModel
import com.fenradex.others.model.entity.recyclerview.BindableViewHolder
import com.fenradex.others.model.entity.recyclerview.bindAny

class PaymentSuccessBoostAdapter(private val callbacks: Callbacks) :
    ListAdapter<PaymentBuyResponseModel.PaymentItem, BindableViewHolder<PaymentBuyResponseModel.PaymentItem>>(
        DiffCallback()
    ) {

    data class Callbacks(
        val onProductClick: (PaymentBuyResponseModel.PaymentItem) -> Unit
    )

    /**
     * Lets callers pass one click lambda instead of building Callbacks themselves.
     */
    constructor(onProductClick: (PaymentBuyResponseModel.PaymentItem) -> Unit) :
            this(Callbacks(onProductClick))

    override fun onBindViewHolder(holder: BindableViewHolder<PaymentBuyResponseModel.PaymentItem>, position: Int) {
        /**
         * getItem reads from the list most recently given to submitList, so positions follow the
         * latest diffed list.
         */
        holder.bindAny(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val binding = PaymentSuccessBoostProductItemBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return ItemViewHolder(binding)
    }

    inner class ItemViewHolder(private val binding: PaymentSuccessBoostProductItemBinding) :
        BindableViewHolder<PaymentBuyResponseModel.PaymentItem>(binding.root) {

        override fun bind(item: PaymentBuyResponseModel.PaymentItem) {
            super.bind(item)
            binding.item = item
            binding.callbacks = callbacks
            // Applies the bound values immediately rather than on the next frame, so a recycled
            // row does not briefly show the previous item.
            binding.executePendingBindings()
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<PaymentBuyResponseModel.PaymentItem>() {
        /**
         * A matching pid means the same product even if other fields changed, so DiffUtil can
         * treat it as an update instead of a removal plus an insertion.
         */
        override fun areItemsTheSame(
            oldItem: PaymentBuyResponseModel.PaymentItem,
            newItem: PaymentBuyResponseModel.PaymentItem
        ): Boolean =
            oldItem.pid == newItem.pid

        /**
         * Uses PaymentItem's equals; a row is rebound only when this returns false.
         */
        override fun areContentsTheSame(
            oldItem: PaymentBuyResponseModel.PaymentItem,
            newItem: PaymentBuyResponseModel.PaymentItem
        ): Boolean =
            oldItem == newItem
    }
}
