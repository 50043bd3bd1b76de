/*
 * Asks the user to confirm ending a help center conversation and, on confirmation, hands off to
 * the feedback sheet for the same conversation. newInstance stores the conversation id in the
 * fragment arguments and onCreate reads it back, so it survives the fragment being recreated.
 * Buttons are bound in onViewCreated. The end button shows the next sheet and then dismisses this
 * one, while the cancel button only dismisses.
 */
package com.fenradex.controller.helpCenter.conversationFeedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.fenradex.R
import com.fenradex.util.extension.alwaysExpanded
import com.fenradex.util.extension.options
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class HelpCenterEndConversationBottomSheet : BottomSheetDialogFragment() {
    companion object {
        /**
         * Use this factory rather than the constructor, because onCreate requires the
         * "conversationId" argument it stores.
         */
        fun newInstance(conversationId: String): HelpCenterEndConversationBottomSheet{
            val fragment = HelpCenterEndConversationBottomSheet()
            val bundle = Bundle()
            bundle.putString("conversationId", conversationId)

            fragment.arguments = bundle

            return fragment
        }
    }

    private lateinit var endConversationButton: View
    private lateinit var cancelButton: View
    private lateinit var conversationId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppBlackBottomSheetDialogTheme)
        // Throws if the fragment was created without that argument, for example by the bare
        // constructor.
        conversationId = arguments?.getString("conversationId")!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.help_center_end_conversation_bottom_sheet, container, false)
    }

    private fun findViews(v: View) {
        with(v){
            endConversationButton = findViewById(R.id.endConversationBtn)
            cancelButton = findViewById(R.id.cancelBtn)
        }
    }

    private fun initialize(v: View){
        findViews(v)
        prepareCloseButton()
        prepareEndConversationButton()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize(view)
        options { alwaysExpanded() }
    }

    private fun prepareCloseButton() {
        cancelButton.setOnClickListener {
            dismiss()
        }
    }

    private fun prepareEndConversationButton() {
        endConversationButton.setOnClickListener {
            // Shown on the activity's support fragment manager rather than this sheet's own, so it
            // stays up after the dismiss below; the cast throws if the host is not an
            // AppCompatActivity.
            HelpCenterConversationFeedbackBottomSheet
                .newInstance(conversationId)
                .show(
                    (requireActivity() as AppCompatActivity).supportFragmentManager,
                    "dialog_fragment"
                )

            dismiss()
        }
    }

}
