/*
 * Hosts a tabbed size picker in which a ViewPager2 shows the view model's sizeList, and tab titles
 * come from viewModel.allSizes. The back gesture, the back button and the apply button all go
 * through the back dispatcher to viewModel.onApplyClick. The activity closes only when applyEvent
 * emits, and it first sets a RESULT_OK "selectedSizes" list if the emitted value is non-null.
 * Flows are collected only while STARTED, and a non-empty search query jumps to the first page.
 */
package com.fenradex.controller.exploreRemake.filter.size

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.ViewPager2
import com.fenradex.BaseActivity
import com.fenradex.databinding.ActivityExploreRemakeFilterSizeBinding
import com.fenradex.model.exploreRemake.filter.size.ExploreRemakeFilterSizePagerAdapter
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

class ExploreRemakeFilterSizeActivity : BaseActivity() {
    private lateinit var binding: ActivityExploreRemakeFilterSizeBinding
    private val viewModel: ExploreRemakeFilterSizeViewModel by viewModels { ExploreRemakeFilterSizeViewModel.Factory }
    private lateinit var adapter: ExploreRemakeFilterSizePagerAdapter

    /**
     * True only while a search forces the page change, so onPageSelected can tell that jump apart
     * from a user's tab switch.
     */
    private var isSearchPageJump = false

    private val onPageChanged = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            binding.appBarLayout.setExpanded(true, false)
            viewModel.updateCurrentTab(position)
            // A user's tab switch clears the query, but the jump caused by a search keeps it.
            if (!isSearchPageJump) viewModel.clearSearchQuery()
        }
    }

    /**
     * Because the callback is enabled, back never closes the screen directly; closing waits for
     * the view model to emit applyEvent.
     */
    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            viewModel.onApplyClick()
        }
    }

    private fun handleBackPressed() {
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    /**
     * prepareViewPager must run before prepareTabLayout, because TabLayoutMediator.attach requires
     * the ViewPager2 to have an adapter already.
     */
    private fun initialize() {
        handleBackPressed()
        prepareButtonClicks()
        prepareViewPager()
        prepareTabLayout()
        listenFlows()
    }

    private fun listenFlows() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // submit sizeList to adapter
                launch {
                    viewModel.sizeList.collect {
                        adapter.submitList(it)
                    }
                }

                // scroll to first category automatically when searching happens
                launch {
                    viewModel.searchQuery.filter { it.isNotEmpty() }.collect {
                        // The flag is set and reset around a synchronous setCurrentItem, so any
                        // onPageSelected fired inside that call sees it as true.
                        isSearchPageJump = true
                        binding.viewPager2.setCurrentItem(0, false)
                        isSearchPageJump = false
                    }
                }

                // horizontal swiping is enabled only while there are search results
                launch {
                    viewModel.hasSearchResults.collect {
                        binding.viewPager2.isUserInputEnabled = it
                    }
                }

                // listens when apply button is clicked
                launch {
                    viewModel.applyEvent.collect {
                        // A null emission skips setResult, so the caller receives the default
                        // RESULT_CANCELED with no data.
                        it?.let { list ->
                            val intent = Intent().putParcelableArrayListExtra("selectedSizes", ArrayList(list))
                            setResult(Activity.RESULT_OK, intent)
                        }

                        this@ExploreRemakeFilterSizeActivity.finish()
                    }
                }
            }
        }
    }

    private fun prepareButtonClicks() {
        binding.backBtn.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        // Apply and back share one path, so both the apply button and the back button apply the
        // current selection.
        binding.applyBtn.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun prepareTabLayout() {
        val tabLayout = binding.tabLayout
        val viewPager2 = binding.viewPager2

        TabLayoutMediator(tabLayout, viewPager2) { tab, position ->
            val rootCat = viewModel.allSizes[position]
            tab.text = rootCat.displayName
        }.attach()
    }


    private fun prepareViewPager() {
        adapter = ExploreRemakeFilterSizePagerAdapter(viewModel::toggleSizeSelection)
        binding.viewPager2.adapter = adapter
        binding.viewPager2.registerOnPageChangeCallback(onPageChanged)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityExploreRemakeFilterSizeBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // Assigning the view model and lifecycle owner lets layout expressions read view model
        // state and observe it.
        binding.viewModel = viewModel
        binding.lifecycleOwner = this

        initialize()
    }

    override fun onDestroy() {
        // Pairs with the registration in prepareViewPager.
        binding.viewPager2.unregisterOnPageChangeCallback(onPageChanged)
        super.onDestroy()
    }


}
