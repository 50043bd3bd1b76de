/*
 * Shows the selected location filter options as rows, and tapping a row passes its option to
 * onLocationSelectionRemove. Removing it and submitting a new list is left to the caller.
 * DiffCallback diffs each submitted list against the old one. onCreateViewHolder inflates one row
 * binding, and onBindViewHolder hands the item to ViewHolder.bind, which fills the binding and
 * attaches the click handler.
 */
package com.fenradex.model.exploreRemake.filter.location

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.fenradex.databinding.ExploreRemakeFilterSelectedLocationItemBinding
import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchFiltersResponseModel
import com.fenradex.others.model.entity.recyclerview.BindableViewHolder

class ExploreRemakeFilterSelectedLocationAdapter(
    private val onLocationSelectionRemove: (ExploreRemakeSearchFiltersResponseModel.SearchFilterOptionItem) -> Unit
) : ListAdapter<ExploreRemakeSearchFiltersResponseModel.SearchFilterOptionItem, BindableViewHolder<ExploreRemakeSearchFiltersResponseModel.SearchFilterOptionItem>>(
    DiffCallback()
){
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindableViewHolder<ExploreRemakeSearchFiltersResponseModel.SearchFilterOptionItem> {
        val binding = ExploreRemakeFilterSelectedLocationItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: BindableViewHolder<ExploreRemakeSearchFiltersResponseModel.SearchFilterOptionItem>,
        position: Int
    ) {
        val item = getItem(position)
        holder.bind(item)
    }

    /**
     * Rows match on value alone. An option whose value is unchanged but whose other fields differ
     * counts as the same row, so it is rebound in place rather than removed and reinserted.
     */
    class DiffCallback: DiffUtil.ItemCallback<ExploreRemakeSearchFiltersResponseModel.SearchFilterOptionItem>(){
        override fun areItemsTheSame(
            oldItem: ExploreRemakeSearchFiltersResponseModel.SearchFilterOptionItem,
            newItem: ExploreRemakeSearchFiltersResponseModel.SearchFilterOptionItem
        ): Boolean = oldItem.value == newItem.value

        override fun areContentsTheSame(
            oldItem: ExploreRemakeSearchFiltersResponseModel.SearchFilterOptionItem,
            newItem: ExploreRemakeSearchFiltersResponseModel.SearchFilterOptionItem
        ): Boolean  = oldItem == newItem

    }

    inner class ViewHolder(private val binding:  ExploreRemakeFilterSelectedLocationItemBinding): BindableViewHolder<ExploreRemakeSearchFiltersResponseModel.SearchFilterOptionItem>(binding.root){
        override fun bind(item: ExploreRemakeSearchFiltersResponseModel.SearchFilterOptionItem) {
            binding.item = item
            // Applies the new item right away instead of on the next frame, so a recycled row does
            // not briefly show its previous option while it is measured.
            binding.executePendingBindings()
            // Set again on each bind, replacing the earlier listener, so a recycled row reports
            // the option it shows now.
            binding.root.setOnClickListener { onLocationSelectionRemove(item) }
        }
    }
}
