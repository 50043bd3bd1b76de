/*
 * Shows a bottom sheet that lists the info strings passed in through its arguments and offers a
 * support email link. newInstance stores the list in the arguments, and onViewCreated configures
 * the sheet before wiring the contact text, the close button and the list. Tapping the contact
 * text opens an email chooser. When the chooser returns, the sheet reports "onSupportContacted" to
 * its parent fragment manager and closes itself.
 */
package com.fenradex.controller.finance.info

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.SpannedString
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenradex.R
import com.fenradex.databinding.FragmentFinanceInfoBottomSheetBinding
import com.fenradex.library.argumentDelegate.argument
import com.fenradex.util.extension.alwaysExpanded
import com.fenradex.util.extension.maxHeightRatio
import com.fenradex.util.extension.options
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FinanceInfoBottomSheet: Hilt_FinanceInfoBottomSheet<FragmentFinanceInfoBottomSheetBinding>(R.layout.fragment_finance_info_bottom_sheet) {

    /**
     * Read from the arguments under the same key that newInstance writes, so the two keys must
     * stay equal or the list cannot be found.
     */
    private val infoList: List<String> by argument("infoList")
    private lateinit var adapter: FinanceInfoAdapter

    /**
     * Registered as a property so it exists before the fragment starts, as the Activity Result API
     * requires. The callback ignores the result code, so any return from the chooser, sent or
     * cancelled, reports contact and dismisses the sheet.
     */
    private val emailLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
        setFragmentResult()
    }
    companion object {
        fun newInstance(infoList: ArrayList<String>) = FinanceInfoBottomSheet().apply {
            arguments = Bundle().apply {
                putStringArrayList("infoList", ArrayList(infoList))
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before the dialog is built, or the theme is not applied to it.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogTheme_Teb_Black)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        options {
            alwaysExpanded()
            maxHeightRatio(0.8f)
        }
        initialize()
    }

    private fun initialize() {
        setupContactTV()
        setupCloseButton()
        setupRecyclerView()
    }

    /**
     * Sends an empty bundle, so listeners learn only that the event happened and get no details.
     */
    private fun setFragmentResult(){
        parentFragmentManager.setFragmentResult("onSupportContacted",
            bundleOf())
        dismiss()
    }

    private fun setupCloseButton(){
        binding.closeBtn.setOnClickListener {
            dismiss()
        }
    }

    private fun setupContactTV(){
        val spannable = SpannableStringBuilder().apply {
            append("Bilgi için: ")
            val underlineSpan = UnderlineSpan()
            // Taken before the address is appended, so the underline covers only the address and
            // not the label in front of it.
            val start = length
            append("destek@shop.example")
            setSpan(underlineSpan, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        binding.contactBtn.text = SpannedString(spannable)

        binding.contactBtn.setOnClickListener {
            val emailIntent = Intent(Intent.ACTION_SEND).apply {
                type = "text/plain"
                putExtra(Intent.EXTRA_EMAIL, arrayOf("destek@shop.example"))
            }
            val chooserIntent = Intent.createChooser(emailIntent, "E-mail gönder")
            try {
                emailLauncher.launch(chooserIntent)
            } catch (ex: ActivityNotFoundException) {
                Toast.makeText(requireContext(), "E-mail gönderilirken bir hata oluştu.", Toast.LENGTH_SHORT).show()
            }
        }
    }

    private fun setupRecyclerView(){

        // Rows stack from top to bottom in the same order as infoList.
        val horizontalManager = LinearLayoutManager(requireContext(), RecyclerView.VERTICAL, false)
        binding.infoRV.layoutManager = horizontalManager

        adapter = FinanceInfoAdapter()

        binding.infoRV.adapter = adapter

        adapter.submitList(infoList)
    }
}
