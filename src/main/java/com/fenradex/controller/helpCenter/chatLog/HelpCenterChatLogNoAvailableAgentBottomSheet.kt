/*
 * Shows a fixed notice that live support cannot serve right now, with a single button that closes
 * the sheet. onCreate applies the dark bottom sheet theme. onViewCreated binds the views, builds
 * the styled description and wires the button, then calls the options helper with alwaysExpanded.
 * No arguments are read, so the plain constructor is enough to create it.
 */
package com.fenradex.controller.helpCenter.chatLog

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import com.fenradex.R
import com.fenradex.library.customViews.CustomTypefaceSpan
import com.fenradex.util.extension.alwaysExpanded
import com.fenradex.util.extension.options
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class HelpCenterChatLogNoAvailableAgentBottomSheet : BottomSheetDialogFragment() {
    private lateinit var descriptionTextView: TextView

    private lateinit var cancelButton: View


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppBlackBottomSheetDialogTheme)
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        inflater.inflate(R.layout.help_center_end_chat_log_no_available_agent_bottom_sheet, container, false)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.initialize(view)
        this.options { alwaysExpanded() }
    }


    private fun initialize(v: View) {
        this.findViews(v)

        this.prepareDescription()

        this.prepareCancelButton()
    }


    private fun findViews(v: View) {
        this.descriptionTextView = v.findViewById(R.id.descriptionTV)

        this.cancelButton = v.findViewById(R.id.cancelBtn)
    }


    private fun prepareDescription() {
        val context = this.requireContext()

        val semiboldFont = ResourcesCompat.getFont(context, R.font.open_runde_semibold)

        // The text is built in three parts so that only the middle contact part uses the semibold
        // font; the result is then copied into an immutable SpannedString.
        this.descriptionTextView.text = SpannableStringBuilder().apply {
            append("Canlı destek hattımız, yoğunluktan dolayı şu anda hizmet verememektedir. Lütfen bir süre sonra tekrar deneyin veya destek almak istediğiniz talebinizi ")
            // Arguments are evaluated left to right, so start is the length before the append and
            // end is the length the append returns. For example, a 10-char prefix followed by a
            // 5-char part gives a span from 10 to 15.
            setSpan(
                CustomTypefaceSpan(semiboldFont),
                this.length,
                (this.append("destek@mail.example").length),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            // SPAN_INCLUSIVE_EXCLUSIVE leaves out text appended at the span's end, so this suffix
            // stays in the regular font.
            append(" adresinden bize ulaştırın.")
        }.let { SpannedString(it) }
    }


    private fun prepareCancelButton() {
        // Only dismisses the sheet; it posts no fragment result.
        this.cancelButton.setOnClickListener { this.dismiss() }
    }
}
