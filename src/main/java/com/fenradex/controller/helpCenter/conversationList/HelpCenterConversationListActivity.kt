/*
 * Shows the user's help-center conversations in a list that is loaded from a network request and
 * kept current by socket events. `initialize`, called from `onCreate`, wires the views, the
 * adapter and pull-to-refresh, then sends the first request behind a shimmer placeholder. Each
 * successful response replaces `responseModel` and rebuilds the adapter items in `updateUIData`,
 * which on the first response also stores the socket access data and connects. Socket refresh,
 * reply and reconnect events re-request the list without the shimmer, while typing events flag one
 * conversation for `TYPING_DELAY` ms. The socket is destroyed in `onPause` and reconnected in
 * `onResume`.
 */
package com.fenradex.controller.helpCenter.conversationList

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.facebook.shimmer.ShimmerFrameLayout
import com.fenradex.BaseActivity
import com.fenradex.R
import com.fenradex.controller.helpCenter.chatLog.HelpCenterChatLogActivity
import com.fenradex.controller.webViews.WebViewActivity2
import com.fenradex.library.components.alert.FenradexAlert
import com.fenradex.library.network.Request
import com.fenradex.model.helpCenter.conversationList.HelpCenterConversationListAdapter
import com.fenradex.model.helpCenter.conversationList.HelpCenterConversationListItem
import com.fenradex.model.helpCenter.conversationList.HelpCenterConversationListResponseModel
import com.fenradex.model.messages.socketManager.SocketAccessDataModel
import com.fenradex.model.messages.socketManager.SocketEventDataModel
import com.fenradex.model.messages.socketManager.SocketManager
import com.fenradex.util.extension.dp
import com.google.gson.Gson
import org.json.JSONObject
import unnamed.SocketStatusHandler
import kotlin.math.max

/**
 * Socket callbacks arrive through `SocketManagerInterface`; the refresh, reply, reconnect and
 * typing callbacks wrap their work in `runOnUiThread` before touching views or the adapter.
 */
class HelpCenterConversationListActivity : BaseActivity(), SocketManager.SocketManagerInterface {

    companion object {
        // how long a conversation is shown as typing after the last typing event
        const val TYPING_DELAY = 1000L
    }

    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var recyclerView: RecyclerView
    private lateinit var backButton: FrameLayout
    private lateinit var shimmerLayout: ShimmerFrameLayout
    private lateinit var emptyGroup: Group

    /**
     * Assigned only in `onSuccess`. The socket connects and the footer appears only after that
     * assignment, so the typing handler and the footer click always find it set.
     */
    private lateinit var responseModel: HelpCenterConversationListResponseModel

    /**
     * Created on the first response that carries `oldHelpCenterUrl` and reused on later reloads,
     * so `adapter.findItemIndex` keeps finding the same instance. It stays null while no such URL
     * has arrived.
     */
    private var footerItem: HelpCenterConversationListItem.Footer? = null
    private lateinit var adapter: HelpCenterConversationListAdapter

    /**
     * `connectToSocket` runs on every resume, so this flag keeps the listener from being added
     * twice. It is never reset; `onDestroy` removes the listener.
     */
    private var isRegisteredToSocketEventListeners = false
    /**
     * Set on the first completed layout that has a footer, so the full-height check in the layout
     * manager runs at most once per activity.
     */
    private var isRecyclerViewHeightSet = false // used to understand if we should layout recycler view in full height or not
    /**
     * Lets the first `onResume` skip its reload, because `onCreate` has already sent the request.
     */
    private var isJustCreated = true

    private val socketManager: SocketManager by lazy { SocketManager.getInstance() }
    /**
     * Null until the first response arrives. It is copied from a response only once, so later
     * responses do not change the connection data.
     */
    private var socketAccessData: SocketAccessDataModel? = null

    /**
     * Main-looper handler used only for the typing timeouts. Each pending runnable carries its
     * conversation object as the token, so it can be cancelled per conversation.
     */
    private val handler = Handler(Looper.getMainLooper())

    private fun connectToSocket() {
        // While no access data exists, nothing happens here; the first response's `updateUIData`
        // calls this again once the data is stored.
        if (socketAccessData != null) {
            socketManager.connect(socketAccessData)

            if (!isRegisteredToSocketEventListeners) {
                socketManager.addEventListener(this)
                isRegisteredToSocketEventListeners = true
            }
        }
    }

    private fun findViews() {
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout)
        recyclerView = findViewById(R.id.previousConversationRV)
        backButton = findViewById(R.id.backButton)
        shimmerLayout = findViewById(R.id.shimmerLayout)
        emptyGroup = findViewById(R.id.emptyGroup)
    }

    private fun hideShimmer() {
        recyclerView.alpha = 1F
        shimmerLayout.visibility = View.GONE
    }

    private fun initialize() {
        findViews()
        prepareBackButton()
        prepareRecyclerView()
        prepareSwipeRefreshLayout()

        makeConversationListRequest(true)
    }

    /**
     * Passing true hides the empty group and the list behind the shimmer, which swipe-refresh
     * does. Socket-triggered and resume reloads pass false, so the current list stays visible
     * while loading.
     */
    private fun makeConversationListRequest(shouldShowShimmer: Boolean) {
        if (shouldShowShimmer) {
            showShimmer()
        }

        val request = Request("https://api.shop.example/V1.1/help/chat/conversation/list").withLifecycle(this)
        request.execute(object : Request.ResponseListener {
            override fun onSuccess(response: JSONObject?) {
                // Stops the pull-to-refresh spinner on every outcome, whether or not the request
                // came from a swipe.
                swipeRefreshLayout.isRefreshing = false

                hideShimmer()

                // The whole model is replaced, not merged, before the items are rebuilt from it.
                responseModel = Gson().fromJson(response.toString(), HelpCenterConversationListResponseModel::class.java)
                updateUIData()
            }

            override fun onFail(errorMessage: String, internetConnectivity: Boolean) {
                swipeRefreshLayout.isRefreshing = false

                // The alert's only button closes the activity, so a failed background reload also
                // leaves this screen once the user accepts.
                FenradexAlert.Builder(this@HelpCenterConversationListActivity)
                    .setMessage(errorMessage)
                    .setAcceptButton("Tamam") { finish() }
                    .show()

                hideShimmer()
            }
        })
    }

    /**
     * Opens the chat log as an existing conversation, passing its id, partner username and avatar
     * in a `ConversationInfo` extra.
     */
    private fun onConversationClick(conversation: HelpCenterConversationListItem.Conversation) {
        val intent = Intent(this, HelpCenterChatLogActivity::class.java)
        val conversationInfo = HelpCenterChatLogActivity.ConversationInfo(
            conversation.item.conversationId,
            conversation.item.partnerUsername,
            conversation.item.partnerAvatar
        )

        intent.putExtra("conversationType", HelpCenterChatLogActivity.ConversationType.EXISTING)
        intent.putExtra("conversationInfo", conversationInfo)

        startActivity(intent)
    }

    private fun prepareBackButton() {
        backButton.setOnClickListener { finish() }
    }

    private fun prepareRecyclerView() {
        // The anonymous layout manager hooks `onLayoutCompleted` to adjust the footer height and
        // bottom padding after each layout pass.
        val layoutManager = object : LinearLayoutManager(this, RecyclerView.VERTICAL, false) {
            override fun onLayoutCompleted(state: RecyclerView.State?) {
                super.onLayoutCompleted(state)

                if (itemCount == 0) { // empty
                    return
                }

                // Runs once. When a footer exists and the list fits, the footer is stretched to
                // fill the rest of the view. Example: last completely visible position 3 and
                // footer index 5 means the list overflows, so it returns early; that early return
                // also skips the padding step for that pass.
                if (!isRecyclerViewHeightSet && footerItem != null) {
                    isRecyclerViewHeightSet = true

                    val lastVisiblePosition = findLastCompletelyVisibleItemPosition()
                    val footerIndex = adapter.findItemIndex(footerItem!!)
                    if (lastVisiblePosition < footerIndex) { // means that we still didn't reach end of the list, no need to make footer full height
                        return
                    }

                    setRecyclerViewFullHeight()
                }

                // add bottom padding only when there is no footer
                val bottomPadding = if (footerItem == null) 72.dp() else 0
                // This runs after every layout, so the padding follows whether a footer currently
                // exists.
                recyclerView.setPadding(
                    recyclerView.paddingLeft,
                    recyclerView.paddingTop,
                    recyclerView.paddingRight,
                    bottomPadding
                )
            }
        }
        recyclerView.layoutManager = layoutManager

        // The first callback handles conversation rows. The footer callback reads
        // `oldHelpCenterUrl` from the latest response and opens it in `WebViewActivity2`.
        adapter = HelpCenterConversationListAdapter(::onConversationClick) {
            val intent = Intent(this, WebViewActivity2::class.java)
            intent.putExtra("url", responseModel.oldHelpCenterUrl)
            startActivity(intent)
        }
        recyclerView.adapter = adapter
    }

    private fun prepareSwipeRefreshLayout() {
        swipeRefreshLayout.setOnRefreshListener {
            makeConversationListRequest(true)
        }
    }

    private fun setRecyclerViewFullHeight() {
        // The non-null local shadows the field, so the posted block below notifies the same footer
        // instance.
        val footerItem = footerItem ?: return

        // Measuring with an UNSPECIFIED height gives the natural content height. The gap between
        // the view's current height and that height becomes the footer's top margin. Example: view
        // 1200 px, content 800 px gives a margin of 400; if the content is taller, `max` clamps
        // the margin to 0.
        val currentHeight = recyclerView.height
        recyclerView.measure(
            View.MeasureSpec.makeMeasureSpec(recyclerView.width, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.UNSPECIFIED
        )

        // hack to hide the recyclerView scrolling effect when we set
        // footer full height and set top margin. I set the recycler
        // view alpha to 0 and make it opaque again after layout change is completed.
        val extraMarginTop = max(currentHeight - recyclerView.measuredHeight, 0)
        footerItem.setExtraMarginTop(extraMarginTop)
        recyclerView.alpha = 0F

        // The notify is posted so the footer rebinds after the current layout finishes; the list
        // then fades back in over 250 ms.
        recyclerView.post {
            adapter.notifyItemChanged(adapter.findItemIndex(footerItem))

            recyclerView
                .animate()
                .alpha(1F)
                .setDuration(250)
                .start()
        }
    }

    private fun showShimmer() {
        emptyGroup.visibility = View.GONE
        recyclerView.alpha = 0F
        shimmerLayout.visibility = View.VISIBLE
    }

    /**
     * Rebuilds the full item list: one `Conversation` per entry, then the footer last whenever the
     * response has `oldHelpCenterUrl`.
     */
    private fun updateUIData() {
        val conversationList = responseModel.conversationList
        val hasActiveConversation = !conversationList.isNullOrEmpty()
        val itemList = mutableListOf<HelpCenterConversationListItem>()

        if (!conversationList.isNullOrEmpty()) {
            itemList.addAll(conversationList.map { HelpCenterConversationListItem.Conversation(it) })
        }

        if (responseModel.oldHelpCenterUrl != null) {
            if (footerItem == null) {
                footerItem = HelpCenterConversationListItem.Footer(
                    "Eski destek mesajlarınızı bulamadınız mı?",
                    "Buradan devam et ›"
                )
            }

            itemList.add(footerItem!!)
        }

        adapter.updateData(itemList)

        // The empty state depends only on conversations, so it shows even when the footer is
        // present.
        emptyGroup.visibility = if (hasActiveConversation) View.GONE else View.VISIBLE

        // Only the first response stores the socket data and connects; later responses leave the
        // connection alone.
        if (socketAccessData == null) {
            socketAccessData = responseModel.socketAccessData
            connectToSocket()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_help_center_conversation_list)

        initialize()

        isJustCreated = true
    }

    override fun onDestroy() {
        super.onDestroy()

        // Removes the listener that `connectToSocket` added once.
        socketManager.removeEventListener(this)
    }

    override fun onPause() {
        super.onPause()

        // destroy socket connection when the activity is paused
        socketManager.destroy()
    }

    override fun onRefreshEventFired(socketData: SocketEventDataModel?) {
        runOnUiThread {
            makeConversationListRequest(false)
        }
    }

    override fun onReplyedEventFired(socketData: SocketEventDataModel?) {
        runOnUiThread {
            makeConversationListRequest(false)
        }
    }

    /**
     * After the first resume, each return reloads the list quietly and reconnects the socket that
     * `onPause` destroyed.
     */
    override fun onResume() {
        super.onResume()

        // return for the first resume because requests was already made in `onCreate`
        if (isJustCreated) {
            isJustCreated = false
            return
        }

        makeConversationListRequest(false)
        connectToSocket()
    }

    /**
     * The status callbacks only forward to `SocketStatusHandler` with this activity; of the
     * connection callbacks, only the reconnect also reloads the list.
     */
    override fun onSocketConnected() {
        SocketStatusHandler.onSocketConnected(this)
    }

    override fun onSocketConnectionLost() {
        SocketStatusHandler.onSocketConnectionLost(this)
    }

    override fun onSocketDisconnected() {
        SocketStatusHandler.onSocketDisconnected(this)
    }

    override fun onSocketReconnected() {
        runOnUiThread {
            makeConversationListRequest(false)
        }
    }

    override fun onTypingEventFired(socketData: SocketEventDataModel?) {
        runOnUiThread {
            if (socketData == null) {
                return@runOnUiThread
            }

            val conversationId = socketData.conversationId ?: return@runOnUiThread
            val conversationList = responseModel.conversationList ?: return@runOnUiThread
            // Events with no id, or for a conversation missing from the current list, are ignored.
            val conversation = conversationList.firstOrNull { it.conversationId == conversationId } ?: return@runOnUiThread

            conversation.isTyping = true
            // `updateUIData` adds the conversations first and in order, so the index in
            // `conversationList` matches the item's position in the adapter.
            adapter.notifyItemChanged(conversationList.indexOf(conversation), false)

            // Cancels any pending clear for this conversation so repeated events extend the typing
            // state. Example: events at 0 ms and 700 ms clear the flag at 1700 ms, not at 1000 ms.
            handler.removeCallbacksAndMessages(conversation)
            val runnable = Runnable {
                // Looks the conversation up again by id in the captured list and clears it only if
                // it is still flagged.
                val conv = conversationList.firstOrNull { it.conversationId == conversationId }
                if (conv != null && conv.isTyping) {
                    conv.isTyping = false
                    adapter.notifyItemChanged(conversationList.indexOf(conv), false)
                }
            }

            // `postDelayed` with a token needs API 28. Older versions use `postAtTime` with the
            // same token and an absolute uptime, which gives the same delay and lets the same
            // cancel work.
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                handler.postDelayed(
                    runnable,
                    conversation, // token
                    TYPING_DELAY // delay
                )
            } else {
                handler.postAtTime(
                    runnable,
                    conversation, // token
                    SystemClock.uptimeMillis() + TYPING_DELAY // uptimeMillis
                )
            }
        }
    }

}
