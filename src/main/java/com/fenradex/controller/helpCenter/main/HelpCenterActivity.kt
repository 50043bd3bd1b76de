/*
 * Shows the help center screen. On creation it binds the views, wires the back button and the
 * list, fetches help data and listens for a fragment result. While the request runs, a shimmer
 * placeholder covers the hidden list. On success the JSON is parsed with Gson into responseModel
 * and turned into list rows. Adapter callbacks route taps to the conversation list, a topic list,
 * search or a new chat. The topic list and search navigation read responseModel, so they rely on
 * the request having succeeded first.
 */
package com.fenradex.controller.helpCenter.main

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.fenradex.BaseActivity
import com.fenradex.R
import com.fenradex.controller.helpCenter.chatLog.HelpCenterChatLogActivity
import com.fenradex.controller.helpCenter.conversationList.HelpCenterConversationListActivity
import com.fenradex.controller.helpCenter.helpTopicList.HelpTopicListActivity
import com.fenradex.controller.helpCenter.search.HelpCenterSearchActivity
import com.fenradex.library.network.Request
import com.fenradex.model.helpCenter.chatLog.HelpCenterChatMessageResponseModel
import com.fenradex.model.helpCenter.conversationList.HelpCenterNewConversationResponseModel
import com.fenradex.model.helpCenter.main.HelpCenterAdapter
import com.fenradex.model.helpCenter.main.HelpCenterItem
import com.fenradex.model.helpCenter.main.HelpCenterResponseModel
import com.google.gson.Gson
import org.json.JSONObject

class HelpCenterActivity : BaseActivity() {

    /**
     * Assigned only in the request's success callback, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var responseModel: HelpCenterResponseModel

    private lateinit var adapter: HelpCenterAdapter
    private lateinit var recyclerView: RecyclerView
    private lateinit var backButton: FrameLayout
    private lateinit var shimmerLayout: ShimmerFrameLayout
    fun goToConversationList() {
        startActivity(Intent(this, HelpCenterConversationListActivity::class.java))
    }
    fun goToHelpTopicList(topicItem : HelpCenterItem.TopicItem){
        val intent = Intent(this, HelpTopicListActivity::class.java)
        intent.putExtra("topicItem", topicItem.item)
        // Sends the response's search items along with the topic. The cast to ArrayList lets the
        // list go through the Serializable putExtra overload.
        intent.putExtra("searchParams", responseModel.search as ArrayList<HelpCenterResponseModel.SearchItem>)
        startActivity(intent)
    }
    private fun goToNewConversationChatLog(initialResponse: HelpCenterNewConversationResponseModel){

        val intent = Intent(this, HelpCenterChatLogActivity::class.java)
        // Only a BOT sender maps to INIT_WITH_BOT; any other value falls through to
        // INIT_WITH_AGENT.
        val conversationType = when(initialResponse.initConversationWith){
           HelpCenterChatMessageResponseModel.MessageSenderType.BOT -> HelpCenterChatLogActivity.ConversationType.INIT_WITH_BOT
            else ->  HelpCenterChatLogActivity.ConversationType.INIT_WITH_AGENT
        }
        val conversationInfo = HelpCenterChatLogActivity.ConversationInfo(
            initialResponse.conversationId,
            initialResponse.partnerUsername,
            initialResponse.partnerAvatar
        )
        intent.putExtra("conversationType", conversationType)
        intent.putExtra("conversationInfo", conversationInfo)
        intent.putExtra("socketAccessData",initialResponse.socketAccessData)
        intent.putExtra("canUserReply",initialResponse.replayable)
        startActivity(intent)
    }
    fun goToSearch(){
        val intent = Intent(this,HelpCenterSearchActivity::class.java)
        intent.putExtra("search",responseModel.search as ArrayList<HelpCenterResponseModel.SearchItem>)
        startActivity(intent)
    }
    private fun findViews(){

        recyclerView = findViewById(R.id.helpCenterRV)
        backButton = findViewById(R.id.backButton)
        shimmerLayout = findViewById(R.id.shimmerLayout)

    }
    private fun helpCenterMakeRequest(){
        // The shimmer is shown before the request starts and is hidden in both callbacks, so the
        // placeholder stays up exactly until a result arrives.
        showShimmer()
        Request("https://api.marketplace.example/V1.1/help").withLifecycle(this).execute(object : Request.ResponseListener{
            override fun onSuccess(response: JSONObject?) {
                hideShimmer()
                responseModel = Gson().fromJson(response.toString(),HelpCenterResponseModel::class.java)
                updateUIData()
            }
            // On failure only the shimmer is hidden. The list stays empty and responseModel stays
            // unassigned.
            override fun onFail(message: String, internetConnection: Boolean) {
                hideShimmer()
            }

        })

    }
    private fun hideShimmer(){
        recyclerView.alpha = 1F
        shimmerLayout.visibility = View.GONE
    }
    /**
     * Order matters: views must be found before the back button and list are set up, and the
     * adapter must exist before the success callback reaches updateUIData.
     */
    private fun initialize(){
        findViews()
        prepareBackButton()
        prepareRecyclerView()
        helpCenterMakeRequest()
        listenFragmentEvents()
    }
    private fun listenFragmentEvents(){
        // A fragment result posted under this key opens the conversation list; its bundle is
        // ignored. Passing this as the lifecycle owner limits delivery to while the activity is
        // active.
        supportFragmentManager.setFragmentResultListener("onConversationListClick", this){ _,_->
            goToConversationList()
        }
    }
    private fun prepareBackButton(){
        backButton.setOnClickListener {
            finish()
        }
    }
    private fun prepareRecyclerView(){
        val layoutManager: LinearLayoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL,false);
        recyclerView.layoutManager = layoutManager

        // Method references hand the activity's navigation functions to the adapter as row
        // callbacks.
        adapter = HelpCenterAdapter(
            onHelpTopicClick = ::goToHelpTopicList,
            onOngoingConversationClick = ::goToConversationList,
            onLiveSupportClick = ::startNewConversation,
            onSearchClick = ::goToSearch)

        recyclerView.adapter = adapter
    }
    private fun showShimmer(){
        // Alpha 0 hides the list while keeping it laid out, so restoring alpha to 1 shows it
        // without a relayout.
        recyclerView.alpha = 0F
        shimmerLayout.visibility = View.VISIBLE
    }
    fun startNewConversation(){
        val intent = Intent(this, HelpCenterChatLogActivity::class.java)
        // Only the conversation type is passed here, with no conversation info or socket data, so
        // the chat screen starts a fresh conversation.
        intent.putExtra("conversationType",HelpCenterChatLogActivity.ConversationType.INIT_NEW)
        startActivity(intent)
    }
    /**
     * Builds the rows in display order. For example, a response with an ongoing conversation and 3
     * topics yields 6 rows: header, ongoing, 3 topics, footer. Without an ongoing conversation it
     * yields 5 rows.
     */
    private fun updateUIData(){
        val items = mutableListOf<HelpCenterItem>()
        // add header item
        items.add(HelpCenterItem.Header(
            title = responseModel.title,
            subTitle = responseModel.subTitle
        ))
        // add onging conversation if it is exists
        responseModel.ongoingConversation?.let {
            items.add(HelpCenterItem.OngoingConversation(it.conversationTeaser))
        }
        // add help topics
        items.addAll(responseModel.helpTopics.map { HelpCenterItem.TopicItem(it) })

        //add footer
        items.add(HelpCenterItem.Footer)

        adapter.updateData(items)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before initialize, because findViews looks up ids inside it.
        setContentView(R.layout.activity_help_center)
        initialize()
    }
}
