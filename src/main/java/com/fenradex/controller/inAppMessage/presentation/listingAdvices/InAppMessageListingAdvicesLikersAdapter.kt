/*
 * Feeds the horizontal likers row of a listing advice, where each entry is either an avatar or one
 * count label. Each entry type maps to its own view type and layout, and each holder binds its
 * value through data binding. DiffCallback matches avatars by URL and treats any two count entries
 * as the same entry, so new lists submitted by the parent adapter update only what changed.
 */
package com.fenradex.controller.inAppMessage.presentation.listingAdvices

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.fenradex.databinding.InAppMessageListingAdviceLikerCountItemBinding
import com.fenradex.databinding.InAppMessageListingAdviceLikerItemBinding
import com.fenradex.others.model.entity.recyclerview.BindableViewHolder
import com.fenradex.others.model.entity.recyclerview.bindAny

class InAppMessageListingAdvicesLikersAdapter :
    ListAdapter<LikerItem, BindableViewHolder<out LikerItem>>(DiffCallback()) {

    /**
     * The view type numbers that getItemViewType returns and onCreateViewHolder maps back to
     * layouts.
     */
    object ViewTypes {
        const val AVATAR = 0
        const val COUNT = 1
    }

    override fun getItemViewType(position: Int): Int {
        // Used as an expression with no else branch, so these two cases cover every LikerItem.
        return when (getItem(position)) {
            is LikerItem.Avatar -> ViewTypes.AVATAR
            is LikerItem.Count -> ViewTypes.COUNT
        }
    }

    override fun onBindViewHolder(holder: BindableViewHolder<out LikerItem>, position: Int) {
        holder.bindAny(getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindableViewHolder<out LikerItem> {
        // Any view type other than COUNT gets the avatar layout.
        return when (viewType) {
            ViewTypes.COUNT -> CountViewHolder(
                InAppMessageListingAdviceLikerCountItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            else -> LikerViewHolder(
                InAppMessageListingAdviceLikerItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )
        }
    }

    inner class LikerViewHolder(private val binding: InAppMessageListingAdviceLikerItemBinding) :
        BindableViewHolder<LikerItem.Avatar>(binding.root) {

        override fun bind(item: LikerItem.Avatar) {
            binding.avatarUrl = item.url
            binding.executePendingBindings()
        }
    }

    inner class CountViewHolder(private val binding: InAppMessageListingAdviceLikerCountItemBinding) :
        BindableViewHolder<LikerItem.Count>(binding.root) {

        override fun bind(item: LikerItem.Count) {
            binding.countText = item.text
            binding.executePendingBindings()
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<LikerItem>() {
        override fun areItemsTheSame(
            oldItem: LikerItem,
            newItem: LikerItem
        ): Boolean {
            // Entries of different types never match. Two count entries always match, so a changed
            // count text counts as an update to the same entry rather than a removal and an
            // insertion.
            return when (oldItem) {
                is LikerItem.Avatar if newItem is LikerItem.Avatar -> oldItem.url == newItem.url
                is LikerItem.Count if newItem is LikerItem.Count -> true
                else -> false
            }

        }

        override fun areContentsTheSame(
            oldItem: LikerItem,
            newItem: LikerItem
        ): Boolean = oldItem == newItem
    }
}
