/*
 * Shows a selectable location list for an explore filter and hands the chosen locations back to
 * the calling screen. System back, the back button and the apply button all lead to the view
 * model's apply action. The activity then waits for the view model's apply event, sets an OK
 * result holding the selection and finishes. Location lists from the view model feed the adapter,
 * and row toggles or removals go back to the view model through adapter callbacks. initialize must
 * run after the binding is inflated, because each of its steps uses binding or adapter.
 */
package com.fenradex.controller.exploreRemake.filter.location

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.withStateAtLeast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenradex.BaseActivity
import com.fenradex.databinding.ActivityExploreRemakeFilterLocationBinding
import com.fenradex.model.exploreRemake.filter.location.ExploreRemakeFilterLocationAdapter
import com.fenradex.util.extension.hideKeyboard
import com.fenradex.util.extension.submitListAwait
import kotlinx.coroutines.launch

class ExploreRemakeFilterLocationActivity : BaseActivity() {

    val viewModel: ExploreRemakeFilterLocationViewModel by viewModels {
        ExploreRemakeFilterLocationViewModel.Factory
    }
    lateinit var binding: ActivityExploreRemakeFilterLocationBinding
    lateinit var adapter: ExploreRemakeFilterLocationAdapter

    /**
     * The callback is always enabled, so back never closes the screen directly; it only asks the
     * view model to apply.
     */
    private val onBackPressedCallback =
        object : androidx.activity.OnBackPressedCallback(
            true
        ) {
            override fun handleOnBackPressed() {
                viewModel.onApplyClick()
            }
        }

    private fun handleBackPressed() {
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    private fun initialize() {
        handleBackPressed()
        prepareButtonClicks()
        prepareRecyclerView()
        listenFlows()
    }

    private fun listenFlows() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.locations.collect {
                        // The count is read before submitting because itemCount changes
                        // afterwards. Going from 10 rows to 4 scrolls to the top, while a toggle
                        // that keeps 10 rows does not.
                        val scrollToTop = adapter.itemCount != it.size
                        adapter.submitListAwait(it)
                        // The diff may finish after the activity has stopped, so the scroll waits
                        // until the activity is at least STARTED again.
                        lifecycle.withStateAtLeast(Lifecycle.State.STARTED) {
                            if (scrollToTop) {
                                binding.locationRV.scrollToPosition(0)
                            }
                        }
                    }
                }

                launch {
                    viewModel.applyEvent.collect {
                        // A null event still finishes, but without setting a result, so the caller
                        // gets the activity's default canceled result.
                        it?.let {
                            val returnIntent = Intent()
                            // The selection is copied into an ArrayList because
                            // putParcelableArrayListExtra takes only that type.
                            val array = ArrayList(it)
                            returnIntent.putParcelableArrayListExtra(
                                "selectedLocations",
                                array
                            )
                            setResult(Activity.RESULT_OK, returnIntent)
                        }
                        finish()
                    }
                }
            }
        }
    }

    private fun prepareButtonClicks() {
        // Both buttons go through the dispatcher, so they reach the same apply path as system
        // back.
        val backOnClick = { _: View -> onBackPressedDispatcher.onBackPressed() }

        binding.backBtn.setOnClickListener(backOnClick)
        binding.applyBtn.setOnClickListener(backOnClick)
    }

    private fun prepareRecyclerView() {
        val linearLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        binding.locationRV.layoutManager = linearLayoutManager
        adapter = ExploreRemakeFilterLocationAdapter(
            onSelectionToggle = viewModel::toggleLocationSelection,
            onSelectionRemove = viewModel::removeLocationSelection
        )
        binding.locationRV.adapter = adapter
        binding.locationRV.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(
                recyclerView: RecyclerView, newState: Int
            ) {
                super.onScrollStateChanged(recyclerView, newState)
                when (newState) {
                    // The keyboard is hidden only when the user starts dragging, not during
                    // settling or programmatic scrolls.
                    RecyclerView.SCROLL_STATE_DRAGGING -> binding.root.hideKeyboard()
                }
            }
        })
        binding.locationRV.itemAnimator = null

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityExploreRemakeFilterLocationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The layout's data binding expressions read the view model, and the lifecycle owner lets
        // bound observable values update the views.
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        initialize()
    }

}
