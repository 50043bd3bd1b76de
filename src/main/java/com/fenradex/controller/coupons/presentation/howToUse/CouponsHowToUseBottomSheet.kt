/*
 * Shows a bottom sheet dialog with a list of how-to-use items and a horizontal strip of coupon
 * images that scrolls on its own. The activity-scoped container view model's response is passed to
 * this sheet's own view model, whose item list fills the info list and whose navigation events
 * open the landing screen. The strip starts scrolling half a second after setup, stops on pause
 * and on view destruction, and restarts on resume only after that first start has happened.
 */
package com.fenradex.controller.coupons.presentation.howToUse

import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.fenradex.R
import com.fenradex.controller.coupons.presentation.howToUse.recyclerview.CouponsHowToUseAdapter
import com.fenradex.controller.coupons.presentation.howToUse.recyclerview.CouponsHowToUseMarqueeAdapter
import com.fenradex.controller.coupons.presentation.main.container.data.CouponsContainerViewModel
import com.fenradex.databinding.FragmentCouponsHowToUseBottomSheetBinding
import com.fenradex.util.extension.alwaysExpanded
import com.fenradex.util.extension.collectFlowsSafely
import com.fenradex.util.extension.maxHeightRatio
import com.fenradex.util.extension.navigateToLandingScreen
import com.fenradex.util.extension.options
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CouponsHowToUseBottomSheet :
    Hilt_CouponsHowToUseBottomSheet<FragmentCouponsHowToUseBottomSheetBinding>(
        R.layout.fragment_coupons_how_to_use_bottom_sheet
    ) {

    companion object {
        /**
         * Converted to pixels with the screen density, so at density 2.0 each strip image is 156
         * px high.
         */
        private const val MARQUEE_IMAGE_HEIGHT_DP = 78
        /**
         * Used as milliseconds per inch; at 320 dpi this gives about 7.8 ms per pixel.
         */
        private const val MILLISECONDS_PER_INCH = 2500f
    }

    // ── ViewModels ────────────────────────────────────────────────────────────
    private val viewModel: CouponsHowToUseViewModel by viewModels()
    private val activityViewModel: CouponsContainerViewModel by activityViewModels()

    // ── Marquee ───────────────────────────────────────────────────────────────
    private var marqueeLayoutManager: LinearLayoutManager? = null
    private var smoothScroller: LinearSmoothScroller? = null
    /**
     * Set only inside the delayed first start, so a resume before that delay has passed does not
     * start scrolling early.
     */
    private var firstAutoScrollStarted = false

    // ── Adapter ───────────────────────────────────────────────────────────────
    lateinit var adapter: CouponsHowToUseAdapter

    // ── Lifecycle ─────────────────────────────────────────────────────────────

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogTheme_Teb_Black)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        options {
            alwaysExpanded()
            // Keeps the sheet fully expanded and no taller than 80% of the height.
            maxHeightRatio(0.8f)
        }
        initialize()
    }

    override fun onDestroyView() {
        // Stops the strip's scroll before the parent class tears down the view.
        stopAutoScroll()
        super.onDestroyView()
    }
    override fun onPause() {
        super.onPause()
        stopAutoScroll()
    }
    override fun onResume() {
        super.onResume()
        // Restarts only if the first start has already happened and the scroller is not already
        // running.
        if (firstAutoScrollStarted && smoothScroller?.isRunning == false) startAutoScroll()
    }

    // ── Init ──────────────────────────────────────────────────────────────────

    private fun initialize() {
        setupButtons()
        setupMarquee()
        setupRecyclerView()
        collectFlows()
    }

    private fun setupButtons() {
        binding.closeBtn.setOnClickListener { dismiss() }

        binding.primaryBtn.setOnClickListener {
            // The sheet is dismissed before the view model is told of the click.
            dismiss()
            viewModel.onPrimaryButtonClicked()
        }

        binding.secondaryBtn.setOnClickListener {
            dismiss()
            viewModel.onSecondaryButtonClicked()
        }
    }

    // ── Coupon marquee ────────────────────────────────────────────────────────

    private fun setupMarquee() {
        val density = resources.displayMetrics.density
        // Horizontal and not reversed, so items run left to right.
        marqueeLayoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)

        binding.marqueeRV.apply {
            layoutManager = marqueeLayoutManager
            adapter = CouponsHowToUseMarqueeAdapter(
                viewModel.couponImages,
                (MARQUEE_IMAGE_HEIGHT_DP * density).toInt(),
                (8 * density).toInt()
            )
            itemAnimator = null
        }

        smoothScroller = object : LinearSmoothScroller(requireContext()) {
            // Returns the time per pixel; a higher value gives a slower, steady scroll.
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float =
                MILLISECONDS_PER_INCH / displayMetrics.densityDpi
        }

        // Kısa bir gecikmeden sonra kaydırmaya başla.
        binding.marqueeRV.postDelayed({
            startAutoScroll()
            firstAutoScrollStarted = true
        }, 500)
    }

    // ── Info RecyclerView ─────────────────────────────────────────────────────

    private fun setupRecyclerView() {
        binding.infoRV.layoutManager = LinearLayoutManager(requireContext())
        adapter = CouponsHowToUseAdapter()
        binding.infoRV.adapter = adapter
        binding.infoRV.itemAnimator = null
    }

    // ── Flows ─────────────────────────────────────────────────────────────────

    private fun collectFlows() {
        collectFlowsSafely {
            launch {
                // Null responses are skipped, and each non-null one is passed on to this sheet's
                // view model.
                activityViewModel.response
                    .filterNotNull()
                    .collect { viewModel.onResponseReceived(it) }
            }

            launch {
                viewModel.items.collect { items ->
                    adapter.submitList(items) {
                        // Runs in the commit callback of submitList, so the check sees the new
                        // list rather than the old one.
                        updateDividerVisibility()
                    }
                }
            }
            launch {
                viewModel.navigationEvent.collect { response ->
                    requireContext().navigateToLandingScreen(response)
                }
            }
        }
    }

    // ── Divider visibility ────────────────────────────────────────────────────

    private fun updateDividerVisibility() {
        // Posted so the scroll check runs after the list has laid out its new items.
        binding.infoRV.post {
            // The divider shows only when the list can scroll in either direction. A list that
            // fits fully hides it.
            val scrollable = binding.infoRV.canScrollVertically(1) ||
                    binding.infoRV.canScrollVertically(-1)
            binding.divider.visibility = if (scrollable) View.VISIBLE else View.GONE
        }
    }

    // ── Marquee scroll helpers ────────────────────────────────────────────────

    private fun startAutoScroll() {
        // A target this far away keeps the scroller moving for a long time, which makes the strip
        // scroll continuously.
        smoothScroller?.targetPosition = Int.MAX_VALUE - 1
        // The double-bang throws if setupMarquee has not yet created the scroller, so this must
        // only run after that setup.
        marqueeLayoutManager?.startSmoothScroll(smoothScroller!!)
    }

    private fun stopAutoScroll() {
        // Stops the RecyclerView scroll only while the smooth scroller is running; otherwise it
        // does nothing.
        if (smoothScroller?.isRunning == true) binding.marqueeRV.stopScroll()

    }
}
