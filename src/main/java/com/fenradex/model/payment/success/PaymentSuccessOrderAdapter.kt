/*
 * Shows the images of a completed purchase as a list. Each holder loads its item's imageUrl into
 * the row with Glide, fading the image in. Rows arrive through submitList and are keyed by pid.
 */
package com.fenradex.model.payment.success

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.fenradex.FenradexApplication
import com.fenradex.databinding.PaymentSuccessOrderImageItemBinding
import com.fenradex.model.payment.checkout.response.PaymentBuyResponseModel
import com.fenradex.others.model.entity.recyclerview.BindableViewHolder

/**
 * The images of the products just bought. Each row's root is the image view itself.
 */
class PaymentSuccessOrderAdapter :
    ListAdapter<PaymentBuyResponseModel.PaymentItem, BindableViewHolder<PaymentBuyResponseModel.PaymentItem>>(
        DiffCallback()
    ) {

    inner class ItemViewHolder(
        binding: PaymentSuccessOrderImageItemBinding
    ) : BindableViewHolder<PaymentBuyResponseModel.PaymentItem>(binding.root) {
        /**
         * The cast runs once per holder. It throws a ClassCastException if the layout root is
         * changed to anything but an ImageView.
         */
        private val imageView = binding.root as ImageView

        override fun bind(item: PaymentBuyResponseModel.PaymentItem) {
            // Loading through the application instance ties the request to the app, not the screen.
            Glide.with(FenradexApplication.getInstance())
                .load(item.imageUrl)
                .transition(DrawableTransitionOptions.withCrossFade())
                .into(imageView)
        }
    }

    override fun onBindViewHolder(holder: BindableViewHolder<PaymentBuyResponseModel.PaymentItem>, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindableViewHolder<PaymentBuyResponseModel.PaymentItem> {
        val binding = PaymentSuccessOrderImageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ItemViewHolder(binding)
    }

    class DiffCallback : DiffUtil.ItemCallback<PaymentBuyResponseModel.PaymentItem>() {
        override fun areItemsTheSame(
            oldItem: PaymentBuyResponseModel.PaymentItem,
            newItem: PaymentBuyResponseModel.PaymentItem
        ): Boolean = oldItem.pid == newItem.pid

        /**
         * A changed imageUrl under the same pid reaches this check and rebinds the row, as long as
         * equals sees the difference.
         */
        override fun areContentsTheSame(
            oldItem: PaymentBuyResponseModel.PaymentItem,
            newItem: PaymentBuyResponseModel.PaymentItem
        ): Boolean = oldItem == newItem
    }
}
