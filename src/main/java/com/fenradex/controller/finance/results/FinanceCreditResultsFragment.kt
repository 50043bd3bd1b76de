/*
 * Shows the outcome of a credit calculation: a header line with the amount and term, and a
 * vertical list of offers that the view model's listItems flow fills. The info, recalculate and
 * item-detail actions each open a dialog under the shared "dialog_fragment" tag. None of them
 * opens a new one while a fragment with that tag is still in the parent manager. Item taps either
 * open that detail dialog or navigate to a redirection web view. The adapter is created in
 * setupRecyclerView before collectFlows starts, because the list collector calls the adapter.
 */
package com.fenradex.controller.finance.results

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.core.text.buildSpannedString
import androidx.core.text.color
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenradex.R
import com.fenradex.controller.finance.info.FinanceInfoBottomSheet
import com.fenradex.controller.finance.results.data.FinanceCreditResultsViewModel
import com.fenradex.controller.finance.results.recyclerview.FinanceCreditResultsAdapter
import com.fenradex.controller.finance.results.recyclerview.FinanceCreditResultsListItem
import com.fenradex.controller.finance.webview.presentation.detail.FinanceDetailWebViewFragment
import com.fenradex.controller.finance.webview.presentation.detail.data.model.FinanceDetailType
import com.fenradex.databinding.FragmentFinanceCreditResultsBinding
import com.fenradex.util.extension.collectFlowsSafely
import com.fenradex.util.extension.navigateAnim
import com.fenradex.util.extension.showToast
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class FinanceCreditResultsFragment : Hilt_FinanceCreditResultsFragment<FragmentFinanceCreditResultsBinding>(R.layout.fragment_finance_credit_results) {
    /**
     * Assigned only in setupRecyclerView. Reading it before then throws, so any collector that
     * uses it must start afterwards.
     */
    private lateinit var adapter: FinanceCreditResultsAdapter
    private val viewModel: FinanceCreditResultsViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.viewModel = viewModel
        initialize()
    }

    private fun initialize() {
        setupCloseButton()
        setupInfoButton()
        setupCalculateAgainButton()
        setupValueText()
        setupRecyclerView()
        // Runs last so that the adapter already exists when the first list emission arrives.
        collectFlows()
    }

    private fun setupCalculateAgainButton() {
        binding.calculateAgainBtn.setOnClickListener {
            val fragmentManager = parentFragmentManager
            // Skip if a dialog is already showing
            val currentFragment = fragmentManager.findFragmentByTag("dialog_fragment")
            if (currentFragment != null) return@setOnClickListener
            try {
                val amount = viewModel.amount
                val term = viewModel.term
                // The current options are read once at click time. An open sheet keeps that value
                // even if the state changes later.
                val options = viewModel.termOptions.value

                val bottomSheet = FinanceCalculateAgainBottomSheet.newInstance(
                    amount,
                    term,
                    options
                )

                // The header is built directly from viewModel.amount and term rather than
                // observed, so it is rebuilt here after recalculate. The list updates through the
                // listItems collector instead.
                bottomSheet.onCalculateClick = { newAmount, newTerm ->
                    viewModel.recalculate(newAmount, newTerm)
                    setupValueText()
                }
                bottomSheet.show(fragmentManager, "dialog_fragment")
            } catch (e: Exception) {
                // Any failure while building or showing the sheet is only printed, and the click
                // then does nothing.
                e.printStackTrace()
            }
        }
    }

    private fun navigateToDetailWebView(listItem: FinanceCreditResultsListItem.Item) {
        // An item with contentHtml opens as CONTENT with that HTML. Any other item opens as LOAN
        // and passes null HTML, so only the redirection URL is available.
        val detailType = if (listItem.item.detailsButton.contentHtml != null) FinanceDetailType.CONTENT else FinanceDetailType.LOAN
        val fragmentManager = parentFragmentManager
        // Uses the same tag as the button dialogs, so a detail view is not stacked on top of an
        // info or recalculate sheet.
        val currentFragment = fragmentManager.findFragmentByTag("dialog_fragment")
        if (currentFragment != null) return
        try {
            val htmlContent = if (detailType == FinanceDetailType.CONTENT) listItem.item.detailsButton.contentHtml else null
            val url = listItem.item.redirectionButton.url
            val detailWebView = FinanceDetailWebViewFragment.newInstance(
                listItem.item.key,
                url,
                htmlContent,
                detailType
            )
            detailWebView.show(fragmentManager, "dialog_fragment")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun navigateToRedirectionWebView(listItem: FinanceCreditResultsListItem.Item) {
        val url = listItem.item.redirectionButton.url
        val directions = FinanceCreditResultsFragmentDirections.actionFinanceCreditResultsFragmentToFinanceRedirectionWebViewFragment(url)
        findNavController().navigateAnim(directions)
        // Every redirection is tracked with the fixed action "VIEW_IN_BANK" and type "LOAN",
        // whatever the item's detail type is.
        viewModel.trackEngagement("VIEW_IN_BANK", listItem.item.key, "LOAN")
    }

    private fun setupCloseButton() {
        binding.backBtn.setOnClickListener { findNavController().popBackStack() }
        binding.dismissBtn.bindToRecyclerView(binding.resultsRV)
    }

    private fun setupInfoButton() {
        binding.infoBtn.setOnClickListener {
            val fragmentManager = parentFragmentManager
            val currentFragment = fragmentManager.findFragmentByTag("dialog_fragment")
            if (currentFragment != null) return@setOnClickListener
            try {
                // The info list is copied into a new ArrayList when clicked and handed to the
                // sheet.
                val bottomSheet = FinanceInfoBottomSheet.newInstance(ArrayList(viewModel.infoList))
                bottomSheet.show(fragmentManager, "dialog_fragment")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun setupRecyclerView() {
        val layoutManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.resultsRV.layoutManager = layoutManager
        adapter = FinanceCreditResultsAdapter(
            ::navigateToDetailWebView,
            ::navigateToRedirectionWebView
        )
        binding.resultsRV.adapter = adapter
    }

    private fun setupValueText() {
        val value = buildSpannedString {
            append(viewModel.getFormattedAmount())
            // Only the separator and the suffix are greyed. For a 12 term the text reads "<amount>
            // |  12 ay vade", with "  |  " and " vade" in grey.
            color(Color.parseColor("#717171")) { append("  |  ") }
            append("${viewModel.term} ay")
            color(Color.parseColor("#717171")) { append(" vade") }
        }
        binding.valueTV.text = value
    }

    private fun collectFlows() {
        // The two launches run side by side in the scope that collectFlowsSafely provides.
        collectFlowsSafely {
            launch {
                viewModel.listItems.collect { items ->
                    adapter.submitList(items)
                }
            }

            launch {
                viewModel.errorEvent.collect { message ->
                    showToast(message)
                    // Every error event shows its message and then leaves this screen by popping
                    // the back stack.
                    findNavController().popBackStack()
                }
            }
        }
    }
}
