/*
 * Shows the applied filter selections as rows, and a tap passes that selection to onFilterRemove.
 * DiffCallbacks maps each newly submitted list onto the old one. onCreateViewHolder inflates an
 * ExploreRemakeEmptyQuickFilterItemBinding per row, and ItemEmptyViewHolder.bind fills that
 * binding and sets the tap handler.
 */
package com.fenradex.model.exploreRemake.product

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.fenradex.databinding.ExploreRemakeEmptyQuickFilterItemBinding
import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchFiltersResponseModel
import com.fenradex.others.model.entity.recyclerview.BindableViewHolder

class ExploreRemakeProductEmptyViewAdapter(
    private val onFilterRemove: (ExploreRemakeSearchFiltersResponseModel.SearchFilterSelectedOption) -> Unit
): ListAdapter<ExploreRemakeSearchFiltersResponseModel.SearchFilterSelectedOption, BindableViewHolder<ExploreRemakeSearchFiltersResponseModel.SearchFilterSelectedOption>>(
    DiffCallbacks()
){
    override fun onBindViewHolder(
        holder: BindableViewHolder<ExploreRemakeSearchFiltersResponseModel.SearchFilterSelectedOption>,
        position: Int
    ) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindableViewHolder<ExploreRemakeSearchFiltersResponseModel.SearchFilterSelectedOption> {
        val binding = ExploreRemakeEmptyQuickFilterItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false)
        return ItemEmptyViewHolder(binding)
    }

    class DiffCallbacks: DiffUtil.ItemCallback<ExploreRemakeSearchFiltersResponseModel.SearchFilterSelectedOption>(){
        /**
         * Rows match on displayName only. Two different selections that both display as "Red" are
         * therefore treated as one row by the diff.
         */
        override fun areItemsTheSame(
            oldItem: ExploreRemakeSearchFiltersResponseModel.SearchFilterSelectedOption,
            newItem: ExploreRemakeSearchFiltersResponseModel.SearchFilterSelectedOption
        ): Boolean = oldItem.displayName == newItem.displayName

        /**
         * Once the names match, any other difference that == detects makes DiffUtil rebind that
         * row in place instead of moving it.
         */
        override fun areContentsTheSame(
            oldItem: ExploreRemakeSearchFiltersResponseModel.SearchFilterSelectedOption,
            newItem: ExploreRemakeSearchFiltersResponseModel.SearchFilterSelectedOption
        ): Boolean = oldItem ==  newItem

    }


    inner class ItemEmptyViewHolder(
        private val binding: ExploreRemakeEmptyQuickFilterItemBinding
    ): BindableViewHolder<ExploreRemakeSearchFiltersResponseModel.SearchFilterSelectedOption>(binding.root){
        override fun bind(item: ExploreRemakeSearchFiltersResponseModel.SearchFilterSelectedOption) {
            binding.item = item
            // Applies the item immediately instead of on the next frame, so the row's views are
            // current before layout.
            binding.executePendingBindings()
            // Replaced on every bind so that a recycled row removes the selection it currently
            // shows, not an earlier one.
            binding.root.setOnClickListener { onFilterRemove(item) }
        }

    }
}
