package com.fenradex.model.exploreRemake.search.suggestion.user

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.fenradex.databinding.ExploreRemakeSuggestionUserPopularItemBinding
import com.fenradex.others.model.entity.recyclerview.BindableViewHolder

/**
 * The horizontal row of popular users. A tap passes the user to onUserClick.
 */
class ExploreRemakeSearchUserPopularListAdapter(
    private val onUserClick: (item: ExploreRemakeSuggestionUserListResponseModel.Item) -> Unit
) : ListAdapter<ExploreRemakeSuggestionUserListResponseModel.Item, BindableViewHolder<ExploreRemakeSuggestionUserListResponseModel.Item>>(DiffCallback()) {

    inner class ViewHolder(
        private val binding: ExploreRemakeSuggestionUserPopularItemBinding
    ) : BindableViewHolder<ExploreRemakeSuggestionUserListResponseModel.Item>(binding.root) {
        override fun bind(item: ExploreRemakeSuggestionUserListResponseModel.Item) {
            binding.item = item
            binding.executePendingBindings()
            // Replaced on every bind, so a recycled cell reports the user it now shows.
            binding.root.setOnClickListener { onUserClick(item) }
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<ExploreRemakeSuggestionUserListResponseModel.Item>() {
        override fun areItemsTheSame(
            oldItem: ExploreRemakeSuggestionUserListResponseModel.Item,
            newItem: ExploreRemakeSuggestionUserListResponseModel.Item
        ): Boolean = oldItem.uid == newItem.uid

        override fun areContentsTheSame(
            oldItem: ExploreRemakeSuggestionUserListResponseModel.Item,
            newItem: ExploreRemakeSuggestionUserListResponseModel.Item
        ): Boolean = oldItem == newItem
    }

    override fun onBindViewHolder(holder: BindableViewHolder<ExploreRemakeSuggestionUserListResponseModel.Item>, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindableViewHolder<ExploreRemakeSuggestionUserListResponseModel.Item> {
        val binding = ExploreRemakeSuggestionUserPopularItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }
}
