/*
 * Shows a confirmation bottom sheet after conversation feedback, with one cancel button that
 * closes it. Views are bound in onViewCreated through initialize. findViews must run before
 * prepareCloseButton, because the listener is set on the lateinit field. Each dismissal, whether
 * by that button or otherwise, posts the result key "onFeedbackSent" with an empty bundle to the
 * parent fragment manager.
 */
package com.fenradex.controller.helpCenter.conversationFeedback

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.fenradex.R
import com.fenradex.util.extension.alwaysExpanded
import com.fenradex.util.extension.options
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class HelpCenterConversationFeedbackSuccessBottomSheet : BottomSheetDialogFragment() {

    /**
     * Bound only in findViews, so reading it before onViewCreated throws because it is lateinit.
     */
    private lateinit var cancelButton: View

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppBlackBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        return inflater.inflate(
            R.layout.help_center_conversation_feedback_success_bottom_sheet,
            container,
            false
        )
    }

    private fun findViews(v: View) {
        with(v){
            cancelButton = findViewById(R.id.cancelBtn)
        }
    }

    private fun initialize(v: View){
        findViews(v)
        prepareCloseButton()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize(view)
        options { alwaysExpanded() }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Posted before super, so a result listener on the parent manager hears of the close
        // however the sheet was dismissed; the bundle carries no data.
        parentFragmentManager.setFragmentResult("onFeedbackSent", bundleOf())
        super.onDismiss(dialog)
    }

    private fun prepareCloseButton() {
        cancelButton.setOnClickListener {
            dismiss()
        }
    }


}
