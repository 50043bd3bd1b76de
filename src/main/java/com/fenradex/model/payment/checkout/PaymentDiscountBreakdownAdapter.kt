/*
 * Lists the discount lines of the checkout breakdown. Each row binds one BreakdownDiscountLine to
 * the item layout through its item variable, and the layout fills itself from that variable. Lines
 * arrive through submitList and are diffed by DiffCallback.
 */
package com.fenradex.model.payment.checkout

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.fenradex.databinding.PaymentCheckoutDiscountBreakdownItemBinding
import com.fenradex.model.payment.checkout.response.PaymentCheckoutResponseModel
import com.fenradex.others.model.entity.recyclerview.BindableViewHolder

/**
 * The discount lines of the checkout price breakdown, one title and amount per row.
 */
class PaymentDiscountBreakdownAdapter :
    ListAdapter<PaymentCheckoutResponseModel.BreakdownDiscountLine, BindableViewHolder<PaymentCheckoutResponseModel.BreakdownDiscountLine>>(
        DiffCallback()
    ) {

    inner class ItemViewHolder(
        private val binding: PaymentCheckoutDiscountBreakdownItemBinding
    ) : BindableViewHolder<PaymentCheckoutResponseModel.BreakdownDiscountLine>(binding.root) {
        override fun bind(item: PaymentCheckoutResponseModel.BreakdownDiscountLine) {
            // The layout reads the line's fields itself; executePendingBindings applies them
            // before the row is shown rather than on the next frame.
            binding.item = item
            binding.executePendingBindings()
        }
    }

    override fun onBindViewHolder(holder: BindableViewHolder<PaymentCheckoutResponseModel.BreakdownDiscountLine>, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindableViewHolder<PaymentCheckoutResponseModel.BreakdownDiscountLine> {
        val binding = PaymentCheckoutDiscountBreakdownItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // Inflated without attaching, since RecyclerView adds the row to the parent itself.
        return ItemViewHolder(binding)
    }

    /**
     * A line is identified by its title; a changed amount rebinds it in place.
     */
    class DiffCallback : DiffUtil.ItemCallback<PaymentCheckoutResponseModel.BreakdownDiscountLine>() {
        override fun areItemsTheSame(
            oldItem: PaymentCheckoutResponseModel.BreakdownDiscountLine,
            newItem: PaymentCheckoutResponseModel.BreakdownDiscountLine
        ): Boolean = oldItem.discountTitle == newItem.discountTitle

        override fun areContentsTheSame(
            oldItem: PaymentCheckoutResponseModel.BreakdownDiscountLine,
            newItem: PaymentCheckoutResponseModel.BreakdownDiscountLine
        ): Boolean = oldItem == newItem
    }
}
