/*
 * Lists the brand options the user has selected in the filter screen and passes a tapped option to
 * onBrandSelectionRemove. The list is replaced with submitList, and DiffCallback works out which
 * rows were added, removed or changed. Each row is inflated once and then bound by ViewHolder to
 * the option at its position, which also wires up the tap.
 */
package com.fenradex.model.exploreRemake.filter.brand

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.fenradex.databinding.ExploreRemakeFilterSelectedBrandItemBinding
import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchFiltersResponseModel
import com.fenradex.others.model.entity.recyclerview.BindableViewHolder

class ExploreRemakeFilterSelectedBrandAdapter(
    private val onBrandSelectionRemove: (brandItem: ExploreRemakeSearchFiltersResponseModel.SearchFilterOptionItem) -> Unit
) : ListAdapter<
        ExploreRemakeSearchFiltersResponseModel.SearchFilterOptionItem,
        BindableViewHolder<ExploreRemakeSearchFiltersResponseModel.SearchFilterOptionItem>>(DiffCallback()) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindableViewHolder<ExploreRemakeSearchFiltersResponseModel.SearchFilterOptionItem> {
        // attachToRoot is false since RecyclerView attaches each row view itself after
        // onCreateViewHolder returns it.
        val binding = ExploreRemakeFilterSelectedBrandItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: BindableViewHolder<ExploreRemakeSearchFiltersResponseModel.SearchFilterOptionItem>,
        position: Int
    ) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(
        private val binding: ExploreRemakeFilterSelectedBrandItemBinding
    ) : BindableViewHolder<ExploreRemakeSearchFiltersResponseModel.SearchFilterOptionItem>(binding.root) {
        override fun bind(item: ExploreRemakeSearchFiltersResponseModel.SearchFilterOptionItem) {
            binding.item = item
            binding.executePendingBindings()
            // The whole row is the touch target, and the listener is reset on each bind so a
            // reused row reports its current option.
            binding.root.setOnClickListener {
                onBrandSelectionRemove(item)
            }
        }
    }

    class DiffCallback :
        DiffUtil.ItemCallback<ExploreRemakeSearchFiltersResponseModel.SearchFilterOptionItem>() {
        override fun areItemsTheSame(
            oldItem: ExploreRemakeSearchFiltersResponseModel.SearchFilterOptionItem,
            newItem: ExploreRemakeSearchFiltersResponseModel.SearchFilterOptionItem
        ): Boolean {
            // Options are matched by value, not an id: an old and a new option with equal values
            // but different other fields count as one row whose contents changed, so the row is
            // rebound rather than removed and inserted.
            return oldItem.value == newItem.value
        }

        override fun areContentsTheSame(
            oldItem: ExploreRemakeSearchFiltersResponseModel.SearchFilterOptionItem,
            newItem: ExploreRemakeSearchFiltersResponseModel.SearchFilterOptionItem
        ): Boolean {
            // Uses equals, so any difference that equals detects between two options of the same
            // value causes that row to be rebound.
            return oldItem == newItem
        }
    }
}
