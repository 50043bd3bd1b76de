/*
 * Shows a boost info overlay with three text lines, each with one fixed character range drawn in
 * black semibold. Closing only hides a holder view that the host assigns. Three controls trigger
 * it: the wrapper, the close button and the continue button. The view binding is valid only while
 * the fragment's view exists.
 */
package com.fenradex.controller.boost

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import com.fenradex.R
import com.fenradex.databinding.FragmentBoostInfoBinding
import com.fenradex.library.customViews.CustomTypefaceSpan

@Deprecated(message = "Use BoostRemakeInfoActivity instead")
class BoostInfoFragment: Fragment() {
    private var _binding: FragmentBoostInfoBinding? = null
    /**
     * Non-null access that throws outside the view lifecycle, since _binding is null there.
     */
    private val binding get() = _binding!!

    var fragmentHolder: View? = null

    /**
     * If no holder view was assigned, closing does nothing.
     */
    fun closePopup() {
        this.fragmentHolder?.visibility = View.GONE
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        this._binding = FragmentBoostInfoBinding.inflate(inflater, container, false)
        return this.binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Nulling the binding drops the destroyed view hierarchy.
        this._binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val text2 = getString(R.string.boost_info_text2)
        val text3 = getString(R.string.boost_info_text3)
        val text4 = getString(R.string.boost_info_text4)
        // Nullable because ResourcesCompat.getFont has a nullable return type; the span receives
        // the value as is.
        val interBold: Typeface? =
            ResourcesCompat.getFont(requireContext(), R.font.inter_semibold)

        val spannable2 = SpannableString(text2)
        val spannable3 = SpannableString(text3)
        val spannable4 = SpannableString(text4)

        // End-exclusive range: characters 11 through 18. The string resource must be at least 19
        // characters long, or setSpan throws.
        spannable2.setSpan(
            ForegroundColorSpan(Color.BLACK),
            11,
            19,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Uses the same range as the color span, so the emphasis stays consistent.
        spannable2.setSpan(
            CustomTypefaceSpan(interBold),
            11,
            19,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Characters 22 through 24; text shorter than 25 characters makes setSpan throw.
        spannable3.setSpan(
            ForegroundColorSpan(Color.BLACK),
            22,
            25,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannable3.setSpan(
            CustomTypefaceSpan(interBold),
            22,
            25,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Characters 52 through 77, twenty-six in all; the text needs at least 78 characters.
        spannable4.setSpan(
            ForegroundColorSpan(Color.BLACK),
            52,
            78,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannable4.setSpan(
            CustomTypefaceSpan(interBold),
            52,
            78,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // BufferType.SPANNABLE keeps the spans attached when the text is displayed.
        this.binding.boostInfoText2.setText(spannable2, TextView.BufferType.SPANNABLE)
        this.binding.boostInfoText3.setText(spannable3, TextView.BufferType.SPANNABLE)
        this.binding.boostInfoText4.setText(spannable4, TextView.BufferType.SPANNABLE)

        this.binding.let {
            // A tap on the outer wrapper also closes the overlay, like the two buttons.
            it.boostInfoFragmentWrapper.setOnClickListener { closePopup() }
            it.closeButton.setOnClickListener { closePopup() }
            it.continueButton.setOnClickListener { closePopup() }
        }
    }
}
