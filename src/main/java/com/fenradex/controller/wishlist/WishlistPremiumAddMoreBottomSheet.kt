/*
 * A bottom sheet that promotes adding more premium products, with a close button and a button that
 * opens the product explore screen pre-filtered to premium items. onCreate applies the sheet theme
 * and onCreateView inflates the view binding. onViewCreated sets the sheet to stay expanded, then
 * wires both buttons and fills three styled texts. onDestroyView drops the binding, so view access
 * is valid only between onCreateView and onDestroyView.
 */
package com.fenradex.controller.wishlist

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.toColorInt
import androidx.core.text.buildSpannedString
import androidx.core.text.inSpans

import com.fenradex.R
import com.fenradex.controller.exploreRemake.product.ExploreRemakeProductActivity
import com.fenradex.databinding.WishlistPremiumAddMoreBottomSheetBinding
import com.fenradex.library.customViews.CustomTypefaceSpan
import com.fenradex.model.exploreRemake.filter.main.ExploreRemakeSearchSelectedFilters
import com.fenradex.util.extension.alwaysExpanded
import com.fenradex.util.extension.options
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class WishlistPremiumAddMoreBottomSheet : BottomSheetDialogFragment() {

    private var _binding: WishlistPremiumAddMoreBottomSheetBinding? = null
    /**
     * Non-null accessor over the nullable backing field; reading it before onCreateView or after
     * onDestroyView throws a NullPointerException.
     */
    private val binding get() = _binding!!

    private fun initialize() {
        prepareCloseButton()
        prepareTexts()
        prepareAddMoreButton()
    }

    private fun openPremiumProductsPage() {
        // The screen receives a filter object with premiumProducts set to true under
        // "preSelectedFilters" and a fixed title under "title". Both keys must match what the
        // receiving activity reads.
        Intent(requireContext(), ExploreRemakeProductActivity::class.java).apply {
            putExtra(
                "preSelectedFilters",
                ExploreRemakeSearchSelectedFilters(premiumProducts = true)
            )
            putExtra("title", "Premium ürünler")
            startActivity(this)
        }
    }

    private fun prepareAddMoreButton() {
        binding.addMoreBtn.setOnClickListener {
            openPremiumProductsPage()
            // The activity is started before the sheet is dismissed, so it launches while
            // requireContext still has a context to return.
            dismiss()
        }
    }

    private fun prepareCloseButton() {
        binding.closeBtn.setOnClickListener {
            dismiss()
        }
    }

    private fun prepareTexts() {

        // The semibold font is loaded once and reused for the emphasised span in all three texts.
        val defaultFont = ResourcesCompat.getFont(requireContext(), R.font.open_runde_semibold)

        binding.textView1.text = buildSpannedString {
            append("Premium ürünlerinden ")
            inSpans(CustomTypefaceSpan(defaultFont)) {
                append("birden fazla ürün ekle,")
            }
        }

        binding.textView2.text = buildSpannedString {
            append(" ")
            // The bullet is drawn in grey at 1.25 times the surrounding text size, and the leading
            // space indents it. textView3 repeats this same bullet styling.
            inSpans(ForegroundColorSpan("#A7A7A7".toColorInt()), RelativeSizeSpan(1.25f)) {
                append("• ")
            }
            inSpans(CustomTypefaceSpan(defaultFont)) {
                append("Sadece bir ürün için ")
            }
            // This part has no span, so it keeps the view's own font and colour, while the part
            // before it uses the semibold font.
            append("Alıcı Koruma Ücreti öde,")
        }

        binding.textView3.text = buildSpannedString {
            append(" ")
            inSpans(ForegroundColorSpan("#A7A7A7".toColorInt()), RelativeSizeSpan(1.25f)) {
                append("• ")
            }
            inSpans(CustomTypefaceSpan(defaultFont)) {
                append("Toplu satış indiriminden ")
            }
            append("anında yararlan.")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style has to be set here in onCreate, because the dialog and its theme are built
        // after this point.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = WishlistPremiumAddMoreBottomSheetBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so clearing the field releases the inflated views.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        options { alwaysExpanded() }
        initialize()
    }
}
