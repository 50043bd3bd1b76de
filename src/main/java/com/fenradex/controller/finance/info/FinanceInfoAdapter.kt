/*
 * Feeds a list of info strings into a RecyclerView. submitList hands the list to ListAdapter,
 * which diffs it against the previous list with DiffCallback. RecyclerView then asks
 * onCreateViewHolder for data-bound rows, and onBindViewHolder puts the string at each position
 * into its row.
 */
package com.fenradex.controller.finance.info

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.fenradex.databinding.FinanceInfoItemBinding
import com.fenradex.others.model.entity.recyclerview.BindableViewHolder

/**
 * Lists the info texts of the finance info sheet, one bulleted row each.
 */
class FinanceInfoAdapter : ListAdapter<String, BindableViewHolder<String>>(DiffCallback()) {

    inner class ViewHolder(private val binding: FinanceInfoItemBinding) :
        BindableViewHolder<String>(binding.root) {
        override fun bind(item: String) {
            binding.item = item
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindableViewHolder<String> {
        // attachToRoot is false because RecyclerView adds the row to the parent itself; the parent
        // is passed only so the row's layout params resolve.
        val binding = FinanceInfoItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BindableViewHolder<String>, position: Int) {
        holder.bind(getItem(position))
    }

    class DiffCallback : DiffUtil.ItemCallback<String>() {
        /**
         * A string is its own identity, so an edited text shows in the diff as one removal plus
         * one insertion, never as an in-place change.
         */
        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem

        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem
    }
}
