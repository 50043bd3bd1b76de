/*
 * Shows quick filter chips in a RecyclerView. A list given to the ListAdapter through submitList
 * is diffed with DiffCallback; onCreateViewHolder inflates a data-bound chip, and bind pushes each
 * item into its layout and sends taps to onChipClick.
 */
package com.fenradex.model.exploreRemake.product

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.fenradex.databinding.ExploreRemakeQuickFilterChipItemBinding
import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchFiltersResponseModel
import com.fenradex.others.model.entity.recyclerview.BindableViewHolder

/**
 * The adapter keeps no selection state; onChipClick receives the tapped item.
 */
class ExploreRemakeQuickFilterChipsAdapter(
    private val onChipClick: (ExploreRemakeSearchFiltersResponseModel.ChildOptionsItem) -> Unit
) : ListAdapter<ExploreRemakeSearchFiltersResponseModel.ChildOptionsItem, BindableViewHolder<ExploreRemakeSearchFiltersResponseModel.ChildOptionsItem>>(
    DiffCallback()
) {

    override fun onBindViewHolder(
        holder: BindableViewHolder<ExploreRemakeSearchFiltersResponseModel.ChildOptionsItem>,
        position: Int
    ) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindableViewHolder<ExploreRemakeSearchFiltersResponseModel.ChildOptionsItem> {
        // attachToParent is false because RecyclerView adds the view itself.
        val binding = ExploreRemakeQuickFilterChipItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    /**
     * Inner so that bind can reach the adapter's onChipClick.
     */
    inner class ViewHolder(
        private val binding: ExploreRemakeQuickFilterChipItemBinding
    ) : BindableViewHolder<ExploreRemakeSearchFiltersResponseModel.ChildOptionsItem>(binding.root) {
        override fun bind(item: ExploreRemakeSearchFiltersResponseModel.ChildOptionsItem) {
            binding.item = item
            // Applies the binding at once so a recycled chip does not briefly show its previous
            // item.
            binding.executePendingBindings()
            // Set again on every bind so the click sends the item now shown.
            binding.root.setOnClickListener { onChipClick(item) }
        }
    }

    class DiffCallback :
        DiffUtil.ItemCallback<ExploreRemakeSearchFiltersResponseModel.ChildOptionsItem>() {

        /**
         * Two options with the same displayName count as the same chip, so a change of text is an
         * insert plus a remove.
         */
        override fun areItemsTheSame(
            oldItem: ExploreRemakeSearchFiltersResponseModel.ChildOptionsItem,
            newItem: ExploreRemakeSearchFiltersResponseModel.ChildOptionsItem
        ): Boolean = oldItem.displayName == newItem.displayName

        /**
         * Runs only after areItemsTheSame is true; if equals differs, the chip is rebound.
         */
        override fun areContentsTheSame(
            oldItem: ExploreRemakeSearchFiltersResponseModel.ChildOptionsItem,
            newItem: ExploreRemakeSearchFiltersResponseModel.ChildOptionsItem
        ): Boolean = oldItem == newItem
    }
}
