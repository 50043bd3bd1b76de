/*
 * Collects a star rating and an optional comment for one conversation and posts them as a review.
 * newInstance stores the conversation id in the arguments, and onCreate reads it back.
 * onViewCreated then binds the views and wires the buttons, in that order because the listeners
 * use the lateinit views. Send stays disabled until the rating bar reports at least one star, and
 * a click disables it again and shows the progress bar while the request runs. A failure brings
 * the button back and shows the server message, while a success opens the thank-you sheet and
 * dismisses this one.
 */
package com.fenradex.controller.helpCenter.conversationFeedback

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.RatingBar
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import com.fenradex.R
import com.fenradex.library.network.Request
import com.fenradex.util.extension.alwaysExpanded
import com.fenradex.util.extension.options
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.json.JSONObject

/**
 * Asks for a rating (and an optional comment) after a conversation is ended and sends it as the
 * conversation review. On success the thank-you sheet takes its place.
 */
class HelpCenterConversationFeedbackBottomSheet : BottomSheetDialogFragment() {
    companion object {
        /**
         * The only way to set the required "conversationId" argument; a sheet created any other
         * way fails in onCreate.
         */
        fun newInstance(conversationId: String): HelpCenterConversationFeedbackBottomSheet {
            val fragment = HelpCenterConversationFeedbackBottomSheet()
            val bundle = Bundle()
            bundle.putString("conversationId", conversationId)

            fragment.arguments = bundle

            return fragment
        }
    }

    private lateinit var ratingBar: RatingBar
    private lateinit var commentEditText: EditText
    private lateinit var sendButton: View
    private lateinit var cancelButton: View
    private lateinit var progressBar: ProgressBar
    /**
     * Read from the arguments in onCreate, before any view exists, and sent unchanged as the
     * review's conversationId.
     */
    private lateinit var conversationId: String

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme is set in onCreate because setStyle has no effect once the dialog has been
        // created.
        setStyle(STYLE_NORMAL, R.style.AppBlackBottomSheetDialogTheme)
        conversationId = arguments?.getString("conversationId")!!
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.help_center_conversation_feedback_bottom_sheet, container, false)
    }

    private fun findViews(v: View) {
        with(v) {
            ratingBar = findViewById(R.id.ratingBar)
            commentEditText = findViewById(R.id.commentET)
            sendButton = findViewById(R.id.sendBtn)
            cancelButton = findViewById(R.id.cancelBtn)
            progressBar = findViewById(R.id.progress)
        }
    }

    private fun initialize(v: View) {
        // findViews must run first, because both prepare methods attach listeners to the views it
        // assigns.
        findViews(v)
        prepareCloseButton()
        prepareSendButton()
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

    private fun prepareSendButton() {
        // Disabled up front, and only the listener below enables it. A rating the layout sets
        // before the listener is attached never fires it, so the user must touch the bar at least
        // once.
        sendButton.isEnabled = false
        // A review needs at least one star.
        ratingBar.setOnRatingBarChangeListener { _, rating, _ ->
            sendButton.isEnabled = rating >= 1f
        }

        sendButton.setOnClickListener {
            // Disabled on click so a second tap cannot post the same review again while the
            // request is in flight; only onFail turns it back on.
            sendButton.isEnabled = false
            progressBar.visibility = View.VISIBLE

            Request("https://api.marketplace.example/V1.1/help/chat/conversation/review")
                .withLifecycle(this)
                .addPostData("conversationId", conversationId)
                .addPostData("rate", ratingBar.rating.toInt())
                .addPostData("comment", commentEditText.text.toString().trim())
                .execute(object : Request.ResponseListener {
                    override fun onFail(errorMessage: String, internetConnectivity: Boolean) {
                        // The sheet stays open on failure, keeping the chosen rating and the typed
                        // comment so the user can retry.
                        progressBar.visibility = View.GONE
                        sendButton.isEnabled = true
                        Toast.makeText(requireContext(), errorMessage, Toast.LENGTH_LONG).show()
                    }

                    override fun onSuccess(response: JSONObject?) {
                        progressBar.visibility = View.GONE
                        // Shown on the activity's fragment manager, so its "onFeedbackSent"
                        // result reaches the chat screen after this sheet is gone.
                        HelpCenterConversationFeedbackSuccessBottomSheet()
                            .show(
                                (requireActivity() as AppCompatActivity).supportFragmentManager,
                                "feedback_success"
                            )
                        dismiss()
                    }
                })
        }
    }
}
