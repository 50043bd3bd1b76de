/*
 * Shows the explore screen: a search field that opens the search screen, plus a ViewPager2 with
 * tabs that shows one page per root category from the fragment's view model. When the view is
 * created, initialize wires the search click, builds the pager adapter with navigation callbacks,
 * attaches the tabs and then collects view-model flows while the view is started. The view binding
 * exists only between onCreateView and onDestroyView, and every helper reaches views through it.
 * Each adapter callback starts a separate activity and passes its data as intent extras.
 */
package com.fenradex.controller.exploreRemake.explore

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.ViewPager2
import com.fenradex.MainActivityViewModel
import com.fenradex.controller.campaigns.presentation.CampaignsActivity
import com.fenradex.controller.celebrityFenradex.CelebrityFenradexActivity
import com.fenradex.controller.exploreRemake.brand.ExploreRemakeBrandListActivity
import com.fenradex.controller.exploreRemake.category.ExploreRemakeCategoryListActivity
import com.fenradex.controller.exploreRemake.product.ExploreRemakeProductActivity
import com.fenradex.controller.exploreRemake.search.master.ExploreRemakeSearchMasterActivity
import com.fenradex.controller.profilePageRemake.main.ProfileRemakeActivity
import com.fenradex.databinding.FragmentExploreRemakeBinding
import com.fenradex.model.exploreRemake.explore.ExploreRemakePagerAdapter
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ExploreRemakeFragment : Fragment() {

    private val activityViewModel: MainActivityViewModel by activityViewModels()

    private var _binding: FragmentExploreRemakeBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that span.
     */
    internal val binding get() = _binding!!

    internal val viewModel: ExploreRemakeViewModel by viewModels()

    /**
     * Assigned in prepareViewPager, which initialize runs before listenFlows, so the collectors
     * can always use it.
     */
    internal lateinit var pageAdapter: ExploreRemakePagerAdapter

    /**
     * The order matters: TabLayoutMediator.attach throws if the ViewPager2 has no adapter yet, and
     * the collectors write into pageAdapter.
     */
    private fun initialize() {
        prepareSearchArea()
        prepareViewPager()
        prepareTabLayout()
        listenFlows()
    }

    private fun listenFlows() {
        viewLifecycleOwner.lifecycleScope.launch {
            // Cancels the four child collectors when the view drops below STARTED and launches
            // them again when it returns, so nothing updates views while the fragment is stopped.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // Null values are skipped, so the adapter keeps its current column count until
                    // a real value arrives.
                    viewModel.gridColumnCount
                        .filterNotNull()
                        .collect { count -> pageAdapter.gridColumnCount = count }
                }
                launch {
                    // When the adapter's contents change, the attached TabLayoutMediator rebuilds
                    // the tabs, and its callback reads titles from this same list.
                    viewModel.rootCategories
                        .filterNotNull()
                        .collect { categories ->
                            pageAdapter.submitList(categories)
                        }
                }
                launch {
                    // Each non-null placeholder array restarts the rotating hint text on the
                    // search field; onStop stops the rotation.
                    activityViewModel.searchBarPlaceholders
                        .filterNotNull()
                        .collect { array -> binding.searchET.startTextSwitching(array.toList()) }
                }
                launch {
                    // This flow is not filtered, so each emitted message shows its own short
                    // toast.
                    viewModel.errorEvent.collect { errorMessage -> showToastErrorMessage(errorMessage) }
                }
            }
        }
    }

    private fun prepareSearchArea() {
        // The field opens the search activity on click and is not used for typing here.
        binding.searchET.setOnClickListener {
            val intent = Intent(requireContext(), ExploreRemakeSearchMasterActivity::class.java)
            startActivity(intent)
        }
    }

    private fun prepareTabLayout() {
        // Tab titles come from the view model's current list at that position; if the list is
        // still null, the title is null and the tab shows no text.
        TabLayoutMediator(binding.tabLayout, binding.viewPager2) { tab, pos ->
            tab.text = viewModel.rootCategories.value?.get(pos)?.category?.title
        }.attach()
    }

    private fun prepareViewPager() {
        // Celebrity and influencer clicks both open a profile using the item's id and title, and
        // both see-all actions open the same activity; brand and campaign clicks open the product
        // list with the item's filters.
        pageAdapter = ExploreRemakePagerAdapter(
            onCategoryClick = { categoryItem ->
                if (categoryItem.children.isNullOrEmpty()) {
                    val intent = Intent(requireContext(), ExploreRemakeProductActivity::class.java)
                    intent.putExtra("title", categoryItem.title)
                    intent.putExtra("preSelectedFilters", categoryItem.filters)
                    startActivity(intent)
                } else {
                    val intent =
                        Intent(requireContext(), ExploreRemakeCategoryListActivity::class.java)
                    intent.putExtra("categoryItem", categoryItem)
                    startActivity(intent)
                }
            },
            onCampaignClick = { categoryGroupItem ->
                val intent = Intent(requireContext(), ExploreRemakeProductActivity::class.java)
                intent.putExtra("title", categoryGroupItem.title)
                intent.putExtra("preSelectedFilters", categoryGroupItem.filters)
                startActivity(intent)
            },
            onCampaignSeeAllClick = {
                val intent = Intent(requireContext(), CampaignsActivity::class.java)
                startActivity(intent)
            },
            onCelebrityClick = { topR ->
                val intent = Intent(requireContext(), ProfileRemakeActivity::class.java)
                intent.putExtra("profileId", topR.id)
                intent.putExtra("username", topR.title)
                startActivity(intent)
            },
            onCelebritySeeAllClick = {
                val intent = Intent(requireContext(), CelebrityFenradexActivity::class.java)
                startActivity(intent)
            },
            onInfluencerClick = { topR ->
                val intent = Intent(requireContext(), ProfileRemakeActivity::class.java)
                intent.putExtra("profileId", topR.id)
                intent.putExtra("username", topR.title)
                startActivity(intent)
            },
            onInfluencerSeeAllClick = {
                val intent = Intent(requireContext(), CelebrityFenradexActivity::class.java)
                startActivity(intent)
            },
            onBrandClick = { topR ->
                val intent = Intent(requireContext(), ExploreRemakeProductActivity::class.java)
                intent.putExtra("title", topR.title)
                intent.putExtra("preSelectedFilters", topR.filters)
                startActivity(intent)
            },
            onBrandSeeAllClick = {
                val intent = Intent(requireContext(), ExploreRemakeBrandListActivity::class.java)
                startActivity(intent)
            }
        )

        // The adapter is set here, before prepareTabLayout attaches the mediator.
        binding.viewPager2.adapter = pageAdapter
        binding.viewPager2.registerOnPageChangeCallback(onPageChanged)
    }

    internal fun showToastErrorMessage(errorMessage: String) {
        Toast.makeText(requireContext(), errorMessage, Toast.LENGTH_SHORT).show()
    }

    private val onPageChanged = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrollStateChanged(state: Int) {
            // Pull-to-refresh is enabled only while the pager is idle; it is disabled while a
            // horizontal drag is in progress or the page is settling.
            binding.swipeRefreshLayout.isEnabled = state == ViewPager2.SCROLL_STATE_IDLE
        }

        override fun onPageSelected(position: Int) {
            // Each selected page expands the app bar with animation, so the header is always
            // visible on the new page.
            binding.appBarLayout.setExpanded(true, true)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentExploreRemakeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        // The callback is unregistered before _binding is cleared, because after that line the
        // binding getter would throw.
        binding.viewPager2.unregisterOnPageChangeCallback(onPageChanged)
        _binding = null
        super.onDestroyView()
    }

    override fun onStop() {
        super.onStop()
        // onStop runs before onDestroyView, so the binding is still present here.
        binding.searchET.stopTextSwitching()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sets the layout's data-binding variables, and binding expressions observe LiveData with
        // the view's lifecycle.
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        // Consume touches on the root so they don't reach views underneath
        view.setOnTouchListener { view, motionEvent -> true }
        // Runs after the binding's lifecycle owner is set, so the views are ready before the
        // adapter, tabs and collectors start.
        initialize()
    }
}
