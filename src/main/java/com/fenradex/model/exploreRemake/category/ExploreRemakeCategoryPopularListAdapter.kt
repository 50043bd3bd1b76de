/*
 * Shows popular category items in a RecyclerView and passes the tapped item to
 * onPopularCategoryClick. A new list goes in through submitList, and DiffCallback compares it with
 * the old one so only changed rows are updated. onCreateViewHolder inflates a row once, and
 * onBindViewHolder has its ViewHolder draw the item at that position.
 */
package com.fenradex.model.exploreRemake.category

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.fenradex.databinding.ExploreRemakeCategoryListHeaderPopularItemBinding
import com.fenradex.model.exploreRemake.explore.ExploreRemakeResponseModel
import com.fenradex.others.model.entity.recyclerview.BindableViewHolder

class ExploreRemakeCategoryPopularListAdapter(
    private val onPopularCategoryClick: (ExploreRemakeResponseModel.CategoryItem) -> Unit
) : ListAdapter<
        ExploreRemakeResponseModel.CategoryItem,
        BindableViewHolder<ExploreRemakeResponseModel.CategoryItem>>(DiffCallback()) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindableViewHolder<ExploreRemakeResponseModel.CategoryItem> {
        // The row is inflated without being attached, because RecyclerView adds it to the parent
        // itself when it is laid out.
        val binding = ExploreRemakeCategoryListHeaderPopularItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: BindableViewHolder<ExploreRemakeResponseModel.CategoryItem>,
        position: Int
    ) {
        holder.bind(getItem(position))
    }

    inner class ViewHolder(
        private val binding: ExploreRemakeCategoryListHeaderPopularItemBinding
    ) : BindableViewHolder<ExploreRemakeResponseModel.CategoryItem>(binding.root) {
        override fun bind(item: ExploreRemakeResponseModel.CategoryItem) {
            binding.item = item
            // executePendingBindings applies the new item at once, so the row shows the right data
            // when it is measured rather than a frame later.
            binding.executePendingBindings()
            // Setting the listener here, not in the constructor, keeps the lambda tied to the item
            // bound most recently.
            binding.root.setOnClickListener {
                onPopularCategoryClick(item)
            }
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<ExploreRemakeResponseModel.CategoryItem>() {
        override fun areItemsTheSame(
            oldItem: ExploreRemakeResponseModel.CategoryItem,
            newItem: ExploreRemakeResponseModel.CategoryItem
        ): Boolean {
            // Rows are matched by id; two categories with equal ids are treated as one row even if
            // their other fields differ.
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: ExploreRemakeResponseModel.CategoryItem,
            newItem: ExploreRemakeResponseModel.CategoryItem
        ): Boolean {
            // For items with the same id, a false result from equals makes the adapter rebind that
            // row with the new item.
            return oldItem == newItem
        }
    }
}
