/*
 * Shows a bottom sheet where the user picks a shipping option for an order and confirms it. Item
 * taps go to viewModel.selectItem and the continue button calls viewModel.makeShippingCreate. The
 * outcome comes back through flows collected in collectFlows. Success, dismiss, verification and
 * request-error events each close the sheet and post a fragment result to the activity. A
 * shipping-creation error only shows a snackbar, so the sheet stays open.
 */
package com.fenradex.controller.order.shipping.remake.options

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.withStateAtLeast
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenradex.R
import com.fenradex.databinding.OrderRemakeShippingOptionsBottomSheetBinding
import com.fenradex.library.components.snackbar.FenradexSnackbarRemake
import com.fenradex.model.orders.shipping.remake.options.OrderRemakeShippingOptionsBottomSheetAdapter
import com.fenradex.util.extension.alwaysExpanded
import com.fenradex.util.extension.collectFlowsSafely
import com.fenradex.util.extension.maxHeightRatio
import com.fenradex.util.extension.options
import com.fenradex.util.extension.pairTo
import com.fenradex.util.extension.setFragmentResultForActivity
import com.fenradex.util.extension.submitListAwait
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OrderRemakeShippingOptionsBottomSheet : Hilt_OrderRemakeShippingOptionsBottomSheet<OrderRemakeShippingOptionsBottomSheetBinding>(
    R.layout.order_remake_shipping_options_bottom_sheet
) {
    /**
     * Scoped to this fragment through viewModels(), so it survives configuration changes together
     * with the sheet.
     */
    private val viewModel: OrderRemakeShippingOptionsBottomSheetViewModel by viewModels()
    /**
     * Assigned in setupRecyclerView, and collectList reads its itemCount, so initialize must set
     * up the list before it starts collecting.
     */
    private lateinit var adapter: OrderRemakeShippingOptionsBottomSheetAdapter

    /**
     * Passed to newInstance and stored in the arguments by its name string.
     */
    enum class Source { ORDER_DETAILS, SHIPPING_DETAILS }

    /**
     * Keys of the result bundles sent to the activity, turned into bundle pairs with pairTo.
     */
    enum class BundleKeys { OrderToken, OrderRelatedId, ErrorMessage }

    /**
     * Tells the activity which outcome a posted fragment result reports.
     */
    enum class FragmentResultKeys { NavigateToShippingDetails, RequestError, VerificationRequired }

    companion object {
        fun newInstance(
            orderToken: String,
            orderRelatedId: String,
            source: Source
        ): OrderRemakeShippingOptionsBottomSheet {
            return OrderRemakeShippingOptionsBottomSheet().apply {
                val args = Bundle()
                // Argument keys here are plain strings, separate from the BundleKeys used in the
                // result bundles.
                args.putSerializable("orderToken", orderToken)
                args.putSerializable("orderRelatedId", orderRelatedId)
                args.putString("navigationSource", source.name)
                arguments = args
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so the theme is in place before the dialog is created.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme_Teb)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewModel = viewModel
        // Keeps the sheet expanded and caps its height ratio at 0.80.
        options {
            alwaysExpanded()
            maxHeightRatio(0.80f)
        }

        initialize()
    }

    /**
     * The order matters: collectFlows runs last so that the adapter and the views it touches
     * already exist.
     */
    private fun initialize() {
        setupBackButton()
        setupContinueButton()
        setupRecyclerView()
        collectFlows()
    }

    // region setup

    private fun setupBackButton() {
        binding.backBtn.setOnClickListener {
            dismiss()
        }

        binding.backBtn.bindToRecyclerView(binding.shippingOptionsRV)
    }

    private fun setupContinueButton() {
        binding.continueBtn.setOnClickListener {
            viewModel.makeShippingCreate()
        }
    }

    private fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.shippingOptionsRV.layoutManager = layoutManager

        // Each item tap is forwarded to the view model, which decides the selection and emits a
        // new list.
        adapter = OrderRemakeShippingOptionsBottomSheetAdapter(viewModel::selectItem)
        binding.shippingOptionsRV.adapter = adapter
        // With no item animator, list updates redraw without animation.
        binding.shippingOptionsRV.itemAnimator = null

        binding.shippingOptionsRV.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // canScrollVertically(-1) is true once the list has scrolled away from its top, so
                // the top divider appears only then.
                val canScrollUp = recyclerView.canScrollVertically(-1)
                binding.divider.visibility = if (canScrollUp) View.VISIBLE else View.GONE
            }
        })
    }

    // endregion setup

    // region collectors
    private fun collectFlows() = collectFlowsSafely {
        launch { collectList() }
        launch { shippingCreationSuccess() }
        launch { dismissEvent() }
        launch { sellerVerificationRequiredEvent() }
        launch { requestErrorEvent() }
        launch { shippingCreationErrorEvent() }
    }

    private suspend fun collectList() {
        viewModel.list.collect { list ->
            val isFirstTime = adapter.itemCount == 0
            // Only the first submission, while the adapter is still empty, toggles the submitting
            // state. Later emissions, such as a new selection, arrive with items present and skip
            // it.
            if (isFirstTime) viewModel.updateSubmittingListState(true)
            adapter.submitListAwait(list)
            if (isFirstTime) viewModel.updateSubmittingListState(false)

            // Waits until the lifecycle is at least STARTED, then posts to the RecyclerView so the
            // check runs after layout. divider2 shows only when the content overflows in either
            // direction.
            this.lifecycle.withStateAtLeast(Lifecycle.State.STARTED) {
                binding.shippingOptionsRV.post {
                    val canScroll =
                        binding.shippingOptionsRV.canScrollVertically(1) || binding.shippingOptionsRV.canScrollVertically(
                            -1
                        )
                    binding.divider2.visibility = if (canScroll) View.VISIBLE else View.GONE
                }
            }
        }
    }

    private suspend fun shippingCreationSuccess() {
        viewModel.shippingCreationSuccess.collect {
            // The activity gets the order token and related id that the view model holds.
            this@OrderRemakeShippingOptionsBottomSheet.setFragmentResultForActivity(FragmentResultKeys.NavigateToShippingDetails,
                bundleOf(
                    BundleKeys.OrderToken pairTo viewModel.orderToken,
                    BundleKeys.OrderRelatedId pairTo viewModel.orderRelatedId
                ))
            // Closed after the result has been posted.
            dismiss()
        }
    }

    private suspend fun dismissEvent() {
        // Reports VerificationRequired to the activity, the same result key as
        // sellerVerificationRequiredEvent.
        viewModel.dismissEvent.collect {
            dismiss()
            setFragmentResultForActivity(
                FragmentResultKeys.VerificationRequired,
            )
        }
    }

    private suspend fun sellerVerificationRequiredEvent() {
        viewModel.sellerVerificationRequiredEvent.collect {
            dismiss()
            setFragmentResultForActivity(
                FragmentResultKeys.VerificationRequired,
            )
        }
    }

    private suspend fun requestErrorEvent() {
        // The activity receives the error message under BundleKeys.ErrorMessage.
        viewModel.errorEvent.collect { errorMessage ->
            dismiss()
            this@OrderRemakeShippingOptionsBottomSheet.setFragmentResultForActivity(FragmentResultKeys.RequestError,
                bundleOf(
                    BundleKeys.ErrorMessage pairTo errorMessage
                ))
        }
    }

    private suspend fun shippingCreationErrorEvent() {
        // Shown over this sheet's view without dismissing it, so the user stays on the options
        // list.
        viewModel.errorShippingCreationEvent.collect { errorMessage ->
            FenradexSnackbarRemake.Builder(requireView())
                .setType(FenradexSnackbarRemake.Type.ERROR)
                .setTitle("Bir hata oluştu")
                .setMessage(errorMessage)
                .show()
        }
    }
    // endregion collectors
}
