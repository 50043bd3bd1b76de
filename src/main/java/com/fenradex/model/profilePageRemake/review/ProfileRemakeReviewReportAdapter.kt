/*
 * Shows report reasons as data-bound rows and passes the chosen one to onReportItemSelect.
 * Submitted lists are diffed by DiffCallback, onCreateViewHolder inflates a row binding without
 * attaching it to the parent, and onBindViewHolder hands the item at that position to
 * ViewHolder.bind. Each holder builds one Callbacks instance when it is created and sets it on the
 * binding together with the item on every bind.
 */
package com.fenradex.model.profilePageRemake.review

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.fenradex.databinding.ProfileRemakeReviewReportItemBinding
import com.fenradex.others.model.entity.recyclerview.BindableViewHolder
import com.fenradex.util.extension.fillAllTouchableArea

class ProfileRemakeReviewReportAdapter(
    private val onReportItemSelect: (ProfileRemakeReviewReportItem) -> Unit
) : ListAdapter<ProfileRemakeReviewReportItem, BindableViewHolder<ProfileRemakeReviewReportItem>>(DiffCallback()) {

    class DiffCallback : DiffUtil.ItemCallback<ProfileRemakeReviewReportItem>() {
        override fun areContentsTheSame(
            oldItem: ProfileRemakeReviewReportItem,
            newItem: ProfileRemakeReviewReportItem
        ): Boolean = oldItem == newItem

        /**
         * Rows are matched by reason type alone, so a change to isSelected counts as a content
         * change of the same row, not as a new row.
         */
        override fun areItemsTheSame(
            oldItem: ProfileRemakeReviewReportItem,
            newItem: ProfileRemakeReviewReportItem
        ): Boolean = oldItem.type == newItem.type
    }

    override fun onBindViewHolder(
        holder: BindableViewHolder<ProfileRemakeReviewReportItem>,
        position: Int
    ) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindableViewHolder<ProfileRemakeReviewReportItem> {
        return ViewHolder(
            ProfileRemakeReviewReportItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    inner class ViewHolder(
        private val binding: ProfileRemakeReviewReportItemBinding
    ) : BindableViewHolder<ProfileRemakeReviewReportItem>(binding.root) {

        // Only report a selection when the toggled state differs from the item's current state
        private val callbacks = Callbacks { item, isChecked ->
            if (item.isSelected != isChecked) {
                onReportItemSelect(item)
            }
        }

        init {
            binding.radioButton.fillAllTouchableArea()
        }

        override fun bind(item: ProfileRemakeReviewReportItem) {
            binding.item = item
            binding.callbacks = callbacks
            // Applies the new item and callbacks right away, so the row shows the right state
            // during this bind rather than on a later frame.
            binding.executePendingBindings()
        }
    }

    /**
     * Wraps the toggle lambda so that data binding can receive it as a single variable, shared
     * across every bind of one holder.
     */
    data class Callbacks(
        val onReportSelectionToggle: (ProfileRemakeReviewReportItem, Boolean) -> Unit
    )
}
