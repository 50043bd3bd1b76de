package com.fenradex.model.exploreRemake.search.suggestion.product

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.fenradex.databinding.ExploreRemakeSearchSuggestionChipItemBinding
import com.fenradex.others.model.entity.recyclerview.BindableViewHolder

/**
 * Suggested searches shown as chips. A tap passes the chip's suggestion to onChipClick.
 */
class ExploreRemakeSearchSuggestionChipAdapter(
    private val onChipClick: (ExploreRemakeSuggestionProductResponseModel) -> Unit
) : ListAdapter<ExploreRemakeSuggestionProductResponseModel, BindableViewHolder<ExploreRemakeSuggestionProductResponseModel>>(DiffCallback()) {

    inner class ViewHolder(
        private val binding: ExploreRemakeSearchSuggestionChipItemBinding
    ) : BindableViewHolder<ExploreRemakeSuggestionProductResponseModel>(binding.root) {
        override fun bind(item: ExploreRemakeSuggestionProductResponseModel) {
            binding.item = item
            binding.executePendingBindings()
            // Replaced on every bind, so a recycled chip reports the suggestion it now shows.
            binding.root.setOnClickListener { onChipClick(item) }
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<ExploreRemakeSuggestionProductResponseModel>() {
        override fun areItemsTheSame(
            oldItem: ExploreRemakeSuggestionProductResponseModel,
            newItem: ExploreRemakeSuggestionProductResponseModel
        ): Boolean = oldItem.searchText == newItem.searchText

        override fun areContentsTheSame(
            oldItem: ExploreRemakeSuggestionProductResponseModel,
            newItem: ExploreRemakeSuggestionProductResponseModel
        ): Boolean = oldItem == newItem
    }

    override fun onBindViewHolder(holder: BindableViewHolder<ExploreRemakeSuggestionProductResponseModel>, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindableViewHolder<ExploreRemakeSuggestionProductResponseModel> {
        val binding = ExploreRemakeSearchSuggestionChipItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }
}
