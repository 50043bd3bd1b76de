/*
 * Feeds a two-column main feed list. A ListAdapter maps each MainFeedListItem subtype to a view
 * type, inflates a matching view holder and hands the item to it, while DiffCallback decides which
 * rows move, change or stay. Each holder wires its views and forwards clicks to the lambdas passed
 * into the constructor, so the adapter keeps no selection state of its own. Carousel holders build
 * a horizontal nested list once and only resubmit items on rebind, and several titles end with a
 * shared arrow drawable inserted as an image span. The slider holder pads its pages for
 * wrap-around paging and drives auto-advance and a page counter through a main-thread Handler and
 * a page callback that it re-registers on each bind.
 */
package com.fenradex.controller.mainFeed.presentation.fragment.content.recyclerview

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.ImageSpan
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.fenradex.R
import com.fenradex.controller.mainFeed.data.model.response.MainFeedProductsResponse
import com.fenradex.controller.mainFeed.data.model.ui.MainFeedListItem
import com.fenradex.databinding.MainFeedAppPromoItemBinding
import com.fenradex.databinding.MainFeedBannerItemBinding
import com.fenradex.databinding.MainFeedCampaignGroupItemBinding
import com.fenradex.databinding.MainFeedCampaignItemBinding
import com.fenradex.databinding.MainFeedCarouselItemBinding
import com.fenradex.databinding.MainFeedContentProductItemBinding
import com.fenradex.databinding.MainFeedLoadingItemBinding
import com.fenradex.databinding.MainFeedSliderItemBinding
import com.fenradex.databinding.MainFeedSponsoredAdContainerItemBinding
import com.fenradex.library.adManager.AdManager
import com.fenradex.library.components.productItem.ProductCardView
import com.fenradex.library.customViews.HorizontalScrollInterceptRecyclerListener
import com.fenradex.model.core.product.Product
import com.fenradex.model.promotedClosets.PromotedClosetsManager
import com.fenradex.others.model.entity.recyclerview.BindableViewHolder
import com.fenradex.others.model.entity.recyclerview.bindAny
import com.fenradex.util.extension.dp
/**
 * The row type is fixed by getItemViewType, and onCreateViewHolder must return a holder whose
 * bound type matches it, because onBindViewHolder hands the item over untyped through bindAny.
 * Every click lambda is captured by the inner holders, so one adapter instance serves all of them.
 * The context is only used to build the ad manager and the arrow drawable.
 */
class MainFeedContentAdapter(
    context: Context,
    private val onSeeAllUsersClick: (MainFeedListItem.CarouselUser) -> Unit,
    private val onUserClick: (MainFeedProductsResponse.CarouselUsersItem.CarouselItem) -> Unit,

    private val onSeeAllCampaignsClick: (MainFeedListItem.CarouselCampaign) -> Unit,
    private val onCarouselCampaignClick: (MainFeedProductsResponse.CarouselCampaignsItem.CarouselItem) -> Unit,

    private val onSeeAllBrandsClick: (MainFeedListItem.CarouselBrand) -> Unit,
    private val onBrandClick: (MainFeedProductsResponse.CarouselBrandsItem.CarouselItem) -> Unit,

    private val onCampaignGroupClick: (MainFeedListItem.CampaignGroup) -> Unit,
    private val onCampaignClick: (MainFeedListItem.Campaign) -> Unit,
    private val onAppPromoClick: (MainFeedListItem.AppPromo) -> Unit,
    private val onProductBannerClick: (MainFeedListItem.ProductBanner) -> Unit,
    private val onProductClick: (MainFeedListItem.ProductItem) -> Unit,
    private val onFavoriteClick: (MainFeedListItem.ProductItem) -> Unit,
    private val onSliderItemClick: (MainFeedProductsResponse.SliderItem.Item) -> Unit,
    private val onCarouselProductClick: (Product) -> Unit,
    private val onCarouselFavoriteClick: (Product) -> Unit,
) : ListAdapter<MainFeedListItem, BindableViewHolder<out MainFeedListItem>>(
    DiffCallback()
) {

    /**
     * One AdManager serves every sponsored-ad row this adapter binds; it is created with the
     * constructor context when the adapter is built.
     */
    private val adManager = AdManager(context)
    /**
     * Built on first use and then shared by every title span, so all arrows use the same Drawable
     * instance and bounds. The !! throws if the resource cannot be loaded.
     */
    private val arrowDrawable by lazy {
        AppCompatResources.getDrawable(context, R.drawable.ic_arrow_right)!!
            .apply {
                // Bounds of left 4dp, top 0, right 12dp and bottom 12dp give an icon 8dp wide and
                // 12dp tall, set 4dp in from the text before it. ImageSpan sizes itself from these
                // bounds, so without them the icon would take no space.
                setBounds(
                    4.dp(),
                    0,
                    12.dp(), 12.dp()
                )
            }
    }

    /**
     * View type ids returned by getItemViewType and switched on in onCreateViewHolder. Each value
     * must stay distinct, because RecyclerView pools recycled holders by this id.
     */
    object ViewTypes {
        const val PRODUCT = 0
        const val CAROUSEL_USER = 1
        const val CAROUSEL_CAMPAIGN = 2
        const val CAROUSEL_PRODUCT = 3
        const val CAROUSEL_BRAND = 4
        const val CAMPAIGN = 5
        const val CAMPAIGN_GROUP = 6
        const val APP_PROMO = 7
        const val SPONSORED_AD_VIEW = 8
        const val PRODUCT_BANNER = 9
        const val CLOSET_PROMOTION = 10
        const val SLIDER = 11
        const val LOADING = 12

    }

    /**
     * The when has no else branch, so it must cover every MainFeedListItem subtype. A new subtype
     * fails to compile here until it gets a view type and a holder in onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is MainFeedListItem.ProductItem -> ViewTypes.PRODUCT
        is MainFeedListItem.CarouselUser -> ViewTypes.CAROUSEL_USER
        is MainFeedListItem.CarouselCampaign -> ViewTypes.CAROUSEL_CAMPAIGN
        is MainFeedListItem.CarouselProduct -> ViewTypes.CAROUSEL_PRODUCT
        is MainFeedListItem.CarouselBrand -> ViewTypes.CAROUSEL_BRAND
        is MainFeedListItem.Campaign -> ViewTypes.CAMPAIGN
        is MainFeedListItem.CampaignGroup -> ViewTypes.CAMPAIGN_GROUP
        is MainFeedListItem.AppPromo -> ViewTypes.APP_PROMO
        is MainFeedListItem.SponsoredAdView -> ViewTypes.SPONSORED_AD_VIEW
        is MainFeedListItem.ProductBanner -> ViewTypes.PRODUCT_BANNER
        is MainFeedListItem.ClosetPromotionItem -> ViewTypes.CLOSET_PROMOTION
        is MainFeedListItem.Slider -> ViewTypes.SLIDER
        is MainFeedListItem.Loading -> ViewTypes.LOADING

    }

    // Helper function to determine span size
    fun getSpanSize(position: Int): Int {
        // Meant for a two-column grid span lookup. For example, two PRODUCT rows at span 1 sit
        // side by side, while a SLIDER or any carousel at span 2 fills a row alone. A position
        // outside the current list throws from getItem.
        return when (getItemViewType(position)) {
            ViewTypes.PRODUCT,
            ViewTypes.CAMPAIGN,
            ViewTypes.APP_PROMO -> 1 // Takes 1 of the 2 columns
            else -> 2 // Takes the full width (2 columns)
        }
    }

    /**
     * The holder was created for getItemViewType(position), so its bound type matches the item
     * fetched here.
     */
    override fun onBindViewHolder(holder: BindableViewHolder<out MainFeedListItem>, position: Int) {
        val item = getItem(position)
        holder.bindAny(item)
    }

    /**
     * Each branch inflates with attachToParent false because RecyclerView attaches the row itself.
     * The four carousel types share one layout but have separate ids, so pooled holders are never
     * handed between carousel kinds. An id not listed throws IllegalArgumentException.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindableViewHolder<out MainFeedListItem> = when (viewType) {
        ViewTypes.SLIDER -> SliderViewHolder(
            MainFeedSliderItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

        ViewTypes.PRODUCT -> ProductViewHolder(
            MainFeedContentProductItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

        ViewTypes.CAROUSEL_USER -> CarouselUsersViewHolder(
            MainFeedCarouselItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

        ViewTypes.CAROUSEL_CAMPAIGN -> CarouselCampaignsViewHolder(
            MainFeedCarouselItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

        ViewTypes.CAROUSEL_PRODUCT -> CarouselProductsViewHolder(
            MainFeedCarouselItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

        ViewTypes.CAROUSEL_BRAND -> CarouselBrandsViewHolder(
            MainFeedCarouselItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

        ViewTypes.CAMPAIGN -> CampaignViewHolder(
            MainFeedCampaignItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

        ViewTypes.CAMPAIGN_GROUP -> CampaignGroupViewHolder(
            MainFeedCampaignGroupItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

        ViewTypes.APP_PROMO -> AppPromoViewHolder(
            MainFeedAppPromoItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

        ViewTypes.SPONSORED_AD_VIEW -> SponsoredAdViewHolder(
            MainFeedSponsoredAdContainerItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )

        ViewTypes.PRODUCT_BANNER -> ProductBannerViewHolder(
            MainFeedBannerItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
        // Inflated by layout resource without a generated binding, and handed to a holder class
        // from PromotedClosetsManager.
        ViewTypes.CLOSET_PROMOTION -> PromotedClosetsManager.ViewHolderForPromotedClosets(
            LayoutInflater.from(parent.context).inflate(
                R.layout.adapter_product_promoted_closets_container,
                parent,
                false
            )
        )

        // LoadingViewHolder declares no bind body, so this row shows the loading layout as
        // inflated.
        ViewTypes.LOADING -> LoadingViewHolder(
            MainFeedLoadingItemBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
        )

        else -> throw IllegalArgumentException("Invalid viewType")
    }

    /**
     * Reuses one product card per row, and each bind replaces its callbacks before setting the
     * product.
     */
    inner class ProductViewHolder(private val binding: MainFeedContentProductItemBinding) :
        BindableViewHolder<MainFeedListItem.ProductItem>(binding.root) {

        override fun bind(item: MainFeedListItem.ProductItem) {
            binding.productComponent.apply {
                // New lambdas capture this bind's item, so after recycling a click reports the
                // product now shown and not one bound earlier.
                callbacks = (
                    ProductCardView.Callbacks(
                        { onProductClick(item) },
                        { onFavoriteClick(item) },
                    )
                )
                setProduct(item.item)
            }
        }
    }

    /**
     * The horizontal layout manager and nested adapter are built once per holder and survive
     * recycling; bind only feeds the adapter a new list.
     */
    inner class CarouselUsersViewHolder(private val binding: MainFeedCarouselItemBinding) :
        BindableViewHolder<MainFeedListItem.CarouselUser>(binding.root) {

        private val layoutManager =
            LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)

        private val adapter =
            MainFeedCarouselUsersContentAdapter(onUserClick)

        /**
         * Runs once when the holder is created, so the nested list and its scroll intercept are
         * set up a single time per holder, not on every bind.
         */
        init {
            binding.carouselRV.apply {
                // The this@ qualifiers pick the holder's fields; inside apply, a bare
                // layoutManager or adapter names the RecyclerView's own property.
                this.layoutManager = this@CarouselUsersViewHolder.layoutManager
                adapter = this@CarouselUsersViewHolder.adapter
            }
            // Install horizontal scroll intercept listener

            HorizontalScrollInterceptRecyclerListener(binding.carouselRV).install()

        }

        override fun bind(item: MainFeedListItem.CarouselUser) {
            // submitList diffs against the list this nested adapter held from its previous bind,
            // which after recycling may belong to another carousel.
            adapter.submitList(item.item.items)
            binding.executePendingBindings()
            // Appends the title, then one space, and puts the arrow image span over just that
            // space. With a 5-character title, start is 5 and the span covers [5, 6). Copying into
            // a SpannedString gives the TextView immutable text.
            binding.titleTV.text = SpannableStringBuilder().apply {
                append(item.item.title)
                val start = length
                append(" ")
                setSpan(
                    ImageSpan(arrowDrawable, ImageSpan.ALIGN_BASELINE),
                    start,
                    length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }.let { SpannedString(it) }
            // Reassigned on every bind so the see-all click carries the item now shown.
            binding.titleTV.setOnClickListener { onSeeAllUsersClick(item) }
        }
    }

    /**
     * Set up like the users carousel, but executePendingBindings runs after the title and click
     * listener are set, not before them.
     */
    inner class CarouselCampaignsViewHolder(private val binding: MainFeedCarouselItemBinding) :
        BindableViewHolder<MainFeedListItem.CarouselCampaign>(binding.root) {

        private val layoutManager =
            LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)

        private val adapter =
            MainFeedCarouselCampaignsContentAdapter(onCarouselCampaignClick)

        init {
            binding.carouselRV.apply {
                this.layoutManager = this@CarouselCampaignsViewHolder.layoutManager
                adapter = this@CarouselCampaignsViewHolder.adapter
            }
            // Install horizontal scroll intercept listener

            HorizontalScrollInterceptRecyclerListener(binding.carouselRV).install()

        }

        override fun bind(item: MainFeedListItem.CarouselCampaign) {
            adapter.submitList(item.item.items)

            // Same arrow title as in the users carousel: the title, one space, and the image span
            // across that space.
            binding.titleTV.text = SpannableStringBuilder().apply {
                append(item.item.title)
                val start = length
                append(" ")
                setSpan(
                    ImageSpan(arrowDrawable, ImageSpan.ALIGN_BASELINE),
                    start,
                    length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }.let { SpannedString(it) }
            binding.titleTV.setOnClickListener { onSeeAllCampaignsClick(item) }
            binding.executePendingBindings()
        }
    }

    /**
     * Unlike the other carousels, its title is plain text with no arrow span and no see-all click
     * listener.
     */
    inner class CarouselProductsViewHolder(private val binding: MainFeedCarouselItemBinding) :
        BindableViewHolder<MainFeedListItem.CarouselProduct>(binding.root) {

        private val layoutManager =
            LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)

        /**
         * Passes both the product and favorite lambdas down, so taps inside the nested list reach
         * the constructor callbacks directly.
         */
        private val adapter =
            MainFeedCarouselProductsContentAdapter(onCarouselProductClick, onCarouselFavoriteClick)

        init {
            binding.carouselRV.apply {
                this.layoutManager = this@CarouselProductsViewHolder.layoutManager
                adapter = this@CarouselProductsViewHolder.adapter
            }
            // Install horizontal scroll intercept listener

            HorizontalScrollInterceptRecyclerListener(binding.carouselRV).install()

        }

        override fun bind(item: MainFeedListItem.CarouselProduct) {
            adapter.submitList(item.item.items)
            binding.titleTV.text = item.item.title
            binding.executePendingBindings()
        }
    }

    /**
     * Set up and bound like the users carousel, with onSeeAllBrandsClick on the title.
     */
    inner class CarouselBrandsViewHolder(private val binding: MainFeedCarouselItemBinding) :
        BindableViewHolder<MainFeedListItem.CarouselBrand>(binding.root) {

        private val layoutManager =
            LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)

        private val adapter =
            MainFeedCarouselBrandContentAdapter(onBrandClick)

        init {
            binding.carouselRV.apply {
                this.layoutManager = this@CarouselBrandsViewHolder.layoutManager
                adapter = this@CarouselBrandsViewHolder.adapter
            }
            // Install horizontal scroll intercept listener

            HorizontalScrollInterceptRecyclerListener(binding.carouselRV).install()

        }

        override fun bind(item: MainFeedListItem.CarouselBrand) {
            adapter.submitList(item.item.items)
            binding.executePendingBindings()
            binding.titleTV.text = SpannableStringBuilder().apply {
                append(item.item.title)
                val start = length
                append(" ")
                setSpan(
                    ImageSpan(arrowDrawable, ImageSpan.ALIGN_BASELINE),
                    start,
                    length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }.let { SpannedString(it) }
            binding.titleTV.setOnClickListener { onSeeAllBrandsClick(item) }
        }
    }

    inner class CampaignViewHolder(private val binding: MainFeedCampaignItemBinding) :
        BindableViewHolder<MainFeedListItem.Campaign>(binding.root) {

        /**
         * binding.item feeds the layout's binding expressions. executePendingBindings applies them
         * now rather than on the next frame, so the row already shows this item when it is
         * measured.
         */
        override fun bind(item: MainFeedListItem.Campaign) {
            binding.item = item
            binding.executePendingBindings()
            binding.root.setOnClickListener {
                onCampaignClick(item)
            }
        }
    }

    /**
     * Binds through data binding first and then builds the subtitle in code: the group name
     * followed by a space that carries the arrow span.
     */
    inner class CampaignGroupViewHolder(private val binding: MainFeedCampaignGroupItemBinding) :
        BindableViewHolder<MainFeedListItem.CampaignGroup>(binding.root) {

        @SuppressLint("SetTextI18n")
        override fun bind(item: MainFeedListItem.CampaignGroup) {
            binding.item = item
            binding.executePendingBindings()
            binding.root.setOnClickListener {
                onCampaignGroupClick(item)
            }
            binding.subTitleTV.text = SpannableStringBuilder().apply {
                append(item.item.name)
                val start = length
                append(" ")
                setSpan(
                    ImageSpan(arrowDrawable, ImageSpan.ALIGN_BASELINE),
                    start,
                    length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }.let { SpannedString(it) }
        }
    }

    inner class AppPromoViewHolder(private val binding: MainFeedAppPromoItemBinding) :
        BindableViewHolder<MainFeedListItem.AppPromo>(binding.root) {

        override fun bind(item: MainFeedListItem.AppPromo) {
            binding.item = item
            binding.executePendingBindings()
            binding.root.setOnClickListener {
                onAppPromoClick(item)
            }
        }
    }

    /**
     * Every bind, including a rebind after recycling, asks the shared AdManager to show a banner
     * in this row's container. The item itself is not read.
     */
    inner class SponsoredAdViewHolder(private val binding: MainFeedSponsoredAdContainerItemBinding) :
        BindableViewHolder<MainFeedListItem.SponsoredAdView>(binding.root) {

        override fun bind(item: MainFeedListItem.SponsoredAdView) {
            adManager.showBanner(binding.adLayout)
        }
    }

    inner class ProductBannerViewHolder(private val binding: MainFeedBannerItemBinding) :
        BindableViewHolder<MainFeedListItem.ProductBanner>(binding.root) {

        override fun bind(item: MainFeedListItem.ProductBanner) {
            binding.item = item
            binding.executePendingBindings()
            binding.root.setOnClickListener { onProductBannerClick(item) }
            // The title text uses the banner item's name, while DiffCallback matches banners by
            // their title field.
            binding.titleTV.text = SpannableStringBuilder().apply {
                append(item.item.name)
                val start = length
                append(" ")
                setSpan(
                    ImageSpan(arrowDrawable, ImageSpan.ALIGN_BASELINE),
                    start,
                    length,
                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE
                )
            }.let { SpannedString(it) }
        }
    }


    /**
     * Binds nothing itself; the row shows the inflated loading layout.
     */
    inner class LoadingViewHolder(binding: MainFeedLoadingItemBinding) :
        BindableViewHolder<MainFeedListItem.Loading>(binding.root)

    /**
     * Pages through a ViewPager2 over a padded list and auto-advances every 3 seconds. The
     * Handler, runnable and page callback live per holder. Each bind replaces the adapter and
     * re-registers the callback, so only the latest bind's callback listens.
     */
    inner class SliderViewHolder(private val binding: MainFeedSliderItemBinding) :
        BindableViewHolder<MainFeedListItem.Slider>(binding.root) {

        /**
         * Posts on the main looper, so the runnable touches the ViewPager2 on the UI thread.
         * removeCallbacksAndMessages(null) clears every pending tick this holder posted.
         */
        private val autoScrollHandler = Handler(Looper.getMainLooper())
        /**
         * Assigned only when there are at least two real items; the page callback uses it with !!
         * only under that same condition.
         */
        private var autoScrollRunnable: Runnable? = null
        /**
         * Kept so the next bind can unregister the callback this one registered.
         */
        private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null
        /**
         * Posts one advance, 3 seconds out. The runnable does not repost itself; the page callback
         * posts the next tick when paging settles.
         */
        private fun setupAutoScroll(itemCount: Int) {
            // A rebind drops the advance the previous bind left pending.
            autoScrollHandler.removeCallbacksAndMessages(null)
            // With zero or one real item there is nothing to cycle, so the counter hides and no
            // tick is posted.
            if (itemCount <= 1) {
                binding.counterTextView.isGone = true
                return
            }
            binding.counterTextView.isVisible = true
            updateCounterText(
                current = 1,
                total = itemCount
            )

            // Moves one page forward with smooth scrolling, unless the pager sits on a padding
            // copy at either end; the idle callback handles those positions.
            autoScrollRunnable = Runnable {
                val currentPosition = binding.viewPager2.currentItem
                // Reads the size of the padded list the pager holds, which is 5 for 3 real items.
                // It is 0 if the adapter is absent or of another type.
                val adapterItemCount = (binding.viewPager2.adapter as? MainFeedSliderAdapter)?.itemCount ?: 0

                // Don't auto-scroll if we're on the last item that simulates the first or vice versa
                if (currentPosition == adapterItemCount - 1 || currentPosition == 0) {
                    return@Runnable
                }
                binding.viewPager2.setCurrentItem(currentPosition + 1, true)
            }
            autoScrollHandler.postDelayed(autoScrollRunnable!!, 3000) // 3 seconds delay
        }

        private fun setupPageChangeCallback(total: Int) {
            // Unregisters the previous bind's callback first, so a recycled holder does not stack
            // listeners.
            pageChangeCallback?.let { binding.viewPager2.unregisterOnPageChangeCallback(it) }
            val callback = object :
                ViewPager2.OnPageChangeCallback() {
                override fun onPageScrollStateChanged(state: Int) {
                    // Only the idle state, reached after a drag or smooth scroll settles, runs the
                    // wrap and restart logic. Dragging and settling cancel the pending tick, so
                    // auto-advance pauses while the user swipes.
                    if (state == ViewPager2.SCROLL_STATE_IDLE) {
                        val adapterItemCount = (binding.viewPager2.adapter as? MainFeedSliderAdapter)?.itemCount ?: 0
                        if (total > 1) {
                            val currentPosition = binding.viewPager2.currentItem
                            // Trace with real items [A, B, C], padded to [C, A, B, C, A]. Settling
                            // at 4 shows A's copy, so the pager jumps without animation to 1.
                            // Settling at 0 shows C's copy, so it jumps to 3, which is
                            // adapterItemCount - 2.
                            if (currentPosition == adapterItemCount - 1) { // Last item (simulates first)
                                binding.viewPager2.setCurrentItem(1, false) // Jump to the real first item
                            } else if (currentPosition == 0) { // First item (simulates last)
                                binding.viewPager2.setCurrentItem(adapterItemCount - 2, false) // Jump to the real last item
                            }
                        }
                        // After handling infinite loop logic, update counter and restart auto-scroll
                        if (total > 1) {
                            // Padded positions 1 to total hold real items 1 to total, so
                            // currentItem is already the 1-based number; position 2 shows 2/3. The
                            // 0 and last cases map the padding copies if the pager is still on
                            // one.
                            val currentRealIndex = when (binding.viewPager2.currentItem) {
                                0 -> total // Simulating last item should show last item's number
                                adapterItemCount - 1 -> 1 // Simulating first item should show first item's number
                                else -> binding.viewPager2.currentItem
                            }
                            updateCounterText(currentRealIndex, total)
                            autoScrollHandler.removeCallbacksAndMessages(null)
                            // Restarts the 3-second countdown from this settle and cancels any
                            // tick posted earlier.
                            autoScrollHandler.postDelayed(autoScrollRunnable!!, 3000)
                        }
                    } else {
                        // Stop auto-scroll when user is dragging or settling
                        autoScrollHandler.removeCallbacksAndMessages(null)
                    }
                }
            }
            pageChangeCallback = callback
            binding.viewPager2.registerOnPageChangeCallback(callback)
        }

        @SuppressLint("SetTextI18n")
        private fun updateCounterText(current: Int, total: Int) {
            // Shows a 1-based position over the real item count, for example 2/5.
            binding.counterTextView.text = "$current/$total"
        }

        /**
         * Rebuilds the pager on every bind, in this order: new adapter, start page, counter and
         * tick, then the page callback.
         */
        override fun bind(item: MainFeedListItem.Slider) {
            val sliderItem = item.item
            binding.executePendingBindings()

            // To implement a seamless infinite loop, we need to provide extra items to the ViewPager's data source.
            // We create a new list:
            // [Last real item, then all real items, then first real item]
            // For example, if the list is [A, B, C], the new list becomes [C, A, B, C, A].
            val adapterItems = if (sliderItem.items.size > 1) {
                // The size check also keeps last() and first() from running on an empty list,
                // where they would throw. An empty or single-item list is used as it is.
                listOf(sliderItem.items.last()) + sliderItem.items + listOf(sliderItem.items.first())
            } else {
                sliderItem.items
            }

            // A fresh adapter on each bind replaces whatever the recycled pager showed before.
            val adapter = MainFeedSliderAdapter(onSliderItemClick)
            adapter.submitList(adapterItems)
            binding.viewPager2.adapter = adapter

            // Install the horizontal scroll intercept listener on the ViewPager's inner RecyclerView
            HorizontalScrollInterceptRecyclerListener(binding.viewPager2.getChildAt(0) as? RecyclerView)
                .install()

            // Set the current item to the first *real* item (index 1 in our new adapter list)
            // so that swiping left from the first item goes to the last item correctly.
            binding.viewPager2.setCurrentItem(if (sliderItem.items.size > 1) 1 else 0, false)


            // Runs after setCurrentItem, so the counter starts at 1/N and the first tick counts
            // from the start page.
            setupAutoScroll(sliderItem.items.size)
            setupPageChangeCallback(sliderItem.items.size)
        }

    }

    /**
     * Identity keys decide whether a row moved or was inserted and removed; content checks decide
     * whether a matched row is rebound.
     */
    class DiffCallback : DiffUtil.ItemCallback<MainFeedListItem>() {

        /**
         * Rows match by type plus a key. Products match by pid and puid; carousels, campaigns,
         * groups and banners by title; app promos by targetScreen; closet promotions by
         * promotionId; and sliders by their whole items list. Sponsored-ad and loading rows match
         * any row of the same type, and two closet rows with null data also match.
         */
        override fun areItemsTheSame(oldItem: MainFeedListItem, newItem: MainFeedListItem): Boolean =
            when (oldItem) {
                is MainFeedListItem.ProductItem -> newItem is MainFeedListItem.ProductItem &&
                        oldItem.item.pid == newItem.item.pid &&
                        oldItem.item.puid == newItem.item.puid
                is MainFeedListItem.CarouselUser -> newItem is MainFeedListItem.CarouselUser &&
                        oldItem.item.title == newItem.item.title
                is MainFeedListItem.CarouselCampaign -> newItem is MainFeedListItem.CarouselCampaign &&
                        oldItem.item.title == newItem.item.title
                is MainFeedListItem.CarouselProduct -> newItem is MainFeedListItem.CarouselProduct &&
                        oldItem.item.title == newItem.item.title
                is MainFeedListItem.CarouselBrand -> newItem is MainFeedListItem.CarouselBrand &&
                        oldItem.item.title == newItem.item.title
                is MainFeedListItem.Campaign -> newItem is MainFeedListItem.Campaign &&
                        oldItem.item.title == newItem.item.title
                is MainFeedListItem.CampaignGroup -> newItem is MainFeedListItem.CampaignGroup &&
                        oldItem.item.title == newItem.item.title
                is MainFeedListItem.AppPromo -> newItem is MainFeedListItem.AppPromo &&
                        oldItem.item.targetScreen == newItem.item.targetScreen
                is MainFeedListItem.SponsoredAdView -> newItem is MainFeedListItem.SponsoredAdView
                is MainFeedListItem.ProductBanner -> newItem is MainFeedListItem.ProductBanner &&
                        oldItem.item.title == newItem.item.title
                is MainFeedListItem.ClosetPromotionItem -> newItem is MainFeedListItem.ClosetPromotionItem &&
                        oldItem.promotedClosetsData?.promotionId == newItem.promotedClosetsData?.promotionId
                is MainFeedListItem.Slider -> newItem is MainFeedListItem.Slider &&
                        oldItem.item.items == newItem.item.items
                is MainFeedListItem.Loading -> newItem is MainFeedListItem.Loading
            }

        /**
         * Compares the whole item with ==. A matched closet-promotion, sponsored-ad or loading row
         * always counts as unchanged, so it is never rebound through a content change.
         */
        override fun areContentsTheSame(oldItem: MainFeedListItem, newItem: MainFeedListItem): Boolean =
            when (oldItem) {
                is MainFeedListItem.ProductItem -> newItem is MainFeedListItem.ProductItem &&
                        oldItem.item == newItem.item
                is MainFeedListItem.CarouselUser -> newItem is MainFeedListItem.CarouselUser &&
                        oldItem.item == newItem.item
                is MainFeedListItem.CarouselCampaign -> newItem is MainFeedListItem.CarouselCampaign &&
                        oldItem.item == newItem.item
                is MainFeedListItem.CarouselProduct -> newItem is MainFeedListItem.CarouselProduct &&
                        oldItem.item == newItem.item
                is MainFeedListItem.CarouselBrand -> newItem is MainFeedListItem.CarouselBrand &&
                        oldItem.item == newItem.item
                is MainFeedListItem.Campaign -> newItem is MainFeedListItem.Campaign &&
                        oldItem.item == newItem.item
                is MainFeedListItem.CampaignGroup -> newItem is MainFeedListItem.CampaignGroup &&
                        oldItem.item == newItem.item
                is MainFeedListItem.AppPromo -> newItem is MainFeedListItem.AppPromo &&
                        oldItem.item == newItem.item
                is MainFeedListItem.SponsoredAdView -> newItem is MainFeedListItem.SponsoredAdView
                is MainFeedListItem.ProductBanner -> newItem is MainFeedListItem.ProductBanner &&
                        oldItem.item == newItem.item
                is MainFeedListItem.ClosetPromotionItem -> newItem is MainFeedListItem.ClosetPromotionItem
                is MainFeedListItem.Slider -> newItem is MainFeedListItem.Slider &&
                        oldItem.item == newItem.item
                is MainFeedListItem.Loading -> newItem is MainFeedListItem.Loading
            }

        /**
         * Always returns a non-null payload, so the default item animator updates the existing
         * holder in place instead of cross-fading a copy. Only the two-argument onBindViewHolder
         * is overridden, so the payload is never read and a full bind runs.
         */
        override fun getChangePayload(oldItem: MainFeedListItem, newItem: MainFeedListItem): Any? = false
    }

}
