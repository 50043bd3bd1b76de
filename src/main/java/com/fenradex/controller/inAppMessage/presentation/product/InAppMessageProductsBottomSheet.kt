/*
 * Shows the products of an in-app message in a two-column grid inside a bottom sheet dialog, with
 * state and tracking held in InAppMessageProductsViewModel. onViewCreated binds the message item,
 * configures the sheet, then sets up the close button, the grid adapter and the flow collectors in
 * that order, because the collectors push lists into the adapter. Tapping a product records a
 * visit and opens ProductPage for a result, and a returned like change is passed back to the view
 * model. Every dismissal stores the current time as the last in-app message fetch time.
 */
package com.fenradex.controller.inAppMessage.presentation.product

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenradex.R
import com.fenradex.controller.inAppMessage.data.InAppMessageEngagementType
import com.fenradex.controller.inAppMessage.data.InAppMessageListResponse
import com.fenradex.controller.inAppMessage.presentation.product.recyclerview.InAppMessageProductsAdapter
import com.fenradex.controller.productPage.ProductPage
import com.fenradex.controller.productPage.ProductPageResult
import com.fenradex.databinding.FragmentInAppMessageProductsBottomSheetBinding
import com.fenradex.model.core.product.Product
import com.fenradex.others.util.PerstntSharedPref
import com.fenradex.util.extension.alwaysExpanded
import com.fenradex.util.extension.collectFlowsSafely
import com.fenradex.util.extension.disableDismissDuring
import com.fenradex.util.extension.maxHeightRatio
import com.fenradex.util.extension.options
import com.fenradex.util.extension.showToast
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class InAppMessageProductsBottomSheet() : Hilt_InAppMessageProductsBottomSheet<FragmentInAppMessageProductsBottomSheetBinding>(R.layout.fragment_in_app_message_products_bottom_sheet) {

    companion object {
        @JvmStatic
        fun newInstance(
            item: InAppMessageListResponse.InAppMessageItem.ProductListItem,
            inAppMessageId: Long
        ): InAppMessageProductsBottomSheet =
            InAppMessageProductsBottomSheet().apply {
                // The argument keys are plain strings, so any code reading these arguments must
                // use exactly the same spelling.
                arguments = Bundle().apply {
                    putParcelable("productListItem", item)
                    putLong("inAppMessageId", inAppMessageId)
                }
            }
    }

    /**
     * Assigned in setupRecyclerView, which initialize runs before collectFlows, so the list
     * collector never touches it unset.
     */
    lateinit var adapter: InAppMessageProductsAdapter

    internal val viewModel: InAppMessageProductsViewModel by viewModels()

    private fun collectFlows() = collectFlowsSafely {
        launch {
            // A null list is shown as an empty grid rather than leaving the previous items on
            // screen.
            viewModel.listItems.collect { items ->
                adapter.submitList(
                    items ?: emptyList()
                )
            }
        }
        launch {
            viewModel.errorEvent.collect { message ->
                showToast(message)
            }
        }
    }

    /**
     * Registered as a property initializer so the launcher exists before the fragment reaches the
     * started state, as the Activity Result API requires.
     */
    private val productLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                val productId = result.data!!.getStringExtra("pid")!!.toInt()
                // Only a LikeChanged result updates the view model, keyed by the "pid" extra
                // parsed as an Int, and every other result type is ignored.
                when (val data = result.data!!.getParcelableExtra<ProductPageResult>("result")!!) {
                    is ProductPageResult.LikeChanged -> {
                        viewModel.updateProductFavoriteStatus(productId, data.isLiked)
                    }

                    else -> {}
                }
            }
        }

    private fun initialize() {
        setupCloseButton()
        setupRecyclerView()
        collectFlows()
    }

    private fun navigateToProductPage(product: Product) {
        // The visit is tracked before the product page opens, so it counts even if the user backs
        // out without any result.
        viewModel.trackEngagement(InAppMessageEngagementType.PRODUCT_VISIT)
        val intent = Intent(requireContext(), ProductPage::class.java).apply {
            putExtra("productId", product.pid)
            putExtra("productUId", product.puid)
        }
        productLauncher.launch(intent)
    }


    private fun setupCloseButton() = with(binding) {
        closeBtn.setOnClickListener { dismiss() }
        closeBtn.bindToRecyclerView(productsRV)
    }


    private fun setupRecyclerView() {
        adapter = InAppMessageProductsAdapter(
            onItemClick = { product ->
                navigateToProductPage(product)
            },
            onFavoriteClick = { product -> viewModel.onFavoriteClick(product) }
        )

        binding.productsRV.apply {
            // Two columns per row, so a list of five products takes three rows.
            layoutManager = GridLayoutManager(requireContext(), 2)
            adapter = this@InAppMessageProductsBottomSheet.adapter
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // Tracking fires on the transition into the dragging state, which gives one
                    // event per drag gesture rather than one per scrolled frame.
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        viewModel.trackEngagement(InAppMessageEngagementType.LIST_SCROLL)
                    }
                }
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    val canScrollUp = recyclerView.canScrollVertically(-1) // -1 means check up
                    // The divider appears only once content sits above the visible area and is
                    // removed again when the list is back at the top.
                    binding.divider.visibility = if (canScrollUp) View.VISIBLE else View.GONE
                }
            })
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is created, or it has no effect on the
        // sheet.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogTheme_Teb)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Written on every dismissal, whether from the close button or any other path that closes
        // the sheet.
        PerstntSharedPref.setInAppMessageLastFetchTime(System.currentTimeMillis())
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.item = viewModel.item
        // Configure bottom sheet behavior and anti-dismiss using extensions
        options {
            alwaysExpanded()
            maxHeightRatio(0.95f)
            disableDismissDuring(1000L)
        }

        initialize()
    }
}
