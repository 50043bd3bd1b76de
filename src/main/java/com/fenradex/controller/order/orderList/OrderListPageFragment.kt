/*
 * Shows one tab's page of orders as a paged list, fetching each page by POST from an order-list
 * endpoint with a page counter and a filter string. The first load and every filter change come
 * through a collector on the activity-scoped view model. Later pages come from the endless-scroll
 * listener, and swipe-to-refresh restarts from page 0. `reset()` has to run before a page-0
 * request so that the counter, paging state and adapter start fresh. A result from the order
 * details screen is handed on to the host activity.
 */
package com.fenradex.controller.order.orderList

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenradex.controller.order.orderDetails.OrderDetailsActivity
import com.fenradex.databinding.FragmentOrderListPageBinding
import com.fenradex.library.argumentDelegate.argument
import com.fenradex.library.components.alert.FenradexAlert
import com.fenradex.library.customViews.EndlessRecyclerOnScrollListener
import com.fenradex.library.network.Request
import com.fenradex.model.orders.orderList.OrderItem
import com.fenradex.model.orders.orderList.OrderListAdapter
import com.fenradex.model.orders.orderList.OrderListDataParser
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import org.json.JSONObject

class OrderListPageFragment : Fragment() {

    private var _binding: FragmentOrderListPageBinding? = null
    private val binding
        get() = _binding!!

    /**
     * Scoped to the activity, so all tab pages read the same `selectedTab`, `selectedFilter` and
     * `selectedFilterOption`.
     */
    internal val viewModel: OrderListViewModel by activityViewModels()

    private val tab by argument<OrderListTab>("tab")

    /**
     * Holds the page index posted as "feedLine": 0 means the first page, which shows the shimmer,
     * while any higher value shows the bottom progress bar. `reset()` sets it back to 0.
     */
    var feedLine = 0
    private val endlessScrollListener = object : EndlessRecyclerOnScrollListener(2) {
        // The index is raised before the request, so the request built by `makeRequest` posts the
        // next page number, for example 1 after the first page.
        override fun onLoadMore() {
            ++feedLine
            makeRequest()
        }
    }

    private lateinit var orderListAdapter: OrderListAdapter

    /**
     * With tab SELLINGS and filter COMPLETED this gives "COMPLETED|SELLINGS". With no filter it
     * gives just "SELLINGS". On the ALL tab a filter such as CONFIRMED is sent alone as
     * "CONFIRMED".
     */
    private fun generateFilterTypeString(selectedFilter: OrderFilter?): String {
        if (selectedFilter == null) return tab.toString()
        return when (tab) {
            OrderListTab.ALL -> selectedFilter.toString()
            OrderListTab.BUYINGS, OrderListTab.SELLINGS -> "$selectedFilter|$tab"
        }
    }

    /**
     * The shimmer and the list are shown one at a time, never both.
     */
    private fun hideShimmer() {
        binding.shimmerLayout.visibility = View.GONE
        binding.orderListRV.visibility = View.VISIBLE
    }

    private fun showShimmer() {
        binding.shimmerLayout.visibility = View.VISIBLE
        binding.orderListRV.visibility = View.GONE
    }

    private fun initialize() {
        prepareRecyclerView()
        prepareSwipeToRefresh()
        prepareEmptyViewTexts()

        listenFlows()
    }

    private fun listenFlows() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // All tab pages share the activity-scoped selectedFilterOption; it is collected
                // rather than selectedFilter so that an option with the same filter but another tab
                // still reaches every page. Because mapFilter turns the filter into null for pages
                // whose tab is not selected, distinctUntilChanged skips reloading a page unless its
                // own mapped filter changes. initialize() makes no request of its own, so the first
                // load also comes from this collector.
                viewModel.selectedFilterOption
                    .map { option -> mapFilter(filter = option?.filter) }
                    .distinctUntilChanged()
                    .collect { filter ->
                        reset()
                        makeRequest(filter)
                    }
            }
        }
    }

    /**
     * The defaults read the view model's current values when the call happens. For example, if
     * selectedTab is BUYINGS and this page is SELLINGS, the result is null and this page requests
     * its tab unfiltered.
     */
    private fun mapFilter(
        selectedTab: OrderListTab = viewModel.selectedTab.value,
        filter: OrderFilter? = viewModel.selectedFilter.value
    ): OrderFilter? {
        return when (selectedTab == tab) {
            true -> filter
            false -> null
        }
    }

    /**
     * Opens order details for the tapped item, passing its token and related id as extras.
     */
    internal fun onOrderItemClick(it: OrderItem) {
        val intent = Intent(requireContext(), OrderDetailsActivity::class.java)
        intent.putExtra("orderToken", it.orderToken)
        intent.putExtra("orderRelatedId", it.relatedId)
        orderDetailsLauncher.launch(intent)
    }

    /**
     * Created as a property initializer, so it is registered while the fragment is being
     * constructed, which the Activity Result API requires. An OK result and its data are copied
     * onto the host activity's own result.
     */
    private val orderDetailsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult())
    {
        if (it.resultCode == Activity.RESULT_OK) requireActivity().setResult(Activity.RESULT_OK, it.data)
    }

    private fun prepareEmptyViewTexts() {
        // Picks the title and subtitle shown in the empty view for this page's tab.
        val texts = when (tab) {
             OrderListTab.ALL -> "Henüz siparişin yok" to "Ürün yükleyip satış yapmak için çok güzel bir an!"
             OrderListTab.BUYINGS -> "Henüz aldığın ürün yok" to "Aldığın bir ürün olduğunda burada görüntülenecek."
             OrderListTab.SELLINGS -> "Henüz sattığın ürün yok" to "Ürün yükleyip satış yapmak için güzel bir an!"
        }
        binding.emptyListTitleTV.setText(texts.first)
        binding.emptyListSubTitleTV.setText(texts.second)
    }

    private fun prepareRecyclerView() {
        binding.orderListRV.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        orderListAdapter = OrderListAdapter(this::onOrderItemClick)
        binding.orderListRV.adapter = orderListAdapter
        binding.orderListRV.addOnScrollListener(endlessScrollListener)
        // While the list is scrolling, the parent of the root view is told not to intercept touch
        // events, so the list keeps the gesture.
        binding.orderListRV.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState != RecyclerView.SCROLL_STATE_IDLE)
                    binding.root.parent.requestDisallowInterceptTouchEvent(true)
            }
        })
    }

    private fun prepareSwipeToRefresh() {
        binding.orderListSwipeRefreshLayout.setOnRefreshListener {
            // Clears the list and puts paging back to page 0 before either kind of reload.
            reset()
            // With no filter set, the page reloads directly. Otherwise the reload relies on the
            // filter collector in listenFlows reacting to resetFilter.
            when (viewModel.selectedFilter.value) {
                null -> makeRequest()
                else -> viewModel.resetFilter()
            }
        }
    }

    /**
     * Call this before a page-0 request: it zeroes feedLine, resets the scroll listener's paging
     * state, empties the adapter and scrolls to the top.
     */
    internal fun reset() {
        feedLine = 0
        endlessScrollListener.reset()
        orderListAdapter.clearData()
        binding.orderListRV.scrollToPosition(0)
    }

    /**
     * The default filter is worked out at call time, so load-more requests keep the filter this
     * page currently maps to.
     */
    fun makeRequest(filter: OrderFilter? = mapFilter()) {
        endlessScrollListener.setLoading(true)
        if (feedLine == 0) {
            showShimmer()
            binding.orderListEmptyViewGroup.visibility = View.GONE
            binding.progressBar.visibility = View.GONE
        } else {
            hideShimmer()
            binding.progressBar.visibility = View.VISIBLE
        }

        // The request is tied to the host activity's lifecycle and posts two fields, "feedLine"
        // and "filter".
        Request("https://payment.shop.example/api/order-legacy/list")
            .withLifecycle(activity)
            .fullyLifecycleAware()
            .apply {
                addPostData("feedLine", "$feedLine")
                addPostData("filter", generateFilterTypeString(filter))
            }.execute(object : Request.ResponseListener {
                override fun onFail(errorMessage: String?, internetConnectivity: Boolean) {
                    // The loading flag is cleared before the view check, so paging still works if
                    // the response arrives after the view is gone.
                    endlessScrollListener.setLoading(false)
                    // `binding` throws once `onDestroyView` has set `_binding` to null, so a late
                    // callback stops here.
                    if (_binding == null) return
                    hideShimmer()
                    binding.progressBar.visibility = View.GONE
                    binding.orderListSwipeRefreshLayout.isRefreshing = false
                    // Shows the server's message, or an empty message when none is given, with a
                    // single accept button.
                    FenradexAlert.Builder(requireContext())
                        .setMessage(errorMessage ?: "")
                        .setAcceptButton("Tamam")
                        .show()
                }

                override fun onSuccess(response: JSONObject?) {
                    endlessScrollListener.setLoading(false)
                    if (_binding == null) return
                    hideShimmer()
                    binding.progressBar.visibility = View.GONE
                    binding.orderListSwipeRefreshLayout.isRefreshing = false

                    val parser = OrderListDataParser().initialize(response!!)
                    // Appends this page's orders to the list; it does not replace the list.
                    orderListAdapter.insertData(parser.orders)
                    if (parser.orders.isEmpty())
                        // An empty page stops further load-more requests until `reset()` runs.
                        endlessScrollListener.setNoMoreData(true)

                    // Emptiness is judged on the whole adapter, not on this page. For example, if
                    // page 3 comes back empty after earlier pages had orders, the list stays
                    // visible.
                    if (orderListAdapter.isEmpty()) {
                        binding.orderListEmptyViewGroup.visibility = View.VISIBLE
                        binding.orderListRV.visibility = View.GONE
                    } else {
                        binding.orderListEmptyViewGroup.visibility = View.GONE
                        binding.orderListRV.visibility = View.VISIBLE
                    }
                }
            })
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding lives only from here until `onDestroyView`.
        _binding = FragmentOrderListPageBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize()
    }

    companion object {
        /**
         * Stores the tab under the "tab" key, which the `argument` delegate on `tab` reads back.
         */
        fun newInstance(tab: OrderListTab) = OrderListPageFragment().apply {
            arguments = Bundle().apply {
                putSerializable("tab", tab)
            }
        }
    }

    enum class OrderFilter {
        CONFIRMED,
        ON_SHIPPING,
        COMPLETED,
        EXPIRED
    }

    /**
     * `title` holds the label text for each tab.
     */
    enum class OrderListTab(val title: String) {
        ALL("Tümü"),
        BUYINGS("Aldıklarım"),
        SELLINGS("Sattıklarım")
    }
}
