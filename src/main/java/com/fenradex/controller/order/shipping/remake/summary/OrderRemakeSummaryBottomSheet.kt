/*
 * Shows a bottom sheet that lists remake summary sections from a view model in a vertical
 * RecyclerView and passes request errors up through a fragment result. onViewCreated binds the
 * view model, keeps the sheet expanded, then sets up the back button, the list and the flow
 * collectors in that order. Each emitted section list goes to the adapter while the view model is
 * told a submission is running. An error event closes the sheet and sends its message under the
 * RequestError and ErrorMessage keys.
 */
package com.fenradex.controller.order.shipping.remake.summary

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenradex.R
import com.fenradex.databinding.FragmentOrderRemakeSummaryBottomSheetBinding
import com.fenradex.model.orders.shipping.remake.summary.OrderRemakeSummaryAdapter
import com.fenradex.util.extension.alwaysExpanded
import com.fenradex.util.extension.collectFlowsSafely
import com.fenradex.util.extension.options
import com.fenradex.util.extension.pairTo
import com.fenradex.util.extension.setFragmentResultForActivity
import com.fenradex.util.extension.submitListAwait
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class OrderRemakeSummaryBottomSheet :
    Hilt_OrderRemakeSummaryBottomSheet<FragmentOrderRemakeSummaryBottomSheetBinding>(R.layout.fragment_order_remake_summary_bottom_sheet) {

    enum class FragmentResultKeys {
        RequestError
    }

    enum class BundleKeys {
        ErrorMessage
    }

    /**
     * Assigned only in setupRecyclerView, so reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: OrderRemakeSummaryAdapter

    private val viewModel: OrderRemakeSummaryBottomSheetViewModel by viewModels()

    private fun collectFlows() {
        collectFlowsSafely {
            launch {
                viewModel.sections.collect {
                    // The true and false calls bracket the awaited submission; if submitListAwait
                    // throws, the false call is skipped.
                    viewModel.updateSubmittingListState(true)
                    adapter.submitListAwait(it)
                    viewModel.updateSubmittingListState(false)
                }
            }

            launch {
                viewModel.errorEvent.collect {
                    // The sheet is dismissed first, then the error message is published as the
                    // result.
                    dismiss()
                    setFragmentResultForActivity(
                        FragmentResultKeys.RequestError,
                        bundleOf(BundleKeys.ErrorMessage pairTo it)
                    )
                }
            }
        }
    }

    private fun initialize() {
        setupBackButton()
        setupRecyclerView()
        // Must run after setupRecyclerView, because the sections collector uses the lateinit
        // adapter.
        collectFlows()
    }

    private fun setupBackButton() {
        binding.backBtn.run {
            setOnClickListener {
                this@OrderRemakeSummaryBottomSheet.dismiss()
            }

            bindToRecyclerView(binding.summaryRV)
        }
    }

    private fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.summaryRV.layoutManager = layoutManager

        adapter = OrderRemakeSummaryAdapter()
        binding.summaryRV.adapter = adapter

        binding.summaryRV.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // canScrollVertically(-1) is true once the list has moved down from its top, so
                // the divider shows only while content sits above the visible area.
                binding.divider.visibility =
                    if (recyclerView.canScrollVertically(-1)) View.VISIBLE
                    else View.GONE
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate so the style is set before the dialog is built.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogTheme_Teb)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = this.viewModel
        options { alwaysExpanded() }

        initialize()
    }

    companion object {
        fun newInstance(orderToken: String, orderRelatedId: String) =
            OrderRemakeSummaryBottomSheet().apply {
                arguments = Bundle().apply {
                    // These plain string keys must match exactly wherever the arguments are read.
                    putString("orderToken", orderToken)
                    putString("orderRelatedId", orderRelatedId)
                }
            }
    }
}
