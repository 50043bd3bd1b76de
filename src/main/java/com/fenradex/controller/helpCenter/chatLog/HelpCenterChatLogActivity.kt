/*
 * Runs one help-center chat from start to reply. onCreate reads the extras, wires the views and
 * the sheet result listeners, then start() branches on conversationType. Every incoming message,
 * whether from bot calls, agent connection, or checkNewReply after pushes, socket events and
 * resumes, goes through insertNewMessages, which skips ids already shown and advances
 * lastMessageId. Outgoing text and images appear at once as pending bubbles and are then replaced
 * or marked failed. The socket opens only once the adapter exists, closes in onPause and reopens
 * in onResume. Every bottom sheet shares DIALOG_TAG, so at most one is shown.
 */
package com.fenradex.controller.helpCenter.chatLog

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.activity.OnBackPressedCallback
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.fenradex.BaseActivity
import com.fenradex.FenradexApplication
import com.fenradex.R
import com.fenradex.cnf.Endpoints
import com.fenradex.controller.helpCenter.conversationFeedback.HelpCenterEndConversationBottomSheet
import com.fenradex.controller.helpCenter.phoneVerification.HelpCenterVerificationBottomSheet
import com.fenradex.controller.newProduct.NewProduct
import com.fenradex.controller.newProductRemake.presentation.NewProductRemakeActivity
import com.fenradex.controller.newProductRemake.presentation.model.NewProductRemakeScreenType
import com.fenradex.controller.onboarding.rating.OnboardingRateActivity
import com.fenradex.controller.order.orderDetails.OrderDetailsActivity
import com.fenradex.controller.order.orderList.OrderListActivity
import com.fenradex.controller.premiumPanel.main.PremiumActivity
import com.fenradex.controller.productPage.ProductPage
import com.fenradex.controller.settingsRemake.main.SettingsActivity
import com.fenradex.controller.wallet.main.WalletActivity
import com.fenradex.controller.webViews.WebViewActivity2
import com.fenradex.library.configManager.ConfigKeys
import com.fenradex.library.configManager.FenradexConfigManager
import com.fenradex.library.imagePicker.ImagePicker
import com.fenradex.library.imagePicker.customphotoview.PhotoView
import com.fenradex.library.imagePicker.imagePicker
import com.fenradex.library.logger.FenradexLogger
import com.fenradex.library.network.MultipartRequest
import com.fenradex.library.network.Request
import com.fenradex.model.helpCenter.chatLog.HelpCenterChatLogAdapter
import com.fenradex.model.helpCenter.chatLog.HelpCenterChatLogItem
import com.fenradex.model.helpCenter.chatLog.HelpCenterChatLogWorkingHoursResponseModel
import com.fenradex.model.helpCenter.chatLog.HelpCenterChatMessageResponseModel
import com.fenradex.model.helpCenter.chatLog.HelpCenterConversationResponseModel
import com.fenradex.model.helpCenter.chatLog.toChatLogItem
import com.fenradex.model.helpCenter.conversationList.HelpCenterNewConversationResponseModel
import com.fenradex.model.messages.socketManager.SocketAccessDataModel
import com.fenradex.model.messages.socketManager.SocketEventDataModel
import com.fenradex.model.messages.socketManager.SocketManager
import com.fenradex.util.extension.hideKeyboard
import com.google.gson.Gson
import kotlinx.parcelize.Parcelize
import org.json.JSONArray
import org.json.JSONObject
import unnamed.SocketStatusHandler
import java.util.Calendar
import java.util.UUID

/**
 * Live support chat of the help center: a bot flow or an agent conversation.
 *
 * Started with a "conversationType" extra. INIT_NEW creates the conversation first; INIT_WITH_BOT
 * and INIT_WITH_AGENT get a freshly created conversation ("conversationInfo", "socketAccessData",
 * "canUserReply") and start the bot or connect an agent; EXISTING loads the history of the
 * conversation in "conversationInfo". New replies arrive through the chat socket, pushes and a
 * check on resume.
 */
class HelpCenterChatLogActivity : BaseActivity(), SocketManager.SocketManagerInterface,
    ImagePicker.ImagePickerListener {

    /**
     * Changed at run time only toward a concrete path: getExtras forces INIT_NEW when no
     * conversation id arrived, and createNewConversation replaces INIT_NEW with INIT_WITH_BOT or
     * INIT_WITH_AGENT before start() runs again.
     */
    enum class ConversationType {
        INIT_NEW,
        INIT_WITH_BOT,
        INIT_WITH_AGENT,
        EXISTING
    }

    /**
     * Travels as the "conversationInfo" extra; every field may be null, and a null conversationId
     * makes each request method return without sending anything.
     */
    @Parcelize
    data class ConversationInfo(
        val conversationId: String?,
        val partnerUsername: String?,
        val partnerImageUrl: String?
    ) : Parcelable

    companion object {
        // how long the typing bubble stays after the last typing event
        const val TYPING_DELAY = 3000L
        /**
         * One tag for every sheet this screen shows; checking it before show keeps quick repeated
         * taps from stacking two sheets.
         */
        private const val DIALOG_TAG = "dialog_fragment"
    }

    /**
     * Created only in prepareConversation, which the INIT_NEW path reaches after the server
     * answers, so most callers check ::adapter.isInitialized first.
     */
    internal lateinit var adapter: HelpCenterChatLogAdapter

    /**
     * Id of the newest message known to the screen; sent when asking for newer replies.
     */
    internal var lastMessageId: String? = null

    /**
     * Loaded once at start; shown by the unavailable-hours sheet (placeholders while null).
     */
    internal var workingHours: HelpCenterChatLogWorkingHoursResponseModel.WorkingHours? = null

    /**
     * Runs hideTypingRunnable on the main thread; onDestroy clears everything still posted to it.
     */
    internal val handler = Handler(Looper.getMainLooper())

    private lateinit var conversationType: ConversationType
    private var conversationInfo: ConversationInfo? = null
    /**
     * Taken from the extras, replaced by the new-conversation response, and filled from the
     * history response only while still null.
     */
    private var socketAccessData: SocketAccessDataModel? = null
    /**
     * Starts from the extra and is then overwritten by the replayable flag of the newest message
     * received, which shows or hides the input row.
     */
    private var canUserReply = true

    private lateinit var backButton: View
    private lateinit var partnerAvatarImageView: ImageView
    private lateinit var partnerNameTextView: TextView
    private lateinit var endConversationButton: View
    private lateinit var recyclerView: RecyclerView
    private lateinit var progressBar: ProgressBar
    private lateinit var inputLayout: View
    private lateinit var messageEditText: EditText
    private lateinit var sendButton: View
    private lateinit var addImageButton: View
    private lateinit var photoViewArea: View
    private lateinit var photoView: PhotoView
    private lateinit var photoViewCloseButton: View

    /**
     * Fetched on first use from getInstance; onPause calls destroy on it and connectToSocket
     * connects it again.
     */
    private val socketManager: SocketManager by lazy { SocketManager.getInstance() }
    /**
     * Stays true after onPause, so a resume only reconnects; the listener is removed only in
     * onDestroy.
     */
    private var isRegisteredToSocketEventListeners = false
    private var isJustCreated = true

    private val imagePicker: ImagePicker by imagePicker(this)

    /**
     * Posted again on each typing event, so the bubble hides TYPING_DELAY after the last event
     * rather than the first.
     */
    private val hideTypingRunnable = Runnable { if (::adapter.isInitialized) adapter.hideTyping() }

    // region Public contract

    fun getConversationId(): String? = conversationInfo?.conversationId

    /**
     * A push for this conversation arrived while the screen is open: its reply is fetched here
     * instead of showing a notification.
     */
    fun onNewMessageFromPush() {
        // runOnUiThread runs the check at once when already on the main thread and posts it
        // otherwise, so callers on any thread are covered.
        runOnUiThread { checkNewReply() }
    }

    fun onImageMessageClick(message: HelpCenterChatLogItem.Message) {
        // Only image messages open the viewer: a server image loads by its url, a locally picked
        // one by its bytes, and any other content returns before the view changes.
        val image: Any = when (val content = message.messageContent) {
            is HelpCenterChatLogItem.Message.Content.Image -> content.url
            is HelpCenterChatLogItem.Message.Content.ImageAsBytes -> content.bytes
            else -> return
        }
        clearFocusAndHideKeyboard()
        photoViewArea.visibility = View.VISIBLE
        // Glide is tied to the application rather than this activity, so the load is not bound to
        // the activity's lifecycle.
        Glide.with(FenradexApplication.getInstance()).load(image).into(photoView)
    }

    fun onMessageUploadFailClick(message: HelpCenterChatLogItem.Message) {
        clearFocusAndHideKeyboard()
        // Only ImageAsBytes counts as an image here, because a locally picked image is the only
        // image this screen uploads.
        val isImage = message.messageContent is HelpCenterChatLogItem.Message.Content.ImageAsBytes
        // A fragment already under DIALOG_TAG means a sheet is open, so a second tap does nothing.
        if (supportFragmentManager.findFragmentByTag(DIALOG_TAG) == null) {
            // show throws IllegalStateException once the activity state is saved; the failure is
            // only printed and no sheet appears.
            try {
                HelpCenterChatLogImageUploadFailBottomSheet.newInstance(message.messageId, isImage)
                    .show(supportFragmentManager, DIALOG_TAG)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    fun clearFocusAndHideKeyboard() {
        messageEditText.clearFocus()
        messageEditText.hideKeyboard()
    }

    // endregion

    // region Setup

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_help_center_chat_log)

        // Order matters: getExtras settles the type and info that start() branches on, and views
        // are found before any listener or request touches them.
        getExtras()
        findViews()
        prepareBackButton()
        prepareEndConversationButton()
        preparePhotoView()
        prepareInput()
        listenFragmentEvents()

        // Runs alongside start() and fills workingHours whenever it answers; a sheet opened before
        // then gets null.
        makeWorkingHoursRequest()
        start()

        isJustCreated = true
    }

    private fun getExtras() {
        // as? turns a missing or foreign extra into null, which falls back to INIT_NEW.
        conversationType = intent.getSerializableExtra("conversationType") as? ConversationType
            ?: ConversationType.INIT_NEW
        conversationInfo = intent.getParcelableExtra("conversationInfo")
        socketAccessData = intent.getParcelableExtra("socketAccessData")
        // Defaults to true, so input is shown unless the caller says otherwise.
        canUserReply = intent.getBooleanExtra("canUserReply", true)

        // Without a conversation id there is nothing to open, so a new conversation is created.
        if (conversationInfo?.conversationId == null) {
            conversationType = ConversationType.INIT_NEW
        }
    }

    private fun findViews() {
        backButton = findViewById(R.id.backButton)
        partnerAvatarImageView = findViewById(R.id.partnerAvatarImg)
        partnerNameTextView = findViewById(R.id.partnerNameTV)
        endConversationButton = findViewById(R.id.endConversationBtn)
        recyclerView = findViewById(R.id.chatLogRV)
        progressBar = findViewById(R.id.progressBar)
        inputLayout = findViewById(R.id.inputLayout)
        messageEditText = findViewById(R.id.messageET)
        sendButton = findViewById(R.id.sendBtn)
        addImageButton = findViewById(R.id.addImageBtn)
        photoViewArea = findViewById(R.id.photoViewArea)
        photoView = findViewById(R.id.photoView)
        photoViewCloseButton = findViewById(R.id.photoViewClose)
    }

    private fun prepareBackButton() {
        // The top back button finishes directly, while system back goes through the callback
        // below, which first closes an open photo.
        backButton.setOnClickListener { finish() }

        // An open photo closes first; the next back leaves the screen.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                if (photoViewArea.visibility == View.VISIBLE) {
                    photoViewArea.visibility = View.GONE
                } else {
                    // Disabling this callback before dispatching again lets the next callback, or
                    // the default finish, handle the same press; otherwise the call would come
                    // straight back here.
                    isEnabled = false
                    onBackPressedDispatcher.onBackPressed()
                }
            }
        })
    }

    private fun prepareEndConversationButton() {
        endConversationButton.setOnClickListener {
            // There is nothing to end until a conversation id exists, which for INIT_NEW is only
            // after the server answers.
            val conversationId = getConversationId() ?: return@setOnClickListener
            clearFocusAndHideKeyboard()
            if (supportFragmentManager.findFragmentByTag(DIALOG_TAG) == null) {
                try {
                    HelpCenterEndConversationBottomSheet.newInstance(conversationId)
                        .show(supportFragmentManager, DIALOG_TAG)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    private fun preparePhotoView() {
        photoViewCloseButton.setOnClickListener { photoViewArea.visibility = View.GONE }
    }

    private fun prepareInput() {
        sendButton.setOnClickListener {
            val text = messageEditText.text.toString().trim()
            // Blank or whitespace-only text is never sent, and sends before the adapter exists are
            // dropped with the text left in the field.
            if (text.isEmpty() || !::adapter.isInitialized) return@setOnClickListener
            // Cleared before sending, so the pending bubble appears with an empty field; a failed
            // send is retried from its bubble, not from this field.
            messageEditText.setText("")
            sendNewMessage(HelpCenterChatLogItem.Message.Content.Text(text))
        }
        addImageButton.setOnClickListener {
            if (!::adapter.isInitialized) return@setOnClickListener
            clearFocusAndHideKeyboard()
            imagePicker.pickImage()
        }
        // Applies the extra's canUserReply before any conversation data arrives.
        updateInputVisibility()
    }

    private fun updateInputVisibility() {
        inputLayout.visibility = if (canUserReply) View.VISIBLE else View.GONE
    }

    /**
     * Needs conversationInfo, since the adapter shows the partner's avatar on incoming messages.
     */
    private fun prepareConversation() {
        // Returning here leaves the adapter uninitialized; the isInitialized checks elsewhere
        // cover that case.
        val info = conversationInfo ?: return

        partnerNameTextView.text = info.partnerUsername ?: ""
        Glide.with(FenradexApplication.getInstance()).load(info.partnerImageUrl).into(partnerAvatarImageView)

        // Items are kept newest first, so the list is laid out from the bottom up.
        recyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, true)
        // ::onActionTrigger routes every bubble action back into this activity, while the two
        // handlers receive this activity for image clicks and failed uploads.
        adapter = HelpCenterChatLogAdapter(
            info,
            ::onActionTrigger,
            HelpCenterChatLogImageMessageClickHandler(this),
            HelpCenterChatLogUploadFailClickHandler(this)
        )
        recyclerView.adapter = adapter
        recyclerView.itemAnimator = null
        // Registers itself on the list: a horizontal swipe reveals the message times.
        HandleRecyclerViewSwipeTranslatableListener(recyclerView)

        // Run again because createNewConversation may have changed canUserReply after prepareInput
        // applied the extra.
        updateInputVisibility()
    }

    private fun listenFragmentEvents() {
        // Listeners bound to this activity deliver results only while it is at least started.
        supportFragmentManager.setFragmentResultListener("onFailedMessageDeleteClick", this) { _, bundle ->
            val messageId = bundle.getString("messageId") ?: return@setFragmentResultListener
            // Deleting a failed message only removes it from the list; nothing is sent to the
            // server.
            adapter.removeItem(messageId)
        }

        supportFragmentManager.setFragmentResultListener("onFailedMessageRetryClick", this) { _, bundle ->
            val messageId = bundle.getString("messageId") ?: return@setFragmentResultListener
            // Retrying keeps the failed message's id, so the same bubble goes out again.
            retryMessage(messageId)
        }

        // Verification was asked for by a reply, an image or an agent connection; that step runs
        // again once the phone is verified.
        supportFragmentManager.setFragmentResultListener("onVerificationComplete", this) { _, bundle ->
            when (val event = bundle.getParcelable<HelpCenterVerificationBottomSheet.EventRelatedToVerification>("event")) {
                is HelpCenterVerificationBottomSheet.EventRelatedToVerification.Reply -> retryMessage(event.message.messageId)
                is HelpCenterVerificationBottomSheet.EventRelatedToVerification.ReplyWithImage -> retryMessage(event.message.messageId)
                is HelpCenterVerificationBottomSheet.EventRelatedToVerification.ConnectToAgent -> connectToAgent(event.actionMessageId)
                else -> {}
            }
        }

        supportFragmentManager.setFragmentResultListener("onVerificationCancel", this) { _, bundle ->
            val event = bundle.getParcelable<HelpCenterVerificationBottomSheet.EventRelatedToVerification>("event")
            // A cancelled agent connection reports its bubble action as failed to the adapter; a
            // cancelled reply stays in the list as it is.
            if (event is HelpCenterVerificationBottomSheet.EventRelatedToVerification.ConnectToAgent) {
                event.actionMessageId?.let { adapter.onActionFail(it) }
            }
        }

        // Sent when the feedback success sheet closes, which ends the conversation screen.
        supportFragmentManager.setFragmentResultListener("onFeedbackSent", this) { _, _ ->
            finish()
        }
    }

    // endregion

    // region Conversation start

    private fun start() {
        // Re-entered by createNewConversation with a type that is no longer INIT_NEW, so the
        // recursion happens at most once.
        when (conversationType) {
            ConversationType.INIT_NEW -> createNewConversation()
            ConversationType.INIT_WITH_BOT -> {
                // Adapter first, then the socket, then the bot's opening messages, which
                // insertNewMessages can only show once the adapter exists.
                prepareConversation()
                connectToSocket()
                startBotConversation()
            }
            ConversationType.INIT_WITH_AGENT -> {
                prepareConversation()
                connectToSocket()
                // null means no bubble action started this connection, so no action is marked
                // failed on error.
                connectToAgent(null)
            }
            ConversationType.EXISTING -> {
                prepareConversation()
                // No connectToSocket here: loadConversation opens it after the history is in,
                // taking socket access from the response when the extras had none.
                loadConversation()
            }
        }
    }

    private fun createNewConversation() {
        showProgress()
        Request(Endpoints.HELP_CENTER_CHAT_NEW_CONVERSATION)
            .withLifecycle(this)
            .execute(object : Request.ResponseListener {
                override fun onFail(errorMessage: String, internetConnectivity: Boolean) {
                    // Without a conversation the screen has nothing to show, so it closes after
                    // the toast.
                    hideProgress()
                    Toast.makeText(this@HelpCenterChatLogActivity, errorMessage, Toast.LENGTH_LONG).show()
                    finish()
                }

                override fun onSuccess(response: JSONObject?) {
                    hideProgress()
                    val model = Gson().fromJson(response.toString(), HelpCenterNewConversationResponseModel::class.java)

                    conversationInfo = ConversationInfo(model.conversationId, model.partnerUsername, model.partnerAvatar)
                    socketAccessData = model.socketAccessData
                    canUserReply = model.replayable
                    // A conversation the server starts with the bot goes the bot way; any other
                    // sender, including an unrecognised one, connects an agent.
                    conversationType =
                        if (model.initConversationWith == HelpCenterChatMessageResponseModel.MessageSenderType.BOT)
                            ConversationType.INIT_WITH_BOT
                        else
                            ConversationType.INIT_WITH_AGENT

                    start()
                }
            })
    }

    private fun loadConversation() {
        val conversationId = getConversationId() ?: return
        showProgress()
        Request(Endpoints.HELP_CENTER_CHAT_CONVERSATION)
            .withLifecycle(this)
            .addPostData("conversationId", conversationId)
            .execute(object : Request.ResponseListener {
                override fun onFail(errorMessage: String, internetConnectivity: Boolean) {
                    hideProgress()
                    Toast.makeText(this@HelpCenterChatLogActivity, errorMessage, Toast.LENGTH_LONG).show()
                }

                override fun onSuccess(response: JSONObject?) {
                    hideProgress()
                    val model = Gson().fromJson(response.toString(), HelpCenterConversationResponseModel::class.java)

                    // The history comes oldest first, which is the order insertInitialItems takes.
                    val items = model.messages.mapNotNull { toItemOrNull(it) }
                    adapter.insertInitialItems(items)
                    // Only the last raw message sets lastMessageId and the input visibility, even
                    // if toItemOrNull dropped it; an empty history leaves both as they were.
                    model.messages.lastOrNull()?.let {
                        lastMessageId = it.id
                        canUserReply = it.replayable
                        updateInputVisibility()
                    }

                    // Access data from the extras takes precedence; the response's data is used
                    // only when none was passed in.
                    if (socketAccessData == null) {
                        socketAccessData = model.socketAccessData
                    }
                    // Connecting only after the history is in means socket-triggered checks find
                    // the adapter ready and ask for messages after the loaded ones.
                    connectToSocket()
                }
            })
    }

    private fun startBotConversation() {
        val conversationId = getConversationId() ?: return
        showProgress()
        Request(Endpoints.HELP_CENTER_CHAT_START)
            .withLifecycle(this)
            .addPostData("conversationId", conversationId)
            .execute(object : Request.ResponseListener {
                override fun onFail(errorMessage: String, internetConnectivity: Boolean) {
                    hideProgress()
                    Toast.makeText(this@HelpCenterChatLogActivity, errorMessage, Toast.LENGTH_LONG).show()
                }

                override fun onSuccess(response: JSONObject?) {
                    hideProgress()
                    // Also called by RESTART on the same conversation; its messages pass the same
                    // duplicate check as every other reply.
                    insertNewMessages(parseMessages(response).messages)
                }
            })
    }

    private fun makeWorkingHoursRequest() {
        Request(Endpoints.HELP_CENTER_CHAT_WORKING_HOURS)
            .withLifecycle(this)
            .execute(object : Request.ResponseListener {
                override fun onFail(errorMessage: String, internetConnectivity: Boolean) {
                    // The hours are only shown in the unavailable-hours sheet, which falls back to
                    // placeholders.
                }

                override fun onSuccess(response: JSONObject?) {
                    // The safe call leaves workingHours null when the parsed model is null.
                    workingHours = Gson().fromJson(
                        response.toString(),
                        HelpCenterChatLogWorkingHoursResponseModel::class.java
                    )?.workingHours
                }
            })
    }

    // endregion

    // region Actions

    /**
     * Called by the adapter for buttons, prompts, orders, products, info rows and input forms.
     */
    private fun onActionTrigger(payload: HelpCenterChatLogAdapter.ActionTriggerPayload) {
        val action = payload.action
        // Bot and agent steps return at once. Screen-opening actions fall through to the
        // nextStepExistence check, so the bot moves after them only when the action has a next
        // step.
        when (action.type) {
            HelpCenterChatMessageResponseModel.BubbleActionType.NEXT_STEP,
            HelpCenterChatMessageResponseModel.BubbleActionType.SELECT -> {
                moveBot(payload)
                return
            }

            HelpCenterChatMessageResponseModel.BubbleActionType.CONNECT_AGENT -> {
                connectToAgent(payload.messageId)
                return
            }

            HelpCenterChatMessageResponseModel.BubbleActionType.RESTART -> {
                startBotConversation()
                return
            }

            HelpCenterChatMessageResponseModel.BubbleActionType.START_NEW_CONVERSATION -> {
                // The new screen starts a fresh conversation through INIT_NEW, and this one
                // finishes, so back does not lead to the old chat.
                startActivity(
                    Intent(this, HelpCenterChatLogActivity::class.java)
                        .putExtra("conversationType", ConversationType.INIT_NEW)
                )
                finish()
                return
            }

            HelpCenterChatMessageResponseModel.BubbleActionType.WEB_VIEW -> {
                // A WEB_VIEW action without a url opens nothing but still moves the bot below when
                // it has a next step.
                action.url?.let {
                    startActivity(Intent(this, WebViewActivity2::class.java).putExtra("url", it))
                }
            }

            HelpCenterChatMessageResponseModel.BubbleActionType.RATE_US ->
                startActivity(Intent(this, OnboardingRateActivity::class.java))

            HelpCenterChatMessageResponseModel.BubbleActionType.ORDERS ->
                startActivity(Intent(this, OrderListActivity::class.java))

            HelpCenterChatMessageResponseModel.BubbleActionType.ORDER_DETAILS ->
                startActivity(
                    Intent(this, OrderDetailsActivity::class.java)
                        .putExtra("orderToken", action.orderToken)
                        .putExtra("orderRelatedId", action.orderRelatedId)
                )

            HelpCenterChatMessageResponseModel.BubbleActionType.WALLETS ->
                startActivity(Intent(this, WalletActivity::class.java))

            HelpCenterChatMessageResponseModel.BubbleActionType.SETTINGS ->
                startActivity(Intent(this, SettingsActivity::class.java))

            HelpCenterChatMessageResponseModel.BubbleActionType.PREMIUM_PANEL ->
                startActivity(Intent(this, PremiumActivity::class.java))

            HelpCenterChatMessageResponseModel.BubbleActionType.PRODUCT_PAGE ->
                startActivity(
                    Intent(this, ProductPage::class.java)
                        .putExtra("productId", action.pid?.toIntOrNull() ?: 0)
                        .putExtra("productUId", action.puid?.toIntOrNull() ?: 0)
                )

            HelpCenterChatMessageResponseModel.BubbleActionType.EDIT_PRODUCT -> {
                val pid = action.pid?.toIntOrNull() ?: 0
                // `== true` treats a false, null or missing flag alike: only true opens the remake
                // editor with the pid, and anything else opens NewProduct with pid, puid and
                // isUpdate.
                startActivity(
                    if (FenradexConfigManager.get(ConfigKeys.LISTING_REMAKE_ENABLED) == true)
                        Intent(this, NewProductRemakeActivity::class.java)
                            .putExtra("screenType", NewProductRemakeScreenType.Update(pid = pid))
                    else
                        Intent(this, NewProduct::class.java)
                            .putExtra("pid", pid)
                            .putExtra("puid", action.puid?.toIntOrNull() ?: 0)
                            .putExtra("isUpdate", true)
                )
            }
        }

        // A screen was opened; the bot is told about the choice only when it has a next step.
        if (action.nextStepExistence) {
            moveBot(payload)
        }
    }

    private fun moveBot(payload: HelpCenterChatLogAdapter.ActionTriggerPayload) {
        val conversationId = getConversationId() ?: return
        val request = Request(Endpoints.HELP_CENTER_CHAT_BOT_MOVE)
            .withLifecycle(this)
            .addPostData("conversationId", conversationId)
            .addPostData("messageId", payload.messageId)
            .addPostData("actionId", payload.action.id)
        // Form answers are sent as one JSON array string, for example
        // [{"title":"Order","value":"123"}]; with no form, no inputData field is sent at all.
        payload.inputData?.let { inputs ->
            val inputArray = JSONArray()
            inputs.forEach {
                inputArray.put(JSONObject().put("title", it.title).put("value", it.value))
            }
            request.addPostData("inputData", inputArray.toString())
        }
        request.execute(object : Request.ResponseListener {
            override fun onFail(errorMessage: String, internetConnectivity: Boolean) {
                adapter.onActionFail(payload.messageId)
                Toast.makeText(this@HelpCenterChatLogActivity, errorMessage, Toast.LENGTH_LONG).show()
            }

            override fun onSuccess(response: JSONObject?) {
                val model = parseMessages(response)
                val errorType = model.errorType
                // An errorType reply carries nothing to show, so the action is marked failed and a
                // sheet is offered. The verification event is ConnectToAgent, so completing
                // verification calls connectToAgent for this bubble rather than repeating the bot
                // move.
                if (errorType != null) {
                    adapter.onActionFail(payload.messageId)
                    showErrorSheet(
                        errorType,
                        HelpCenterVerificationBottomSheet.EventRelatedToVerification.ConnectToAgent(payload.messageId)
                    )
                } else {
                    insertNewMessages(model.messages)
                }
            }
        })
    }

    private fun connectToAgent(actionMessageId: String?) {
        val conversationId = getConversationId() ?: return
        val request = Request(Endpoints.HELP_CENTER_CHAT_CONNECT_AGENT)
            .withLifecycle(this)
            .addPostData("conversationId", conversationId)
        // messageId is sent only when a bubble started the connection; the INIT_WITH_AGENT start
        // passes null.
        actionMessageId?.let { request.addPostData("messageId", it) }
        request.execute(object : Request.ResponseListener {
            override fun onFail(errorMessage: String, internetConnectivity: Boolean) {
                actionMessageId?.let { adapter.onActionFail(it) }
                Toast.makeText(this@HelpCenterChatLogActivity, errorMessage, Toast.LENGTH_LONG).show()
            }

            override fun onSuccess(response: JSONObject?) {
                val model = parseMessages(response)
                val errorType = model.errorType
                if (errorType != null) {
                    actionMessageId?.let { adapter.onActionFail(it) }
                    showErrorSheet(
                        errorType,
                        HelpCenterVerificationBottomSheet.EventRelatedToVerification.ConnectToAgent(actionMessageId)
                    )
                } else {
                    insertNewMessages(model.messages)
                }
            }
        })
    }

    /**
     * Same sheets as the reply listeners, under the shared tag, so only one is shown at a time.
     */
    private fun showErrorSheet(
        errorType: HelpCenterChatMessageResponseModel.ErrorType,
        verificationEvent: HelpCenterVerificationBottomSheet.EventRelatedToVerification
    ) {
        clearFocusAndHideKeyboard()
        // If a sheet is already open, this error gets no sheet of its own; the caller has already
        // marked the action failed.
        if (supportFragmentManager.findFragmentByTag(DIALOG_TAG) != null) return
        try {
            when (errorType) {
                HelpCenterChatMessageResponseModel.ErrorType.SMS_VERIFICATION_NEEDED ->
                    HelpCenterVerificationBottomSheet.newInstance(verificationEvent)
                        .show(supportFragmentManager, DIALOG_TAG)

                // workingHours is still null if its request has not answered or has failed, and
                // the sheet then shows placeholders.
                HelpCenterChatMessageResponseModel.ErrorType.UNAVAILABLE_HOURS ->
                    HelpCenterChatLogUnavailableHoursBottomSheet.newInstance(workingHours)
                        .show(supportFragmentManager, DIALOG_TAG)

                HelpCenterChatMessageResponseModel.ErrorType.NO_AVAILABLE_AGENT ->
                    HelpCenterChatLogNoAvailableAgentBottomSheet()
                        .show(supportFragmentManager, DIALOG_TAG)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // endregion

    // region Sending

    /**
     * The message is shown at once as pending under a local id; the listeners swap it for the
     * server's copy or mark it failed.
     */
    private fun sendNewMessage(content: HelpCenterChatLogItem.Message.Content) {
        val now = Calendar.getInstance()
        // Local time as two-digit hours and minutes, for example 9:05 in the morning gives
        // "09:05", shown next to the fixed today label.
        val hour = String.format("%02d:%02d", now.get(Calendar.HOUR_OF_DAY), now.get(Calendar.MINUTE))
        val message = HelpCenterChatLogItem.Message(
            "local-" + UUID.randomUUID().toString(),
            content,
            false,
            getString(R.string.messages_today),
            hour,
            HelpCenterChatLogItem.MessageStatus.PENDING
        )
        adapter.insertItem(message)
        // Position 0 is the newest item in the reversed layout, which sits at the bottom of the
        // screen.
        recyclerView.scrollToPosition(0)
        send(message)
    }

    private fun send(message: HelpCenterChatLogItem.Message) {
        // Only text and locally held image content can be sent; a server image url has nothing to
        // upload and is ignored.
        when (val content = message.messageContent) {
            is HelpCenterChatLogItem.Message.Content.Text -> sendReply(message, content.message)
            is HelpCenterChatLogItem.Message.Content.ImageAsBytes -> sendImage(message, content.bytes)
            else -> {}
        }
    }

    private fun sendReply(message: HelpCenterChatLogItem.Message, text: String) {
        val conversationId = getConversationId() ?: return
        val request = Request(Endpoints.HELP_CENTER_CHAT_REPLY)
            .withLifecycle(this)
            .addPostData("conversationId", conversationId)
            .addPostData("message", text)
        // Omitted while no message id is known yet, for example in a fresh conversation before any
        // reply has arrived.
        lastMessageId?.let { request.addPostData("lastMessageId", it) }
        request.execute(HelpCenterChatLogReplyResponseListener(message, this))
    }

    private fun sendImage(message: HelpCenterChatLogItem.Message, bytes: ByteArray) {
        val conversationId = getConversationId() ?: return
        // The name is the current time in milliseconds plus ".jpeg", and the bytes go as one
        // multipart part typed image/jpeg.
        val imageName = System.currentTimeMillis().toString() + ".jpeg"
        Request(Endpoints.HELP_CENTER_CHAT_UPLOAD_IMAGE)
            .asMultipartRequest()
            .withLifecycle(this)
            .addPostData("conversationId", conversationId)
            .addPostData("file", MultipartRequest.Part(imageName, bytes, "image/jpeg"))
            .execute(HelpCenterChatLogReplyWithImageResponseListener(message, this))
    }

    /**
     * A failed (or verification-blocked) message goes out again as pending under the same id.
     */
    private fun retryMessage(messageId: String) {
        // An id no longer in the list, or one pointing at an item that is not a message, is
        // ignored.
        val message = adapter.findItem(messageId) as? HelpCenterChatLogItem.Message ?: return
        val pending = message.copy(messageStatus = HelpCenterChatLogItem.MessageStatus.PENDING)
        // Replaced under the same id, so the response listeners find it exactly as they would a
        // new message.
        adapter.replaceItem(messageId, pending)
        send(pending)
    }

    override fun onImagePickerResult(imageBytes: ByteArray) {
        // The picked bytes are shown straight from memory as an ImageAsBytes bubble until the
        // upload answers.
        sendNewMessage(HelpCenterChatLogItem.Message.Content.ImageAsBytes(imageBytes))
    }

    override fun onImagePickerError(errorMessage: String) {
        Toast.makeText(this, errorMessage, Toast.LENGTH_LONG).show()
    }

    // endregion

    // region Receiving

    private fun parseMessages(response: JSONObject?): HelpCenterChatMessageResponseModel =
        Gson().fromJson(response.toString(), HelpCenterChatMessageResponseModel::class.java)

    /**
     * A message whose bubble does not match its type is reported and left out.
     */
    private fun toItemOrNull(message: HelpCenterChatMessageResponseModel.Message): HelpCenterChatLogItem? =
        try {
            message.toChatLogItem()
        } catch (e: IllegalArgumentException) {
            FenradexLogger.capture(e)
            null
        }

    /**
     * Messages come oldest first. Ones already on screen (the socket, a push and the resume check
     * can deliver the same reply) are skipped.
     */
    private fun insertNewMessages(messages: List<HelpCenterChatMessageResponseModel.Message>?) {
        // Before the adapter exists the messages are dropped; lastMessageId stays unchanged, so a
        // later checkNewReply asks for them again.
        if (messages.isNullOrEmpty() || !::adapter.isInitialized) return

        // Any reply ends the typing bubble at once instead of waiting out TYPING_DELAY.
        adapter.hideTyping()
        for (message in messages) {
            // Example: the socket and a push both deliver message 42; the second call finds it and
            // skips it, leaving lastMessageId as it was.
            if (adapter.findItem(message.id) != null) continue
            val item = toItemOrNull(message) ?: continue
            adapter.insertItem(item)
            // Advanced only for messages actually inserted, so a skipped or dropped message never
            // becomes the marker.
            lastMessageId = message.id
        }
        // Input follows the newest message of the batch, even when that message was skipped as
        // already shown.
        canUserReply = messages.last().replayable
        updateInputVisibility()
        recyclerView.scrollToPosition(0)
    }

    private fun checkNewReply() {
        val conversationId = getConversationId() ?: return
        // Stopping before the adapter exists avoids fetching replies that insertNewMessages would
        // drop.
        if (!::adapter.isInitialized) return
        val request = Request(Endpoints.HELP_CENTER_CHAT_CHECK_NEW_REPLY)
            .withLifecycle(this)
            .addPostData("conversationId", conversationId)
        lastMessageId?.let { request.addPostData("lastMessageId", it) }
        request.execute(object : Request.ResponseListener {
            // A failed check stays silent; the next socket event, push or resume asks again.
            override fun onFail(errorMessage: String, internetConnectivity: Boolean) {}

            override fun onSuccess(response: JSONObject?) {
                insertNewMessages(parseMessages(response).messages)
            }
        })
    }

    // endregion

    // region Socket

    private fun connectToSocket() {
        // Nothing to connect without access data; EXISTING can still receive it from the history
        // response.
        val accessData = socketAccessData ?: return
        socketManager.connect(accessData)

        // connectToSocket runs again on every later resume, so the listener is added once.
        if (!isRegisteredToSocketEventListeners) {
            socketManager.addEventListener(this)
            isRegisteredToSocketEventListeners = true
        }
    }

    private fun isEventOfThisConversation(socketData: SocketEventDataModel?): Boolean =
        socketData?.conversationId == null || socketData.conversationId == getConversationId()

    override fun onTypingEventFired(socketData: SocketEventDataModel?) {
        runOnUiThread {
            if (!isEventOfThisConversation(socketData) || !::adapter.isInitialized) return@runOnUiThread
            adapter.showTyping()
            // Example: typing events at 0 ms and 2000 ms leave a single pending hide, so the
            // bubble disappears at 5000 ms, not 3000 ms.
            handler.removeCallbacks(hideTypingRunnable)
            handler.postDelayed(hideTypingRunnable, TYPING_DELAY)
        }
    }

    override fun onReplyedEventFired(socketData: SocketEventDataModel?) {
        runOnUiThread {
            // The event only triggers a fetch; messages always come through checkNewReply, whose
            // results pass the duplicate check, so repeated triggers never insert a message twice.
            if (isEventOfThisConversation(socketData)) checkNewReply()
        }
    }

    override fun onRefreshEventFired(socketData: SocketEventDataModel?) {
        runOnUiThread {
            if (isEventOfThisConversation(socketData)) checkNewReply()
        }
    }

    override fun onSocketConnected() {
        // Connection state is handed to SocketStatusHandler with this activity; the screen keeps
        // no connection state of its own.
        SocketStatusHandler.onSocketConnected(this)
    }

    override fun onSocketDisconnected() {
        SocketStatusHandler.onSocketDisconnected(this)
    }

    override fun onSocketReconnected() {
        // Replies sent while the connection was down are fetched.
        runOnUiThread { checkNewReply() }
    }

    override fun onSocketConnectionLost() {
        SocketStatusHandler.onSocketConnectionLost(this)
    }

    // endregion

    // region Lifecycle

    override fun onResume() {
        super.onResume()

        // The first resume follows onCreate, which already started loading.
        if (isJustCreated) {
            isJustCreated = false
            return
        }

        // onPause closes the socket, so every later resume reconnects and fetches missed replies.
        connectToSocket()
        checkNewReply()
    }

    override fun onPause() {
        super.onPause()

        // Closed on every pause; the listener stays registered, so onResume only has to connect
        // again.
        socketManager.destroy()
    }

    override fun onDestroy() {
        super.onDestroy()

        // Drops any pending hide of the typing bubble so it cannot run after the activity is gone.
        handler.removeCallbacksAndMessages(null)
        socketManager.removeEventListener(this)
    }

    private fun showProgress() {
        progressBar.visibility = View.VISIBLE
    }

    private fun hideProgress() {
        progressBar.visibility = View.GONE
    }

    // endregion
}
