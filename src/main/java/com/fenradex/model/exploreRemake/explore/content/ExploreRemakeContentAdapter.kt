/*
 * Builds the Explore screen's mixed list, where each entry is either a category tile or a
 * horizontal carousel. getItemViewType maps the entry's subtype to a ViewTypes constant, and
 * onCreateViewHolder inflates the matching layout. onBindViewHolder passes the holder and item to
 * bindAny. getSpanSize gives a category its own gridSpan and a carousel the full gridColumnCount.
 * Each carousel holder keeps one inner adapter, which it reuses while the carousel type stays the
 * same and fills with the carousel's items.
 */
package com.fenradex.model.exploreRemake.explore.content

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import com.fenradex.databinding.ExploreRemakeCarouselItemBinding
import com.fenradex.databinding.ExploreRemakeCategoryItemBinding
import com.fenradex.library.customViews.HorizontalScrollInterceptRecyclerListener
import com.fenradex.model.exploreRemake.explore.ExploreRemakeResponseModel
import com.fenradex.model.exploreRemake.explore.brands.ExploreRemakeCarouselBrandsAdapter
import com.fenradex.model.exploreRemake.explore.campaign.ExploreRemakeCarouselCampaignsAdapter
import com.fenradex.model.exploreRemake.explore.celebrity.ExploreRemakeCarouselCelebritiesAdapter
import com.fenradex.model.exploreRemake.explore.influencer.ExploreRemakeCarouselInfluencersAdapter
import com.fenradex.others.model.entity.recyclerview.BindableViewHolder
import com.fenradex.others.model.entity.recyclerview.bindAny
import com.fenradex.util.extension.setRootViewMargins

/**
 * Explore ekranındaki karışık içerik listesi için ListAdapter.
 */
class ExploreRemakeContentAdapter(

    /** Grid span hesabı: [getSpanSize]. */
    private val gridColumnCount: Int,
    private val onCategoryClick: (category: ExploreRemakeResponseModel.CategoryItem) -> Unit,
    private val onCampaignClick: (item: ExploreRemakeResponseModel.CarouselItem) -> Unit,
    private val onCampaignSeeAllClick: () -> Unit,
    private val onCelebrityClick: (item: ExploreRemakeResponseModel.CarouselItem) -> Unit,
    private val onCelebritySeeAllClick: () -> Unit,
    private val onInfluencerClick: (item: ExploreRemakeResponseModel.CarouselItem) -> Unit,
    private val onInfluencerSeeAllClick: () -> Unit,
    private val onBrandClick: (item: ExploreRemakeResponseModel.CarouselItem) -> Unit,
    private val onBrandSeeAllClick: () -> Unit
) : ListAdapter<ExploreRemakeContentListItem, BindableViewHolder<out ExploreRemakeContentListItem>>(DiffCallback()) {

    /**
     * CategoryItem ise gridSpan,
     * Carousel ise gridColumnCount.
     */
    fun getSpanSize(position: Int): Int = when (val it = getItem(position)) {
        is ExploreRemakeContentListItem.CategoryItem -> it.item.gridSpan!!
        is ExploreRemakeContentListItem.Carousel -> gridColumnCount
    }

    /**
     * The when has no else branch, so it must stay exhaustive. A new ExploreRemakeContentListItem
     * subtype needs a branch here, a constant in ViewTypes and a case in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return when (getItem(position)) {
            is ExploreRemakeContentListItem.CategoryItem -> ViewTypes.CATEGORY
            is ExploreRemakeContentListItem.Carousel -> ViewTypes.CAROUSEL
        }
    }

    /**
     * These values are returned by getItemViewType and switched on in onCreateViewHolder. They
     * only need to differ from each other.
     */
    object ViewTypes {
        const val CATEGORY = 1
        const val CAROUSEL = 2
    }

    override fun onBindViewHolder(holder: BindableViewHolder<out ExploreRemakeContentListItem>, position: Int) {
        // bindAny is used because bind cannot be called with an item on a holder typed
        // BindableViewHolder<out ...>. The out projection forbids passing a value into bind.
        bindAny(holder, getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindableViewHolder<out ExploreRemakeContentListItem> {
        val inflater = LayoutInflater.from(parent.context)
        // Any view type other than the two in ViewTypes throws IllegalArgumentException.
        return when (viewType) {
            ViewTypes.CATEGORY -> CategoryItemViewHolder(
                ExploreRemakeCategoryItemBinding.inflate(inflater, parent, false)
            )
            ViewTypes.CAROUSEL -> CarouselItemViewHolder(
                ExploreRemakeCarouselItemBinding.inflate(inflater, parent, false)
            )
            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    inner class CategoryItemViewHolder(private val binding: ExploreRemakeCategoryItemBinding) : BindableViewHolder<ExploreRemakeContentListItem.CategoryItem>(binding.root) {

        override fun bind(item: ExploreRemakeContentListItem.CategoryItem) {
            binding.item = item
            // Margins come from the item and its adapter position, so they are set again on every
            // bind.
            setRootViewMargins(item, absoluteAdapterPosition, binding.root)
            binding.executePendingBindings()
            // Passes the inner response model, not the list wrapper, to the callback.
            binding.root.setOnClickListener { onCategoryClick(item.item) }
        }
    }

    inner class CarouselItemViewHolder(private val binding: ExploreRemakeCarouselItemBinding) : BindableViewHolder<ExploreRemakeContentListItem.Carousel>(binding.root) {

        /**
         * Outlives rebinds, so the same inner adapter is kept while the carousel type does not
         * change. It is null only before the first bind.
         */
        private var adapter: ListAdapter<ExploreRemakeResponseModel.CarouselItem, *>? = null

        /**
         * Each holder gets one horizontal layout manager, created with the holder and attached
         * once in init.
         */
        private val layoutManager = LinearLayoutManager(binding.exploreCarouselRV.context, LinearLayoutManager.HORIZONTAL, false)

        init {
            binding.exploreCarouselRV.layoutManager = layoutManager
            // Runs once per holder, when its view is created, not on each bind.
            HorizontalScrollInterceptRecyclerListener(binding.exploreCarouselRV).install()
        }

        override fun bind(item: ExploreRemakeContentListItem.Carousel) {

            // Example: a holder that showed CAMPAIGNS and is rebound with CELEBRITIES fails the
            // is-check. It gets a new celebrities adapter and a new see-all listener. Rebinding it
            // with CELEBRITIES again keeps that adapter and listener.
            when (item.item.type) {

                ExploreRemakeResponseModel.CarouselType.CAMPAIGNS -> {

                    if (this.adapter !is ExploreRemakeCarouselCampaignsAdapter) {
                        adapter = ExploreRemakeCarouselCampaignsAdapter(onCampaignClick)
                        // The see-all listener is set only when the adapter is replaced, so it
                        // stays in place across rebinds of the same type.
                        binding.seeAllBtn.setOnClickListener { onCampaignSeeAllClick() }
                    }
                }

                ExploreRemakeResponseModel.CarouselType.CELEBRITIES -> {

                    if (this.adapter !is ExploreRemakeCarouselCelebritiesAdapter) {
                        adapter = ExploreRemakeCarouselCelebritiesAdapter(onCelebrityClick)
                        binding.seeAllBtn.setOnClickListener { onCelebritySeeAllClick() }
                    }
                }

                ExploreRemakeResponseModel.CarouselType.INFLUENCERS -> {

                    if (this.adapter !is ExploreRemakeCarouselInfluencersAdapter) adapter = ExploreRemakeCarouselInfluencersAdapter(onInfluencerClick)
                    // In this branch the see-all listener is set on every bind, not only when the
                    // adapter changes.
                    binding.seeAllBtn.setOnClickListener { onInfluencerSeeAllClick() }
                }

                ExploreRemakeResponseModel.CarouselType.BRANDS -> {

                    if (this.adapter !is ExploreRemakeCarouselBrandsAdapter) {
                        adapter = ExploreRemakeCarouselBrandsAdapter(onBrandClick)
                        binding.seeAllBtn.setOnClickListener { onBrandSeeAllClick() }
                    }
                }
            }

            // Assigned before submitList, so the list goes into the adapter the RecyclerView is
            // showing.
            binding.exploreCarouselRV.adapter = adapter
            // submitList diffs against the inner adapter's previous list, so a reused adapter only
            // updates the cards that changed.
            adapter!!.submitList(item.item.items)
            binding.item = item
            // Pushes the bound values to the views at once, so a recycled carousel does not
            // briefly show its previous title or state.
            binding.executePendingBindings()
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<ExploreRemakeContentListItem>() {

        /**
         * Categories match by id. Carousels match only when their item lists are equal, and an
         * entry never matches one of the other subtype. Example: a carousel that gains one card
         * counts as a different carousel, so it is removed and inserted instead of rebound.
         */
        override fun areItemsTheSame(oldItem: ExploreRemakeContentListItem, newItem: ExploreRemakeContentListItem): Boolean = when (oldItem) {

            is ExploreRemakeContentListItem.CategoryItem -> newItem is ExploreRemakeContentListItem.CategoryItem && oldItem.item.id == newItem.item.id
            is ExploreRemakeContentListItem.Carousel -> newItem is ExploreRemakeContentListItem.Carousel && oldItem.item.items == newItem.item.items
        }

        override fun areContentsTheSame(oldItem: ExploreRemakeContentListItem, newItem: ExploreRemakeContentListItem): Boolean {
            // Equality decides whether a matched entry is bound again.
            return oldItem == newItem
        }
    }
}
