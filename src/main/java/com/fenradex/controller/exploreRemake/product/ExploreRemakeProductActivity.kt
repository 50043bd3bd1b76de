/*
 * Shows a two-column product grid with a horizontal quick-filter bar, an options grid and a chips
 * row, and routes navigation between this screen, nested copies of itself opened for similar
 * products, a size picker, sort and filter sheets, and the search screen. Screen state lives in
 * ExploreRemakeFilterListViewModel: adapter callbacks and fragment results feed it, and
 * launchProductFlowCollectors reads it while the activity is STARTED. Child results come back
 * through two launchers registered at construction. Touch listeners are installed during
 * initialize and removed in onDestroy. The lazy members read binding, so they must not be touched
 * before onCreate assigns it.
 */
package com.fenradex.controller.exploreRemake.product

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenradex.BaseActivity
import com.fenradex.controller.exploreRemake.filter.main.ExploreRemakeFilterListFragment
import com.fenradex.controller.exploreRemake.filter.main.ExploreRemakeFilterListViewModel
import com.fenradex.controller.exploreRemake.filter.size.ExploreRemakeFilterSizeActivity
import com.fenradex.controller.exploreRemake.search.master.ExploreRemakeSearchMasterActivity
import com.fenradex.controller.exploreRemake.search.master.ExploreRemakeSearchUpcomingFeatureFragment
import com.fenradex.controller.productPage.ProductPage
import com.fenradex.databinding.ActivityExploreRemakeProductBinding
import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchFiltersResponseModel
import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchSelectedFilters
import com.fenradex.model.exploreRemake.product.ExploreRemakeProductAdapter
import com.fenradex.model.exploreRemake.product.ExploreRemakeProductItem
import com.fenradex.model.exploreRemake.product.ExploreRemakeQuickFilterAdapter
import com.fenradex.model.exploreRemake.product.ExploreRemakeQuickFilterChipsAdapter
import com.fenradex.model.exploreRemake.product.ExploreRemakeQuickFilterOptionsAdapter
import com.google.android.material.appbar.CollapsingToolbarLayout
import kotlinx.coroutines.launch

class ExploreRemakeProductActivity : BaseActivity() {

    /**
     * Assigned in onCreate before anything else reads it, including the lazy touch listeners
     * below.
     */
    internal lateinit var binding: ActivityExploreRemakeProductBinding

    /**
     * The adapters are created in the prepare methods called from initialize; they are internal
     * rather than private, so code outside this class in the same module can reach them.
     */
    internal lateinit var productAdapter: ExploreRemakeProductAdapter
    internal lateinit var quickFilterAdapter: ExploreRemakeQuickFilterAdapter
    internal lateinit var quickFilterOptionsAdapter: ExploreRemakeQuickFilterOptionsAdapter
    internal lateinit var quickFilterChipsAdapter: ExploreRemakeQuickFilterChipsAdapter

    /**
     * Built by the view model's Factory and scoped to this activity, so it survives configuration
     * changes while the activity lives.
     */
    internal val viewModel: ExploreRemakeFilterListViewModel by viewModels(factoryProducer = { ExploreRemakeFilterListViewModel.Factory })


    /**
     * Pairs both horizontal recyclers, quick filters and chips, with the collapsing toolbar; the
     * list is built on first access, which must come after binding is set.
     */
    private val disallowInterceptTouchListener by lazy {
        mutableListOf<Pair<RecyclerView, CollapsingToolbarLayout>>().apply { add(Pair(first = binding.quickFilterRV, second = binding.collapsingToolbarLayout)) ; add(Pair(first = binding.quickFilterChipsRV, second = binding.collapsingToolbarLayout)) }.let(::DisallowInterceptListener)
    }


    /**
     * Created on first access in setupChipsRecyclerViewTouchHandling and released in onDestroy.
     */
    private val collapsableHorizontalRecyclerTouchListener by lazy {
        CollapsableFilterRecyclerListener(
            this,
            binding.quickFilterRV
        )
    }


    /**
     * Registered as a property initializer so registration happens before the activity starts.
     * When the size screen reports RESULT_OK it must return the list under "selectedSizes",
     * because both the data and the list are asserted non-null before being stored as the SIZE
     * selection.
     */
    private val sizeCallbackLauncher
            = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult : ActivityResult ->
                if (activityResult.resultCode == RESULT_OK) {
                    activityResult.data!!.getParcelableArrayListExtra<ExploreRemakeSearchFiltersResponseModel.SearchFilterOptionItem>("selectedSizes")!!.also { viewModel.updateSelectionList(ExploreRemakeSearchFiltersResponseModel.SearchFilterOptionType.SIZE, it) }
                }
            }



    /**
     * Attached to productsRV in prepareProductRecyclerView.
     */
    internal val endlessScrollListener = EndlessScrollListener(this)



    /**
     * The child here is another instance of this activity showing similar products. Its flags
     * decide how far the close spreads back through the stack of nested instances.
     */
    private val similarProductsLauncher
            = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult : ActivityResult ->
                if (activityResult.resultCode == RESULT_OK) {
                    // A missing result intent or a missing extra counts as false, so a bare
                    // RESULT_OK changes nothing here.
                    val closeYourselfForSimilar : Boolean = activityResult.data?.getBooleanExtra(KEY_CLOSE_YOURSELF_FOR_SIMILAR, false) ?: false
                    val backPressedFromSimilar : Boolean = activityResult.data?.getBooleanExtra(KEY_BACK_PRESSED_FOR_SIMILAR, false) ?: false

                    if (closeYourselfForSimilar) {

                        // Example: the child pressed back or delete, sending both flags, and this
                        // screen is itself a similar search. It passes the same two flags up and
                        // closes, so each similar-search instance in turn forwards and closes, and
                        // the chain collapses to the first screen that is not one.
                        if (backPressedFromSimilar && viewModel.isSimilarProductSearch) {
                            Intent()
                                .putExtra(KEY_CLOSE_YOURSELF_FOR_SIMILAR, true)
                                .putExtra(KEY_BACK_PRESSED_FOR_SIMILAR, true)
                                .also { setResult(RESULT_OK, it) }
                            // setResult must run before finish so the caller receives the flags.
                            finish()
                        } else if (backPressedFromSimilar && !viewModel.isSimilarProductSearch) {
                            // do nothing
                        } else if (!backPressedFromSimilar && viewModel.isSimilarProductSearch) {
                            Intent()
                                .putExtra(KEY_CLOSE_YOURSELF_FOR_SIMILAR, true)
                                .also { setResult(RESULT_OK, it) }
                            finish()
                        } else if (!backPressedFromSimilar && !viewModel.isSimilarProductSearch) {
                            // The child closed without back and this is the root results screen.
                            // It closes in the same way as deleteClicked for text search, closes
                            // quietly for image search, and otherwise reopens the search screen.
                            if (viewModel.openedFromSearch) {
                                Intent()
                                    .putExtra("shouldSearchTextDelete", true)
                                    .also { setResult(RESULT_OK, it) }
                                finish()
                            } else if (viewModel.imageUriToSearch != null) {
                                finish()
                            } else {
                                finish()
                                // finish does not stop this method, so the search screen is still
                                // started from the closing activity.
                                launchExploreRemakeSearchMasterActivity()
                            }
                        }

                    }
                }
            }

    companion object {
        /**
         * The same keys are written and read by parent and child instances of this class, so they
         * must stay in step.
         */
        private const val KEY_CLOSE_YOURSELF_FOR_SIMILAR = "closeYourselfForSimilar"
        private const val KEY_BACK_PRESSED_FOR_SIMILAR = "backPressedForSimilar"
    }



    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = ActivityExploreRemakeProductBinding.inflate(layoutInflater)
        // Data binding needs the view model and a lifecycle owner so bound expressions update
        // while this activity is alive.
        setContentView(binding.root)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        initialize()
    }

    override fun onDestroy() {
        // Listeners are removed before super.onDestroy, while binding and its views are still
        // reachable.
        collapsableHorizontalRecyclerTouchListener.uninstall()

        disallowInterceptTouchListener.uninstall()

        super.onDestroy()
    }


    /**
     * Touch handling is installed only after the quick-filter and chips recyclers have their
     * layout managers and adapters.
     */
    private fun initialize() {
        prepareButtons()
        goToFilterPage()

        prepareProductRecyclerView()
        prepareQuickFilterRecyclerView()
        prepareQuickFilterOptionsRecyclerView()
        prepareQuickFilterChipsRecyclerView()

        setupChipsRecyclerViewTouchHandling()

        listenFlows()
        listenFragmentEvents()
        listenOnBackPressed()
    }

    /**
     * Search taps close this screen. A similar-product screen signals its parent to close as well,
     * but without the back flag. A root screen that was not opened from search or by image opens
     * the search screen.
     */
    private fun searchClicked() {
        if (viewModel.isSimilarProductSearch) {
            Intent()
                .putExtra(KEY_CLOSE_YOURSELF_FOR_SIMILAR, true)
                .also { setResult(RESULT_OK, it) }
            finish()
        } else if (viewModel.openedFromSearch) {
            finish()
        } else if (viewModel.imageUriToSearch != null) {
            finish()
        } else {
            finish()
            launchExploreRemakeSearchMasterActivity()
        }
    }


    /**
     * Unlike searchClicked, this asks the caller to clear its state: the back flag in similar
     * mode, "shouldSearchTextDelete" for text search, or "closeAllImageSearchModules" for image
     * search.
     */
    private fun deleteClicked() {
        if (viewModel.isSimilarProductSearch) {
            Intent()
                .putExtra(KEY_CLOSE_YOURSELF_FOR_SIMILAR, true)
                .putExtra(KEY_BACK_PRESSED_FOR_SIMILAR, true)
                .also { setResult(RESULT_OK, it) }
            finish()
        } else if (viewModel.openedFromSearch) {
            Intent()
                .putExtra("shouldSearchTextDelete", true)
                .also { setResult(RESULT_OK, it) }
            finish()
        } else if (viewModel.imageUriToSearch != null) {
            Intent()
                .putExtra("closeAllImageSearchModules", true)
                .also { setResult(RESULT_OK, it) }
            finish()
        } else {
            finish()
            launchExploreRemakeSearchMasterActivity()
        }
    }

    /**
     * Both the toolbar back button and system back end here. In similar mode it sends both flags,
     * so the parent handles it the same way as a delete.
     */
    private fun onBackButtonClicked() {
        if (viewModel.isSimilarProductSearch) {
            Intent()
                .putExtra(KEY_CLOSE_YOURSELF_FOR_SIMILAR, true)
                .putExtra(KEY_BACK_PRESSED_FOR_SIMILAR, true)
                .also { setResult(RESULT_OK, it) }
            finish()
        } else {
            finish()
        }
    }


    /**
     * Callers have already called finish. The current title is passed as search text only when
     * this screen came from search, so the search screen opens prefilled.
     */
    private fun launchExploreRemakeSearchMasterActivity() {
        if (!viewModel.isSimilarProductSearch) {
            val searchIntent = Intent(this@ExploreRemakeProductActivity, ExploreRemakeSearchMasterActivity::class.java)
            if (viewModel.openedFromSearch) {
                searchIntent.putExtra("searchText", viewModel.title.value)
            }
            startActivity(searchIntent)
        }
    }



    /**
     * repeatOnLifecycle cancels the collectors on STOP and restarts them on each START.
     */
    private fun listenFlows() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launchProductFlowCollectors(this@ExploreRemakeProductActivity)
            }
        }
    }

    private fun listenFragmentEvents() {
        // The sort sheet must place a SearchOrderBy under "orderBy", or the cast throws.
        supportFragmentManager.setFragmentResultListener("onSortChanged", this) { _ , result : Bundle ->
            val orderBy = result.getSerializable("orderBy") as ExploreRemakeSearchSelectedFilters.SearchOrderBy
            viewModel.updateOrderBy(orderBy)
        }


        // The sort alert is accepted before the new order is applied, with the sort the alert
        // carried.
        supportFragmentManager.setFragmentResultListener("upcomingFeatureSecondaryButtonClick", this) { _ , result : Bundle ->
            (result.getParcelable<Parcelable>("type") as ExploreRemakeSearchUpcomingFeatureFragment.Type.Sort).also { selectedSort ->
                viewModel.agreeSortAlert()
                viewModel.updateOrderBy(selectedSort.selectedOrderBy)
            }
        }
    }

    private fun listenOnBackPressed() {
        // The callback is always enabled, so every system back press goes through
        // onBackButtonClicked instead of the default finish.
        onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() { onBackButtonClicked() }
        })
    }

    /**
     * If interaction is blocked the tap is dropped. Otherwise the view model starts a temporary
     * block before running the block, so a quick second tap is ignored.
     */
    private fun userCanInteract(block: () -> Unit) {
        if (!viewModel.isUserInteractionBlocked.value) {
            viewModel.disableUserInteractionTemporary()
            block()
        }
    }





    internal fun showErrorMessage(errorMessage: String) { Toast.makeText(this, errorMessage, Toast.LENGTH_SHORT).show() }



    /**
     * Opens the product page with the item's pid and puid, guarded against repeat taps.
     */
    internal fun onProductClick(item: ExploreRemakeProductItem.Item) {
        userCanInteract {
            Intent(this@ExploreRemakeProductActivity, ProductPage::class.java)
                .putExtra("productId", item.item.pid)
                .putExtra("productUId", item.item.puid)
                .also(::startActivity)
        }
    }

    /**
     * Opens a new instance of this activity with similar-product filters preset. It passes this
     * screen's openedFromSearch, so the nested screen chooses the same close branch as its root,
     * and its result arrives through similarProductsLauncher.
     */
    internal fun onSimilarProductButtonClick(item: ExploreRemakeProductItem.Item) {
        val preSelectedFilters = ExploreRemakeSearchSelectedFilters.similarProduct(item.item.pid, item.item.puid)

        Intent(this@ExploreRemakeProductActivity, ExploreRemakeProductActivity::class.java)
            .putExtra("title", "Benzer ürünler gösteriliyor")
            .putExtra("preSelectedFilters", preSelectedFilters)
            .putExtra("similarProductImageUrl", item.item.img)
            .putExtra("openedFromSearch", viewModel.openedFromSearch) // pass this value from current instance to the sim product activity
            .also(similarProductsLauncher::launch)
    }


    /**
     * Open quick-filter selections are cleared before reading the available and selected sizes for
     * the size picker.
     */
    internal fun onSizeButtonClick() {
        viewModel.clearQuickFilterSelectionsAndClose()
        val (availableSizes, selectedSizes) = viewModel.filterSizeModuleLaunchingParams

        Intent(this@ExploreRemakeProductActivity, ExploreRemakeFilterSizeActivity::class.java)
            .putParcelableArrayListExtra("sizes", availableSizes)
            .putParcelableArrayListExtra("selectedSizes", selectedSizes)
            .putExtra("openedFromSizeQuickFilter", true)
            .also(sizeCallbackLauncher::launch)
    }

    /**
     * The tag lookup stops a second sort sheet from opening on fast taps. Any exception from show
     * is printed, and the tap then does nothing else.
     */
    internal fun onSortButtonClick() {
        viewModel.clearQuickFilterSelectionsAndClose()

        val fragmentsAlreadyExist = supportFragmentManager.findFragmentByTag("sort_dialog")

        if (fragmentsAlreadyExist == null) {
            try {
                ExploreRemakeProductSortBottomSheet.newInstance(viewModel.selectedOrderByItem.value).show(supportFragmentManager, "sort_dialog")
            } catch (exception: Exception) {
                exception.printStackTrace()
            }
        }
    }



    private fun prepareButtons() {
        // Routing through the dispatcher makes the toolbar button use the same callback as system
        // back.
        binding.backButton.setOnClickListener { onBackPressedDispatcher.onBackPressed() }

        binding.searchET.setOnClickListener {
            searchClicked()
        }

        binding.deleteBtn.setOnClickListener {
            deleteClicked()
        }
    }

    /**
     * Only registers the click listener on the filter holder. The filter sheet opens on click,
     * guarded by userCanInteract and a tag check.
     */
    private fun goToFilterPage() {
        binding.filterTVHolder.setOnClickListener {
            userCanInteract {
                viewModel.clearQuickFilterSelectionsAndClose()

                val fragmentsAlreadyExist = supportFragmentManager.findFragmentByTag("filter_list_dialog")

                if (fragmentsAlreadyExist == null) {
                    try {
                        ExploreRemakeFilterListFragment().show(supportFragmentManager, "filter_list_dialog")
                    } catch (exception: Exception) {
                        exception.printStackTrace()
                    }
                }
            }
        }
    }

    private fun prepareProductRecyclerView() {
        // Two spans per row. The lookup asks the adapter per position, so a row returning 2 spans
        // the full width and one returning 1 takes half.
        val manager = GridLayoutManager(this@ExploreRemakeProductActivity, 2)
        binding.productsRV.layoutManager = manager

        productAdapter = ExploreRemakeProductAdapter(
            this@ExploreRemakeProductActivity,
            ::onProductClick,
            ::onSimilarProductButtonClick,
            viewModel::onLikeClick,
            viewModel::removeFilterFromProductEmptyItem)


        // The adapter observes this activity's lifecycle so it can react to lifecycle events
        // itself.
        lifecycle.addObserver(productAdapter)

        binding.productsRV.adapter = productAdapter

        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int
                = productAdapter.getSpanSize(position)
        }

        binding.productsRV.addOnScrollListener(endlessScrollListener)
    }

    private fun prepareQuickFilterRecyclerView() {
        // Horizontal and not reversed.
        val linearLayoutManager = LinearLayoutManager(/* context = */ this,  /* orientation = */ LinearLayoutManager.HORIZONTAL, false)
        binding.quickFilterRV.layoutManager = linearLayoutManager


        quickFilterAdapter = ExploreRemakeQuickFilterAdapter(
            viewModel::toggleQuickFilterPopup,
            ::onSizeButtonClick,
            ::onSortButtonClick)

        binding.quickFilterRV.adapter = quickFilterAdapter

        // Change animations are turned off so frequent rebinds of the filter bar do not flicker.
        binding.quickFilterRV.itemAnimator = null
    }

    private fun prepareQuickFilterOptionsRecyclerView() {
        val manager = GridLayoutManager(this, 2)
        binding.quickFilterOptionsRV.layoutManager = manager

        // Taps on options toggle the selection in the view model. The span lookup below lets the
        // adapter choose half or full-width cells.
        quickFilterOptionsAdapter = ExploreRemakeQuickFilterOptionsAdapter(viewModel::toggleQuickFilterSelection)

        binding.quickFilterOptionsRV.adapter = quickFilterOptionsAdapter

        manager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int
                    = quickFilterOptionsAdapter.getSpanSize(position)
        }

        binding.quickFilterOptionsRV.itemAnimator = null
    }

    private fun prepareQuickFilterChipsRecyclerView() {
        val linearLayoutManager = LinearLayoutManager(/* context = */ this,  /* orientation = */ LinearLayoutManager.HORIZONTAL, false)

        binding.quickFilterChipsRV.layoutManager = linearLayoutManager

        quickFilterChipsAdapter = ExploreRemakeQuickFilterChipsAdapter(viewModel::onChipClick)

        binding.quickFilterChipsRV.adapter = quickFilterChipsAdapter

        binding.quickFilterChipsRV.itemAnimator = null
    }

    /**
     * Both listeners are created here through their lazy initializers and released in onDestroy.
     */
    private fun setupChipsRecyclerViewTouchHandling() {
        collapsableHorizontalRecyclerTouchListener.install()

        disallowInterceptTouchListener.install()
    }

}
