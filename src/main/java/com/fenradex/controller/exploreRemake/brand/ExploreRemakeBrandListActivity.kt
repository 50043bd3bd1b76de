/*
 * Shows a paged, vertically scrolling list of brands from ExploreRemakeBrandListViewModel and
 * opens a product screen filtered to a brand when it is tapped. onCreate binds the view model to
 * the layout, then sets up the back button, the adapter and the endless-scroll listener before any
 * flow is collected, so the adapter exists when the first list arrives. While the activity is at
 * least STARTED, the brand list goes into the adapter, the paging flags go into the scroll
 * listener, and success and error events become a toast or a snackbar. Scrolling near the end
 * calls fetchData for the next page.
 */
package com.fenradex.controller.exploreRemake.brand

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.withStateAtLeast
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenradex.BaseActivity
import com.fenradex.controller.exploreRemake.product.ExploreRemakeProductActivity
import com.fenradex.databinding.ActivityExploreRemakeBrandListBinding
import com.fenradex.library.components.snackbar.FenradexSnackbarRemake
import com.fenradex.library.customViews.EndlessRecyclerOnScrollListener
import com.fenradex.model.exploreRemake.brand.ExploreRemakeBrandListAdapter
import com.fenradex.model.exploreRemake.brand.ExploreRemakeBrandListResponseModel
import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchSelectedFilters
import com.fenradex.util.extension.submitListAwait
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.filterNotNull

class ExploreRemakeBrandListActivity : BaseActivity() {

    private lateinit var binding: ActivityExploreRemakeBrandListBinding
    private val viewModel: ExploreRemakeBrandListViewModel by viewModels()
    private lateinit var adapter: ExploreRemakeBrandListAdapter

    /**
     * onLoadMore asks the view model for the next page. The listener's loading and no-more-data
     * flags are set from the view model's flows in listenFlows.
     */
    private val endlessScrollListener = object : EndlessRecyclerOnScrollListener(14) {
        override fun onLoadMore() {
            viewModel.fetchData()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityExploreRemakeBrandListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.viewModel = viewModel
        // Setting the lifecycle owner lets the layout's binding expressions observe the view
        // model's observable values.
        binding.lifecycleOwner = this
        // Every step in initialize uses binding, so it must run after inflation.
        initialize()
    }

    private fun initialize() {
        prepareBackButton()
        prepareRecyclerView()
        listenFlows()
    }

    private fun listenFlows() {
        lifecycleScope.launch {
            // repeatOnLifecycle cancels every collector below when the activity stops and
            // relaunches them when it starts again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // Null values are skipped. The scroll decision is made before the submit,
                    // because afterwards the adapter count equals brands.size. For example, 40
                    // shown items replaced by a refreshed list of 20 scrolls to the top, while a
                    // longer list with isBrandListRefreshed false keeps the position.
                    viewModel.brandList
                        .filterNotNull()
                        .collect { brands ->
                            val shouldScrollTop =
                                adapter.itemCount != brands.size && viewModel.isBrandListRefreshed
                            adapter.submitListAwait(brands)
                            // The lifecycle state is checked again after the suspending submit, so
                            // the scroll only runs while the activity is at least STARTED.
                            withStateAtLeast(Lifecycle.State.STARTED) {
                                if (shouldScrollTop) {
                                    binding.brandListRV.scrollToPosition(0)
                                }
                            }
                        }
                }

                launch {
                    viewModel.isEndlessScrolling.collect { isEndlessScrolling ->
                        endlessScrollListener.setLoading(isEndlessScrolling)
                    }
                }

                launch {
                    viewModel.isNoMoreData.collect { noDataIsLeft ->
                        endlessScrollListener.setNoMoreData(noDataIsLeft)
                    }
                }

                launch {
                    viewModel.successEvent.collect { successMessage ->
                        showSuccessMessage(successMessage)
                    }
                }

                launch {
                    viewModel.errorEvent.collect { errorMessage ->
                        showErrorMessage(errorMessage)
                    }
                }
            }
        }
    }

    /**
     * Opens [ExploreRemakeProductActivity] filtered to the tapped brand.
     */
    private fun onBrandClick(item: ExploreRemakeBrandListResponseModel.Item) {
        // The filter object goes through putExtra's Parcelable or Serializable overload, with only
        // the tapped brand's id selected.
        val intent = Intent(this, ExploreRemakeProductActivity::class.java)
        intent.putExtra("title", item.name)
        intent.putExtra(
            "preSelectedFilters",
            ExploreRemakeSearchSelectedFilters(brands = listOf(item.id))
        )
        startActivity(intent)
    }

    private fun prepareBackButton() {
        binding.backButton.setOnClickListener {
            finish()
        }
    }

    private fun prepareRecyclerView() {
        binding.brandListRV.layoutManager = LinearLayoutManager(
            this, LinearLayoutManager.VERTICAL, false
        )

        // The adapter receives one handler for row taps and the view model's makeRecommendBrand as
        // its second callback.
        adapter = ExploreRemakeBrandListAdapter(
            ::onBrandClick,
            viewModel::makeRecommendBrand
        )

        binding.brandListRV.adapter = adapter
        binding.brandListRV.addOnScrollListener(endlessScrollListener)
        // With no item animator, list updates are shown without change animations.
        binding.brandListRV.itemAnimator = null
    }

    /**
     * Errors use an error-type snackbar with a fixed title. Success messages use a short toast
     * instead.
     */
    private fun showErrorMessage(errorMessage: String) {
        FenradexSnackbarRemake.Builder(this@ExploreRemakeBrandListActivity)
            .setType(FenradexSnackbarRemake.Type.ERROR)
            .setTitle("Bir hata oluştu")
            .setMessage(errorMessage)
            .show()
    }

    private fun showSuccessMessage(successMessage: String) {
        Toast.makeText(this, successMessage, Toast.LENGTH_SHORT).show()
    }
}
