/*
 * Shows a popup with three info lines whose fixed character ranges are drawn in black with a bold
 * typeface, and hides it when the continue button is tapped. The host assigns fragmentHolder, the
 * view that contains this fragment, and may assign fragmentCloseEvent to hear when the popup
 * closes. Closing only hides that holder and does not remove the fragment.
 */
package com.fenradex.ertugrul.controller.boost

import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.fenradex.R
import com.fenradex.ertugrul.library.fontView.TextViewProximaNovaRegular
import com.fenradex.library.customViews.CustomTypefaceSpan

class BoostAddProductPopupFragment : Fragment() {

    var fragmentHolder: View? = null

    var fragmentCloseEvent: (() -> Unit)? = null

    /**
     * The callback runs first and the holder is hidden after it; if neither field is set the call
     * does nothing.
     */
    fun closePopup() {
        if(fragmentCloseEvent != null) {
            fragmentCloseEvent!!()
        }

        fragmentHolder?.visibility = View.GONE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_boost_add_product_popup, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val boostInfoText2 = getString(R.string.boost_info_text2)
        val boostInfoText3 = getString(R.string.boost_info_text3)
        val boostInfoText4 = getString(R.string.boost_info_text4)

        // The bold face is loaded from assets each time the view is created and is shared by all
        // three typeface spans below.
        val font: Typeface = Typeface.createFromAsset(context!!.assets, "ProximaNovaBold.ttf")

        val spannableBoostInfoText2 = SpannableString(boostInfoText2)
        val spannableBoostInfoText3 = SpannableString(boostInfoText3)
        val spannableBoostInfoText4 = SpannableString(boostInfoText4)

        // Offsets are fixed character positions, so text2 must be at least 19 characters, text3 at
        // least 25 and text4 at least 78, or setSpan throws IndexOutOfBoundsException; a reworded
        // or translated string moves the highlight. Each range gets both a color span and a
        // typeface span, with exclusive ends.
        spannableBoostInfoText2.setSpan(ForegroundColorSpan(Color.BLACK), 11, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableBoostInfoText2.setSpan(CustomTypefaceSpan(font), 11, 19, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableBoostInfoText3.setSpan(ForegroundColorSpan(Color.BLACK), 22, 25, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableBoostInfoText3.setSpan(CustomTypefaceSpan(font), 22, 25, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableBoostInfoText4.setSpan(ForegroundColorSpan(Color.BLACK), 52, 78, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableBoostInfoText4.setSpan(CustomTypefaceSpan(font), 52, 78, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        requireView().findViewById<TextViewProximaNovaRegular>(R.id.boostInfoText2).setText(spannableBoostInfoText2, TextView.BufferType.SPANNABLE)
        requireView().findViewById<TextViewProximaNovaRegular>(R.id.boostInfoText3).setText(spannableBoostInfoText3, TextView.BufferType.SPANNABLE)
        requireView().findViewById<TextViewProximaNovaRegular>(R.id.boostInfoText4).setText(spannableBoostInfoText4, TextView.BufferType.SPANNABLE)

        // Only the continue button closes this popup; unlike BoostInfoFragment there is no wrapper
        // or close-button listener.
        requireView().findViewById<RelativeLayout>(R.id.continueButton).setOnClickListener {
            closePopup()
        }

    }

}
