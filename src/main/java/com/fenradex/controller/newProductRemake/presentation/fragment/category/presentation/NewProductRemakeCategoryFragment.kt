/*
 * Shows a category picker as a list fed by the view model's categories flow. Tapping a row either
 * opens a deeper level by navigating to this same fragment with that row's children, or ends the
 * choice by posting the category as a fragment result and popping back to the product form.
 * Recommended and search-result rows always end the choice at once. The adapter gets the three
 * selection handlers plus the view model's suggest action, so it is built before any flow is
 * collected. The keyboard is hidden on every selection, back press and list drag.
 */
package com.fenradex.controller.newProductRemake.presentation.fragment.category.presentation

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenradex.R
import com.fenradex.controller.newProductRemake.data.model.ProductFormDataItem
import com.fenradex.controller.newProductRemake.presentation.fragment.category.data.response.NewProductRemakeSearchSubCatsResponse
import com.fenradex.controller.newProductRemake.presentation.fragment.category.presentation.recyclerview.NewProductRemakeCategoryAdapter
import com.fenradex.databinding.FragmentNewProductRemakeCategoryBinding
import com.fenradex.util.extension.hideKeyboard
import com.fenradex.util.extension.applyInsetsAsPadding
import com.fenradex.util.extension.collectFlowsSafely
import com.fenradex.util.extension.navigateAnim
import com.fenradex.util.extension.pairTo
import com.fenradex.util.extension.setFragmentResult
import com.fenradex.util.extension.showToast
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class NewProductRemakeCategoryFragment :
    Hilt_NewProductRemakeCategoryFragment<FragmentNewProductRemakeCategoryBinding>(R.layout.fragment_new_product_remake_category) {

    /**
     * Carries the level's title, its category items, the recommended list and the selected id, and
     * each deeper level gets these passed on.
     */
    private val args: NewProductRemakeCategoryFragmentArgs by navArgs()

    internal val viewModel: NewProductRemakeCategoryViewModel by viewModels()

    private fun initialize() = with(binding) {
        root.applyInsetsAsPadding()

        prepareBackButton()

        prepareRecyclerView()

        // Must run after prepareRecyclerView, because the categories collector calls the lateinit
        // adapter and would throw if it were still unset.
        listenFlows()
    }

    private fun listenFlows() {
        collectFlowsSafely {
            launch {
                viewModel.categories.collect { adapter.submitList(it) }
            }

            launch {
                viewModel.successEvent.collect { showToast(it) }
            }

            launch {
                viewModel.errorEvent.collect { showToast(it) }
            }
        }
    }

    internal fun onCategoryRecommendedSelect(item: ProductFormDataItem.CategoryItem) {
        binding.root.hideKeyboard()

        setFragmentResult(
            FragmentResultKeys.OnCategorySelect,
            bundleOf(BundleKeys.CategoryItem pairTo item)
        )
        // Pops every nested picker level in one step, not only the current one.
        popAll()
    }

    internal fun onCategorySelect(item: ProductFormDataItem.CategoryItem) {
        binding.root.hideKeyboard()

        // A leaf ends the choice; a non-leaf whose children are null falls through and nothing
        // happens.
        if (item.isLeaf()) {
            setFragmentResult(
                FragmentResultKeys.OnCategorySelect,
                bundleOf(BundleKeys.CategoryItem pairTo item)
            )
            popAll()
            return
        }

        item.children?.let {
            findNavController().navigateAnim(
                NewProductRemakeCategoryFragmentDirections
                    .actionNewProductRemakeCategoryFragmentSelf(
                        item.name,
                        it.toTypedArray(),
                        arrayOf(*args.recommendedCategories),
                        args.selectedCategoryId
                    )
            )
        }
    }

    internal fun onSearchResultSelect(item: NewProductRemakeSearchSubCatsResponse.SubCatItem) {
        binding.root.hideKeyboard()

        // A search hit always becomes a SUB_CAT item, with its context name kept, so the receiver
        // gets the same type as from a list tap.
        val categoryItem = ProductFormDataItem.CategoryItem(
            id = item.id,
            type = ProductFormDataItem.CategoryType.SUB_CAT,
            name = item.name,
            contextName = item.contextName
        )

        setFragmentResult(
            FragmentResultKeys.OnCategorySelect,
            bundleOf(BundleKeys.CategoryItem pairTo categoryItem)
        )
        popAll()
    }

    private fun popAll() {
        // With false, the form destination itself stays on the stack and only the screens above it
        // are removed.
        findNavController().popBackStack(
            R.id.newProductRemakeFragment,
            false
        )
    }

    private fun prepareBackButton() = with(binding) {
        backBtn.setOnClickListener {
            binding.root.hideKeyboard()
            // Unlike popAll, this goes back just one level, for example from a child list to its
            // parent.
            findNavController().popBackStack()
        }
    }

    /**
     * Assigned only in prepareRecyclerView.
     */
    internal lateinit var adapter: NewProductRemakeCategoryAdapter
    private fun prepareRecyclerView() = with(binding) {
        val layoutManager = LinearLayoutManager(
            requireContext(),
            LinearLayoutManager.VERTICAL,
            false
        )

        binding.categoryRV.layoutManager = layoutManager

        adapter = NewProductRemakeCategoryAdapter(
            ::onCategorySelect,
            ::onSearchResultSelect,
            ::onCategoryRecommendedSelect,
            this@NewProductRemakeCategoryFragment.viewModel::makeSuggestCategory
        )

        binding.categoryRV.adapter = adapter

        binding.categoryRV.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)

                when(newState) {
                    RecyclerView.SCROLL_STATE_DRAGGING -> {
                        binding.root.hideKeyboard()
                    }
                }

            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // canScrollVertically(-1) is true once the list has moved off its top and false
                // again when it is back at the top, which drives the lift state.
                this@NewProductRemakeCategoryFragment.viewModel.updateLiftState(recyclerView.canScrollVertically(-1))
            }
        })

        // With no item animator, lists handed to submitList appear without change animations.
        binding.categoryRV.itemAnimator = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both binding variables are set before initialize, so the layout has its view model and
        // title before the list is built.
        binding.viewModel = viewModel
        binding.title = args.title

        initialize()
    }

    /**
     * Key under which the chosen CategoryItem is placed in the result bundle, shared with whoever
     * reads the result.
     */
    enum class BundleKeys {
        CategoryItem
    }

    enum class FragmentResultKeys {
        OnCategorySelect
    }

}
