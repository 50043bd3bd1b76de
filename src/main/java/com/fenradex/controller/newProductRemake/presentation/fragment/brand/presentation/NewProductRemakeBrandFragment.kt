/*
 * A brand picker: it shows the view model's brand list in a vertical RecyclerView and, when a row
 * is tapped, hides the keyboard, returns the chosen brand as a fragment result under
 * OnBrandSelect, and navigates up. initialize must build the adapter in prepareRecyclerView before
 * listenFlows runs, because the list collector reads adapter.currentList. Scrolling tells the view
 * model whether the list has left its top, and error events from the view model are shown as
 * toasts.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.brand.presentation

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.withStateAtLeast
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenradex.R
import com.fenradex.controller.newProductRemake.data.model.ProductFormDataItem
import com.fenradex.controller.newProductRemake.presentation.fragment.brand.presentation.model.NewProductRemakeBrandItem
import com.fenradex.controller.newProductRemake.presentation.fragment.brand.presentation.recyclerview.NewProductRemakeBrandAdapter
import com.fenradex.databinding.FragmentNewProductRemakeBrandBinding
import com.fenradex.util.extension.hideKeyboard
import com.fenradex.util.extension.applyInsetsAsPadding
import com.fenradex.util.extension.collectFlowsSafely
import com.fenradex.util.extension.pairTo
import com.fenradex.util.extension.setFragmentResult
import com.fenradex.util.extension.showToast
import com.fenradex.util.extension.submitListAwait
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class NewProductRemakeBrandFragment :
    Hilt_NewProductRemakeBrandFragment<FragmentNewProductRemakeBrandBinding>(R.layout.fragment_new_product_remake_brand) {

    /**
     * Assigned only in prepareRecyclerView; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var adapter: NewProductRemakeBrandAdapter

    private val viewModel by viewModels<NewProductRemakeBrandViewModel>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hands the view model to the layout's data binding so layout expressions can read it.
        binding.viewModel = viewModel
        initialize()
    }

    private fun initialize() {
        binding.root.applyInsetsAsPadding()

        prepareBackButton()
        prepareRecyclerView()

        listenFlows()
    }

    private fun listenFlows() {
        collectFlowsSafely {
            launch {
                // The old size is read before submitListAwait, because after that call currentList
                // already holds the new list. For example, going from 10 to 3 items scrolls to the
                // top, while replacing 10 items with 10 others keeps the current position.
                viewModel.brandList.collect { list ->
                    val isSizeChanged = adapter.currentList.size != list.size
                    adapter.submitListAwait(list)

                    // Suspends until the view is at least STARTED, so the scroll is not attempted
                    // while the fragment is stopped.
                    lifecycle.withStateAtLeast(Lifecycle.State.STARTED) {
                        if (isSizeChanged) {
                            binding.brandRV.scrollToPosition(0)
                        }
                    }
                }
            }

            launch {
                viewModel.errorEvent.collect { message ->
                    showToast(message)
                }
            }
        }
    }

    /**
     * Recommended rows carry a ProductFormDataItem.BrandItem directly and send it under the same
     * OnBrandSelect result key as regular rows.
     */
    private fun onBrandRecommendedSelect(item: ProductFormDataItem.BrandItem) {
        binding.root.hideKeyboard()
        setFragmentResult(
            FragmentResultKeys.OnBrandSelect,
            bundleOf(
                BundleKeys.BrandItem pairTo item
            )
        )
        findNavController().navigateUp()
    }

    private fun onBrandSelect(item: NewProductRemakeBrandItem.Item) {
        binding.root.hideKeyboard()
        // A fallback row first asks the view model to suggest a brand, and its item is still
        // returned to the caller afterwards.
        if (item.isFallback) {
            viewModel.makeSuggestBrand()
        }
        setFragmentResult(
            FragmentResultKeys.OnBrandSelect,
            bundleOf(
                "BrandItem" to item.item
            )
        )

        findNavController().navigateUp()
    }

    private fun prepareBackButton() {
        binding.backBtn.setOnClickListener {
            binding.root.hideKeyboard()
            findNavController().navigateUp()
        }
    }

    private fun prepareRecyclerView() {

        val layoutManager = LinearLayoutManager(
            requireContext(),
            RecyclerView.VERTICAL,
            false
        )

        binding.brandRV.layoutManager = layoutManager
        adapter = NewProductRemakeBrandAdapter(
            ::onBrandSelect, ::onBrandRecommendedSelect
        )
        binding.brandRV.adapter = adapter

        binding.brandRV.addOnScrollListener(object : RecyclerView.OnScrollListener() {

            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                // Hides the keyboard as soon as the user starts dragging the list.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    binding.root.hideKeyboard()
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // canScrollVertically(-1) is true once the list is scrolled away from its top, and
                // false at the top. updateLiftState receives that flag on every scroll callback.
                viewModel.updateLiftState(recyclerView.canScrollVertically(-1))
            }
        })

        binding.brandRV.itemAnimator = null // It works to decline item changed animation
    }

    /**
     * Enum constants serve as typed keys, so sender and receiver share one name.
     */
    enum class BundleKeys {
        BrandItem,
    }

    /**
     * Callers listen for OnBrandSelect to receive the picked brand.
     */
    enum class FragmentResultKeys {
        OnBrandSelect
    }
}
