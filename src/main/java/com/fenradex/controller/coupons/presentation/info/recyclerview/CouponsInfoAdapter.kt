/*
 * Shows a list of plain strings, one per row, through a data-bound item layout. ListAdapter
 * compares each submitted list with the previous one using DiffCallback, and only the changed rows
 * are rebound.
 */
package com.fenradex.controller.coupons.presentation.info.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.fenradex.databinding.CouponInfoItemBinding

class CouponsInfoAdapter : ListAdapter<String, CouponsInfoAdapter.ViewHolder>(DiffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ViewHolder(CouponInfoItemBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    class ViewHolder(private val binding: CouponInfoItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(item: String) {
            binding.item = item
            // Applies the value at once rather than on the next frame, so a recycled row never
            // briefly shows its previous string.
            binding.executePendingBindings()
        }
    }

    object DiffCallback : DiffUtil.ItemCallback<String>() {
        /**
         * Strings have no id, so both checks are equality. Two equal strings count as the same
         * row, and an edited string counts as one removal and one insertion, not a change in
         * place.
         */
        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem

        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem
    }
}
