/*
 * Shows a notice that live support is outside its working hours and lists the hours for weekdays,
 * Saturday and Sunday. newInstance stores an optional WorkingHours parcelable in the arguments.
 * onCreate reads it back and uses a dash placeholder when it is absent. onViewCreated binds the
 * views, fills in the description and the hours, wires the cancel button and then calls the
 * options helper with alwaysExpanded. The description is built the same way as in the no-agent
 * sheet.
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
import com.fenradex.model.helpCenter.chatLog.HelpCenterChatLogWorkingHoursResponseModel
import com.fenradex.util.extension.alwaysExpanded
import com.fenradex.util.extension.options
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class HelpCenterChatLogUnavailableHoursBottomSheet : BottomSheetDialogFragment() {
    companion object {
        /**
         * With the default null, a null parcelable is stored, and onCreate handles it the same way
         * as a missing value.
         */
        fun newInstance(workingHours: HelpCenterChatLogWorkingHoursResponseModel.WorkingHours? = null): HelpCenterChatLogUnavailableHoursBottomSheet =
            HelpCenterChatLogUnavailableHoursBottomSheet().apply {
                arguments = Bundle().apply {
                    putParcelable("workingHours", workingHours)
                }
            }
    }

    private lateinit var descriptionTextView: TextView

    private lateinit var workingHoursInfoTextView: TextView

    private lateinit var cancelButton: View

    /**
     * Set in onCreate and never null after that, so prepareWorkingHoursInfo reads it without
     * checks.
     */
    private lateinit var workingHours: HelpCenterChatLogWorkingHoursResponseModel.WorkingHours


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.setStyle(DialogFragment.STYLE_NORMAL, R.style.AppBlackBottomSheetDialogTheme)
        // All three slots get the same dash string as a fallback, so the hours text still shows
        // three lines when no data was passed.
        this.workingHours = this.requireArguments().getParcelable<HelpCenterChatLogWorkingHoursResponseModel.WorkingHours>("workingHours") ?: HelpCenterChatLogWorkingHoursResponseModel.WorkingHours("-----", "-----", "-----")
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        inflater.inflate(R.layout.help_center_end_chat_log_unavailable_hours_bottom_sheet, container, false)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.initialize(view)
        this.options { alwaysExpanded() }
    }


    private fun initialize(v: View) {
        this.findViews(v)

        this.prepareDescription()
        // Must run after findViews because it writes to the lateinit hours view.
        this.prepareWorkingHoursInfo()

        this.prepareCancelButton()
    }


    private fun findViews(v: View) {
        this.descriptionTextView = v.findViewById(R.id.descriptionTV)
        this.workingHoursInfoTextView = v.findViewById(R.id.workingHoursInfoTV)

        this.cancelButton = v.findViewById(R.id.cancelBtn)
    }


    private fun prepareDescription() {
        val context = this.requireContext()

        val semiboldFont = ResourcesCompat.getFont(context, R.font.open_runde_semibold)

        this.descriptionTextView.text = SpannableStringBuilder().apply {
            append("Canlı destek almak için, çalışma saatlerimiz içinde tekrar deneyin veya destek almak istediğiniz talebinizi ")
            // Start is read before the append and end after it, so the semibold span covers
            // exactly the appended part. For example, a 100-char prefix followed by a 20-char part
            // gives a span from 100 to 120.
            setSpan(
                CustomTypefaceSpan(semiboldFont),
                this.length,
                (this.append("destek@mail.example").length),
                Spannable.SPAN_INCLUSIVE_EXCLUSIVE
            )
            // The span's exclusive end keeps this suffix in the normal font.
            append(" adresinden bize ulaştırın.")
        }.let { SpannedString(it) }
    }


    private fun prepareWorkingHoursInfo() {
        // Destructuring goes by position: the first, second and third components become the
        // weekday, Saturday and Sunday values. Reordering the model's components would put the
        // hours under the wrong labels.
        val (weekdays, saturday, sunday) = this.workingHours
        // Produces three lines, one for each day group, each made of a label, a slash and the
        // hours value.
        this.workingHoursInfoTextView.text = "Pazartesi - Cuma / $weekdays\nCumartesi / $saturday\nPazar / $sunday"
    }


    private fun prepareCancelButton() {
        this.cancelButton.setOnClickListener { this.dismiss() }
    }
}
