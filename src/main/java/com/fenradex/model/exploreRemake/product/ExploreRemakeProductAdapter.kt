/*
 * Shows explore search results as a mixed list of products, promoted-closet blocks, banner ads, an
 * empty-result panel and a loading row, all backed by one list of ExploreRemakeProductItem. Each
 * entry is mapped by kind to a view type, a span size and a view holder, and DiffCallbacks decides
 * how a newly submitted list updates the rows on screen. One AdManager is shared by every ad row,
 * and it is released only when the lifecycle this adapter observes reaches ON_DESTROY. Clicks on
 * rows go back to the caller through the constructor callbacks.
 */
package com.fenradex.model.exploreRemake.product

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.beloo.widget.chipslayoutmanager.SpacingItemDecoration
import com.fenradex.R
import com.fenradex.databinding.AdManagerBannerContainerItemBinding
import com.fenradex.databinding.ExploreRemakeProductEmptyItemBinding
import com.fenradex.databinding.ExploreRemakeProductItemBinding
import com.fenradex.databinding.LoadingItemBinding
import com.fenradex.library.adManager.AdManager
import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchFiltersResponseModel
import com.fenradex.model.promotedClosets.PromotedClosetsManager
import com.fenradex.others.model.entity.recyclerview.BindableViewHolder
import com.fenradex.others.model.entity.recyclerview.bindAny
import com.fenradex.util.extension.startFavoriteAnimation
import com.fenradex.util.extension.dp
import com.fenradex.util.extension.vibrate
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent

class ExploreRemakeProductAdapter(
    context: Context,
    private val onProductClick: (ExploreRemakeProductItem.Item) -> Unit,
    private val onSimilarProductButtonClick:(ExploreRemakeProductItem.Item) -> Unit,
    private val onLikeClick: (ExploreRemakeProductItem.Item) -> Unit,
    private val onEmptyItemFilterClick: (ExploreRemakeSearchFiltersResponseModel.SearchFilterSelectedOption) -> Unit
) : ListAdapter<ExploreRemakeProductItem, BindableViewHolder<out ExploreRemakeProductItem>>(DiffCallbacks()),
    LifecycleEventObserver {

    /**
     * Each constant must stay distinct, because getItemViewType returns these values and
     * onCreateViewHolder branches on them to choose a holder.
     */
    object ViewTypes {
        const val ITEM = 0
        const val CLOSET_PROMOTION = 1
        const val AD_VIEW = 2
        const val EMPTY = 3
        const val LOADING = 4
    }
    /**
     * One instance is shared by every AdViewHolder, so all banner rows and the destroy call in
     * onStateChanged act on the same manager.
     */
    private val adManager = AdManager(context)
    override fun getItemViewType(position: Int) = when (getItem(position)) {
        is ExploreRemakeProductItem.Item -> ViewTypes.ITEM
        is ExploreRemakeProductItem.ClosetPromotionItem -> ViewTypes.CLOSET_PROMOTION
        is ExploreRemakeProductItem.AdView -> ViewTypes.AD_VIEW
        is ExploreRemakeProductItem.Empty -> ViewTypes.EMPTY
        is ExploreRemakeProductItem.Loading -> ViewTypes.LOADING
    }

    /**
     * Gives a product a span of 1 and every other kind a span of 2. A span lookup set up by the
     * caller can then give those rows more width than a product, for example a full row in a
     * two-span grid.
     */
    fun getSpanSize(position: Int): Int {
        return when (getItem(position)) {
            is ExploreRemakeProductItem.Item -> 1
            is ExploreRemakeProductItem.ClosetPromotionItem -> 2
            is ExploreRemakeProductItem.AdView -> 2
            is ExploreRemakeProductItem.Empty -> 2
            is ExploreRemakeProductItem.Loading -> 2
        }
    }

    /**
     * Only has an effect once the adapter is added as an observer to a lifecycle. Every event
     * other than ON_DESTROY is ignored.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Olaylarına göre adView ile ilgilenmesini istediğimiz durumların burada listenmesi gerekiyor
        when (event) {
            Lifecycle.Event.ON_DESTROY -> {
                adManager.onAdViewDestroy()
            }
            else -> {

            }
        }
    }

    override fun onBindViewHolder(holder: BindableViewHolder<out ExploreRemakeProductItem>, position: Int) {
        // bindAny passes the item to the holder without a cast. This works because
        // onCreateViewHolder built the holder for this position's view type.
        holder.bindAny(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BindableViewHolder<out ExploreRemakeProductItem> {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            ViewTypes.ITEM -> {
                val binding = ExploreRemakeProductItemBinding.inflate(inflater, parent, false)
                ItemViewHolder(binding)
            }
            ViewTypes.CLOSET_PROMOTION -> {
                PromotedClosetsManager.ViewHolderForPromotedClosets(
                    inflater.inflate(R.layout.adapter_product_promoted_closets_container, parent, false)
                )
            }
            ViewTypes.AD_VIEW -> {
                val binding = AdManagerBannerContainerItemBinding.inflate(inflater, parent, false)
                AdViewHolder(binding)
            }

            ViewTypes.EMPTY -> {
                val binding = ExploreRemakeProductEmptyItemBinding.inflate(inflater, parent, false)
                EmptyViewHolder(binding)
            }
            ViewTypes.LOADING -> {
                val binding = LoadingItemBinding.inflate(inflater, parent, false)
                LoadingViewHolder(binding)
            }

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    inner class ItemViewHolder(private val binding: ExploreRemakeProductItemBinding) :
        BindableViewHolder<ExploreRemakeProductItem.Item>(binding.root) {
        /**
         * Listeners are set again on every bind so that a recycled holder reports the item it now
         * shows, not the one it showed before.
         */
        override fun bind(item: ExploreRemakeProductItem.Item) = with(binding) {
            this.item = item
            // Applies the new item to the views at once, so a reused row does not briefly show the
            // previous product.
            executePendingBindings()
            // The heart icon and the favourite count share one action: a vibration, the heart
            // animation, then the like callback.
            listOf(pBoxHeartIV, pBoxFavCountTV).forEach {
                it.setOnClickListener {
                    binding.root.context.vibrate()
                    binding.pBoxHeartIV.startFavoriteAnimation()
                    onLikeClick(item)
                }
            }
            root.setOnClickListener {
                onProductClick(item)
            }
            similarProductIconIV.setOnClickListener {
                onSimilarProductButtonClick(item)
            }
        }
    }
    inner class AdViewHolder(private val binding: AdManagerBannerContainerItemBinding) :
        BindableViewHolder<ExploreRemakeProductItem.AdView>(binding.root) {
        override fun bind(item: ExploreRemakeProductItem.AdView) {
            // Asks the shared manager for a banner on every bind, including when a recycled row
            // shows an ad again.
            adManager.showBanner(binding.adLayout)
        }
    }
    inner class EmptyViewHolder(val binding: ExploreRemakeProductEmptyItemBinding) :
        BindableViewHolder<ExploreRemakeProductItem.Empty>(binding.root) {

        /**
         * Each empty-row holder has its own chip adapter. It is created when init first sets it on
         * the RecyclerView.
         */
        private val filterAdapter by lazy {
            ExploreRemakeProductEmptyViewAdapter(onEmptyItemFilterClick)
        }

        /**
         * Set up once per holder rather than in bind, so the spacing decoration is not added again
         * each time the row is rebound.
         */
        init {
            binding.emptyQuickFilterRV.apply {
                adapter = filterAdapter
                layoutManager = FlexboxLayoutManager(binding.root.context).apply {
                    flexDirection = FlexDirection.ROW
                    justifyContent = JustifyContent.CENTER
                    alignItems = com.google.android.flexbox.AlignItems.FLEX_START
                }
                addItemDecoration(SpacingItemDecoration(8.dp(), 8.dp()))
                // With no item animator, the chips are redrawn directly when the list changes,
                // with no change animations.
                itemAnimator = null

            }

        }



        override fun bind(item: ExploreRemakeProductItem.Empty) {
            filterAdapter.submitList(item.quickFilterSearchItemsForEmptyItems)
            // With no quick filters, the text only suggests a new search. Otherwise it also
            // suggests removing the selected filters.
            binding.noResultSubTV.text = if(item.quickFilterSearchItemsForEmptyItems.isEmpty()) {
                "Aradığın ürünü bulamadık. Yeni bir arama yaparak aradığın ürünü bulabilirsin."
            } else {
                "Aradığın ürünü bulamadık. Yeni bir arama başlatabilir veya seçili filtreleri kaldırmayı deneyebilirsin."
            }
        }

    }

    inner class LoadingViewHolder(binding: LoadingItemBinding) :
        BindableViewHolder<ExploreRemakeProductItem.Loading>(binding.root)

    class DiffCallbacks : DiffUtil.ItemCallback<ExploreRemakeProductItem>() {
        /**
         * Products match only when their pid values are equal. Each other kind matches any entry
         * of the same kind, so a new Loading or Empty entry replaces the old one in place.
         */
        override fun areItemsTheSame(
            oldItem: ExploreRemakeProductItem,
            newItem: ExploreRemakeProductItem
        ): Boolean = when (oldItem) {
            is ExploreRemakeProductItem.Item -> newItem is ExploreRemakeProductItem.Item && oldItem.item.pid == newItem.item.pid
            is ExploreRemakeProductItem.ClosetPromotionItem -> newItem is ExploreRemakeProductItem.ClosetPromotionItem
            is ExploreRemakeProductItem.AdView -> newItem is ExploreRemakeProductItem.AdView
            is ExploreRemakeProductItem.Empty -> newItem is ExploreRemakeProductItem.Empty
            is ExploreRemakeProductItem.Loading -> newItem is ExploreRemakeProductItem.Loading
        }

        /**
         * Returning a non-null payload lets RecyclerView's default animator rebind the existing
         * holder for a changed row instead of cross-fading between two holders.
         */
        override fun getChangePayload(
            oldItem: ExploreRemakeProductItem,
            newItem: ExploreRemakeProductItem
        ): Any = false

        /**
         * Relies on the equals of each item type, so a change is only noticed when equals tells
         * the old and new entries apart.
         */
        override fun areContentsTheSame(
            oldItem: ExploreRemakeProductItem,
            newItem: ExploreRemakeProductItem
        ): Boolean = oldItem == newItem
    }

}
