/*
 * Shows boost statistics in a two-column grid and loads further pages as the user scrolls.
 * onCreate binds the layout to the view model, then wires the back button, the RecyclerView and
 * the flow collectors. View model flows drive the list contents, error toasts, scroll resets and
 * the endless listener's loading and end flags. That listener in turn asks the view model for more
 * data. Item clicks open the product page, the details screen or the boost products screen.
 */
package com.fenradex.controller.boostRemake.statistics.main

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import com.fenradex.BaseActivity
import com.fenradex.controller.boostRemake.product.BoostRemakeProductActivity
import com.fenradex.controller.boostRemake.statistics.details.BoostRemakeStatisticsDetailsActivity
import com.fenradex.controller.productPage.ProductPage
import com.fenradex.databinding.ActivityBoostRemakeStatisticsBinding
import com.fenradex.library.customViews.EndlessRecyclerOnScrollListener
import com.fenradex.model.boostRemake.statistics.main.BoostRemakeStatisticsAdapter
import com.fenradex.model.boostRemake.statistics.main.BoostStatisticsResponseModel
import com.fenradex.others.util.PerstntSharedPref
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

class BoostRemakeStatisticsActivity: BaseActivity() {

    private lateinit var binding: ActivityBoostRemakeStatisticsBinding
    private lateinit var adapter: BoostRemakeStatisticsAdapter
    internal val viewModel: BoostRemakeStatisticsViewModel by viewModels()
    @get:JvmName("storedUserId") // Context has a hidden getUserId() in the host jar
    private val userId: Int by lazy { PerstntSharedPref.getUserId().toInt() }

    /**
     * Calls fetchData when scrolling nears the end of the list. Repeat calls are held back by the
     * loading and no-more-data flags that listenFlows sets from view model flows.
     */
    private val endlessScrollListener = object : EndlessRecyclerOnScrollListener(2) {
        override fun onLoadMore() {
            viewModel.fetchData()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBoostRemakeStatisticsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Hands the view model to the layout so its expressions can read it, and sets the
        // lifecycle owner so bound values update with this activity.
        with(binding) {
            setViewModel(this@BoostRemakeStatisticsActivity.viewModel)
            setLifecycleOwner(this@BoostRemakeStatisticsActivity)
        }
        initialize()
    }
    private fun initialize() {
        prepareBackButton()
        prepareRecyclerView()
        listenFlows()
    }
    private fun listenFlows() {
        lifecycleScope.launch {
            // All five collectors are cancelled when the activity stops and restarted when it
            // starts again, so nothing updates the UI in the background.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // Null values are skipped, so the adapter keeps its current items until a real
                    // list arrives.
                    viewModel.boostStatisticsList.filterNotNull().collect { response ->
                        adapter.submitList(response)                    }
                }
                launch {
                    viewModel.errorEvent.collect { errorMessage ->
                        showErrorMessage(errorMessage)
                    }
                }
                launch {
                    // Clears the listener's paging state and jumps to the top, so a freshly loaded
                    // first page is shown from position 0.
                    viewModel.resetEvent.collect {
                        endlessScrollListener.reset()
                        binding.boostStaticsRV.scrollToPosition(0)
                    }
                }
                launch {
                    viewModel.isEndlessScrolling.collect { isLoading ->
                        endlessScrollListener.setLoading(isLoading)
                    }
                }
                launch {
                    // Each emission switches the listener to no-more-data; the emitted value
                    // itself is not read.
                    viewModel.isNoMoreData.collect {
                        endlessScrollListener.setNoMoreData(true)
                    }
                }

            }
        }
    }
    internal fun onBoostProductsClick() {
        startActivity(Intent(this,BoostRemakeProductActivity::class.java))
    }
    /**
     * Sends the item's pid and the stored user id as extras to the product page.
     */
    internal fun onProductClick(item: BoostStatisticsResponseModel.Item) {
        val intent = Intent(this,ProductPage::class.java)
        intent.putExtra("productId",item.pid)
        intent.putExtra("productUId",userId)
        startActivity(intent)
    }
    /**
     * Sends the item's pid and its boost transaction id so the details screen can identify the
     * boost.
     */
    internal fun onSeeDetailsClick(item: BoostStatisticsResponseModel.Item) {
        val intent = Intent(this,BoostRemakeStatisticsDetailsActivity::class.java)
        intent.putExtra("pid",item.pid)
        intent.putExtra("boostTransactionId",item.boostTransactionId)
        startActivity(intent)
    }
    private fun prepareBackButton() {
        binding.backBtn.setOnClickListener { finish() }
    }
    private fun prepareRecyclerView() {
        val layoutManager = GridLayoutManager(this,2)
        binding.boostStaticsRV.layoutManager = layoutManager
        adapter =  BoostRemakeStatisticsAdapter(
            ::onSeeDetailsClick,
            ::onProductClick,
            ::onBoostProductsClick
        )
        binding.boostStaticsRV.adapter = adapter
        // Lets the adapter decide, per position, how many of the grid's two columns an item spans.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return adapter.getSpanSize(position)
            }
        }
        binding.boostStaticsRV.addOnScrollListener(endlessScrollListener)
    }
    internal fun showErrorMessage(errorMessage: String) {
        Toast.makeText(this,errorMessage,Toast.LENGTH_SHORT).show()
    }
}
