/*
 * Shows a list of product condition choices and returns the one the user picks to the previous
 * screen. The view model's conditions flow feeds the list adapter. Tapping a row posts the chosen
 * item as a fragment result and navigates up. The back button navigates up without posting any
 * result. Scroll events report to the view model whether the list has left its top.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.condition.presentation

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenradex.R
import com.fenradex.controller.newProductRemake.data.model.ProductFormDataItem
import com.fenradex.controller.newProductRemake.presentation.fragment.condition.presentation.recyclerview.NewProductRemakeConditionAdapter
import com.fenradex.databinding.FragmentNewProductRemakeConditionBinding
import com.fenradex.util.extension.applyInsetsAsPadding
import com.fenradex.util.extension.collectFlowsSafely
import com.fenradex.util.extension.pairTo
import com.fenradex.util.extension.setFragmentResult
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class NewProductRemakeConditionFragment :
    Hilt_NewProductRemakeConditionFragment<FragmentNewProductRemakeConditionBinding>(R.layout.fragment_new_product_remake_condition) {

    val viewModel: NewProductRemakeConditionViewModel by viewModels()

    /**
     * Names the bundle entry that carries the chosen condition item, so the screen that receives
     * the result can read it under ConditionKey.
     */
    enum class BundleKeys {
        ConditionKey
    }

    /**
     * The result key a listener registers for; only a row selection posts under it.
     */
    enum class FragmentResultKeys {
        OnConditionSelect
    }

    private lateinit var adapter: NewProductRemakeConditionAdapter

    override fun onViewCreated(
        view: View, savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        initialize()
    }

    private fun initialize() {
        binding.root.applyInsetsAsPadding()
        prepareBackButton()
        // Must run before listenFlows because the collector calls submitList on the lateinit
        // adapter, which would throw if it were not yet assigned.
        prepareRecyclerView()
        listenFlows()
    }

    private fun listenFlows() {
        collectFlowsSafely {
            launch {
                viewModel.conditions.collect {
                    adapter.submitList(it)
                }
            }
        }
    }

    private fun onConditionSelect(item: ProductFormDataItem.ConditionItem) {
        // The result is posted before navigating up, so the selected item reaches the previous
        // screen.
        setFragmentResult(
            FragmentResultKeys.OnConditionSelect, bundleOf(
                BundleKeys.ConditionKey pairTo item
            )
        )

        findNavController().navigateUp()
    }

    private fun prepareBackButton() {
        binding.backBtn.setOnClickListener {
            findNavController().navigateUp()
        }
    }

    private fun prepareRecyclerView() {
        binding.conditionRV.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        adapter = NewProductRemakeConditionAdapter(::onConditionSelect)
        binding.conditionRV.adapter = adapter

        binding.conditionRV.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // At the very top this passes false, and after scrolling down it passes true. It
                // fires on every scroll callback, so the same value may be sent repeatedly.
                viewModel.updateLiftState(recyclerView.canScrollVertically(-1 /* whether the list can still scroll up */))
            }
        })
    }
}
