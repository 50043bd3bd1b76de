/*
 * Lists the image URLs of one notification row. Each URL is bound to an item layout that loads it
 * through its imageUrl variable. submitList feeds the list, and DiffCallback decides which rows
 * change.
 */
package com.fenradex.model.notifications

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.fenradex.databinding.NotificationListRemakeProductItemBinding
import com.fenradex.others.model.entity.recyclerview.BindableViewHolder

/**
 * The product images of one notification row; each entry is an image URL. Taps are handled by
 * the row, not here.
 */
class NotificationListRemakeProductsAdapter :
    ListAdapter<String, BindableViewHolder<String>>(DiffCallback()) {

    inner class ViewHolder(
        private val binding: NotificationListRemakeProductItemBinding
    ) : BindableViewHolder<String>(binding.root) {
        override fun bind(item: String) {
            // executePendingBindings applies the URL now rather than on the next frame, so a
            // recycled row does not keep showing the old image.
            binding.imageUrl = item
            binding.executePendingBindings()
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<String>() {
        /**
         * The URL is the identity, so a changed URL counts as a removal plus an insertion, and
         * areContentsTheSame is only reached for equal strings.
         */
        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem

        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem
    }

    override fun onBindViewHolder(holder: BindableViewHolder<String>, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindableViewHolder<String> {
        val binding = NotificationListRemakeProductItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }
}
