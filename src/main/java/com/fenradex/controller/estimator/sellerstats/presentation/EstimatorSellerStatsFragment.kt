/*
 * Shows a list of seller statistics in a RecyclerView. The list is fed from the view model's stats
 * flow, and error events from the view model are shown as toasts. Once the view exists, the view
 * model is handed to the data binding, both flows start being collected, and the list and back
 * button are set up. The adapter is detached again when the view is destroyed.
 */
package com.fenradex.controller.estimator.sellerstats.presentation

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import com.fenradex.R
import com.fenradex.databinding.FragmentEstimatorSellerStatsBinding
import com.fenradex.util.extension.collectFlowsSafely
import com.fenradex.util.extension.showToast
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class EstimatorSellerStatsFragment :
    Hilt_EstimatorSellerStatsFragment<FragmentEstimatorSellerStatsBinding>(R.layout.fragment_estimator_seller_stats) {

    private val viewModel by viewModels<EstimatorSellerStatsViewModel>()

    /**
     * The adapter is a fragment field, so it lives longer than any single view created for this
     * fragment.
     */
    private val estimatorSellerStatsAdapter = EstimatorSellerStatsAdapter()

    private fun collectFlows() {
        collectFlowsSafely {
            launch {
                viewModel.sellerStatsFlow.collect { uiStateList ->
                    estimatorSellerStatsAdapter.submitList(uiStateList)
                }
            }
        }

        // Error events are collected with the CREATED lifecycle state, not the state the stats
        // collector above uses.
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
            sellerStatsRecyclerView.apply {
                // This tells the RecyclerView that adapter updates never change its own size, so
                // new lists skip a full relayout.
                setHasFixedSize(true)
                adapter = estimatorSellerStatsAdapter
            }
            backBtn.apply {
                setOnClickListener {
                    findNavController().navigateUp()
                }

                bindToRecyclerView(sellerStatsRecyclerView)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The view model is exposed to the layout's binding expressions.
        binding.viewModel = viewModel

        collectFlows()

        setupViews()
    }

    override fun onDestroyView() {
        // Clearing the adapter drops the link from the destroyed view to the longer-lived adapter
        // field.
        binding.sellerStatsRecyclerView.adapter = null
        super.onDestroyView()
    }
}
