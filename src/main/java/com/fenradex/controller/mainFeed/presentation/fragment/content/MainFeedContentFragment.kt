/*
 * Shows one main-feed tab as a two-column product grid, loads further pages on scroll, and sends
 * taps on feed items to other screens. The fragment is created with a tab type in its arguments.
 * Once the view exists, it binds its view model to the layout, builds the adapter and starts
 * collecting view-model flows. Item lists from the view model go into the adapter, while loading,
 * error and end-of-data flags drive the endless scroll listener, which calls back into the view
 * model for the next page. It shares the parent fragment's view model to report fetched tabs and
 * to receive scroll-to-top requests, and like changes returned from the product page are written
 * back through the view model.
 */
package com.fenradex.controller.mainFeed.presentation.fragment.content

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.withStateAtLeast
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenradex.R
import com.fenradex.controller.campaigns.presentation.CampaignsActivity
import com.fenradex.controller.celebrityFenradex.CelebrityFenradexActivity
import com.fenradex.controller.exploreRemake.brand.ExploreRemakeBrandListActivity
import com.fenradex.controller.exploreRemake.product.ExploreRemakeProductActivity
import com.fenradex.controller.mainFeed.data.model.response.MainFeedProductsResponse
import com.fenradex.controller.mainFeed.data.model.ui.MainFeedListItem
import com.fenradex.controller.mainFeed.presentation.fragment.container.MainFeedContainerViewModel
import com.fenradex.controller.mainFeed.presentation.fragment.content.recyclerview.MainFeedContentAdapter
import com.fenradex.controller.productPage.ProductPage
import com.fenradex.controller.productPage.ProductPageResult
import com.fenradex.controller.profilePageRemake.main.ProfileRemakeActivity
import com.fenradex.databinding.FragmentMainFeedContentBinding
import com.fenradex.model.core.product.Product
import com.fenradex.util.extension.collectFlowsSafely
import com.fenradex.util.extension.navigateToLandingScreen
import com.fenradex.util.extension.setFragmentResult
import com.fenradex.util.extension.showToast
import com.fenradex.util.extension.submitListAwait
import com.fenradex.library.customViews.EndlessRecyclerOnScrollListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MainFeedContentFragment : Hilt_MainFeedContentFragment<FragmentMainFeedContentBinding>(R.layout.fragment_main_feed_content) {

    companion object {
        /**
         * Stores the tab type under the "tabType" key; Kotlin enums are Serializable, which lets
         * bundleOf accept the value directly.
         */
        fun newInstance(tabType: MainFeedProductsResponse.TabType): MainFeedContentFragment =
            MainFeedContentFragment().apply {
                arguments = bundleOf("tabType" to tabType)
            }
    }

    /**
     * Assigned in setupRecyclerView; reading it before onViewCreated has run throws
     * UninitializedPropertyAccessException, which is why the recycler view is set up before any
     * flow is collected.
     */
    lateinit var adapter: MainFeedContentAdapter

    /**
     * Scoped to the parent fragment, so this tab and its container share one instance;
     * requireParentFragment throws if the fragment is not hosted as a child fragment.
     */
    private val parentFragmentViewModel: MainFeedContainerViewModel by viewModels(ownerProducer = { requireParentFragment() })
    private val viewModel: MainFeedContentViewModel by viewModels()

    /**
     * Registered in a property initializer because registerForActivityResult must be called before
     * the fragment reaches the CREATED state. Any result other than RESULT_OK is dropped.
     */
    private val productLauncher : ActivityResultLauncher<Intent> =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult

        // The pid arrives as a string; a missing or non-numeric value ends handling, so no like
        // status is changed.
        val pid = result.data?.getStringExtra("pid")?.toIntOrNull() ?: return@registerForActivityResult
        val resultData =
            result.data?.getParcelableExtra<ProductPageResult>("result") ?: return@registerForActivityResult

        // Only LikeChanged updates the feed; every other ProductPageResult kind is ignored.
        when (resultData) {
            is ProductPageResult.LikeChanged -> {
                viewModel.updateProductFavoriteStatus(pid, resultData.isLiked)
            }
            else -> {}
        }
    }

    /**
     * onLoadMore asks the view model for the next page; the listener's loading, error and
     * no-more-data states are kept in step by the collectors in collectFlows.
     */
    private val endlessScrollListener = object : EndlessRecyclerOnScrollListener(4) {
        override fun onLoadMore() {
            viewModel.fetch()
        }
    }

    private fun collectFlows() {
        // Each flow gets its own launch because collect suspends until its flow ends, so
        // collecting them one after another would block all later ones.
        collectFlowsSafely {
            launch {
                viewModel.items.collect {
                    // The list is handed to the adapter before the scroll check below, so the
                    // scroll runs only after this call returns.
                    adapter.submitListAwait(it)
                    // Suspends until the lifecycle is at least STARTED, so the scroll and the app
                    // bar request run only while the fragment is started.
                    lifecycle.withStateAtLeast(Lifecycle.State.STARTED) {
                        // The list jumps to the top and asks for the app bar to expand only when
                        // feedline is 1 and no endless-scroll load is running; in all other cases
                        // the scroll position is left as it is.
                        if (viewModel.feedline == 1 && viewModel.isEndlessScrolling.value.not()) {
                            scrollToTop()
                            setFragmentResult(FragmentResultKeys.MakeAppBarExpanded)
                        }
                    }
                }
            }

            launch {
                viewModel.isEndlessScrolling.collect {
                    // Mirrors the view model's loading flag into the listener.
                    endlessScrollListener.setLoading(it)
                }
            }

            launch {
                viewModel.isEndlessScrollingError.collect {
                    endlessScrollListener.setLoadingError(it)
                }
            }

            launch {
                viewModel.isNoMoreData.collect {
                    // Marks the end of the data in the listener.
                    endlessScrollListener.setNoMoreData(it)
                }
            }

            launch {
                viewModel.tabFetchEvent.collect {
                    // Tabs received by this fragment are forwarded so the container can update its
                    // tab list.
                    parentFragmentViewModel.updateTabs(it)
                }
            }

            launch {
                viewModel.resetEvent.collect {
                    // Clears the listener's paging state before jumping to the top, so scrolling
                    // can trigger loads again from the start.
                    endlessScrollListener.reset()
                    scrollToTop()
                }
            }

            launch {
                viewModel.errorEvent.collect {
                    showToast(message = it)
                }
            }

            launch {
                // Only react to scroll-to-top requests aimed at this fragment's tab
                parentFragmentViewModel.scrollToTopEvent
                    .filter { it == viewModel.tabType }
                    .collect {
                        scrollToTop()
                    }
            }

        }
    }

    private fun scrollToTop() {
        // Jumps straight to the first item without a smooth-scroll animation.
        binding.productsRV.scrollToPosition(0)
    }

    private fun initialize() {
        // Order matters: collectors in collectFlows use the adapter that setupRecyclerView
        // creates.
        setupRecyclerView()
        collectFlows()
    }

    private fun setupRecyclerView() {
        // Two vertical, non-reversed columns; the width of each item in spans is decided by the
        // adapter below.
        val gridLayoutManager = GridLayoutManager(requireContext(), 2, RecyclerView.VERTICAL, false)

        with(binding) {
            productsRV.layoutManager = gridLayoutManager
            // With no item animator, list updates appear without change animations.
            productsRV.itemAnimator = null
        }

        // For carousel favorites, the liked state is flipped locally first: a null isLiked counts
        // as not liked, so the new status is true. The item is then wrapped as a ProductItem and
        // passed to the same onFavoriteClick used by grid products.
        adapter = MainFeedContentAdapter(
            context = requireContext(),

            onSeeAllUsersClick = {
                startActivity(
                    Intent(requireContext(), CelebrityFenradexActivity::class.java)
                )
            },

            onUserClick = {
                startActivity(
                    Intent(requireContext(), ProfileRemakeActivity::class.java)
                        .apply {
                            // The profile screen receives both the id and the display name of the
                            // tapped user.
                            putExtra("profileId", it.id)
                            putExtra("username", it.name)
                        }
                )
            },

            onSeeAllCampaignsClick = {
                val intent = Intent(requireContext(), CampaignsActivity::class.java)
                startActivity(intent)
            },

            onCarouselCampaignClick = {
                val intent = Intent(requireContext(), ExploreRemakeProductActivity::class.java)
                intent.putExtra("title", it.name)
                intent.putExtra("preSelectedFilters", it.filters)
                startActivity(intent)
            },

            onSeeAllBrandsClick = {
                startActivity(
                    Intent(requireContext(), ExploreRemakeBrandListActivity::class.java)
                )
            },

            onBrandClick = {
                startActivity(
                    Intent(requireContext(), ExploreRemakeProductActivity::class.java)
                        .apply {
                            // Brands open the product explorer in the same way as carousel
                            // campaigns, with the name as title and the item's filters
                            // preselected.
                            putExtra("title", it.name)
                            putExtra("preSelectedFilters", it.filters)
                        }
                )
            },

            onCampaignGroupClick = {
                startActivity(
                    Intent(requireContext(), ExploreRemakeProductActivity::class.java)
                        .apply {
                            putExtra("title", it.item.name)
                            putExtra("preSelectedFilters", it.item.filters)
                        }
                )
            },

            onCampaignClick = {
                startActivity(
                    Intent(requireContext(), ExploreRemakeProductActivity::class.java)
                        .apply {
                            putExtra("title", it.item.name)
                            putExtra("preSelectedFilters", it.item.filters)
                        }
                )
            },

            onAppPromoClick = {
                requireContext().navigateToLandingScreen(it.item.targetScreen)
            },

            onProductBannerClick = {
                startActivity(
                    Intent(requireContext(), ExploreRemakeProductActivity::class.java)
                        .apply {
                            putExtra("title", it.item.name)
                            putExtra("preSelectedFilters", it.item.filters)
                            // Only the first image URL is passed on; with an empty list, the extra
                            // is left out.
                            if (it.item.imageUrls.isNotEmpty()) {
                                putExtra("similarProductImageUrl", it.item.imageUrls.first())
                            }
                        }
                )
            },

            onProductClick = {
                val intent = Intent(requireContext(), ProductPage::class.java)
                    .apply {
                        // Launched through productLauncher rather than startActivity, so a like
                        // change made on the product page comes back and updates this feed.
                        putExtra("productId", it.item.pid)
                        putExtra("productUId", it.item.puid)
                    }

                productLauncher.launch(intent)
            },

            onFavoriteClick = viewModel::onFavoriteClick,

            onSliderItemClick = {
                requireContext().navigateToLandingScreen(it.targetScreen)
            },

            onCarouselProductClick = {
                val intent = Intent(requireContext(), ProductPage::class.java)
                    .apply {
                        // Carousel products use the same launcher, so their like changes are also
                        // written back.
                        putExtra("productId", it.pid)
                        putExtra("productUId", it.puid)
                    }

                productLauncher.launch(intent)
            },

            onCarouselFavoriteClick = {
                val newFavoriteStatus = it.isLiked?.not() ?: true

                viewModel.updateProductFavoriteStatus(
                    pid = it.pid,
                    isLiked = newFavoriteStatus
                )

                viewModel.onFavoriteClick(MainFeedListItem.ProductItem(it))
            }
        )

        binding.productsRV.adapter = adapter
        // The endless listener is attached after the adapter is set, so scroll callbacks always
        // find the adapter in place.
        binding.productsRV.addOnScrollListener(endlessScrollListener)

        gridLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                // With two spans, a size of 2 fills the whole row and 1 takes half; the adapter is
                // asked again for each position.
                return adapter.getSpanSize(position)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            // Gives the layout's data-binding variable this fragment's view model.
            setViewModel(this@MainFeedContentFragment.viewModel)
        }

        // Runs only after the binding is set up, because setupRecyclerView uses
        // binding.productsRV.
        initialize()
    }

    enum class FragmentResultKeys {
        /**
         * Sent after a fresh first page is shown, asking the receiver to expand the app bar.
         */
        MakeAppBarExpanded
    }

}
