/*
 * Shows the bank-transfer success message. The subtitle has two phrases set in a semibold font,
 * and a button sends the user home. The button does not navigate itself. It posts an
 * "onNavigateToHomeClick" fragment result, and the host activity handles that result.
 */
package com.fenradex.controller.payment.success

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import com.fenradex.R
import com.fenradex.databinding.FragmentPaymentSuccessBankTransferBinding
import com.fenradex.library.customViews.CustomTypefaceSpan

class PaymentSuccessBankTransferFragment : Fragment() {

    private var _binding: FragmentPaymentSuccessBankTransferBinding? = null
    /**
     * The non-null accessor throws if it is used before onCreateView has set _binding.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPaymentSuccessBankTransferBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize()
    }

    private fun initialize() {
        prepareText()
        prepareNavigateButton()
    }

    private fun prepareNavigateButton() {
        binding.navigateBtn.setOnClickListener {
            // The bundle is empty because the host's home listener ignores the payload.
            setFragmentResult("onNavigateToHomeClick", bundleOf())
        }
    }

    private fun prepareText() {
        // The font is loaded once, and both CustomTypefaceSpan instances share it.
        val font = ResourcesCompat.getFont(requireContext(), R.font.inter_semibold)

        // Each append with SPAN_INCLUSIVE_EXCLUSIVE spans only the text it adds. Text appended
        // afterwards at the span's end is not included, so the middle and closing sentences stay
        // in the regular font. SpannedString then makes an immutable copy for the TextView.
        binding.subTitleTV.text = SpannedString(SpannableStringBuilder().apply {
            append(
                "3 iş günü içerisinde, ",
                CustomTypefaceSpan(font),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            append("kayıtlı telefon numarana ve e-mail adresine ilettiğimiz bilgilerle ")
            append(
                "Havale/EFT işlemini gerçekleştirmelisin.",
                CustomTypefaceSpan(font),
                Spanned.SPAN_INCLUSIVE_EXCLUSIVE
            )
            // The blank line separates the transfer instruction from the note about when the order
            // is created.
            append("\n\n")
            append("Banka, işlem onayını ilettikten sonra siparişin 1 iş günü içerisinde sistemde oluşturulacaktır.")
        })
    }
}
