/*
 * Binds each string of the submitted list to one inflated campaign row. ListAdapter compares the
 * old and new lists with DiffCallback and rebinds only the rows whose string changed. The
 * submitted list is the only state, and RecyclerView creates and binds rows on demand.
 */
package com.fenradex.controller.finance.main.presentation.cards.recyclerview

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.fenradex.databinding.FinanceCreditCardsCampaignItemBinding
import com.fenradex.others.model.entity.recyclerview.BindableViewHolder

/**
 * Lists the campaign texts of one credit card, one row each.
 */
class FinanceCreditCardsCampaignAdapter :
    ListAdapter<String, BindableViewHolder<String>>(DiffCallback()) {

    inner class ViewHolder(private val binding: FinanceCreditCardsCampaignItemBinding) :
        BindableViewHolder<String>(binding.root) {
        override fun bind(item: String) {
            binding.item = item
            // Applies the new text at once instead of on the next frame, so the reused row is
            // measured with its final content.
            binding.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindableViewHolder<String> {
        val binding = FinanceCreditCardsCampaignItemBinding.inflate(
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
         * Identity and content are both plain string equality, so two equal campaign texts cannot
         * be told apart by the diff.
         */
        override fun areItemsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem

        override fun areContentsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem
    }
}
