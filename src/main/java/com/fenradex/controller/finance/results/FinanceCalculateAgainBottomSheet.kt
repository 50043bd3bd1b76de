/*
 * Shows a bottom-sheet form for entering a finance amount and term again, backed by
 * FinanceCalculateAgainViewModel. newInstance packs the amount, term and term options into the
 * fragment arguments, and the ViewModel reads them back from its SavedStateHandle under the same
 * keys. Once the view exists, the buttons, focus styling, keyboard and term dropdown are set up in
 * turn. Pressing calculate passes the digit-only amount and term to onCalculateClick and then
 * closes the sheet.
 */
package com.fenradex.controller.finance.results

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import androidx.fragment.app.viewModels
import com.fenradex.R
import com.fenradex.controller.finance.main.presentation.container.data.FinanceOptionsResponse
import com.fenradex.databinding.FragmentFinanceCalculateAgainBottomSheetBinding
import com.fenradex.util.extension.hideKeyboard
import com.fenradex.util.extension.showKeyboard
import com.fenradex.util.extension.alwaysExpanded
import com.fenradex.util.extension.imeAdaptiveLayout
import com.fenradex.util.extension.options
import com.fenradex.library.components.textInputLayout.FenradexInputLayout
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FinanceCalculateAgainBottomSheet :
    Hilt_FinanceCalculateAgainBottomSheet<FragmentFinanceCalculateAgainBottomSheetBinding>(
        R.layout.fragment_finance_calculate_again_bottom_sheet
    ) {

    private val viewModel: FinanceCalculateAgainViewModel by viewModels()

    /** "Hesapla" butonuna basılınca formatlı amount ve term ile çağrılır. */
    var onCalculateClick: ((amount: String, term: String) -> Unit)? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs in onCreate so the theme is set before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme_Teb_Green)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Gives the layout's data-binding expressions access to the ViewModel.
        binding.viewModel = viewModel
        options {
            alwaysExpanded()
            imeAdaptiveLayout()
        }
        initialize()
    }

    private fun initialize() {
        setupCloseButton()
        setupCalculateButton()
        setupInputVisualState()
        // Focuses the amount field and opens the keyboard on it, so the user can type the amount
        // straight away.
        showKeyboard()
        setupTermDropdown()
    }

    private fun setupCalculateButton() {
        binding.calculateBtn.setOnClickListener {
            // Both values reach the callback as digits only; for example, an amount shown as
            // "150.000" arrives as "150000".
            onCalculateClick?.invoke(viewModel.getFormattedAmount(), viewModel.getFormattedTerm())
            dismiss()
        }
    }

    private fun setupCloseButton() {
        binding.backBtn.setOnClickListener { dismiss() }
    }

    private fun setupInputVisualState() {
        // A focused field is fully opaque, and an unfocused one is dimmed to half opacity.
        binding.amountInputLayout.setOnLayoutFocusChangeListener(object : FenradexInputLayout.OnLayoutFocusChangeListener { override fun onFocusChange(layout: FenradexInputLayout, hasFocus: Boolean) {
            layout.alpha = if (hasFocus) 1.0f else 0.5f
        } })

        //Vade alanı odaklanınca klavyeyi gizliyoruz.
        binding.termInputLayout.setOnLayoutFocusChangeListener(object : FenradexInputLayout.OnLayoutFocusChangeListener { override fun onFocusChange(layout: FenradexInputLayout, hasFocus: Boolean) {
            layout.alpha = if (hasFocus) 1.0f else 0.5f
            if (hasFocus) binding.root.hideKeyboard()
        } })
    }

    private fun setupTermDropdown() {
        val options = viewModel.termOptions
        val items = options.map { it.displayText }
        val adapter = ArrayAdapter(
            requireContext(),
            android.R.layout.simple_dropdown_item_1line,
            items
        )
        binding.termDropdown.setAdapter(adapter)

        // The field is filled only when it does not already hold one of the labels, such as on
        // first show. With an empty option list, nothing is set.
        if (items.isNotEmpty() && binding.termDropdown.text.toString() !in items) {
            // Picks the option whose key, as text, equals the term value, so term "12" selects the
            // option with key 12. If no key matches, the last option's label is used.
            val matchedLabel = options.firstOrNull { it.key.toString() == viewModel.term.value }
                ?.displayText ?: items.last()
            // Passing false for filter keeps the new text from narrowing the dropdown list to that
            // one entry.
            binding.termDropdown.setText(matchedLabel, /* filter= */ false)
        }
    }

    private fun showKeyboard() {
        binding.amountET.requestFocus()
        binding.amountET.showKeyboard()
    }

    companion object {
        fun newInstance(
            amount: String,
            term: String,
            termOptions: List<FinanceOptionsResponse.TermOptionItem>
        ): FinanceCalculateAgainBottomSheet {
            return FinanceCalculateAgainBottomSheet().apply {
                // These keys must stay the same as the ones FinanceCalculateAgainViewModel reads.
                arguments = Bundle().apply {
                    putString("amount", amount)
                    putString("term", term)
                    putParcelableArrayList("termOptions", ArrayList(termOptions))
                }
            }
        }
    }
}
