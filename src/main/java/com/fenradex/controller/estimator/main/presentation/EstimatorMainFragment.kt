/*
 * Runs the estimator start screen from its view model. The fragment forwards user input and turns
 * the view model's one-shot events into list updates, animations and navigation. Category taps,
 * the top bar button, upload and the slider all go through the view model, which decides what to
 * emit; the back button and the gradient text act directly. Events are collected through
 * collectFlowsSafely, the main group at its default lifecycle state and errors from CREATED.
 */
package com.fenradex.controller.estimator.main.presentation

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.SeekBar
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import com.fenradex.R
import com.fenradex.controller.newProductRemake.presentation.NewProductRemakeActivity
import com.fenradex.databinding.FragmentEstimatorMainBinding
import com.fenradex.util.extension.collectFlowsSafely
import com.fenradex.util.extension.showToast
import com.fenradex.util.extension.startCountUpAnimation
import com.fenradex.util.extension.startProgressAnimation
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Start destination of the estimator graph: the revenue estimate with its product-count slider and
 * the root categories. The texts, the slider range and the loading state come from the layout's
 * bindings; this fragment wires clicks, animations and navigation.
 */
@AndroidEntryPoint
class EstimatorMainFragment :
    Hilt_EstimatorMainFragment<FragmentEstimatorMainBinding>(R.layout.fragment_estimator_main) {

    /**
     * Scoped to this fragment and supplied by Hilt through the generated base class.
     */
    private val viewModel by viewModels<EstimatorMainViewModel>()

    /**
     * Created with the fragment, not with its view, so it outlives view recreation; onDestroyView
     * detaches it from the RecyclerView.
     */
    private val estimatorCategoryAdapter = EstimatorCategoryAdapter { item, index ->
        viewModel.onCategoryClicked(item, index)
    }

    private fun collectFlows() {
        collectFlowsSafely {
            // Each collector runs in its own child coroutine because collect does not return while
            // its flow is active.
            launch {
                viewModel.categoriesFlow.collect { categories ->
                    estimatorCategoryAdapter.submitList(categories)
                }
            }
            launch {
                // Always counts from 0 to the emitted value; an emission of 1500 animates the text
                // from 0 to 1500.
                viewModel.startCountUpAnimationEvent.collect { revenue ->
                    binding.revenueText.startCountUpAnimation(from = 0, to = revenue)
                }
            }
            launch {
                // Moves the slider from its current progress to the emitted value.
                viewModel.startProgressAnimationEvent.collect { progress ->
                    binding.productCountSlider.startProgressAnimation(to = progress)
                }
            }
            launch {
                // The view model builds the navigation arguments, and the fragment passes them on
                // unchanged.
                viewModel.navigateToHowToCalculateBottomSheetEvent.collect { navigationParams ->
                    findNavController().navigate(
                        EstimatorMainFragmentDirections.actionToHowToCalculateBottomSheet(navigationParams)
                    )
                }
            }
            launch {
                viewModel.navigateToAverageSellingBottomSheetEvent.collect { navigationParams ->
                    findNavController().navigate(
                        EstimatorMainFragmentDirections.actionToEstimatorAverageSellingBottomSheet(navigationParams)
                    )
                }
            }
            launch {
                viewModel.navigateToNewProductEvent.collect {
                    // Starts the new product screen on top, without finishing the estimator
                    // activity.
                    startActivity(Intent(requireContext(), NewProductRemakeActivity::class.java))
                }
            }
        }

        // Errors are collected from CREATED, so an error still shows a toast while stopped.
        collectFlowsSafely(lifecycleState = Lifecycle.State.CREATED) {
            launch {
                viewModel.errorEvent.collect { error ->
                    showToast(error)
                }
            }
        }
    }

    private fun setupViews() {
        with(binding) {
            categoriesRecyclerView.adapter = estimatorCategoryAdapter
            backBtn.setOnClickListener {
                // Finishes the host activity rather than popping the nav graph, so back here
                // leaves the estimator entirely.
                requireActivity().finish()
            }
            topBarButton.setOnClickListener {
                viewModel.navigateToHowToCalculateBottomSheet()
            }
            // Navigates directly, unlike the top bar and upload buttons, which go through the view
            // model.
            gradientText.setOnClickListener {
                findNavController().navigate(
                    EstimatorMainFragmentDirections.actionToEstimatorAverageRevenueFragment()
                )
            }
            uploadNowButton.setOnClickListener {
                viewModel.uploadNowClicked()
            }
            productCountSlider.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
                override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                    // Only the user's moves go to the view model; the view model snaps the slider
                    // itself, and the start animation moves it too.
                    if (fromUser) viewModel.onProgressChanged(progress)
                }

                // Only progress changes matter, so touch start and stop do nothing.
                override fun onStartTrackingTouch(seekBar: SeekBar) = Unit

                override fun onStopTrackingTouch(seekBar: SeekBar) = Unit
            })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Exposes the view model to the layout's data-binding expressions.
        binding.viewModel = viewModel

        // Collectors are tied to the view lifecycle, so starting them here means a new set is
        // started for each new view.
        collectFlows()

        setupViews()
    }

    override fun onDestroyView() {
        // Detaching the adapter releases its hold on the destroyed view.
        binding.categoriesRecyclerView.adapter = null
        super.onDestroyView()
    }
}
