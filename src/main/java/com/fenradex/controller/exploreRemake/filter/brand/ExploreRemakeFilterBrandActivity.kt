/*
 * Shows a selectable list of brands for the explore filter and returns the chosen brands to the
 * caller. The view model owns the list and the selection. Row taps go to the view model, and the
 * updated list comes back through the brands flow into the adapter. The back button, the apply
 * button and the system back gesture all reach onApplyClick. The activity finishes only when
 * applyEvent emits, and it sets a result first when the emitted selection is non-null.
 */
package com.fenradex.controller.exploreRemake.filter.brand

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.activity.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.withStateAtLeast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenradex.BaseActivity
import com.fenradex.databinding.ActivityExploreRemakeFilterBrandBinding
import com.fenradex.library.components.snackbar.FenradexSnackbarRemake
import com.fenradex.model.exploreRemake.filter.brand.ExploreRemakeFilterBrandAdapter
import com.fenradex.util.extension.hideKeyboard
import com.fenradex.util.extension.submitListAwait
import kotlinx.coroutines.launch

class ExploreRemakeFilterBrandActivity: BaseActivity() {

    private val viewModel: ExploreRemakeFilterBrandViewModel by viewModels {
        ExploreRemakeFilterBrandViewModel.Factory
    }

    /**
     * Because the callback is created enabled, a back press does not close the screen directly.
     * Closing waits for applyEvent, so back always applies the current selection.
     */
    private val onBackPressedCallback: OnBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            viewModel.onApplyClick()
        }
    }

    private fun handleBackPressed() {
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    private lateinit var binding: ActivityExploreRemakeFilterBrandBinding

    private lateinit var adapter: ExploreRemakeFilterBrandAdapter

    /**
     * The order matters. prepareRecyclerView must run before listenFlows because the brands
     * collector reads the lateinit adapter. initialize itself must run after binding is assigned
     * in onCreate.
     */
    private fun initialize() {
        handleBackPressed()
        prepareButtonClicks()
        prepareRecyclerView()
        listenFlows()
    }

    private fun listenFlows() {
        lifecycleScope.launch {
            // Each flow runs in its own child coroutine so the four collectors work side by side.
            // All four are cancelled when the activity drops below STARTED and restarted when it
            // returns.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch {
                    viewModel.brands.collect {
                        // Scroll to top only when the list size changes
                        val recyclerViewVisibilityState = adapter.itemCount != it.size

                        // The size check above is taken before submitting, since afterwards
                        // itemCount would match the new list. For example, 40 brands filtered down
                        // to 3 gives 40 != 3, so the list scrolls to the top, while toggling one
                        // of 40 keeps 40 and does not scroll.
                        adapter.submitListAwait(it)

                        // This block runs only while the lifecycle is at least STARTED. Otherwise
                        // it suspends until that state is reached, so the scroll never touches a
                        // stopped view.
                        lifecycle.withStateAtLeast(Lifecycle.State.STARTED) {
                            if (recyclerViewVisibilityState)
                                binding.brandRV.scrollToPosition(0)
                        }
                    }
                }

                launch {
                    viewModel.successEvent.collect {
                        showSuccessMessage(it)
                    }
                }

                launch {
                    viewModel.errorEvent.collect {
                        showErrorMessage(it)
                    }
                }

                launch {
                    // A null selection finishes without setResult, so the caller receives the
                    // default canceled result. The list is copied into an ArrayList because the
                    // intent extra requires that type.
                    viewModel.applyEvent.collect { selectedBrands ->
                        if (selectedBrands != null) {
                            val resultIntent = Intent().putParcelableArrayListExtra(
                                "selectedBrands",
                                ArrayList(selectedBrands)
                            )
                            setResult(Activity.RESULT_OK, resultIntent)
                        }
                        finish()
                    }
                }
            }
        }
    }

    private fun prepareButtonClicks() {
        // Both buttons dispatch a back press, so they share the callback above instead of
        // finishing on their own.
        val backBtnOnClick: (View) -> Unit = {
            onBackPressedDispatcher.onBackPressed()
        }
        binding.backBtn.setOnClickListener(backBtnOnClick)
        binding.applyBtn.setOnClickListener(backBtnOnClick)
    }

    private fun prepareRecyclerView() {
        val linearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        binding.brandRV.layoutManager = linearLayoutManager

        // Both callbacks are view model method references, so the adapter holds no selection state
        // of its own.
        adapter = ExploreRemakeFilterBrandAdapter(
            viewModel::toggleBrandSelection,
            viewModel::removeBrandSelection
        )
        binding.brandRV.adapter = adapter

        binding.brandRV.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Hide the keyboard once the user starts dragging the list
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    binding.root.hideKeyboard()
                }
            }
        })

        // Recycler View ve Item'larına eklenebilecek tüm animasyonlar devre dışı!
        binding.brandRV.itemAnimator = null
    }

    private fun showErrorMessage(errorMessage: String) {
        FenradexSnackbarRemake.Builder(this)
            .setType(FenradexSnackbarRemake.Type.ERROR)
            .setTitle("Bir hata oluştu")
            .setMessage(errorMessage)
            .show()
    }

    private fun showSuccessMessage(successMessage: String) {
        Toast.makeText(this, successMessage, Toast.LENGTH_SHORT).show()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityExploreRemakeFilterBrandBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.viewModel = viewModel
        // The layout's data-binding expressions need a lifecycle owner to observe lifecycle-aware
        // data on the view model.
        binding.lifecycleOwner = this

        initialize()
    }
}
