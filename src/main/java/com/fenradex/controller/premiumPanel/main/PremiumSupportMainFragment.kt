/*
 * Shows the main support menu, whose four cards each lead somewhere different: a new help center
 * chat, the premium assistant, a WhatsApp link and an email draft. onViewCreated reads the Support
 * value, finds the card views and then attaches the listeners. The assistant card does no work of
 * its own and only calls the callback set by newInstance, which the hosting sheet uses to change
 * screens. The other cards start activities directly from this fragment.
 */
package com.fenradex.controller.premiumPanel.main

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.fenradex.R
import com.fenradex.controller.helpCenter.chatLog.HelpCenterChatLogActivity
import com.fenradex.library.components.alert.FenradexAlert
import com.fenradex.library.network.Request
import com.fenradex.model.helpCenter.chatLog.HelpCenterChatMessageResponseModel
import com.fenradex.model.helpCenter.conversationList.HelpCenterNewConversationResponseModel
import com.fenradex.model.premiumPanel.main.PremiumResponseModel
import com.google.gson.Gson
import org.json.JSONObject

class PremiumSupportMainFragment : Fragment() {

    /**
     * Set by newInstance and held only on this instance, not in the arguments. While it is null,
     * the safe call makes an assistant card tap do nothing.
     */
    var onPremiumAssistantClick: (() -> Unit)? = null

    private lateinit var support: PremiumResponseModel.Support

    private lateinit var helpCenterButton: View
    private lateinit var premiumAssistantButton: View
    private lateinit var whatsappButton: View
    private lateinit var helpCenterEmailCard: View

    /**
     * Each id must exist in the inflated layout, because the fields are lateinit and
     * prepareClickListeners uses all four.
     */
    private fun findViews(root: View) {
        helpCenterButton = root.findViewById(R.id.helpCenterCard)
        premiumAssistantButton = root.findViewById(R.id.premiumAssistantCard)
        whatsappButton = root.findViewById(R.id.whatsappCard)
        helpCenterEmailCard = root.findViewById(R.id.helpCenterEmailCard)
    }

    private fun getArgumentsData() {
        support = arguments?.getParcelable(SUPPORT_ARG)!!
    }

    /**
     * The order matters: support must be loaded and the views found before the listeners are
     * attached, since the WhatsApp listener reads support.whatsapp.
     */
    private fun initialize(root: View) {
        getArgumentsData()
        findViews(root)
        prepareClickListeners()
    }

    private fun prepareClickListeners() {
        helpCenterButton.setOnClickListener {
            val intent = Intent(requireContext(), HelpCenterChatLogActivity::class.java)
            // Only the conversation type is passed, and it is set to INIT_NEW, so the chat
            // activity gets no conversation id or partner data from this path.
            intent.putExtra("conversationType", HelpCenterChatLogActivity.ConversationType.INIT_NEW)
            startActivity(intent)
        }
        premiumAssistantButton.setOnClickListener {
            onPremiumAssistantClick?.invoke()
        }
        whatsappButton.setOnClickListener {
            // support.whatsapp is appended to the link path without escaping, so the stored value
            // must already be in the form the link expects.
            val url = "https://wa.me/${support.whatsapp}"
            val intent = Intent(Intent.ACTION_VIEW).apply {
                // ACTION_VIEW carries no explicit target, so the system picks an app that can open
                // the link, such as a browser or the messaging app.
                data = Uri.parse(url)
            }
            startActivity(intent)
        }
        helpCenterEmailCard.setOnClickListener {
            val intent = Intent(Intent.ACTION_SENDTO).apply {
                // ACTION_SENDTO with a mailto URI limits the choice to email apps. The subject
                // travels as a query parameter of the URI.
                data = Uri.parse("mailto:help@shop.example?subject=Premium Destek Talebi")

            }
            startActivity(intent)
        }
    }

    private fun startNewConversation() {
        Request("https://api.shop.example/V1.1/help/chat/conversation/new").withLifecycle(this)
            .execute(object : Request.ResponseListener {
                override fun onFail(errorMessage: String, internetConnectivity: Boolean) {
                    FenradexAlert.Builder(requireContext())
                        .setMessage(errorMessage)
                        .setAcceptButton("Tamam").show()

                }

                override fun onSuccess(response: JSONObject?) {
                    val helpCenterNewConversationModel = Gson().fromJson(
                        response.toString(),
                        HelpCenterNewConversationResponseModel::class.java
                    )

                    val intent =
                        Intent(requireContext(), HelpCenterChatLogActivity::class.java).apply {

                            putExtra(
                                "conversationType",
                                if (helpCenterNewConversationModel.initConversationWith == HelpCenterChatMessageResponseModel.MessageSenderType.BOT)
                                    HelpCenterChatLogActivity.ConversationType.INIT_WITH_BOT
                                else
                                    HelpCenterChatLogActivity.ConversationType.INIT_WITH_AGENT
                            )

                            putExtra(
                                "conversationInfo",
                                HelpCenterChatLogActivity.ConversationInfo(
                                    conversationId = helpCenterNewConversationModel.conversationId,
                                    partnerUsername = helpCenterNewConversationModel.partnerUsername,
                                    partnerImageUrl = helpCenterNewConversationModel.partnerAvatar
                                )
                            )

                            putExtra(
                                "socketAccessData",
                                helpCenterNewConversationModel.socketAccessData
                            )

                            putExtra("canUserReply", helpCenterNewConversationModel.replayable)

                        }

                    startActivity(intent)

                }
            })
    }

    /**
     * Only inflates the layout; all wiring happens in onViewCreated, once the view tree exists.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.premium_support_main_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initialize(view)
    }

    companion object {

        private const val SUPPORT_ARG = "support"

        /**
         * Unlike the Support value, the callback is assigned directly on the new instance. It is
         * not part of the arguments Bundle.
         */
        fun newInstance(
            support: PremiumResponseModel.Support,
            onPremiumAssistantClick: () -> Unit
        ) = PremiumSupportMainFragment().apply {
            arguments = Bundle().apply {
                putParcelable(SUPPORT_ARG, support)
            }

            this.onPremiumAssistantClick = onPremiumAssistantClick
        }
    }

}
