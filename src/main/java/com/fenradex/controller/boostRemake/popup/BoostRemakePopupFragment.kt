/*
 * Shows a full-width promotional dialog that advertises boosting a product. The buttons either
 * close the dialog or open the boost product screen. Its texts are built in code as spanned
 * strings that mix typefaces, sizes and a superscript marker. The newInstance argument records
 * whether the dialog came from an in-app message. When it did, dismissing the dialog stores the
 * current time as the last in-app message fetch time.
 */
package com.fenradex.controller.boostRemake.popup

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.style.RelativeSizeSpan
import android.text.style.SuperscriptSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.res.ResourcesCompat
import androidx.core.os.bundleOf
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans
import androidx.fragment.app.DialogFragment
import com.fenradex.R
import com.fenradex.controller.boostRemake.product.BoostRemakeProductActivity
import com.fenradex.databinding.FragmentBoostRemakePopupBinding
import com.fenradex.library.customViews.CustomTypefaceSpan
import com.fenradex.others.util.PerstntSharedPref

class BoostRemakePopupFragment : DialogFragment() {

    companion object {
        /**
         * Argument key read back in onDismiss, so the value written by newInstance and the value
         * read there must use this same key.
         */
        const val EXTRA_FROM_IN_APP_MESSAGE = "fromInAppMessage"

        fun newInstance(fromInAppMessage: Boolean = false) = BoostRemakePopupFragment().apply {
            arguments = bundleOf(EXTRA_FROM_IN_APP_MESSAGE to fromInAppMessage)
        }
    }

    private var _binding: FragmentBoostRemakePopupBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, and accessing it outside that window
     * throws a NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must be set in onCreate, before the dialog is created, for the custom style to take
        // effect.
        setStyle(STYLE_NORMAL, R.style.RoundedCornersBlackDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentBoostRemakePopupBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize()
    }

    override fun onStart() {
        super.onStart()

        // Runs in onStart because the dialog window exists only after super.onStart. Reassigning
        // attributes is what applies the new size: full screen width, and height fitted to the
        // content.
        dialog?.let { currentDialog ->
            currentDialog.window?.let { window ->
                window.attributes = currentDialog.window?.attributes?.apply {
                    width = WindowManager.LayoutParams.MATCH_PARENT
                    height = WindowManager.LayoutParams.WRAP_CONTENT
                }
            }
        }
    }

    /**
     * Called from onViewCreated, so the binding is already inflated when each prepare step reads
     * its views.
     */
    private fun initialize(){
        prepareCloseButton()
        prepareBoostButton()
        prepareTextView()
    }

    private fun prepareBoostButton(){
        binding.boostBtn.setOnClickListener {
            // Starts the product screen without dismissing this dialog, so the dialog is still
            // there when the user comes back.
            val intent = Intent(requireContext(), BoostRemakeProductActivity::class.java)
            startActivity(intent)
        }
    }

    private fun prepareCloseButton(){
        binding.closeBtn.setOnClickListener { dismiss() }
    }

    private fun prepareTextView() {
        // getFont can return null if the font cannot be loaded, and that value is passed as-is
        // into every CustomTypefaceSpan below.
        val semiBoldTypeFace = ResourcesCompat.getFont(requireContext(), R.font.inter_semibold)
        val boldTypeFace = ResourcesCompat.getFont(requireContext(), R.font.inter_bold)

        /* textView2 */

        val textView2 = binding.textView2

        // Produces "Satışın %85* artsın!" with the words in semibold, the percent sign in bold at
        // 70% size, and the asterisk plus a space raised as superscript at 65% size.
        textView2.text = buildSpannedString {
            inSpans(CustomTypefaceSpan(semiBoldTypeFace)) {
                append("Satışın ")
            }

            inSpans(RelativeSizeSpan(0.7f)) {
                inSpans(CustomTypefaceSpan(boldTypeFace)) {
                    append("%")
                }
            }

            inSpans(CustomTypefaceSpan(semiBoldTypeFace)) {
                append("85")
            }

            // The spans are nested, so the asterisk is both raised and shrunk, and the trailing
            // space inside it keeps it apart from the last word.
            inSpans(SuperscriptSpan()) {
                inSpans(RelativeSizeSpan(0.65f)) {
                    append("*")
                    append(" ")
                }
            }
            inSpans(CustomTypefaceSpan(semiBoldTypeFace)) {
                append("artsın!")
            }

        }

        /* textView3 */

        val textView3 = binding.textView3

        textView3.text = buildSpannedString {
            // This leading part gets no span and keeps the view's default typeface, so only the
            // second half is emphasised; the same split is used for textView4 and textView5.
            append("3 gün boyunca ana sayfada, ")

            inSpans(CustomTypefaceSpan(semiBoldTypeFace)) {
                append("en çok ilgi görenlerden olursun.")
            }
        }

        /* textView4 */

        val textView4 = binding.textView4

        textView4.text = buildSpannedString {
            append("Öne çıkardığın ürünlerinde, ")

            inSpans(CustomTypefaceSpan(semiBoldTypeFace)) {
                append("satış şansını %85 artırırsın!")
            }
        }

        /* textView5 */

        val textView5 = binding.textView5

        textView5.text = buildSpannedString {
            append("Profilin keşfedilir, ")

            inSpans(CustomTypefaceSpan(semiBoldTypeFace)) {
                append("Marketly’de popüler olursun.")
            }
        }
    }

    /**
     * Called however the dialog goes away, whether through the close button, the back key or an
     * outside tap.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)

        // Comparing with true covers both missing arguments and a missing key, since getBoolean
        // returns false by default.
        if (arguments?.getBoolean(EXTRA_FROM_IN_APP_MESSAGE) == true) {
            PerstntSharedPref.setInAppMessageLastFetchTime(System.currentTimeMillis())
        }
    }


}
