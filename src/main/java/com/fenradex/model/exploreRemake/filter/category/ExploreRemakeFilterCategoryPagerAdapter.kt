/*
 * Backs a pager of category pages, each holding its own vertical RecyclerView of subcategory rows.
 * Pages are diffed by displayName, so two pages with the same name count as the same page, and a
 * change in any other field is a content change that rebinds it. Each ViewHolder builds one
 * ExploreRemakeFilterCategoryContentAdapter when created and reuses it for every page it is later
 * bound to, passing in that page's rows with submitList. The toggle callback given here reaches
 * every row's checkbox unchanged.
 */
package com.fenradex.model.exploreRemake.filter.category

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.fenradex.databinding.ExploreRemakeFilterCategoryContentPageItemBinding
import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchFiltersResponseModel
import com.fenradex.others.model.entity.recyclerview.BindableViewHolder
import com.fenradex.util.extension.hideKeyboard
class ExploreRemakeFilterCategoryPagerAdapter(
    private val onCategorySelectionToggle: (ExploreRemakeSearchFiltersResponseModel.SubCatItem) -> Unit)
    : ListAdapter<ExploreRemakeFilterCategoryPageItem, ExploreRemakeFilterCategoryPagerAdapter.ViewHolder>(DiffCallback()){

        class DiffCallback : DiffUtil.ItemCallback<ExploreRemakeFilterCategoryPageItem>() {
            override fun areItemsTheSame(
                oldItem: ExploreRemakeFilterCategoryPageItem,
                newItem: ExploreRemakeFilterCategoryPageItem
            ): Boolean {
                return oldItem.displayName == newItem.displayName
            }
            override fun areContentsTheSame(oldItem: ExploreRemakeFilterCategoryPageItem, newItem: ExploreRemakeFilterCategoryPageItem): Boolean {
                return oldItem == newItem
            }
            /**
             * A non-null payload lets the existing page holder, along with its inner list, be
             * rebound in place when a page's rows change.
             */
            override fun getChangePayload(oldItem: ExploreRemakeFilterCategoryPageItem, newItem: ExploreRemakeFilterCategoryPageItem): Any {
                return false
            }
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ExploreRemakeFilterCategoryContentPageItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
    }


    inner class ViewHolder(binding : ExploreRemakeFilterCategoryContentPageItemBinding) : BindableViewHolder<ExploreRemakeFilterCategoryPageItem>(binding.root){

        /**
         * This adapter is built once per holder and kept across rebinds, so a holder moved to
         * another page diffs the new rows against the previous page's rows.
         */
        private val adapter = ExploreRemakeFilterCategoryContentAdapter(onCategorySelectionToggle)
        private val layoutManager : RecyclerView.LayoutManager

        init {
            binding.categoryRV.adapter = adapter
            layoutManager = LinearLayoutManager(binding.categoryRV.context,
                RecyclerView.VERTICAL,false)
            binding.categoryRV.layoutManager = layoutManager
            binding.categoryRV.addOnScrollListener(object : RecyclerView.OnScrollListener(){
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // The keyboard is hidden only when the user starts dragging the list, not
                    // during flings or programmatic scrolls.
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        binding.root.hideKeyboard()
                    }
                }
            })
            // With a null animator, row updates such as a selection change redraw without change
            // animations.
            binding.categoryRV.itemAnimator = null
        }

         override fun bind(item: ExploreRemakeFilterCategoryPageItem) {
            // submitList computes the diff off the main thread and applies it later, so just after
            // bind the rows can briefly still show the previous list.
            adapter.submitList(item.items)
         }
    }
}
