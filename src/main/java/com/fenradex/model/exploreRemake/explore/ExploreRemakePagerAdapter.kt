/*
 * Shows one page per category, each page holding a grid RecyclerView of that category's content.
 * Each ViewHolder builds its own content adapter and GridLayoutManager with gridColumnCount
 * columns, passing the nine click callbacks through unchanged. Binding hands the page's items to
 * that adapter, and DiffUtil matches pages by category id.
 */
package com.fenradex.model.exploreRemake.explore

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ListAdapter
import com.fenradex.databinding.ExploreRemakePageItemBinding
import com.fenradex.model.exploreRemake.explore.content.ExploreRemakeContentAdapter
import com.fenradex.others.model.entity.recyclerview.BindableViewHolder

class ExploreRemakePagerAdapter(
    private val onCategoryClick : (ExploreRemakeResponseModel.CategoryItem) -> Unit,
    private val onCampaignClick : (ExploreRemakeResponseModel.CarouselItem) -> Unit,
    private val onCampaignSeeAllClick : () -> Unit,
    private val onCelebrityClick : (ExploreRemakeResponseModel.CarouselItem) -> Unit,
    private val onCelebritySeeAllClick : () -> Unit,
    private val onInfluencerClick : (ExploreRemakeResponseModel.CarouselItem) -> Unit,
    private val onInfluencerSeeAllClick : () -> Unit,
    private val onBrandClick : (ExploreRemakeResponseModel.CarouselItem) -> Unit,
    private val onBrandSeeAllClick : () -> Unit
) : ListAdapter<ExploreRemakeListItem, ExploreRemakePagerAdapter.ViewHolder>(DiffCallback()) {
    /**
     * Read only when a ViewHolder is created, so it must be set before holders are built; holders
     * that already exist keep the old count.
     */
    var gridColumnCount = 1

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ExploreRemakePageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    class DiffCallback : DiffUtil.ItemCallback<ExploreRemakeListItem>() {
        override fun areItemsTheSame(
            oldItem: ExploreRemakeListItem,
            newItem: ExploreRemakeListItem
        ): Boolean {
            // Pages sharing a category id count as the same page, so new content under one id
            // updates that page in place instead of removing and inserting it.
            return oldItem.category.id == newItem.category.id
        }

        override fun areContentsTheSame(
            oldItem: ExploreRemakeListItem,
            newItem: ExploreRemakeListItem
        ): Boolean {
            // Data-class equality compares the category and the items list element by element, so
            // any changed content item triggers a rebind.
            return oldItem == newItem
        }
    }

    inner class ViewHolder(binding: ExploreRemakePageItemBinding) : BindableViewHolder<ExploreRemakeListItem>(binding.root){
        private val adapter = ExploreRemakeContentAdapter(
            gridColumnCount,
            onCategoryClick,
            onCampaignClick,
            onCampaignSeeAllClick,
            onCelebrityClick,
            onCelebritySeeAllClick,
            onInfluencerClick,
            onInfluencerSeeAllClick,
            onBrandClick,
            onBrandSeeAllClick
        )
        init {
            binding.exploreRV.adapter = adapter
            val lM = GridLayoutManager(binding.exploreRV.context, gridColumnCount)
            binding.exploreRV.layoutManager = lM
            lM.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup(){
                override fun getSpanSize(position: Int): Int {
                    // The content adapter decides how many of the gridColumnCount columns each
                    // position occupies.
                    return adapter.getSpanSize(position)
                }
            }
        }
        override fun bind(item: ExploreRemakeListItem) {
            // A recycled holder reused for another category only swaps the list, keeping its
            // adapter and layout manager.
            adapter.submitList(item.items)
        }
    }
}
