/*
 * Lists the products of a checkout as cards. Each ProductItem is bound to the card layout through
 * its item variable, and the layout fills itself from that variable. Rows arrive through
 * submitList and are diffed by pid.
 */
package com.fenradex.model.payment.checkout.productDetails

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.fenradex.databinding.PaymentProductDetailsItemBinding
import com.fenradex.model.payment.checkout.response.PaymentCheckoutResponseModel
import com.fenradex.others.model.entity.recyclerview.BindableViewHolder

/**
 * The products being paid for, as cards with image, title, brand and prices.
 */
class PaymentProductDetailsAdapter :
    ListAdapter<PaymentCheckoutResponseModel.ProductItem, BindableViewHolder<PaymentCheckoutResponseModel.ProductItem>>(
        DiffCallback()
    ) {

    inner class ItemViewHolder(
        private val binding: PaymentProductDetailsItemBinding
    ) : BindableViewHolder<PaymentCheckoutResponseModel.ProductItem>(binding.root) {
        override fun bind(item: PaymentCheckoutResponseModel.ProductItem) {
            // executePendingBindings applies the item at once, so a recycled card does not keep
            // showing the previous product.
            binding.item = item
            binding.executePendingBindings()
        }
    }

    override fun onBindViewHolder(holder: BindableViewHolder<PaymentCheckoutResponseModel.ProductItem>, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindableViewHolder<PaymentCheckoutResponseModel.ProductItem> {
        val binding = PaymentProductDetailsItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding)
    }

    class DiffCallback : DiffUtil.ItemCallback<PaymentCheckoutResponseModel.ProductItem>() {
        override fun areItemsTheSame(
            oldItem: PaymentCheckoutResponseModel.ProductItem,
            newItem: PaymentCheckoutResponseModel.ProductItem
        ): Boolean = oldItem.pid == newItem.pid

        override fun areContentsTheSame(
            oldItem: PaymentCheckoutResponseModel.ProductItem,
            newItem: PaymentCheckoutResponseModel.ProductItem
        ): Boolean = oldItem == newItem
    }
}
