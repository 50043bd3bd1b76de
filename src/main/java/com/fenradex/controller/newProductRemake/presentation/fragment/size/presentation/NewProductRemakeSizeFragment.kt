/*
 * Shows size options in a grid, and when one is tapped publishes it as a fragment result and
 * navigates up. onViewCreated binds the view model to the layout, then sets up insets, the back
 * button, the list and flow collection, in that order. The list's scroll position is reported to
 * the view model as a lift state for the header.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.size.presentation

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenradex.R
import com.fenradex.controller.newProductRemake.data.model.ProductFormDataItem
import com.fenradex.controller.newProductRemake.presentation.fragment.size.presentation.recyclerview.NewProductRemakeSizeAdapter
import com.fenradex.databinding.FragmentNewProductRemakeSizeBinding
import com.fenradex.util.extension.applyInsetsAsPadding
import com.fenradex.util.extension.collectFlowsSafely
import com.fenradex.util.extension.pairTo
import com.fenradex.util.extension.setFragmentResult
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class NewProductRemakeSizeFragment :
    Hilt_NewProductRemakeSizeFragment<FragmentNewProductRemakeSizeBinding>(R.layout.fragment_new_product_remake_size) {

    private val viewModel: NewProductRemakeSizeViewModel by viewModels()
    /**
     * Assigned only in prepareRecyclerView, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var adapter : NewProductRemakeSizeAdapter

    /**
     * prepareRecyclerView must run before listenFlows, because the sizes collector submits
     * straight to the adapter.
     */
    private fun initialize() {
        binding.root.applyInsetsAsPadding()
        prepareBackButton()
        prepareRecyclerView()
        listenFlows()
    }

    private fun listenFlows() {
        collectFlowsSafely {
            launch {
                viewModel.sizes.collect { adapter.submitList(it) }
            }
        }
    }

    /**
     * The result is set before navigating up, keyed by the enum entries below.
     */
    internal fun onSizeSelect(item: ProductFormDataItem.SizeItem) {
        setFragmentResult(
            FragmentResultKeys.OnSizeSelect,
            bundleOf(
                BundleKeys.SizeItem pairTo item
            )
        )
        findNavController().navigateUp()
    }

    private fun prepareBackButton() {
        binding.backBtn.setOnClickListener {
            findNavController().navigateUp()
        }
    }

    private fun prepareRecyclerView() = binding.sizeRV.run {
        layoutManager = GridLayoutManager(requireContext(), SPAN_COUNT)

        // Inside run the bare name adapter means the RecyclerView's property, so both labels are
        // needed to keep the fragment's own reference for listenFlows.
        this@NewProductRemakeSizeFragment.adapter = NewProductRemakeSizeAdapter(::onSizeSelect)
        this@run.adapter = this@NewProductRemakeSizeFragment.adapter

        // Lift the header once the list is no longer scrolled to the top
        addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // canScrollVertically(-1) is true once any content sits above the visible top, and
                // false when back at the first row.
                viewModel.updateLiftState(recyclerView.canScrollVertically(-1))
            }
        })

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        initialize()
    }

    internal enum class BundleKeys {
        SizeItem
    }

    internal enum class FragmentResultKeys {
        OnSizeSelect
    }

    companion object {
        /**
         * With 3 columns, seven sizes fill two full rows plus one item on a third.
         */
        const val SPAN_COUNT = 3
    }
}
