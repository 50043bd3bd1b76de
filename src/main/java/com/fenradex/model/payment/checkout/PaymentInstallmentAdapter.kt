/*
 * Shows installment options in a RecyclerView. Each row is bound through data binding to its item
 * and to one shared callbacks object that reports the chosen installment. ListAdapter compares
 * submitted lists with DiffCallback, matching rows by installment number and rebinding a row when
 * its items are not equal. onCreateViewHolder inflates a row binding, and onBindViewHolder passes
 * the item at that position to ViewHolder.bind.
 */
package com.fenradex.model.payment.checkout

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.fenradex.databinding.PaymentCheckoutInstallmentItemBinding
import com.fenradex.others.model.entity.recyclerview.BindableViewHolder
import com.fenradex.util.extension.fillAllTouchableArea

/**
 * Taksit seçeneği listesi için RecyclerView adaptörü.
 */
class PaymentInstallmentAdapter(
    private val callbacks: Callbacks,
    ) : ListAdapter<PaymentInstallmentItem, PaymentInstallmentAdapter.ViewHolder>(DiffCallback()) {

    /**
     * Wraps a single selection lambda in Callbacks, so callers can pass only the handler.
     */
    constructor(
        onInstallmentSelect: (PaymentInstallmentItem) -> Unit
    ) : this (
        callbacks = Callbacks(onInstallmentSelect = onInstallmentSelect)
    )

    data class Callbacks(
        val onInstallmentSelect: (PaymentInstallmentItem) -> Unit
    )

    inner class ViewHolder(private val binding: PaymentCheckoutInstallmentItemBinding) : BindableViewHolder<PaymentInstallmentItem>(binding.root) {

        override fun bind(item: PaymentInstallmentItem) {
            binding.item = item
            binding.callbacks = callbacks
            // Applies item and callbacks right away instead of on the next frame, so a recycled
            // row does not briefly show the previous item.
            binding.executePendingBindings()

            binding.radioBtn.apply {
                fillAllTouchableArea()
            }
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<PaymentInstallmentItem>() {

        override fun areItemsTheSame(
            oldItem: PaymentInstallmentItem,
            newItem: PaymentInstallmentItem
        ): Boolean {
            // Öğeler taksit sayısı üzerinden kıyaslanır.
            return oldItem.item.installmentNumber == newItem.item.installmentNumber
        }

        /**
         * Compares the items with equals, so any difference rebinds the row that keeps the same
         * installment number.
         */
        override fun areContentsTheSame(
            oldItem: PaymentInstallmentItem,
            newItem: PaymentInstallmentItem
        ): Boolean =
            oldItem == newItem
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder {
        val binding = PaymentCheckoutInstallmentItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: ViewHolder,
        position: Int
    ) {
        val item = getItem(position)
        holder.bind(item)
    }
}
