/*
 * Shows a bottom sheet for a chat message that failed to upload, offering delete or retry.
 * newInstance stores the message's temp id and an image flag as arguments, which onCreate reads
 * back. onViewCreated then binds the views and wires the buttons. Each button sends its choice to
 * the parent fragment manager as a fragment result holding the temp id under "tempId", then
 * dismisses the sheet.
 */
package com.fenradex.controller.messages.chatLog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.os.bundleOf
import com.fenradex.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class ChatLogMessageUploadFailBottomSheet : BottomSheetDialogFragment() {

    private lateinit var failedMessageTempId: String
    private var isImage = false

    private lateinit var descTextView: TextView
    private lateinit var deleteButton: View
    private lateinit var retryButton: View


    /**
     * isImage is already set from the arguments here, because onCreate runs before the view
     * exists.
     */
    private fun configureDescText() {
        descTextView.text = if (isImage)
            "Fotoğraf gönderilemedi."
        else
            "Mesaj gönderilemedi."
    }

    private fun findViews(v: View) {
        descTextView = v.findViewById(R.id.descTV)
        deleteButton = v.findViewById(R.id.deleteBtn)
        retryButton = v.findViewById(R.id.retryBtn)
    }

    /**
     * findViews must run first, because the later steps use lateinit view fields that would throw
     * if unset.
     */
    private fun initialize(v: View) {
        findViews(v)
        configureDescText()
        prepareCloseButton()
        prepareRetryButton()
    }

    private fun prepareCloseButton() {
        deleteButton.setOnClickListener{
            // The receiver must listen on the same parent fragment manager for this key and read
            // the id under "tempId".
            parentFragmentManager.setFragmentResult("onFailedMessageDeleteClick",
                bundleOf("tempId" to failedMessageTempId)
            )
            dismiss()
        }
    }

    private fun prepareRetryButton() {
        retryButton.setOnClickListener {
            parentFragmentManager.setFragmentResult("onFailedMessageRetryClick",
                bundleOf("tempId" to failedMessageTempId)
            )
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)

        // The non-null assertion throws if the sheet is built without a temp id, so create it
        // through newInstance; a missing isImage reads as false.
        failedMessageTempId = requireArguments().getString("failedMessageTempId")!!
        isImage = requireArguments().getBoolean("isImage")
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(
            R.layout.messages_chatlog_message_upload_fail_bottom_sheet,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize(view)
    }

    companion object {

        @JvmStatic
        fun newInstance(failedMessageTempId: String, isImage: Boolean) =
            ChatLogMessageUploadFailBottomSheet().apply {
                arguments = Bundle().apply {
                    putString("failedMessageTempId", failedMessageTempId)
                    putBoolean("isImage", isImage)
                }
            }
    }
}
