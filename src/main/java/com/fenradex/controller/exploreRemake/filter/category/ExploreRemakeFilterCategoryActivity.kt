/*
 * Hosts a tabbed category picker built on a ViewPager2, whose pages come from the view model's
 * categories list and whose tab labels come from allCategories. Swiping to a page reports the tab
 * to the view model and clears the search, unless the activity itself moved the pager. A non-empty
 * search sends the pager to page zero, and swiping is disabled while there are no search results.
 * System back, the back button and the apply button all go through the back dispatcher to
 * onApplyClick. The activity finishes when applyEvent emits, returning the selected ids only when
 * that emission is non-null.
 */
package com.fenradex.controller.exploreRemake.filter.category

import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager2.widget.ViewPager2
import com.fenradex.BaseActivity
import com.fenradex.databinding.ActivityExploreRemakeFilterCategoryBinding
import com.fenradex.model.exploreRemake.filter.category.ExploreRemakeFilterCategoryPagerAdapter
import com.google.android.material.tabs.TabLayoutMediator
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class ExploreRemakeFilterCategoryActivity : BaseActivity() {
    private lateinit var binding: ActivityExploreRemakeFilterCategoryBinding
    private val viewModel: ExploreRemakeFilterCategoryViewModel by viewModels { ExploreRemakeFilterCategoryViewModel.Factory }
    private lateinit var adapter: ExploreRemakeFilterCategoryPagerAdapter
    /**
     * True only during the jump to page zero. onPageSelected reads it to tell that jump apart from
     * a user swipe and so keep the search query.
     */
    private var isSearchPageJump = false

    private val onPageChanged =
        object: ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                // Expands the app bar without animation on each page change, so a new page starts
                // with the header fully shown.
                binding.appBarLayout.setExpanded(true, false)
                viewModel.updateCurrentTab(position)
                if (!isSearchPageJump) viewModel.clearSearchQuery()
            }
        }

    private val onBackPressedCallback =
        object: OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // Back does not finish here; it asks the view model to apply, and the activity
                // finishes later when applyEvent emits.
                viewModel.onApplyClick()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityExploreRemakeFilterCategoryBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        initialize()
    }

    override fun onDestroy() {
        // Removes the callback registered in prepareViewPager.
        binding.viewPager2.unregisterOnPageChangeCallback(onPageChanged)
        super.onDestroy()
    }

    private fun handleBackPressed() {
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    /**
     * Order matters: the adapter must exist before listenFlows calls submitList, and the pager
     * needs its adapter before TabLayoutMediator attaches, which otherwise throws.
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
                launch {
                    viewModel.categories.collect { list ->
                        adapter.submitList(list)
                    }
                }

                // Jump back to the first page whenever a search starts
                launch {
                    // For queries "", "a", "ab", map gives false, true, true and
                    // distinctUntilChanged keeps false, true. The filter then passes one value, so
                    // the jump fires once per change from empty to non-empty, not on every
                    // keystroke.
                    viewModel.searchQuery
                        .map { it.isNotEmpty() }
                        .distinctUntilChanged()
                        .filter { it }
                        .collect {
                            isSearchPageJump = true
                            binding.viewPager2.setCurrentItem(0, false)
                            isSearchPageJump = false
                        }
                }

                launch {
                    viewModel.hasSearchResults.collect { hasSearchResults ->
                        binding.viewPager2.setUserInputEnabled(hasSearchResults)
                    }
                }

                launch {
                    // A null emission finishes without setResult, so the caller receives the
                    // default cancelled result.
                    viewModel.applyEvent.collect { selectedIds ->
                        selectedIds?.let {
                            val intent = Intent().putParcelableArrayListExtra(
                                "selectedCategories",
                                ArrayList(selectedIds)
                            )
                            setResult(RESULT_OK, intent)
                        }
                        finish()
                    }
                }
            }
        }
    }

    private fun prepareButtonClicks() {
        // Both buttons go through the dispatcher so they share the back callback's apply path.
        binding.backBtn.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        binding.applyBtn.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun prepareTabLayout() {
        // Labels are read from allCategories by pager position, so that list needs an entry for
        // every page index.
        TabLayoutMediator(binding.tabLayout, binding.viewPager2) { tab, position ->
            tab.text = viewModel.allCategories.value[position].displayName
        }.attach()
    }

    private fun prepareViewPager() {
        // Each page reports selection toggles straight to the view model.
        adapter = ExploreRemakeFilterCategoryPagerAdapter(viewModel::toggleCategorySelection)
        binding.viewPager2.adapter = adapter
        binding.viewPager2.registerOnPageChangeCallback(onPageChanged)
    }
}
