/*
 * Shows the review sort options as a list and passes the tapped option to onSortItemSelect.
 * DiffCallback matches rows by type and redraws a row only when its data differs. Each holder
 * gives its item and one shared Callbacks object to the data binding, which reports a toggle with
 * the item and its new checked state.
 */
package com.fenradex.model.profilePageRemake.review

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.fenradex.databinding.ProfileRemakeReviewSortItemBinding
import com.fenradex.others.model.entity.recyclerview.BindableViewHolder
import com.fenradex.util.extension.fillAllTouchableArea

class ProfileRemakeReviewSortAdapter(private val onSortItemSelect: (ProfileRemakeReviewSortItem) -> Unit) : ListAdapter<ProfileRemakeReviewSortItem, BindableViewHolder<ProfileRemakeReviewSortItem>>(DiffCallback()) {

    override fun onBindViewHolder(holder: BindableViewHolder<ProfileRemakeReviewSortItem>, position: Int) {
        // getItem reads the list last passed to submitList, so the radio state shown is whatever
        // isSelected that list carried.
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindableViewHolder<ProfileRemakeReviewSortItem> {
        val binding = ProfileRemakeReviewSortItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)

        return ViewHolder(binding)
    }

    inner class ViewHolder(private val binding: ProfileRemakeReviewSortItemBinding) :
        BindableViewHolder<ProfileRemakeReviewSortItem>(binding.root) {

        init {
            binding.radioButton.fillAllTouchableArea()
        }

        // Report a selection only when the toggle actually changes the item's state
        private val callbacks = Callbacks { item, changingState ->
            if (item.isSelected != changingState) {
                // The adapter never changes selection itself: the caller must submit a new list
                // for the radio buttons to update.
                onSortItemSelect(item)
            }
        }

        override fun bind(item: ProfileRemakeReviewSortItem) {
            binding.item = item
            binding.callbacks = callbacks
            // Binds at once instead of on the next frame, so a recycled row never briefly shows
            // the previous item's state.
            binding.executePendingBindings()
        }

    }

    data class Callbacks(
        val onSortSelectionToggle: (ProfileRemakeReviewSortItem, changingState: Boolean) -> Unit
    )

    class DiffCallback : DiffUtil.ItemCallback<ProfileRemakeReviewSortItem>() {
        override fun areItemsTheSame(
            oldItem: ProfileRemakeReviewSortItem,
            newItem: ProfileRemakeReviewSortItem
        ): Boolean {
            // Rows are matched by type alone, so flipping isSelected redraws the existing row
            // instead of replacing it.
            return oldItem.type == newItem.type
        }

        override fun areContentsTheSame(
            oldItem: ProfileRemakeReviewSortItem,
            newItem: ProfileRemakeReviewSortItem
        ): Boolean {
            // Data class equality compares both type and isSelected.
            return oldItem == newItem
        }
    }

}
