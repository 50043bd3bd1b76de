/*
 * Feeds a profile page's mixed RecyclerView: product tiles, boost and bundle banners, a no-result
 * placeholder, a profile-completion carousel and a trailing loading row. The private data list is
 * the only state rows are built from. Each public method edits that list and then sends a
 * RecyclerView notification, and in-place edits attach a string payload such as LIKE_CHANGED or
 * BOOST_ENABLED so a holder can refresh part of a row instead of rebinding it. Products are found
 * by pid and banners by equality. The holders are inner classes, so they reach the click lambdas
 * and read selectedNavState when a click or bind happens.
 */
package com.fenradex.model.profilePageRemake.main

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.graphics.toColorInt
import androidx.core.text.buildSpannedString
import androidx.core.text.underline
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenradex.FenradexApplication
import com.fenradex.R
import com.fenradex.databinding.LoadingItemBinding
import com.fenradex.databinding.ProfileProductBoostBannerItemBinding
import com.fenradex.databinding.ProfileProductBundleBannerItemBinding
import com.fenradex.databinding.ProfileProductItemBinding
import com.fenradex.databinding.ProfileProductNoResultItemBinding
import com.fenradex.databinding.ProfileProductProfileCompletionItemBinding
import com.fenradex.library.analytics.AnalyticsManager
import com.fenradex.library.analytics.events.AddToWishlistAnalyticsEvent
import com.fenradex.library.analytics.events.shared.ItemArray
import com.fenradex.library.components.productItem.ProductCardView
import com.fenradex.library.customViews.HorizontalScrollInterceptRecyclerListener
import com.fenradex.model.core.product.Product
import com.fenradex.others.model.entity.recyclerview.BindableViewHolder
import com.fenradex.others.model.entity.recyclerview.bindAny
import com.fenradex.util.extension.dp
import com.fenradex.util.extension.snakeCasedName
import com.fenradex.util.extension.gradientTextColor

class ProfileRemakeProductAdapter(
    private val visitorId: String,
    private val isOwner: Boolean,
    var selectedNavState: NavState,
    private val onProductClick: (Product) -> Unit = {},
    private val onProductUserClick: (Product) -> Unit = {},
    private val onLikeClick: (Product) -> Unit = {},
    private val onActionButtonClick: (Product) -> Unit = {},
    private val onBoostBadgeClick: (Product) -> Unit = {},
    private val onProductOptionsClick: (Product) -> Unit = {},
    private val onExpiredProductRenewClick: (Product) -> Unit = {},
    private val onBundleBannerClick: () -> Unit = {},
    private val onBoostBannerClick: (ProfileProductListItem.BoostBanner) -> Unit = {},
    private val onProfileCompletionActionClick: (ProfileRemakeProductsResponseModel.SuggestionItem) -> Unit = {}
) : RecyclerView.Adapter<BindableViewHolder<out ProfileProductListItem>>() {

    // Codes returned by getItemViewType and switched on in onCreateViewHolder, one per row
    // subclass; onCreateViewHolder throws for any other code.
    object ViewTypes {
        const val ITEM = 0
        const val BOOST_BANNER = 1
        const val BUNDLE_BANNER = 2
        const val NO_RESULT = 3
        const val PROFILE_COMPLETION = 4
        const val LOADING = 5
    }

    // The current tab is kept in selectedNavState, which ItemViewHolder reads when a card callback
    // fires and NoResultViewHolder reads when it binds.
    enum class NavState { LISTINGS, BOUGHT, SOLD, FAVORITES }

    private val data = mutableListOf<ProfileProductListItem>()
    // True from showLoadingProgress until the loader is removed, so show and hide never add a
    // second loader or remove a missing one. clearData, displayNoResult and
    // displayProfileCompletion reset it because they drop the loader along with every other row.
    private var isLoading = false

    override fun getItemCount() = data.size
    // This when has no else branch, so it compiles only while every row subclass is matched; a new
    // subclass needs a code here.
    override fun getItemViewType(position: Int): Int = when (data[position]) {
        is ProfileProductListItem.Item -> ViewTypes.ITEM
        is ProfileProductListItem.BundleBanner -> ViewTypes.BUNDLE_BANNER
        is ProfileProductListItem.BoostBanner -> ViewTypes.BOOST_BANNER
        is ProfileProductListItem.NoResult -> ViewTypes.NO_RESULT
        is ProfileProductListItem.ProfileCompletion -> ViewTypes.PROFILE_COMPLETION
        is ProfileProductListItem.Loading -> ViewTypes.LOADING
    }

    // Full-width rows take 2 spans, while product tiles and boost banners take 1, so with a
    // two-span grid two tiles sit side by side.
    fun getSpanSize(position: Int): Int = when (data[position]) {
        is ProfileProductListItem.BundleBanner,
        is ProfileProductListItem.NoResult,
        is ProfileProductListItem.ProfileCompletion,
        is ProfileProductListItem.Loading -> 2

        is ProfileProductListItem.BoostBanner,
        is ProfileProductListItem.Item -> 1
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindableViewHolder<out ProfileProductListItem> {
        return when (viewType) {
            ViewTypes.ITEM -> ItemViewHolder(
                ProfileProductItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            ViewTypes.BOOST_BANNER -> BoostBannerViewHolder(
                ProfileProductBoostBannerItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )

            ViewTypes.BUNDLE_BANNER -> BundleBannerViewHolder(
                ProfileProductBundleBannerItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            ViewTypes.NO_RESULT -> NoResultViewHolder(
                ProfileProductNoResultItemBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
                )
            )

            ViewTypes.PROFILE_COMPLETION -> ProfileCompletionViewHolder(
                ProfileProductProfileCompletionItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            ViewTypes.LOADING -> LoadingViewHolder(
                LoadingItemBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                )
            )

            else -> throw IllegalArgumentException("Invalid view type")
        }
    }

    // Never reached: RecyclerView binds through the payload overload below, and that override does
    // not delegate here.
    override fun onBindViewHolder(
        holder: BindableViewHolder<out ProfileProductListItem>,
        position: Int
    ) {
    }

    // Payloads are empty on a full rebind and hold the strings passed to notifyItemChanged on a
    // partial one; bindAny receives both the row and that list.
    override fun onBindViewHolder(
        holder: BindableViewHolder<out ProfileProductListItem>,
        position: Int,
        payloads: List<Any>
    ) {
        bindAny(holder, data[position], payloads)
    }

    // Replaces every row and redraws the whole list without diffing.
    fun updateData(newData: List<ProfileProductListItem>) {
        data.clear()
        data.addAll(newData)
        notifyDataSetChanged()
    }

    fun clearData() {
        data.clear()
        isLoading = false
        notifyDataSetChanged()
    }

    // Appends after the current last row: 10 rows plus 4 new ones notify an insert of 4 at
    // position 10. If the loader is showing, the new rows land after it.
    fun insertData(newData: List<ProfileProductListItem>) {
        val previousSize = data.size
        data.addAll(newData)
        notifyItemRangeInserted(previousSize, newData.size)
    }

    // Leaves the placeholder as the only row, full-width per getSpanSize.
    fun displayNoResult(noResult: ProfileProductListItem.NoResult) {
        data.clear()
        data.add(noResult)
        isLoading = false
        notifyDataSetChanged()
    }

    fun displayProfileCompletion(profileCompletion: ProfileProductListItem.ProfileCompletion) {
        data.clear()
        data.add(profileCompletion)
        isLoading = false
        notifyDataSetChanged()
    }

    // Appends the loader at the end and notifies its index; calling again before
    // hideLoadingProgress does nothing.
    fun showLoadingProgress() {
        if (isLoading) return
        isLoading = true
        data += ProfileProductListItem.Loading
        notifyItemInserted(data.size - 1)
    }

    // Reports the removal at the new size, which is the loader's old index only while it is the
    // last row: 6 rows with the loader at 5 leave size 5, and index 5 is notified.
    fun hideLoadingProgress() {
        if (!isLoading) return
        isLoading = false
        data.remove(ProfileProductListItem.Loading)
        notifyItemRemoved(data.size)
    }

    // Clears isProcessing so the banner root accepts clicks again, then refreshes only its enabled
    // state. The flag changes even if indexOf does not find the banner; in that case nothing is
    // redrawn.
    fun enableFenradexBoostBanner(boostBanner: ProfileProductListItem.BoostBanner) {
        boostBanner.isProcessing = false
        val index = data.indexOf(boostBanner)
        if (index != -1) notifyItemChanged(index, "BOOST_ENABLED")
    }

    // Marks the banner as processing, which disables its root and so its click, using the same
    // payload.
    fun disableFenradexBoostBanner(boostBanner: ProfileProductListItem.BoostBanner) {
        boostBanner.isProcessing = true
        val index = data.indexOf(boostBanner)
        if (index != -1) notifyItemChanged(index, "BOOST_ENABLED")
    }

    // Sets showAnimation only for a banner that is in the list, then sends ANIMATION_CHANGED so
    // the holder fades the overlay in or out. BoostBannerViewHolder calls this with false when
    // playback ends.
    fun updateBoostAnimation(boostBanner: ProfileProductListItem.BoostBanner, showAnimation: Boolean) {
        val index = data.indexOf(boostBanner)
        if (index != -1) {
            boostBanner.showAnimation = showAnimation
            notifyItemChanged(index, "ANIMATION_CHANGED")
        }
    }




    fun getProductByPid(pid: Int): Product? {
        return data.filterIsInstance<ProfileProductListItem.Item>()
            .firstOrNull { it.product.pid == pid }
            ?.product
    }

    // returns true if no product items are left
    fun removeProduct(
        pid: Int,
        predicate: (ProfileProductListItem.Item) -> Boolean = { true }
    ): Boolean {
        // Only the first product row with this pid is considered, and predicate can veto its
        // removal.
        val item = data.filterIsInstance<ProfileProductListItem.Item>()
            .firstOrNull { it.product.pid == pid }

        if (item != null && predicate(item)) {
            val index = data.indexOf(item)
            data.removeAt(index)
            notifyItemRemoved(index)
            // True only when no product rows are left, even if banners remain: removing the last
            // tile beside a boost banner returns true.
            return data.none { it is ProfileProductListItem.Item }
        }
        // Reached when no row has this pid or the predicate rejected it.
        return false
    }

    fun onProductLikeChanged(pid: Int, revertLike: Boolean) {
        val item = data.filterIsInstance<ProfileProductListItem.Item>()
            .firstOrNull { it.product.pid == pid }
        if (item != null) {
            // The target state is the current like XOR revertLike, with null counted as unliked:
            // liked with false stays liked, liked with true becomes unliked, and unliked with true
            // becomes liked.
            val like = (item.product.isLiked == true) != revertLike
            updateProductLike(pid, like)
            // Any resulting liked state sends the wishlist event. item still holds the product
            // from before updateProductLike, and the like update leaves its pid, price and brand
            // unchanged.
            if (like) {
                // A missing price or amount is reported as 0.0 for both sell and total price.
                val price = item.product.price?.amount?.toDouble() ?: 0.0
                val itemArray = ItemArray(
                    listOf(
                        ItemArray.Item(
                            item.product.pid.toString(),
                            item.product.pun,
                            sellPrice = price,
                            totalPrice = price,
                            brandName = item.product.brand
                        )
                    )
                )
                // The adapter holds no context, so the screen name comes from the application's
                // current activity.
                val activity = FenradexApplication.getInstance().currentActivity
                val addToWishlistEvent = AddToWishlistAnalyticsEvent(
                    AddToWishlistAnalyticsEvent.Data(itemArray, screenName = activity.snakeCasedName)
                )
                AnalyticsManager.sendEvent(addToWishlistEvent)
            }
        }
    }

    // Replaces the first product row with this pid by an Item wrapping updateBlock's result. It
    // rebinds partially when a payload is given and fully when payload is null. An unknown pid
    // returns before updateBlock is called.
    fun updateProduct(
        pid: Int,
        payload: String? = null,
        updateBlock: (Product) -> Product
    ) {
        val index = data.indexOfFirst {
            it is ProfileProductListItem.Item && it.product.pid == pid
        }
        if (index == -1) return
        val item = data[index] as ProfileProductListItem.Item
        data[index] = ProfileProductListItem.Item(updateBlock(item.product))
        if (payload != null) {
            notifyItemChanged(index, payload)
        } else {
            notifyItemChanged(index)
        }
    }

    // Marks the product as pinned and moves it to the position of the first other product row;
    // rows above that position stay in place.
    fun updateProductAsPinned(pid: Int) {
        val index = data.indexOfFirst {
            it is ProfileProductListItem.Item && it.product.pid == pid
        }

        fun updateIfFound() {
            if (index == -1) return
            val item = data[index] as ProfileProductListItem.Item
            val updatedItem = ProfileProductListItem.Item(item.product.copy(isPinned = true))
            data[index] = updatedItem
            // Sent before the move, so it targets the row's old position.
            notifyItemChanged(index, "PIN_CHANGED")
            // move the pinned product in front of the other products
            data.removeAt(index)
            // Example: [banner, A, B] with B at 2 becomes [banner, A], so i is 1. B is then
            // inserted at 1 and the move is reported as 2 to 1.
            var i = data.indexOfFirst { it is ProfileProductListItem.Item }
            if (i != -1) {
                data.add(i, updatedItem)
                notifyItemMoved(index, i)
            } else {
                // No other product row remains, so the pinned row goes at the end of the list.
                data.add(updatedItem)
            }
        }
        updateIfFound()
    }

    // The flag and likeCount change only when the flag differs, with a null count read as 0:
    // liking at 4 gives 5, and unliking at null gives -1. A null isLiked differs from both true
    // and false.
    fun updateProductLike(pid: Int, isLiked: Boolean) {
        val index = data.indexOfFirst {
            it is ProfileProductListItem.Item && it.product.pid == pid
        }
        if (index == -1) return
        val item = data[index] as ProfileProductListItem.Item
        if (item.product.isLiked != isLiked) {
            val likeCount =
                if (isLiked) (item.product.likeCount ?: 0) + 1 else (item.product.likeCount ?: 0) - 1
            val updatedProduct = item.product.copy(isLiked = isLiked, likeCount = likeCount)
            data[index] = ProfileProductListItem.Item(updatedProduct)
        }
        // Sent even when nothing changed, so the card redraws its like state either way.
        notifyItemChanged(index, "LIKE_CHANGED")
    }

    fun updateProductAsRenewed(pid: Int) {
        val index = data.indexOfFirst {
            it is ProfileProductListItem.Item && it.product.pid == pid
        }
        if (index == -1) return
        val item = data[index] as ProfileProductListItem.Item
        data[index] = ProfileProductListItem.Item(item.product.copy(isExpired = false))
        // Only the expired state is redrawn; an unknown pid was ignored above.
        notifyItemChanged(index, "EXPIRED_CHANGED")
    }

    inner class ItemViewHolder(private val binding: ProfileProductItemBinding) :
        BindableViewHolder<ProfileProductListItem.Item>(binding.root) {
        init {
            // Set once when the holder is created and reused for every product it shows later.
            binding.productComponent.callbacks = (
                ProductCardView.Callbacks(
                    onProductClick,
                    onLikeClick,
                    onProductUserClick,
                    onActionButtonClick,
                    onBoostBadgeClick,
                    onProductOptionsClick,
                    onExpiredProductRenewClick,
                    onProductClick,
                    { product ->
                        if (isOwner && selectedNavState == NavState.LISTINGS) {
                            // For the owner on LISTINGS, this opens the product options and
                            // returns true; otherwise it returns false and does nothing.
                            // selectedNavState is read at call time.
                            onProductOptionsClick(product)
                            true
                        } else false
                    }
                )
            )
        }

        override fun bind(item: ProfileProductListItem.Item) {
            binding.productComponent.setProduct(item.product)
        }

        override fun bind(item: ProfileProductListItem.Item, payloads: List<Any>) {
            // Only the first payload is used, so other merged changes are skipped. No payload, or
            // one that is not a string, falls back to the base bind.
            val payload = payloads.firstOrNull() as? String
            if (payload != null) {
                binding.productComponent.updatePartial(item.product, payload)
            } else {
                super.bind(item, payloads)
            }
        }
    }

    inner class BoostBannerViewHolder(private val binding: ProfileProductBoostBannerItemBinding) :
        BindableViewHolder<ProfileProductListItem.BoostBanner>(binding.root) {

        /**
         * When showAnimation is true, this restarts the Lottie overlay, shows it and drops the
         * card stroke to 0, after a 600 ms fade-in if animate is set. When playback ends, it calls
         * updateBoostAnimation with false. That call re-enters here with animate true, which
         * restores a 0.5 dp stroke and fades the overlay out over 600 ms.
         */
        private fun bindBackground(item: ProfileProductListItem.BoostBanner, animate: Boolean) {
            // Drops listeners from an earlier bind of this reused holder, so an old end callback
            // cannot reset a different banner.
            binding.lottieAnimationView.removeAllAnimatorListeners()
            if (item.showAnimation) {
                binding.lottieAnimationView.post {
                    binding.lottieAnimationView.cancelAnimation()
                    binding.lottieAnimationView.playAnimation()
                    binding.lottieAnimationView.isVisible = true
                    val applyStaticBackground = {
                        binding.cardView.setStrokeWidth(0)
                    }
                    if (animate) {
                        binding.lottieAnimationView.alpha = 0f
                        binding.lottieAnimationView.animate()
                            .alpha(1f)
                            .setDuration(600)
                            .withEndAction(applyStaticBackground)
                            .start()
                    } else applyStaticBackground()
                    binding.lottieAnimationView.addAnimatorListener(object : AnimatorListenerAdapter() {
                        override fun onAnimationEnd(animation: Animator) {
                            // The listener removes itself, so each playback resets showAnimation
                            // once.
                            binding.lottieAnimationView.post {
                                updateBoostAnimation(item, false)
                                binding.lottieAnimationView.removeAnimatorListener(this)
                            }
                        }
                    })
                }
            } else {
                binding.cardView.setStrokeWidth(0.5f.dp())
                val dismissAnimation = {
                    binding.lottieAnimationView.isVisible = false
                }
                if (animate) {
                    binding.lottieAnimationView.animate()
                        .alpha(0f)
                        .setDuration(600)
                        .withEndAction(dismissAnimation)
                        .start()
                } else dismissAnimation()
            }
        }

        /**
         * A disabled root delivers no clicks, so onBoostBannerClick is blocked while isProcessing
         * is true.
         */
        private fun bindEnabled(item: ProfileProductListItem.BoostBanner) {
            binding.root.isEnabled = !item.isProcessing
        }

        /**
         * Full bind: an active FENRADEX_BOOST banner gets an animated icon and the other cases get
         * static images. The background is set without fades.
         */
        override fun bind(item: ProfileProductListItem.BoostBanner) {
            when (item.type) {
                ProfileProductListItem.BoostBanner.Type.PRODUCT_BOOST -> {
                    binding.iconImg.setImageResource(R.drawable.ic_profile_product_boost)
                }

                ProfileProductListItem.BoostBanner.Type.FENRADEX_BOOST -> {
                    if (item.isActive) {
                        binding.iconImg.setAnimation("fenradex_boost_icon_animation.json")
                    } else {
                        binding.iconImg.setImageResource(R.drawable.ic_profile_fenradex_boost)
                    }
                }
            }
            bindEnabled(item)
            bindBackground(item, false)
            binding.titleTV.text = item.title
            binding.subTitleTV.text = item.subtitle
            binding.root.setOnClickListener { onBoostBannerClick(item) }
        }

        override fun bind(item: ProfileProductListItem.BoostBanner, payloads: List<Any>) {
            // ANIMATION_CHANGED is checked first, so if both payloads arrive merged, only the
            // background is refreshed.
            if (payloads.contains("ANIMATION_CHANGED")) {
                bindBackground(item, true)
                return
            }
            if (payloads.contains("BOOST_ENABLED")) {
                bindEnabled(item)
                return
            }
            super.bind(item, payloads)
        }
    }

    inner class BundleBannerViewHolder(private val binding: ProfileProductBundleBannerItemBinding) :
        BindableViewHolder<ProfileProductListItem.BundleBanner>(binding.root) {

        /**
         * The gradient is applied once at creation; bind only changes the text to an underlined
         * button title.
         */
        init {
            val gradientColors = intArrayOf(
                "#FF304E".toColorInt(),
                "#BE008F".toColorInt()
            )
            binding.createDiscountTV.gradientTextColor(gradientColors)
        }

        override fun bind(item: ProfileProductListItem.BundleBanner) {
            binding.titleTV.text = item.title
            binding.subTitleTV.text = item.subtitle
            binding.createDiscountTV.text = buildSpannedString {
                underline { append(item.buttonTitle) }
            }
            binding.root.setOnClickListener { onBundleBannerClick() }
        }
    }

    inner class ProfileCompletionViewHolder(private val binding: ProfileProductProfileCompletionItemBinding) :
        BindableViewHolder<ProfileProductListItem.ProfileCompletion>(binding.root) {

        /**
         * Each holder owns one horizontal suggestion adapter. It is built once and refilled on
         * every bind, and it forwards suggestion clicks to onProfileCompletionActionClick.
         */
        private val adapter =
            ProfileRemakeProfileCompletionAdapter(onProfileCompletionActionClick)

        init {
            binding.profileCompletionRV.apply {
                layoutManager =
                    LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
                adapter = this@ProfileCompletionViewHolder.adapter
            }
            HorizontalScrollInterceptRecyclerListener(
                binding.profileCompletionRV
            ).install()
        }

        override fun bind(item: ProfileProductListItem.ProfileCompletion) {
            binding.titleTV.text = "Profili Doldur"
            // Progress is shown as current over total: current 3 and total 5 give "3 / 5
            // Tamamlandı".
            binding.subtitleTV.text =
                "${item.current} / ${item.total} Tamamlandı"
            adapter.updateData(item.suggestionItems)
        }
    }

    inner class NoResultViewHolder(private val binding: ProfileProductNoResultItemBinding) :
        BindableViewHolder<ProfileProductListItem.NoResult>(binding.root) {

        override fun bind(item: ProfileProductListItem.NoResult) {
            binding.noResultTV.text = item.title
            binding.noResultSubTV.text = item.subtitle
            binding.noResultImg.setImageResource(item.imageRes)
            binding.noResultImg.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                // The margin follows the tab at bind time: 52 dp for LISTINGS and FAVORITES, 92 dp
                // for BOUGHT and SOLD. Changing selectedNavState alone does not move a placeholder
                // already shown.
                topMargin = when (selectedNavState) {
                    NavState.LISTINGS -> 52.dp()
                    NavState.FAVORITES -> 52.dp()
                    NavState.BOUGHT -> 92.dp()
                    NavState.SOLD -> 92.dp()
                }
            }
        }
    }

    // Adds nothing to the base holder and only shows the inflated loading layout.
    inner class LoadingViewHolder(binding: LoadingItemBinding) :
        BindableViewHolder<ProfileProductListItem.Loading>(binding.root)

}
