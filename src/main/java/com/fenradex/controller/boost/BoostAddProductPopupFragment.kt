/*
 * Shows a boost info popup with three text lines, each with one fixed character range drawn in
 * black semibold. The continue button is the only control that closes it. Closing runs an optional
 * callback set by the host, then hides an optional holder view the host assigned. The view binding
 * is valid only between onCreateView and onDestroyView.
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
import com.fenradex.databinding.FragmentBoostAddProductPopupBinding
import com.fenradex.library.customViews.CustomTypefaceSpan

@Deprecated(message = "Use boost remake pages ")
class BoostAddProductPopupFragment: Fragment() {
    private var _binding: FragmentBoostAddProductPopupBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null then.
     */
    private val binding get() = _binding!!

    /**
     * Invoked before the holder is hidden; if it is null, closing only hides the holder.
     */
    var fragmentCloseEvent: (() -> Unit)? = null
    var fragmentHolder: View? = null

    fun closePopup() {
        this.fragmentCloseEvent?.invoke()
        this.fragmentHolder?.visibility = View.GONE
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        this._binding =
            FragmentBoostAddProductPopupBinding.inflate(inflater, container, false)
        return this.binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment holds no view references after its view is gone.
        this._binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val text2 = getString(R.string.boost_info_text2)
        val text3 = getString(R.string.boost_info_text3)
        val text4 = getString(R.string.boost_info_text4)
        // Nullable because ResourcesCompat.getFont is declared to return a nullable Typeface.
        val interBold: Typeface? =
            ResourcesCompat.getFont(requireContext(), R.font.inter_semibold)

        val spannable2 = SpannableString(text2)
        val spannable3 = SpannableString(text3)
        val spannable4 = SpannableString(text4)

        // Offsets are end-exclusive, so this covers characters 11 through 18, eight in all.
        // setSpan throws if the string resource is shorter than 19 characters.
        spannable2.setSpan(
            ForegroundColorSpan(Color.BLACK),
            11,
            19,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Same range as the color span, so the color and the font change together.
        spannable2.setSpan(
            CustomTypefaceSpan(interBold),
            11,
            19,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Covers characters 22 through 24, three in all; the text must be at least 25 characters
        // long.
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

        // Covers characters 52 through 77, twenty-six in all; the text must be at least 78
        // characters long.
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

        // SPANNABLE keeps the text as a Spannable so the spans set above are shown.
        this.binding.boostInfoText2.setText(spannable2, TextView.BufferType.SPANNABLE)
        this.binding.boostInfoText3.setText(spannable3, TextView.BufferType.SPANNABLE)
        this.binding.boostInfoText4.setText(spannable4, TextView.BufferType.SPANNABLE)

        this.binding.let {
            it.continueButton.setOnClickListener {
                closePopup()
            }
        }
    }
}
