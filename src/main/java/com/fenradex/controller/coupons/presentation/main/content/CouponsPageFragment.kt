/*
 * Shows one page of coupons in a list, fed by a response that the activity-scoped container view
 * model publishes and this page's own view model turns into items. Each page is built through
 * newInstance with its coupon type in the arguments. Once the view exists, the adapter is created
 * before any collector starts, because the items collector calls submitList on it. Clicks go from
 * the adapter to the page view model, which answers with navigation and how-to-use events handled
 * here, while scrolling tells the container whether the list has left the top.
 */
package com.fenradex.controller.coupons.presentation.main.content

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenradex.R
import com.fenradex.controller.coupons.presentation.howToUse.CouponsHowToUseBottomSheet
import com.fenradex.controller.coupons.presentation.main.container.data.CouponsContainerViewModel
import com.fenradex.controller.coupons.presentation.main.container.data.CouponsType
import com.fenradex.controller.coupons.presentation.main.content.data.CouponsPageViewModel
import com.fenradex.controller.coupons.presentation.main.content.recyclerview.CouponsPageAdapter
import com.fenradex.databinding.FragmentCouponsPageBinding
import com.fenradex.util.extension.collectFlowsSafely
import com.fenradex.util.extension.navigateToLandingScreen
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CouponsPageFragment :
    Hilt_CouponsPageFragment<FragmentCouponsPageBinding>(R.layout.fragment_coupons_page) {

    internal val viewModel: CouponsPageViewModel by viewModels()
    /**
     * activityViewModels gives every page in the same activity one shared instance, so all pages
     * receive the same response.
     */
    internal val activityViewModel: CouponsContainerViewModel by activityViewModels()

    companion object {
        fun newInstance(couponsType: CouponsType): CouponsPageFragment {
            val fragment = CouponsPageFragment()
            // bundleOf accepts only types a Bundle can hold, so CouponsType must be one of them or
            // this call throws.
            val args = bundleOf("couponsType" to couponsType)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Assigned in setupRecyclerView, which initialize runs before collectFlows, so no collector
     * reads it unassigned.
     */
    lateinit var adapter: CouponsPageAdapter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        initialize()
    }

    private fun initialize() {
        setupRecyclerView()
        collectFlows()
    }

    private fun collectFlows() {
        collectFlowsSafely {
            launch {
                // filterNotNull skips null values, so pages wait until the container actually has
                // a response.
                activityViewModel.response.filterNotNull().collect { response ->
                    viewModel.onResponseReceived(response)
                }
            }
            launch {
                viewModel.items.collect { items ->
                    adapter.submitList(items)
                }
            }
            launch {
                viewModel.navigationEvent.collect {
                    requireContext().navigateToLandingScreen(it)
                }
            }
            launch {
                viewModel.showHowToUseEvent.collect {
                    val fragmentManager = parentFragmentManager
                    // The tag check stops repeated events from adding a second sheet while one is
                    // already shown; if show throws, for example after state is saved, the
                    // exception is only printed.
                    if (fragmentManager.findFragmentByTag("dialog_fragment") == null) {
                        try {
                            CouponsHowToUseBottomSheet().show(fragmentManager, "dialog_fragment")
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }

    private fun setupRecyclerView() {

        adapter =
            CouponsPageAdapter(
                onCouponClick = viewModel::onCouponClicked,
                onGiftClick = viewModel::onGiftClicked,
            )

        binding.couponsRV.layoutManager =
            LinearLayoutManager(requireContext())

        binding.couponsRV.adapter = adapter

        // With no item animator, changes from submitList appear without change animations.
        binding.couponsRV.itemAnimator = null

        binding.couponsRV.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState != RecyclerView.SCROLL_STATE_IDLE) {
                    // Once a drag or fling starts, the parent is asked not to intercept touches,
                    // so it cannot take over the gesture.
                    binding.couponsRV.parent.requestDisallowInterceptTouchEvent(true)
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // If we can't scroll up, we are at the top
                val isAtTop = !recyclerView.canScrollVertically(-1)
                // At offset 0, canScrollVertically(-1) is false, isAtTop is true and
                // updateLiftState(false) is sent; any offset below the top sends true.
                activityViewModel.updateLiftState(!isAtTop)
            }
        })

    }

}
