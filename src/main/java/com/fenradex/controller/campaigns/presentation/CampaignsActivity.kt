/*
 * Shows campaigns in a two-column grid that pages in more data as the user scrolls and opens the
 * explore product screen when an item is tapped. The view model's item list feeds the adapter, and
 * its loading, error and no-more-data flags feed the scroll listener, whose load-more callback
 * asks the view model for the next batch. Error events appear as toasts.
 */
package com.fenradex.controller.campaigns.presentation

import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import com.fenradex.R
import com.fenradex.controller.exploreRemake.product.ExploreRemakeProductActivity
import com.fenradex.databinding.ActivityCampaignsBinding
import com.fenradex.library.customViews.EndlessRecyclerOnScrollListener
import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchSelectedFilters
import com.fenradex.util.extension.collectFlowsSafely
import com.fenradex.util.extension.showToast
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CampaignsActivity : Hilt_CampaignsActivity<ActivityCampaignsBinding>(R.layout.activity_campaigns) {

    private val viewModel: CampaignsViewModel by viewModels()
    private lateinit var adapter: CampaignsListAdapter

    /**
     * Each load-more callback only calls fetchCampaigns; the loading, error and end-of-data states
     * collected in collectFlows are what this listener has to go on.
     */
    private val endlessScrollListener = object : EndlessRecyclerOnScrollListener(4) {
        override fun onLoadMore() {
            viewModel.fetchCampaigns()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Gives the layout's data-binding expressions access to the same view model the activity
        // collects from.
        binding.viewModel = viewModel
        initialize()
    }

    private fun initialize() {
        setupBackButton()
        setupRecyclerView()
        collectFlows()
    }

    private fun setupBackButton() {
        binding.backBtn.setOnClickListener {
            finish()
        }

        binding.dismissBtn.bindToRecyclerView(binding.campaignsRV)
    }

    private fun setupRecyclerView() {
        val layoutManager = GridLayoutManager(
            this,
            2,
            GridLayoutManager.VERTICAL,
            false
        )
        binding.campaignsRV.layoutManager = layoutManager
        // With no animator, list updates from submitList are drawn at once, without change
        // animations.
        binding.campaignsRV.itemAnimator = null
        adapter = CampaignsListAdapter(
            onHeadClick = { campHead ->
                campHead.preSelectedCatalogData?.convert()?.let { filters ->
                    navigateToExplore(title = campHead.title, filters = filters)
                }
            },
            onCampaignClick = { campaign ->
                campaign.preSelectedCatalogData?.convert()?.let { filters ->
                    navigateToExplore(title = campaign.title, filters = filters)
                }
            }
        )
        binding.campaignsRV.adapter = adapter
        binding.campaignsRV.addOnScrollListener(endlessScrollListener)
        // The lookup asks the adapter on every call, so each row's width follows the current list:
        // a span of 2 fills the row and 1 takes half.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return adapter.getSpanSize(position)
            }
        }
    }

    /**
     * Each launch collects one flow in its own coroutine, so all five run side by side.
     */
    private fun collectFlows() = collectFlowsSafely {

        launch {
            viewModel.items.collect {
                adapter.submitList(it)
            }
        }

        launch {
            viewModel.isEndlessScrolling.collect {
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
                endlessScrollListener.setNoMoreData(it)
            }
        }

        launch {
            viewModel.errorEvent.collect {
                showToast(it)
            }
        }
    }

    private fun navigateToExplore(
        title: String,
        filters: ExploreRemakeSearchSelectedFilters
    ) {
        val intent = Intent(
            this@CampaignsActivity,
            ExploreRemakeProductActivity::class.java
        ).apply {
            // These keys must match the ones the explore product screen reads back.
            putExtra("preSelectedFilters", filters)
            putExtra("title", title)
        }
        this@CampaignsActivity.startActivity(intent)
    }
}
