/*
 * Shows a bottom sheet with a back button and a sentence whose underlined phrase opens a web page.
 * The page URL comes from the activity-scoped SellerVerificationViewModel, so the sheet reads
 * state its host activity loaded. onCreate sets the dialog style, then onViewCreated keeps the
 * sheet expanded before wiring the button and text.
 */
package com.fenradex.controller.sellerVerification.presentation.infoBottomSheet

import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.method.LinkMovementMethod
import android.text.style.UnderlineSpan
import android.view.View

import androidx.fragment.app.activityViewModels

import com.fenradex.R
import com.fenradex.controller.sellerVerification.presentation.main.SellerVerificationViewModel
import com.fenradex.controller.webViews.WebViewActivity2
import com.fenradex.core.presentation.bottomsheet.FenradexBottomSheetFragment
import com.fenradex.databinding.BottomSheetSellerVerificationInfoBinding
import com.fenradex.library.customViews.CustomClickableSpan
import com.fenradex.util.extension.alwaysExpanded
import com.fenradex.util.extension.options

class SellerVerificationInfoBottomSheet: FenradexBottomSheetFragment<BottomSheetSellerVerificationInfoBinding>(R.layout.bottom_sheet_seller_verification_info) {

    /**
     * Scoped to the host activity, so this reads the same instance and initial data the activity
     * holds.
     */
    private val activityViewModel: SellerVerificationViewModel by activityViewModels()

    private fun initialize() {
        setupBackButton()
        setupInfoTextView()
    }

    private fun openInfoWebView() {
        // If the initial data has not arrived, the url extra is null.
        startActivity(Intent(requireActivity(), WebViewActivity2::class.java)
            .putExtra("url", activityViewModel.initialDataResponse.value?.disclosureTextUrl)
        )
    }

    private fun setupBackButton() = binding.backBtn.setOnClickListener { dismiss() }

    private fun setupInfoTextView() {
        binding.infoTextView.apply {
            val builder = SpannableStringBuilder().apply {
                append("Kişisel verilerin korunmasına yönelik ")

                val clickableSpan = CustomClickableSpan { openInfoWebView() }
                // The start offset of the link phrase. For a 10-character lead-in, both spans
                // would run from 10 to the length after the next append.
                val clickableSpanStartIndex = length
                append("aydınlatma metni")
                // INCLUSIVE_EXCLUSIVE extends the spans over text later inserted at their start,
                // but not at their end.
                setSpan(UnderlineSpan(), clickableSpanStartIndex, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                setSpan(clickableSpan, clickableSpanStartIndex, length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            text = SpannedString(builder)
            // Without LinkMovementMethod, taps would not reach the clickable span.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme_Teb)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        options { alwaysExpanded() }
        initialize()
    }
}
