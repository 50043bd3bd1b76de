/*
 * Shows a full-height, always-expanded bottom sheet with a horizontal, snapping strip of
 * categories above a list of average-selling items, both fed from
 * EstimatorAverageSellingViewModel. A category is chosen in one of two ways: tapping an item, or a
 * scroll that settles on the snapped item. Either way its adapter position goes to selectCategory.
 * The view model's flows then refill the strip, scroll it to the selected index and refill the
 * item list.
 */
package com.fenradex.controller.estimator.averageselling.presentation

import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.fenradex.R
import com.fenradex.databinding.BottomSheetEstimatorAverageSellingBinding
import com.fenradex.library.customViews.smoothScrollToPositionUltraSlow
import com.fenradex.util.extension.alwaysExpanded
import com.fenradex.util.extension.collectFlowsSafely
import com.fenradex.util.extension.fullHeight
import com.fenradex.util.extension.options
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

@AndroidEntryPoint
class EstimatorAverageSellingBottomSheet() :
    Hilt_EstimatorAverageSellingBottomSheet<BottomSheetEstimatorAverageSellingBinding>(R.layout.bottom_sheet_estimator_average_selling) {

    private val viewModel: EstimatorAverageSellingViewModel by viewModels()

    @Parcelize
    data class NavigationParams(
        val categoryList: List<Category>,
        val monthInterval: Int,
        val averageSellingData: List<List<EstimatorAverageSellingItem>>,
    ) : Parcelable {
        @Parcelize
        data class Category(
            val categoryName: String,
            val circularCategoryItem: EstimatorCircularCategoryItem,
        ) : Parcelable

        // First category whose circular item is flagged selected, or null when none is; if several
        // are flagged, the earliest wins.
        val selectedCategory get() = categoryList.firstOrNull { it.circularCategoryItem.isSelected }
        // Index of that same category, with the -1 that indexOfFirst gives for no match turned
        // into null.
        val selectedCategoryIndex
            get() = categoryList
                .indexOfFirst { it.circularCategoryItem.isSelected }
                .takeIf { it >= 0 }
    }

    /**
     * A tap passes the item's adapter position straight to the view model and ignores the clicked
     * item itself.
     */
    private val estimatorAverageSellingCategoryAdapter = EstimatorAverageSellingCategoryAdapter { _, position ->
        viewModel.selectCategory(position)
    }

    private val estimatorAverageSellingAdapter = EstimatorAverageSellingAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect when called before the dialog is created, hence its place in
        // onCreate.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme_Teb)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        options {
            alwaysExpanded()
            fullHeight()
        }
        collectFlows()
        setupViews()
    }

    private fun collectFlows() = collectFlowsSafely {
        launch {
            viewModel.categoriesFlow.collect(estimatorAverageSellingCategoryAdapter::submitList)
        }
        launch {
            // Each emitted index scrolls the strip slowly so the selected category moves toward
            // the center.
            viewModel.selectedItemIndex.collect { selectedIndex ->
                binding.categoriesRecyclerView.smoothScrollToPositionUltraSlow(selectedIndex)
            }
        }

        launch {
            viewModel.averageSellingItemsFlow.collect(estimatorAverageSellingAdapter::submitList)
        }
    }

    private fun setupViews() {
        setupCategoriesRecyclerView(binding)
        binding.averageSellingRecyclerView.adapter = estimatorAverageSellingAdapter
        binding.downArrow.setOnClickListener { dismiss() }
    }

    private fun setupCategoriesRecyclerView(
        binding: BottomSheetEstimatorAverageSellingBinding,
    ): Unit = with(binding.categoriesRecyclerView) {
        setHasFixedSize(true)
        adapter = estimatorAverageSellingCategoryAdapter
        // Deferred with post so the strip has been laid out and width holds its measured size
        // instead of zero.
        post {
            val itemWidth = this@EstimatorAverageSellingBottomSheet.resources
                .getDimensionPixelSize(R.dimen.estimator_item_size_collapsed)
            // Pad so that a single item can sit in the horizontal center
            val horizontalPadding = width / 2 - itemWidth / 2
            // For example, a 1080 px strip and a 200 px item give 440 px of padding on each side,
            // so the first and last items can also reach the center.
            setPadding(horizontalPadding, 0, horizontalPadding, 0)
            val snapHelper = LinearSnapHelper()
            // The snap helper settles each fling with one item centered, and its snap view is read
            // below to learn which category landed there.
            snapHelper.attachToRecyclerView(this)
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // The centered item is taken as the selection only once scrolling stops; a
                    // null snap view or a missing position skips the update.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        snapHelper
                            .findSnapView(recyclerView.layoutManager!!)
                            ?.let(recyclerView::getChildAdapterPosition)
                            ?.also { position -> binding.viewModel?.selectCategory(position) }
                    }
                }
            })
        }
    }
}
