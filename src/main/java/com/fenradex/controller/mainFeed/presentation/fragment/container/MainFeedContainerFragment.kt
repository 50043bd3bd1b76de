/*
 * Hosts the main feed as tabbed ViewPager2 pages under a collapsible app bar, with a header of
 * logo, search field and shortcut buttons. onViewCreated binds both view models and then sets up
 * the header, the pager, flow collection and fragment result listeners, in that order. A
 * ScrollToTop result and a reselected tab expand the app bar before passing a page index to
 * viewModel.triggerScrollToTop, while a logo click passes the current index without expanding. Tab
 * titles are read from viewModel.tabs by position when the mediator attaches. The page callback is
 * registered in setupViewPager2 and removed in onDestroyView.
 */
package com.fenradex.controller.mainFeed.presentation.fragment.container

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.fenradex.MainActivityViewModel
import com.fenradex.R
import com.fenradex.controller.exploreRemake.search.master.ExploreRemakeSearchMasterActivity
import com.fenradex.controller.mainFeed.presentation.fragment.container.recyclerview.MainFeedPagerAdapter
import com.fenradex.controller.mainFeed.presentation.fragment.content.MainFeedContentFragment
import com.fenradex.databinding.FragmentMainFeedContainerBinding
import com.fenradex.util.extension.collectFlowsSafely
import com.fenradex.util.extension.setFragmentResultListener
import com.fenradex.util.extension.setFragmentResultListenerForChildFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

@AndroidEntryPoint
class MainFeedContainerFragment : Hilt_MainFeedContainerFragment<FragmentMainFeedContainerBinding>(R.layout.fragment_main_feed_container){

    /**
     * Assigned only in setupViewPager2, so it must not be read before initialize has run.
     */
    private lateinit var pagerAdapter: MainFeedPagerAdapter

    /**
     * Scoped to the host activity, which supplies the search placeholders; viewModel below belongs
     * to this fragment alone.
     */
    private val activityViewModel : MainActivityViewModel by activityViewModels()
    private val viewModel : MainFeedContainerViewModel by viewModels()

    /**
     * Each newly selected page re-expands the app bar so the header is visible again.
     */
    private val onPageChanged = object : ViewPager2.OnPageChangeCallback(){
        override fun onPageSelected(position: Int) {
            binding.appBarLayout.setExpanded(true,true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.activityViewModel = activityViewModel
        binding.viewModel = viewModel

        initialize()
    }

    private fun initialize(){

        setupHeaderArea()
        setupViewPager2()
        collectFlows()
        listenFragmentEvents()
    }

    private fun listenFragmentEvents(){

        // Expands the bar and passes the index of the page now shown, so only that page's index
        // reaches the view model.
        setFragmentResultListener(FragmentResultKeys.ScrollToTop){_,_ ->
            binding.appBarLayout.setExpanded(true, true)
            val position = binding.viewPager2.currentItem
            viewModel.triggerScrollToTop(position)
        }

        // Child pages can ask for the bar to expand without triggering a scroll.
        setFragmentResultListenerForChildFragment(MainFeedContentFragment.FragmentResultKeys.MakeAppBarExpanded) { _, _ ->
            binding.appBarLayout.setExpanded(true, true)
        }
    }

    private fun collectFlows(){

        collectFlowsSafely {

            launch {
                // Nulls are skipped, and each non-null emission is handed to the search field as a
                // list.
                activityViewModel.searchBarPlaceholders.filterNotNull().collect{ placeHolders ->
                    binding.searchET.startTextSwitching(placeHolders.toList())
                }
            }

            // Tabs are attached to the pager once the view model reports them ready
            launch {
                // Each emission builds and attaches a new mediator; getOrNull gives a null title
                // instead of throwing when a position is past the end of tabs.
                viewModel.tabsReadyEvent.collect{
                    TabLayoutMediator(binding.tabLayout, binding.viewPager2){tab,position ->
                        tab.text = viewModel.tabs.value.getOrNull(position)?.name
                    }.attach()
                }
            }
        }
    }

    private fun setupHeaderArea(){

        binding.mainLogo.setOnClickListener {

            val position = binding.viewPager2.currentItem

            viewModel.triggerScrollToTop(position)
        }

        binding.searchET.setOnClickListener {
            val intent = Intent(requireContext(), ExploreRemakeSearchMasterActivity::class.java)
            startActivity(intent)
        }

        binding.favoritesIconBtn.setOnClickListener {
            val intent = Intent(requireContext(), com.fenradex.controller.favorites.FavoriteProductsActivity::class.java)
            startActivity(intent)
        }

        binding.basketIconBtn.setOnClickListener {
            val intent = Intent(requireContext(), com.fenradex.controller.wishlist.WishlistActivity::class.java)
            startActivity(intent)
        }

    }

    private fun setupViewPager2(){

        pagerAdapter = MainFeedPagerAdapter(this)
        binding.viewPager2.adapter = pagerAdapter
        // Keeps one page on each side of the current one alive.
        binding.viewPager2.offscreenPageLimit = 1
        binding.viewPager2.registerOnPageChangeCallback(onPageChanged)

        binding.tabLayout.setDefaultTabFonts()

        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab) {}
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            // Tapping the already selected tab acts as scroll-to-top for that tab's position.
            override fun onTabReselected(tab: TabLayout.Tab) {
                binding.appBarLayout.setExpanded(true, true)
                viewModel.triggerScrollToTop(tab.position)
            }
        })
    }

    override fun onDestroyView() {
        // Removed while binding is still available, pairing with the registration in
        // setupViewPager2.
        binding.viewPager2.unregisterOnPageChangeCallback(onPageChanged)
        super.onDestroyView()
    }

    override fun onStop() {
        super.onStop()
        // Stops the placeholder switching whenever the fragment is no longer visible.
        binding.searchET.stopTextSwitching()
    }

    /**
     * ScrollToTop is the only key; it is listened for in listenFragmentEvents.
     */
    enum class FragmentResultKeys {
        ScrollToTop
    }
}
