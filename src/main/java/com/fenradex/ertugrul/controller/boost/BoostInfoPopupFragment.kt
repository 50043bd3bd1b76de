/*
 * Shows a popup with one hard-coded two-line heading whose middle phrase is drawn in black and
 * bold. The wrapper, the close button and the continue button all hide it. Closing sets the
 * host-assigned fragmentHolder to GONE, and if that holder was never set, nothing happens.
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

class BoostInfoPopupFragment : Fragment() {

    var fragmentHolder: View? = null

    fun closePopup() {
        fragmentHolder?.visibility = View.GONE
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_boost_info_popup, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val font: Typeface = Typeface.createFromAsset(context!!.assets, "ProximaNovaBold.ttf")

        // The text is inline rather than a string resource, so the offsets below are tied to this
        // exact literal.
        val text1 = "Ürünlerini 3 Gün Boyunca\nYukarı taşıyacağız!"
        val spannableText1 = SpannableString(text1)
        // Range 11 to 24 covers "3 Gün Boyunca": indices 0 to 10 are the first word and its space,
        // the phrase takes 13 characters, and the exclusive end stops just before the newline.
        spannableText1.setSpan(ForegroundColorSpan(Color.BLACK), 11, 24, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannableText1.setSpan(CustomTypefaceSpan(font), 11, 24, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        requireView().findViewById<TextViewProximaNovaRegular>(R.id.text1).setText(spannableText1, TextView.BufferType.SPANNABLE)



        //Touching the wrapper closes the popup, so other widgets can't be reached while it is shown
        requireView().findViewById<RelativeLayout>(R.id.boostInfoFragmentWrapper).setOnClickListener {
            closePopup()
        }

        requireView().findViewById<RelativeLayout>(R.id.closeButton).setOnClickListener {
            closePopup()
        }

        requireView().findViewById<RelativeLayout>(R.id.continueButton).setOnClickListener {
            closePopup()
        }
    }

}
