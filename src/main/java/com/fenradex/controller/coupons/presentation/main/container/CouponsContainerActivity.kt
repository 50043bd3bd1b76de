/*
 * Hosts the coupons screen, made up of a back button, an info button and a ViewPager2 with three
 * tabs linked by TabLayoutMediator. onCreate binds the view model to the layout and then sets up
 * each part, and every onResume forwards to the view model's onResume. The info button opens
 * CouponsInfoBottomSheet with the view model's current info list. Any error event from the view
 * model shows a toast and closes the activity.
 */
package com.fenradex.controller.coupons.presentation.main.container

import android.os.Bundle
import androidx.activity.viewModels
import com.fenradex.R
import com.fenradex.controller.coupons.presentation.info.CouponsInfoBottomSheet
import com.fenradex.controller.coupons.presentation.main.container.data.CouponsContainerViewModel
import com.fenradex.controller.coupons.presentation.main.container.viewpager.CouponsPagerAdapter
import com.fenradex.databinding.ActivityCouponsContainerBinding
import com.fenradex.util.extension.collectFlowsSafely
import com.fenradex.util.extension.showToast
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class CouponsContainerActivity : Hilt_CouponsContainerActivity<ActivityCouponsContainerBinding>(
    R.layout.activity_coupons_container
) {

    internal val viewModel by viewModels<CouponsContainerViewModel>()

    /**
     * Indexed by page position in the tab mediator, so the order must match the pager pages, and
     * the adapter must not expose more than three pages.
     */
    private val tabTitles = listOf("Tümü", "Kuponlar", "Hediyeler")

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.viewModel = viewModel
        initialize()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onResume()
    }

    private fun initialize() {
        setupToolbar()
        setupInfoButton()
        setupViewPager()
        collectFlows()
    }

    private fun setupInfoButton() {
        binding.infoBtn.setOnClickListener {
            val fm = supportFragmentManager
            val fragmentTag = "dialog_fragment"
            // The tag check keeps repeated taps from stacking a second sheet while one is already
            // added.
            if (fm.findFragmentByTag(fragmentTag) == null)
                // show can throw once the activity state has been saved; the exception is only
                // printed, and no sheet appears.
                try {
                    CouponsInfoBottomSheet.newInstance(infoList = viewModel.infoList.value)
                        .show(fm, fragmentTag)
                } catch (ex: Exception) {
                    ex.printStackTrace()
                }
        }
    }

    private fun setupToolbar() {
        binding.backBtn.setOnClickListener {
            finish()
        }
    }

    private fun setupViewPager() {
        val adapter = CouponsPagerAdapter(this)
        binding.viewPager2.adapter = adapter

        val tabLayoutMediator = TabLayoutMediator(
            binding.tabLayout, binding.viewPager2,
        ) { tab, position ->
            tab.text = tabTitles[position]
        }
        tabLayoutMediator.attach()
    }

    private fun collectFlows() {
        collectFlowsSafely {
            launch {
                viewModel.errorEvent.collect { error ->
                    showToast(error)
                    // Each error closes the screen right after its toast.
                    finish()
                }
            }
        }
    }

}
