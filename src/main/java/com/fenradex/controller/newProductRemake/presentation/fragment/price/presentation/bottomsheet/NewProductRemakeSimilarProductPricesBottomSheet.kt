/*
 * Shows similar products' recommended prices as a two-column grid in a full-height bottom sheet,
 * and sends the price the user taps back to the caller. After the view is created, initialize
 * wires the close button, builds the adapter and grid, and only then starts collecting the view
 * model's item flow, which feeds that adapter. A tap publishes the item's amount as a fragment
 * result and navigates up.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.price.presentation.bottomsheet

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import com.fenradex.R
import com.fenradex.controller.newProductRemake.presentation.fragment.price.data.response.NewProductRemakePriceRecommendedResponse.RecommendedPriceItem
import com.fenradex.databinding.BottomSheetSimilarProductPricesBinding
import com.fenradex.model.core.price.Price
import com.fenradex.util.extension.alwaysExpanded
import com.fenradex.util.extension.collectFlowsSafely
import com.fenradex.util.extension.fullHeight
import com.fenradex.util.extension.options
import com.fenradex.util.extension.pairTo
import com.fenradex.util.extension.setFragmentResult
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.parcelize.Parcelize

@AndroidEntryPoint
class NewProductRemakeSimilarProductPricesBottomSheet :
    Hilt_NewProductRemakeSimilarProductPricesBottomSheet<BottomSheetSimilarProductPricesBinding>(R.layout.bottom_sheet_similar_product_prices) {
    @Parcelize
    data class NavigationParams(
        val enteredPrice: Price,
        val imageId: Int,
        val pid: Int?,
        val brandId: Int?,
        val conditionId: Int?,
        val prices: List<RecommendedPriceItem>
    ) : Parcelable

    enum class FragmentResultKeys {
        SimilarRecommendedSelect
    }

    enum class BundleKeys {
        Amount
    }

    /**
     * Assigned only in setupRecyclerView; both the flow collector and the span lookup read it, so
     * any use before that call throws.
     */
    private lateinit var adapter: NewProductRemakeSimilarProductPricesAdapter
    private val viewModel by viewModels<NewProductRemakeSimilarProductPricesViewModel>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppBlackBottomSheetDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        options {
            alwaysExpanded()
            fullHeight()
        }

        initialize()
    }

    /**
     * Order matters: listenFlows must run after setupRecyclerView, or the first emitted list would
     * hit an uninitialized adapter.
     */
    private fun initialize() {
        setupCloseButton()
        setupRecyclerView()
        listenFlows()
    }

    private fun listenFlows() {
        collectFlowsSafely {
            viewModel.similarProductItems.collect {
                adapter.submitList(it)
                // Returns to the top after each new list, so a replaced list is not shown from the
                // old scroll offset.
                binding.productsRecyclerView.scrollToPosition(0)
            }
        }
    }

    /**
     * The amount travels as a string under BundleKeys.Amount, so the listener for
     * SimilarRecommendedSelect must parse it back; the result is set before navigating up so it is
     * already published when the sheet closes.
     */
    private fun onRecommendedPriceSelect(item: RecommendedPriceItem) {
        setFragmentResult(
            FragmentResultKeys.SimilarRecommendedSelect,
            bundleOf(BundleKeys.Amount pairTo item.price.amount.toString())
        )

        findNavController().navigateUp()
    }

    private fun setupCloseButton() {
        // Closing this way sets no fragment result, so the caller gets no amount.
        binding.closeBtn.setOnClickListener {
            dismiss()
        }
    }

    private fun setupRecyclerView() {
        with(binding) {
            val recyclerLayoutManager = GridLayoutManager(requireContext(), 2, GridLayoutManager.VERTICAL, false)
            productsRecyclerView.layoutManager = recyclerLayoutManager

            adapter = NewProductRemakeSimilarProductPricesAdapter(::onRecommendedPriceSelect)
            productsRecyclerView.adapter = adapter

            // With two columns, a span size of 2 makes an item fill the row and 1 makes it take
            // one column; the adapter decides per position.
            recyclerLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int = adapter.getSpanSize(position)
            }
        }
    }
}
