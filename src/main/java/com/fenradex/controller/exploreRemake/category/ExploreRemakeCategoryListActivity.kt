/*
 * Shows one category's entries as a vertical list and opens other screens from it. A tapped entry
 * opens the product screen, and a tap on the search field opens the search screen. The list comes
 * from the view model, which builds it from the category passed to this screen. initialize wires
 * the steps in a fixed order. Search placeholders are collected only while the screen is started,
 * and onStop halts their rotation.
 */
package com.fenradex.controller.exploreRemake.category

import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenradex.controller.exploreRemake.product.ExploreRemakeProductActivity
import com.fenradex.controller.exploreRemake.search.master.ExploreRemakeSearchMasterActivity
import com.fenradex.databinding.ActivityExploreRemakeCategoryListBinding
import com.fenradex.model.exploreRemake.category.ExploreRemakeCategoryListAdapter
import com.fenradex.model.exploreRemake.explore.ExploreRemakeResponseModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ExploreRemakeCategoryListActivity : Hilt_ExploreRemakeCategoryListActivity() {
    lateinit var binding: ActivityExploreRemakeCategoryListBinding
    /**
     * The view model reads "categoryItem" from its SavedStateHandle, which is filled from this
     * activity's intent extras.
     */
    private val viewModel: ExploreRemakeCategoryListViewModel by viewModels()
    private lateinit var adapter: ExploreRemakeCategoryListAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityExploreRemakeCategoryListBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initialize()
    }

    override fun onStop() {
        // Stops the rotating placeholder text while the screen is hidden. The collector in
        // listenFlows restarts it on the next start.
        binding.searchET.stopTextSwitching()
        super.onStop()
    }

    private fun handleBackPressed() {
        // Tied to this activity's lifecycle, so the callback is removed when the activity is
        // destroyed. Back only finishes the screen.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })
    }

    private fun initialize() {
        prepareBackButton()
        prepareSearchArea()
        // prepareRecyclerView must run before submitData, because adapter is lateinit and reading
        // it earlier throws UninitializedPropertyAccessException.
        prepareRecyclerView()
        submitData()
        listenFlows()
        handleBackPressed()
    }

    private fun launchExploreRemakeSearchMasterActivity() {
        val intent = Intent(this@ExploreRemakeCategoryListActivity, ExploreRemakeSearchMasterActivity::class.java)
        startActivity(intent)
    }

    private fun listenFlows() {
        lifecycleScope.launch {
            // Cancels the collection when the screen drops below STARTED and relaunches it on each
            // return to STARTED. startTextSwitching then gets the current placeholder list again.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    // Nothing is shown until the repository supplies a non-null list.
                    viewModel.searchBarPlaceholders
                        .filterNotNull()
                        .collect { searchBarPlaceholders ->
                            binding.searchET.startTextSwitching(searchBarPlaceholders)
                        }
                }
            }
        }
    }

    private fun onCategoryClick(categoryItem: ExploreRemakeResponseModel.CategoryItem) {
        val intent = Intent(this@ExploreRemakeCategoryListActivity, ExploreRemakeProductActivity::class.java)
        // The product screen receives the category title and its filters under these exact extra
        // keys, so both sides must agree on them.
        intent.putExtra("title", categoryItem.title)
        intent.putExtra("preSelectedFilters", categoryItem.filters)
        startActivity(intent)
    }

    private fun prepareBackButton() {
        binding.backButton.setOnClickListener {
            finish()
        }
    }

    private fun prepareRecyclerView() {
        val layoutManager = LinearLayoutManager(this@ExploreRemakeCategoryListActivity, LinearLayoutManager.VERTICAL, false)
        binding.categoryListRV.layoutManager = layoutManager
        // The adapter calls onCategoryClick with the tapped category.
        adapter = ExploreRemakeCategoryListAdapter(::onCategoryClick)
        binding.categoryListRV.adapter = adapter
    }

    private fun prepareSearchArea() {
        binding.searchET.setOnClickListener {
            launchExploreRemakeSearchMasterActivity()
        }
    }

    private fun submitData() {
        // items is built once in the view model's init, so a single submit fills the list. A
        // configuration change reuses the same view model, so the list is not rebuilt.
        adapter.submitList(viewModel.items)
    }
}
