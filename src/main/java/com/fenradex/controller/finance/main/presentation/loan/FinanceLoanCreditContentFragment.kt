/*
 * Shows a three-column grid of loan and credit items taken from the view model it shares with its
 * parent container, and turns taps on those items into navigation. onViewCreated calls initialize,
 * which adds a scroll listener that hides the keyboard, builds the adapter with four click
 * callbacks and a span lookup, then starts collecting loanListItems into that adapter. The adapter
 * is lateinit, so setupRecyclerView must run before collectFlows submits any list. Tap handlers
 * read the footer and info values from the shared view model at tap time and pass them on as Safe
 * Args, while detail content opens as a tagged dialog instead.
 */
package com.fenradex.controller.finance.main.presentation.loan

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenradex.R
import com.fenradex.controller.finance.main.presentation.container.FinanceMainContainerFragmentDirections
import com.fenradex.controller.finance.main.presentation.container.data.FinanceMainContainerViewModel
import com.fenradex.controller.finance.main.presentation.loan.data.FinanceLoanCreditResponse
import com.fenradex.controller.finance.main.presentation.loan.recyclerview.FinanceLoanCreditContentAdapter
import com.fenradex.controller.finance.webview.presentation.detail.FinanceDetailWebViewFragment
import com.fenradex.controller.finance.webview.presentation.detail.data.model.FinanceDetailType
import com.fenradex.databinding.FragmentFinanceLoanCreditContentBinding
import com.fenradex.util.extension.hideKeyboard
import com.fenradex.util.extension.collectFlowsSafely
import com.fenradex.util.extension.navigateAnim
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FinanceLoanCreditContentFragment :
    Hilt_FinanceLoanCreditContentFragment<FragmentFinanceLoanCreditContentBinding>(R.layout.fragment_finance_loan_credit_content) {
    /**
     * Assigned only in setupRecyclerView, and both the span lookup and the flow collector read it,
     * so they depend on that call having happened first.
     */
    private lateinit var adapter: FinanceLoanCreditContentAdapter

    // Shared with the parent container fragment
    private val viewModel: FinanceMainContainerViewModel by viewModels({ requireParentFragment() })

    private fun collectFlows() {
        // Each emitted list replaces the adapter's content through submitList.
        collectFlowsSafely { launch { viewModel.loanListItems.collect { items -> adapter.submitList(items) } } }
    }

    private fun hideKeyboardWhenScroll() {
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Reacts only to the change into the dragging state, so the keyboard is hidden
                // once per user drag and not while the list settles.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) binding.root.hideKeyboard()
            }
        })
    }

    private fun initialize() {
        hideKeyboardWhenScroll()
        // Must come before collectFlows, or the first emitted list would reach an uninitialized
        // adapter.
        setupRecyclerView()
        collectFlows()
    }

    private fun navigateToCreditResults(item: FinanceLoanCreditResponse.PopularItem) {
        // Amount and term values go through formattedText before becoming string arguments; footer
        // and info are read as they stand at tap time.
        val amount = viewModel.formattedText(item.amount.value)
        val term = viewModel.formattedText(item.term.value)
        val creditFooter = viewModel.footerText.value
        val creditInfo = viewModel.infoList.value
        // Arguments are positional: amount, footer, term, then info as an array, so this order
        // must match the action's declared arguments.
        val directions = FinanceMainContainerFragmentDirections
            .actionFinanceMainContainerFragmentToFinanceCreditResultsFragment(
                amount, creditFooter, term, creditInfo.toTypedArray()
            )
        findNavController().navigateAnim(directions)
    }

    private fun navigateToDetailWebView(item: FinanceLoanCreditResponse.Item) {
        val fmManager = parentFragmentManager
        // If a dialog with this tag is already attached, the tap is ignored, which stops a second
        // dialog from stacking on a quick double tap.
        if (fmManager.findFragmentByTag("dialog_fragment") == null) {
            try {
                val htmlBody = item.detailsButton.contentHtml
                val url = item.redirectionButton.url
                val bankKey = item.key
                // Only LOAN maps to a detail type of LOAN and COMMERCIAL to CONTENT; any other
                // type returns without showing anything.
                val type = when (item.type) {
                    FinanceLoanCreditResponse.LoanType.LOAN -> FinanceDetailType.LOAN
                    FinanceLoanCreditResponse.LoanType.COMMERCIAL -> FinanceDetailType.CONTENT
                    else -> return
                }

                FinanceDetailWebViewFragment.newInstance(
                    bankKey,
                    url,
                    htmlBody,
                    type
                ).show(fmManager, "dialog_fragment")
            } catch (e: Exception) {
                // Any exception while reading the item or showing the dialog is printed and
                // swallowed, so the user simply sees no dialog.
                e.printStackTrace()
            }
        }

    }

    private fun navigateToRedirectionWebView(item: FinanceLoanCreditResponse.Item) {
        val directions = FinanceMainContainerFragmentDirections
            .actionFinanceMainContainerFragmentToFinanceRedirectionWebViewFragment(item.redirectionButton.url)
        findNavController().navigateAnim(directions)
        // Tracking is sent after navigation is requested, with fixed action and category strings
        // plus the item key.
        viewModel.trackEngagement("VIEW_IN_BANK", item.key, "LOAN")
    }

    private fun onBankItemClick(item: FinanceLoanCreditResponse.BankItem) {
        val bankSlug = item.key
        val footer = viewModel.footerText.value
        val infoItems = viewModel.infoList.value
        val tabTitle = item.title

        // Uygun paramlarla Safe Args ile action yapalım
        val action =
            FinanceMainContainerFragmentDirections.actionFinanceMainContainerFragmentToFinanceBankOffersFragment(
                bankSlug, footer, infoItems.toTypedArray(), tabTitle
            )
        findNavController().navigateAnim(action)
    }

    private fun setupRecyclerView() {
        adapter = FinanceLoanCreditContentAdapter(
            ::onBankItemClick,
            ::navigateToRedirectionWebView,
            ::navigateToDetailWebView,
            ::navigateToCreditResults
        )
        // The grid has 3 spans and the adapter chooses each position's width, so a span size of 3
        // fills a whole row and 1 takes a third.
        val gridLayoutManager = GridLayoutManager(requireContext(), 3).apply {
            spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    return adapter.getSpanSize(position)
                }
            }
        }
        binding.recyclerView.run {
            layoutManager = gridLayoutManager
            // Inside run, a bare adapter resolves to the RecyclerView's own property, so the
            // fragment's adapter needs the qualified this.
            adapter = this@FinanceLoanCreditContentFragment.adapter
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs on every new view, so each view gets a fresh adapter, scroll listener and
        // collector.
        initialize()
    }
}
