/*
 * Shows a three-tab order list whose selected tab and filter are held in the view model rather
 * than in the views. A tap on a tab sends the chosen tab to the view model. A collector, which
 * runs while the screen is started, then moves the pager to match. The filter bottom sheet returns
 * its choice as a fragment result, and the view model stores it. The filter icon and badge follow
 * whether any filter is set.
 */
package com.fenradex.controller.order.orderList

import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.fenradex.BaseActivity
import com.fenradex.R
import com.fenradex.databinding.ActivityOrderListBinding
import com.fenradex.model.orders.orderList.OrderListFilterOptionItem
import com.fenradex.model.orders.orderList.OrderListPagerAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class OrderListActivity : BaseActivity() {

    lateinit var binding: ActivityOrderListBinding
    private val viewModel : OrderListViewModel by viewModels()

    private lateinit var adapter : OrderListPagerAdapter


    /**
     * Maps tab position 0 to 2 onto a tab value and throws for any other position, so new tabs
     * need a new branch here.
     */
    private val onTabSelectedListener = object : TabLayout.OnTabSelectedListener {
        override fun onTabSelected(tab: TabLayout.Tab) {
            val selectedTab = when (tab.position) {
                0 -> OrderListPageFragment.OrderListTab.ALL
                1 -> OrderListPageFragment.OrderListTab.BUYINGS
                2 -> OrderListPageFragment.OrderListTab.SELLINGS
                else -> throw IllegalStateException("Invalid tab position")
            }
            viewModel.updateSelectedTab(selectedTab, true)
        }

        override fun onTabUnselected(tab: TabLayout.Tab) {}

        override fun onTabReselected(tab: TabLayout.Tab) {}
    }

    private fun initialize() {
        prepareBackButton()
        prepareViewPager()
        prepareTabLayout()
        prepareFilterButton()

        listenFragmentEvents()
        listenFlows()
    }

    private fun listenFlows() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // Turns the stored tab back into a pager index, so SELLINGS becomes 2. This
                    // mapping must stay the reverse of the one in onTabSelected.
                    viewModel.selectedTab.collect { tab ->
                        val tabIndex = when(tab) {
                            OrderListPageFragment.OrderListTab.ALL -> 0
                            OrderListPageFragment.OrderListTab.BUYINGS -> 1
                            OrderListPageFragment.OrderListTab.SELLINGS -> 2
                        }
                        binding.viewPager2.setCurrentItem(tabIndex)}
                }

                launch {
                    // Only whether a filter is set matters here: any non-null option shows the
                    // active icon and the badge, and null hides the badge with GONE.
                    viewModel.selectedFilterOption.map { it != null }.collect { selected ->
                        if (selected) {
                            binding.filterImg.setImageResource(R.drawable.ic_profile_filter_active)
                            binding.toolbarFilterBadgeTV.visibility = View.VISIBLE
                        } else {
                            binding.filterImg.setImageResource(R.drawable.ic_profile_filter_inactive)
                            binding.toolbarFilterBadgeTV.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    private fun listenFragmentEvents() {
        // The result key and the "selectedItem" bundle key must match what the bottom sheet sends.
        // If the item is missing, null is passed on.
        supportFragmentManager.setFragmentResultListener("onOrderListFilterOptionSelected", this, { _, result ->
            val filterOption = result.getParcelable<OrderListFilterOptionItem>("selectedItem")
            viewModel.updateSelectedFilterOption(filterOption)
        })
    }

    private fun prepareBackButton() {
        binding.backButton.setOnClickListener { finish() }
    }

    private fun prepareFilterButton() {
        binding.filterBtn.setOnClickListener {
            // Returns early while a sheet with this tag is already shown, so repeated taps don't
            // stack sheets.
            if(supportFragmentManager.findFragmentByTag("dialog_fragment")!=null) return@setOnClickListener
            try {
                // Offers every filter entry with the current choice preselected.
                OrderListFilterOptionsBottomSheet.newInstance(OrderListFilterOptionItem.entries, viewModel.selectedFilterOption.value)
                    .show(supportFragmentManager, "dialog_fragment")
            } catch (e: Exception) { e.printStackTrace() }
        }
    }

    private fun prepareTabLayout() {
        // Removing the listener first keeps it from being registered twice if this method runs
        // again.
        binding.tabLayout.removeOnTabSelectedListener(onTabSelectedListener)
        // Titles come from the enum in declaration order, so that order must match both position
        // mappings above.
        TabLayoutMediator(binding.tabLayout, binding.viewPager2) { tab, position ->
            tab.text = OrderListPageFragment.OrderListTab.entries[position].title
        }.attach()
        binding.tabLayout.addOnTabSelectedListener(onTabSelectedListener)
    }

    private fun prepareViewPager() {
        adapter = OrderListPagerAdapter(this)
        binding.viewPager2.adapter = adapter
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before initialize, because every prepare step reads it.
        binding = ActivityOrderListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initialize()
    }
}
