/*
 * Shows a bottom sheet for one failed chat message and lets the user delete it or retry it.
 * newInstance puts the message id and an image flag into the arguments, and onCreate reads them
 * back. onViewCreated binds the views, sets the text and wires both buttons. Each button posts a
 * fragment result to the parent fragment manager under its own key, with the id under "messageId",
 * and then dismisses the sheet. The listener on that manager decides what happens next.
 */
package com.fenradex.controller.helpCenter.chatLog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import com.fenradex.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class HelpCenterChatLogImageUploadFailBottomSheet : BottomSheetDialogFragment() {
    companion object {
        /**
         * Create the sheet through this factory, not the constructor, because onCreate asserts
         * that the id argument exists and throws if it is missing.
         */
        fun newInstance(failedMessageId: String, isImage: Boolean): HelpCenterChatLogImageUploadFailBottomSheet =
            HelpCenterChatLogImageUploadFailBottomSheet().apply {
                arguments = Bundle().apply {
                    putString("failedMessageId", failedMessageId)
                    putBoolean("isImage", isImage)
                }
            }
    }

    private lateinit var descTextView: TextView
    private lateinit var deleteButton: View
    private lateinit var retryButton: View

    private lateinit var failedMessageId: String
    /**
     * configureDescText uses this flag to pick the photo text or the plain message text; it stays
     * false if the argument is absent.
     */
    private var isImage: Boolean = false


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppBlackBottomSheetDialogTheme)
        // Arguments survive fragment recreation, so the id is read from them here instead of being
        // held only in the field.
        this.failedMessageId = this.requireArguments().getString("failedMessageId")!!
        this.isImage = this.requireArguments().getBoolean("isImage")
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View =
        inflater.inflate(R.layout.help_center_chat_log_image_upload_fail_bottom_sheet, container, false)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        this.initialize(view)
    }


    private fun initialize(v: View) {
        // findViews must run first, because the later steps use the lateinit views and would throw
        // if those were still unset.
        this.findViews(v)

        this.configureDescText()

        this.prepareCloseButton()
        this.prepareRetryButton()
    }


    private fun findViews(v: View) {
        this.descTextView = v.findViewById(R.id.descTV)
        this.deleteButton = v.findViewById(R.id.deleteBtn)
        this.retryButton = v.findViewById(R.id.retryBtn)
    }


    private fun configureDescText() {
        this.descTextView.text = if (this.isImage) "Fotoğraf gönderilemedi." else "Mesaj gönderilemedi."
    }


    private fun prepareCloseButton() {
        // Although the method is named prepareCloseButton, this button posts the delete result and
        // does more than close the sheet.
        this.deleteButton.setOnClickListener {
            // The result is set before dismiss, so the listener already has the message id by the
            // time the sheet goes away.
            this.parentFragmentManager.setFragmentResult(
                "onFailedMessageDeleteClick",
                bundleOf("messageId" to this.failedMessageId)
            )

            this.dismiss()
        }
    }


    private fun prepareRetryButton() {
        this.retryButton.setOnClickListener {
            this.parentFragmentManager.setFragmentResult(
                "onFailedMessageRetryClick",
                bundleOf("messageId" to this.failedMessageId)
            )

            this.dismiss()
        }
    }
}
