/*
 * Shows the how-to-use rows, giving each item kind its own view type and data-bound layout.
 * getItemViewType picks HEADER or INFO, onCreateViewHolder inflates the matching binding, and
 * onBindViewHolder hands the item to that holder. List updates are compared through DiffCallback,
 * so submitting a new list redraws only the rows that differ.
 */
package com.fenradex.controller.coupons.presentation.howToUse.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.fenradex.databinding.CouponHowToUseHeaderItemBinding
import com.fenradex.databinding.CouponHowToUseInfoItemBinding
import com.fenradex.others.model.entity.recyclerview.BindableViewHolder
import com.fenradex.others.model.entity.recyclerview.bindAny

class CouponsHowToUseAdapter() : ListAdapter< CouponsHowToUseListItem,BindableViewHolder<out CouponsHowToUseListItem>>(DiffCallback) {

    object ViewTypes {
        const val HEADER = 0
        const val INFO = 1
    }

    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is CouponsHowToUseListItem.Header -> ViewTypes.HEADER
        is CouponsHowToUseListItem.Info -> ViewTypes.INFO
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): BindableViewHolder<out CouponsHowToUseListItem> {
        val inflater = LayoutInflater.from(parent.context)
        // Any view type other than the two constants throws. A new item kind therefore needs a
        // constant here as well as a branch in getItemViewType.
        return when (viewType) {
            ViewTypes.HEADER -> {
                val binding = CouponHowToUseHeaderItemBinding.inflate(inflater, parent, false)
                HeaderViewHolder(binding)
            }
            ViewTypes.INFO -> {
                val binding = CouponHowToUseInfoItemBinding.inflate(inflater, parent, false)
                InfoViewHolder(binding)
            }
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    override fun onBindViewHolder(
        holder: BindableViewHolder<out CouponsHowToUseListItem>,
        position: Int,
    ) {
        val item = getItem(position)
        // The holder is out-projected, so bind cannot take the item directly; bindAny is used to
        // pass it through.
        holder.bindAny(item)
    }

    /**
     * Adds no bind override, so the header row gets no per-item data.
     */
    inner class HeaderViewHolder(
        binding: CouponHowToUseHeaderItemBinding
    ) : BindableViewHolder<CouponsHowToUseListItem.Header>(binding.root)

    inner class InfoViewHolder(
        private val binding: CouponHowToUseInfoItemBinding
    ) : BindableViewHolder<CouponsHowToUseListItem.Info>(binding.root) {
        override fun bind(item: CouponsHowToUseListItem.Info) {
            binding.item = item.text
            // Applies the binding immediately, so the row is measured with its text in this layout
            // pass rather than on a later frame.
            binding.executePendingBindings()
        }
    }

    object DiffCallback : DiffUtil.ItemCallback<CouponsHowToUseListItem>() {
        /**
         * Any header matches any other header. Info rows are identified by their text, so editing
         * a text counts as a removal plus an insertion, not an in-place change.
         */
        override fun areItemsTheSame(
            oldItem: CouponsHowToUseListItem,
            newItem: CouponsHowToUseListItem
        ): Boolean = when (oldItem) {
            is CouponsHowToUseListItem.Header ->
                newItem is CouponsHowToUseListItem.Header

            is CouponsHowToUseListItem.Info ->
                newItem is CouponsHowToUseListItem.Info && oldItem.text == newItem.text
        }

        /**
         * Relies on data object and data class equality. For Info rows this is the same text
         * comparison as the identity check.
         */
        override fun areContentsTheSame(
            oldItem: CouponsHowToUseListItem,
            newItem: CouponsHowToUseListItem
        ): Boolean = oldItem == newItem
    }
}
