/*
 * Shows popular brand items in a RecyclerView and passes a tapped item to the click function given
 * to the constructor. Lists arrive through ListAdapter's submitList, and DiffCallback decides
 * which rows changed. Each row is inflated once in onCreateViewHolder and is then rebound by
 * ViewHolder.bind whenever it shows a different item.
 */
package com.fenradex.model.exploreRemake.brand

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.fenradex.databinding.ExploreRemakeBrandListHeaderPopularItemBinding
import com.fenradex.others.model.entity.recyclerview.BindableViewHolder

class ExploreRemakeBrandPopularListAdapter(
    private val onPopularBrandClick: (ExploreRemakeBrandListResponseModel.Item) -> Unit
) : ListAdapter<
        ExploreRemakeBrandListResponseModel.Item,
        BindableViewHolder<ExploreRemakeBrandListResponseModel.Item>>(DiffCallback()) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindableViewHolder<ExploreRemakeBrandListResponseModel.Item> {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is passed
        // only so the row's layout params are resolved against it.
        val binding = ExploreRemakeBrandListHeaderPopularItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: BindableViewHolder<ExploreRemakeBrandListResponseModel.Item>,
        position: Int
    ) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(
        private val binding: ExploreRemakeBrandListHeaderPopularItemBinding
    ) : BindableViewHolder<ExploreRemakeBrandListResponseModel.Item>(binding.root) {
        override fun bind(item: ExploreRemakeBrandListResponseModel.Item) {
            binding.item = item
            binding.executePendingBindings()
            // The listener is replaced on every bind, so a recycled holder reports the item it
            // shows now, not one it showed earlier.
            binding.root.setOnClickListener {
                onPopularBrandClick(item)
            }
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<ExploreRemakeBrandListResponseModel.Item>() {
        override fun areItemsTheSame(
            oldItem: ExploreRemakeBrandListResponseModel.Item,
            newItem: ExploreRemakeBrandListResponseModel.Item
        ): Boolean {
            // Two items count as the same row when their ids match, so a brand whose other fields
            // change is redrawn in place instead of being removed and inserted.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: ExploreRemakeBrandListResponseModel.Item,
            newItem: ExploreRemakeBrandListResponseModel.Item
        ): Boolean {
            return oldItem == newItem
        }
    }
}
