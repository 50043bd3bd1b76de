/*
 * Renders a list of CouponsListItem rows in a RecyclerView, with one data-binding layout per
 * subtype. getItemViewType maps each subtype to a ViewTypes constant, onCreateViewHolder inflates
 * the layout for that constant, and onBindViewHolder passes the item to the holder through
 * bindAny. The coupon and gift holders forward taps to the callbacks given at construction.
 * DiffCallback decides which rows match across list submissions.
 */
package com.fenradex.controller.coupons.presentation.main.content.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.fenradex.databinding.CouponEmptyItemBinding
import com.fenradex.databinding.CouponGiftItemBinding
import com.fenradex.databinding.CouponHeaderItemBinding
import com.fenradex.databinding.CouponItemBinding
import com.fenradex.others.model.entity.recyclerview.BindableViewHolder
import com.fenradex.others.model.entity.recyclerview.bindAny
import com.fenradex.util.extension.spannableFromStyledString

class CouponsPageAdapter(
    private val onCouponClick: (CouponsListItem.CouponItem) -> Unit,
    private val onGiftClick: (CouponsListItem.GiftItem) -> Unit
) : ListAdapter<CouponsListItem, BindableViewHolder<out CouponsListItem>>(DiffCallback) {

    /**
     * These constants must stay in step with both getItemViewType and onCreateViewHolder; a
     * constant returned by the first but not handled by the second reaches the else branch and
     * throws.
     */
    object ViewTypes {
        const val HEADER = 0
        const val COUPON_ITEM = 1
        const val GIFT_ITEM = 2
        const val EMPTY = 3
    }

    /**
     * The when is exhaustive over the sealed interface, so adding a subtype fails to compile here
     * until it gets a view type.
     */
    override fun getItemViewType(position: Int): Int = when (val item = getItem(position)) {
        is CouponsListItem.Header -> ViewTypes.HEADER
        is CouponsListItem.CouponItem -> ViewTypes.COUPON_ITEM
        is CouponsListItem.GiftItem -> ViewTypes.GIFT_ITEM
        is CouponsListItem.Empty -> ViewTypes.EMPTY
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindableViewHolder<out CouponsListItem> {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            ViewTypes.HEADER ->
                HeaderViewHolder(CouponHeaderItemBinding.inflate(inflater, parent, false))

            ViewTypes.COUPON_ITEM ->
                CouponItemViewHolder(CouponItemBinding.inflate(inflater, parent, false))

            ViewTypes.GIFT_ITEM ->
                GiftItemViewHolder(CouponGiftItemBinding.inflate(inflater, parent, false))

            ViewTypes.EMPTY ->
                EmptyViewHolder(CouponEmptyItemBinding.inflate(inflater, parent, false))

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun onBindViewHolder(holder: BindableViewHolder<out CouponsListItem>, position: Int) {
        // Holder and item types agree only because getItemViewType and onCreateViewHolder use the
        // same constant for each subtype.
        bindAny(holder, getItem(position))
    }

    inner class HeaderViewHolder(
        private val binding: CouponHeaderItemBinding
    ) : BindableViewHolder<CouponsListItem.Header>(binding.root) {

        override fun bind(item: CouponsListItem.Header) = with(binding) {
            headerTV.text = root.context.spannableFromStyledString(item.text)

            // Applies the binding changes now rather than on the next frame, so the row is laid
            // out with its new content.
            executePendingBindings()
        }
    }

    inner class CouponItemViewHolder(
        private val binding: CouponItemBinding
    ) : BindableViewHolder<CouponsListItem.CouponItem>(binding.root) {

        override fun bind(item: CouponsListItem.CouponItem) = with(binding) {
            // The listener is set again on every bind, so a recycled holder reports its current
            // item rather than the one it showed before.
            this.item = item
            executePendingBindings()

            useNowBtn.setOnClickListener {
                onCouponClick(item)
            }
        }
    }

    inner class GiftItemViewHolder(
        private val binding: CouponGiftItemBinding
    ) : BindableViewHolder<CouponsListItem.GiftItem>(binding.root) {

        override fun bind(item: CouponsListItem.GiftItem) = with(binding) {
            this.item = item
            executePendingBindings()

            // Here the whole row is clickable, while coupon rows react only to useNowBtn.
            root.setOnClickListener {
                onGiftClick(item)
            }
        }
    }

    inner class EmptyViewHolder(
        private val binding: CouponEmptyItemBinding
    ) : BindableViewHolder<CouponsListItem.Empty>(binding.root) {

        override fun bind(item: CouponsListItem.Empty) = with(binding) {
            this.item = item
            executePendingBindings()
        }
    }

    object DiffCallback : DiffUtil.ItemCallback<CouponsListItem>() {
        /**
         * Coupon and gift rows match on type and title alone, so two coupons that share a title
         * count as the same row; any two Empty rows match.
         */
        override fun areItemsTheSame(oldItem: CouponsListItem, newItem: CouponsListItem): Boolean = when (oldItem) {
            is CouponsListItem.Header -> newItem is CouponsListItem.Header && oldItem.text == newItem.text
            is CouponsListItem.CouponItem -> newItem is CouponsListItem.CouponItem && oldItem.item.title == newItem.item.title
            is CouponsListItem.GiftItem -> newItem is CouponsListItem.GiftItem && oldItem.item.title == newItem.item.title
            is CouponsListItem.Empty -> newItem is CouponsListItem.Empty
        }

        /**
         * Uses data class equality, which for coupon and gift rows also depends on the wrapped
         * model's equals.
         */
        override fun areContentsTheSame(oldItem: CouponsListItem, newItem: CouponsListItem): Boolean = oldItem == newItem
    }
}
