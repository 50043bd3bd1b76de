/*
 * Shows the view model's loan and credit card offers in a RecyclerView and routes taps from each
 * row to one of two places. A detail tap opens a dialog, and a redirect tap navigates to a
 * redirection web view and records an engagement. onViewCreated binds the view model to the
 * layout, then initialize wires the buttons, builds the adapter and only then starts collecting
 * listItems into it. The info sheet and both detail dialogs share the tag "dialog_fragment", so at
 * most one of them is added at a time.
 */
package com.fenradex.controller.finance.bankOffers

import android.os.Bundle
import android.view.View

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.fenradex.R
import com.fenradex.controller.finance.bankOffers.recyclerview.FinanceBankOffersAdapter
import com.fenradex.controller.finance.bankOffers.recyclerview.FinanceBankOffersContentListItem
import com.fenradex.controller.finance.info.FinanceInfoBottomSheet
import com.fenradex.controller.finance.webview.presentation.detail.FinanceDetailWebViewFragment
import com.fenradex.controller.finance.webview.presentation.detail.data.model.FinanceDetailType
import com.fenradex.databinding.FragmentFinanceBankOffersBinding
import com.fenradex.util.extension.collectFlowsSafely
import com.fenradex.util.extension.navigateAnim

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

@AndroidEntryPoint
class FinanceBankOffersFragment : Hilt_FinanceBankOffersFragment<FragmentFinanceBankOffersBinding>(R.layout.fragment_finance_bank_offers) {

    /**
     * Assigned in setupRecyclerView, which initialize runs before collectFlows, so the list
     * collector never reads it before it is set.
     */
    private lateinit var adapter: FinanceBankOffersAdapter

    /*** Variable - Global ***/
    private val viewModel: FinanceBankOffersViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Hands the view model to the layout binding so its expressions can read it.
        binding.viewModel = viewModel
        initialize()
    }

    /******************************************** Set up clickable properties ********************************************/
    private fun setupButtons() {
        binding.backBtn.setOnClickListener {
            parentFragmentManager.popBackStack()
        }

        binding.dismissBtn.bindToRecyclerView(binding.bankOffersRV)

        binding.infoBtn.setOnClickListener {
            // The tag lookup stops repeated taps from adding a second dialog while one with the
            // shared tag is still attached.
            if (parentFragmentManager.findFragmentByTag("dialog_fragment") == null) {
                try {
                    // ArrayList(...) copies the list, so later changes to viewModel.infoList do
                    // not reach an already created sheet.
                    FinanceInfoBottomSheet.newInstance(infoList = ArrayList(viewModel.infoList))
                        .show(parentFragmentManager, "dialog_fragment")
                } catch (e: Exception) {
                    // Any exception from creating or showing the sheet is printed and dropped, and
                    // the screen stays as it was.
                    e.printStackTrace()
                }
            }
        }
    }

    /******************************************** Collect Flows ********************************************/
    private fun collectFlows() {
        collectFlowsSafely {
            launch {
                // Each emitted list fully replaces the adapter's contents through submitList.
                viewModel.listItems.collect { list ->
                    adapter.submitList(list)
                }
            }
        }
    }

    /******************************************** Setup RecyclerView ********************************************/
    private fun setupRecyclerView() {
        // The loan and credit card callbacks share names, and Kotlin picks the overload by each
        // item's static type.
        adapter = FinanceBankOffersAdapter(
            onLoanDetailClick = { item -> navigateToDetailWebView(item) },
            onLoanRedirectClick = { item -> navigateToRedirectionWebView(item) },
            onCreditCardDetailClick = { item -> navigateToDetailWebView(item) },
            onCreditCardRedirectClick = { item -> navigateToRedirectionWebView(item) }
        )

        binding.bankOffersRV.layoutManager = LinearLayoutManager(requireContext())
        binding.bankOffersRV.adapter = adapter
    }

    /******************************************** Navigate to external links ********************************************/
    private fun navigateToRedirectionWebView(item: FinanceBankOffersContentListItem.LoanItem) {
        findNavController().navigateAnim(FinanceBankOffersFragmentDirections
            .actionFinanceBankOffersFragmentToFinanceRedirectionWebViewFragment(item.item.redirectionButton.url))

        // The engagement is recorded with the item key and "LOAN" right after navigation is
        // requested.
        viewModel.trackEngagement("VIEW_IN_BANK", item.item.key, "LOAN")
    }

    private fun navigateToRedirectionWebView(item: FinanceBankOffersContentListItem.CreditCardItem) {
        findNavController().navigateAnim(FinanceBankOffersFragmentDirections
            .actionFinanceBankOffersFragmentToFinanceRedirectionWebViewFragment(item.item.redirectionButton.url))

        // Same as the loan case, but the engagement type is "CREDIT_CARD".
        viewModel.trackEngagement("VIEW_IN_BANK", item.item.key, "CREDIT_CARD")
    }

    /******************************************** Navigate to internal links ********************************************/
    private fun navigateToDetailWebView(item: FinanceBankOffersContentListItem.LoanItem) {
        if (parentFragmentManager.findFragmentByTag("dialog_fragment") == null){

            try {
                // Empty key or URL strings become null, and the type depends on contentHtml. For
                // example, contentHtml null gives LOAN with null content, while any HTML gives
                // CONTENT carrying that HTML.
                FinanceDetailWebViewFragment.newInstance(
                    slug = item.item.key.ifEmpty { null },
                    url = item.item.redirectionButton.url.ifEmpty { null },
                    content = item.item.detailsButton.contentHtml,
                    detailType = if (item.item.detailsButton.contentHtml == null) FinanceDetailType.LOAN else FinanceDetailType.CONTENT
                ).show(parentFragmentManager, "dialog_fragment")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun navigateToDetailWebView(item: FinanceBankOffersContentListItem.CreditCardItem) {
        if (parentFragmentManager.findFragmentByTag("dialog_fragment") == null){

            try {
                // Credit cards pass key and URL unchanged, never pass content and always use
                // CREDIT.
                FinanceDetailWebViewFragment.newInstance(
                    slug = item.item.key,
                    url = item.item.redirectionButton.url,
                    content = null,
                    detailType = FinanceDetailType.CREDIT
                ).show(parentFragmentManager, "dialog_fragment")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /******************************************** Initialize the fragment ********************************************/
    private fun initialize() {
        // The order matters: collectFlows uses the adapter that setupRecyclerView creates.
        setupButtons()
        setupRecyclerView()
        collectFlows()
    }
}
