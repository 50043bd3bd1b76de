/*
 * Shows a bottom sheet with two live-support choices and reports the user's pick to the parent
 * fragment manager as a fragment result. onViewCreated binds the views first and then wires both
 * click handlers, because the handlers use the lateinit fields. The conversation-list choice
 * dismisses the sheet and posts an empty result. The new-conversation choice shows a progress bar
 * and sends a request. On success, Gson parses the JSON into a response model, which is posted
 * under its own result key. On failure, an alert shows the error and the sheet stays open so the
 * user can tap again.
 */
package com.fenradex.controller.helpCenter.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.core.os.bundleOf
import com.fenradex.R
import com.fenradex.library.components.alert.FenradexAlert
import com.fenradex.library.network.Request
import com.fenradex.model.helpCenter.conversationList.HelpCenterNewConversationResponseModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.Gson
import org.json.JSONObject

class HelpCenterLiveSupportBottomSheet : BottomSheetDialogFragment() {

    private lateinit var newConversationButton: View
    private lateinit var conversationListButton: View
    /**
     * Visible only while the new-conversation request is pending; both callbacks set it back to
     * GONE.
     */
    internal lateinit var newConversationProgressBar: ProgressBar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog is built, or the theme does not
        // apply.
        setStyle(STYLE_NORMAL, R.style.AppBlackBottomSheetDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return inflater.inflate(R.layout.help_center_live_support_bottom_sheet, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // findViews runs before the listeners are attached, since the click lambdas read the
        // lateinit views.
        initialize(view)
    }

    private fun findViews(v: View) {
        newConversationButton = v.findViewById(R.id.newConversationBtn)
        conversationListButton = v.findViewById(R.id.conversationListBtn)
        newConversationProgressBar = v.findViewById(R.id.newConversationProgress)
    }

    private fun initialize(v: View) {
        findViews(v)
        prepareOnClickListeners()
    }

    private fun prepareConversationListButton() {
        conversationListButton.setOnClickListener {
            dismiss()
            // The result reaches only a listener registered for this key on parentFragmentManager;
            // the empty bundle carries no data.
            parentFragmentManager.setFragmentResult("onConversationListClick", bundleOf())
        }
    }

    private fun prepareNewConversationButton() {
        newConversationButton.setOnClickListener {
            // The bar is shown before the request starts, so the user sees progress while waiting
            // for either callback.
            newConversationProgressBar.visibility = View.VISIBLE

            Request("https://api.marketplace.example/V1.1/help/chat/conversation/new")
                .withLifecycle(this).execute(object : Request.ResponseListener {
                    override fun onFail(errorMessage: String, internetConnectivity: Boolean) {
                        FenradexAlert.Builder(requireContext())
                            .setMessage(errorMessage)
                            .setAcceptButton("Tamam")
                            .show()

                        // The sheet is not dismissed here, so the button stays available for
                        // another attempt.
                        newConversationProgressBar.visibility = View.GONE
                    }

                    override fun onSuccess(response: JSONObject?) {
                        newConversationProgressBar.visibility = View.GONE

                        // Gson fills the model's fields by matching JSON keys to field names.
                        val model = Gson().fromJson(
                            response.toString(),
                            HelpCenterNewConversationResponseModel::class.java
                        )

                        dismiss()

                        // The parsed model goes into the bundle under "responseModel", and the
                        // listener reads it back under that key.
                        parentFragmentManager.setFragmentResult(
                            "onNewConversationCreated", bundleOf(
                                "responseModel" to model
                            )
                        )
                    }
                })
        }
    }

    private fun prepareOnClickListeners() {
        prepareNewConversationButton()
        prepareConversationListButton()
    }

}
