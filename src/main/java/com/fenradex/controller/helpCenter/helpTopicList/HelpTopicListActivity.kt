/*
 * Shows one level of the help topic tree. It posts the listId of the topic passed in the intent,
 * parses the reply with Gson and fills a RecyclerView with a title row followed by one row per
 * entry. Control runs from onCreate to initialize and then to the request, whose success callback
 * stores helpTopicResponseModel and calls updateUIData. Tapping a LIST entry opens another
 * instance of this activity for that sub-list, and tapping a TOPIC entry opens its URL in the web
 * view activity; searchParams is passed along unchanged at every step.
 */
package com.fenradex.controller.helpCenter.helpTopicList

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.facebook.shimmer.ShimmerFrameLayout
import com.fenradex.BaseActivity
import com.fenradex.R
import com.fenradex.controller.helpCenter.main.HelpCenterTopicWebViewActivity
import com.fenradex.library.network.Request
import com.fenradex.model.helpCenter.helpTopicList.HelpCenterTopicAdapter
import com.fenradex.model.helpCenter.helpTopicList.HelpTopicItem
import com.fenradex.model.helpCenter.helpTopicList.HelpTopicResponseModel
import com.fenradex.model.helpCenter.main.HelpCenterResponseModel
import com.fenradex.model.helpCenter.main.HelpCenterResponseModel.TopicType
import com.google.gson.Gson
import org.json.JSONObject

class HelpTopicListActivity : BaseActivity() {

    private lateinit var topicItem: HelpCenterResponseModel.HelpTopicItem
    private lateinit var searchParams: ArrayList<HelpCenterResponseModel.SearchItem>

    /**
     * Set only in the success callback, which then calls updateUIData, the method that reads it.
     */
    private lateinit var helpTopicResponseModel: HelpTopicResponseModel

    private lateinit var recyclerView: RecyclerView
    private lateinit var backButton: FrameLayout
    private lateinit var shimmerFrameLayout: ShimmerFrameLayout
    private lateinit var emptyGroup: Group

    private lateinit var adapter: HelpCenterTopicAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_help_topic_list)
        initialize()
    }

    private fun getExtras() {
        topicItem =
            intent.getParcelableExtra<HelpCenterResponseModel.HelpTopicItem>("topicItem")!!
        // Both extras are required; if either is missing, the !! throws during onCreate.
        searchParams = intent.getParcelableArrayListExtra<HelpCenterResponseModel.SearchItem>("searchParams")!!
    }

    private fun findViews() {
        recyclerView = findViewById(R.id.helpTopicRV)
        backButton = findViewById(R.id.backButton)
        shimmerFrameLayout = findViewById(R.id.shimmerLayout)
        emptyGroup = findViewById(R.id.emptyGroup)
    }

    private fun initialize() {
        // Extras come first because the request reads topicItem.listId. Views and the adapter must
        // be ready before the request can call back into updateUIData.
        getExtras()
        findViews()
        prepareBackButton()
        prepareRecyclerView()
        makeTopicListRequest()
    }

    private fun updateUIData() {
        // The empty state below is judged on this server list, not on topicList, which always
        // holds the title row.
        val list = helpTopicResponseModel.list

        val topicList = mutableListOf<HelpTopicItem>()

        // With 3 entries from the server, the adapter gets 4 rows: this title plus the 3 items.
        topicList.add(HelpTopicItem.Title(topicItem.title))

        topicList.addAll(list.map { HelpTopicItem.Item(it) })

        adapter.updateData(
            data = topicList
        )

        // UI state
        if (list.isEmpty()) {
            emptyGroup.visibility = View.VISIBLE
            recyclerView.visibility = View.GONE
        } else {
            emptyGroup.visibility = View.GONE
            recyclerView.visibility = View.VISIBLE
        }
    }

    private fun makeTopicListRequest() {
        showShimmer()

        val request = Request("https://api.shop.example/V1.1/help/topic/list").withLifecycle(this)
        request.addPostData("listId", topicItem.listId)
        request.execute(object : Request.ResponseListener {
            override fun onFail(errorMessage: String, internetConnectivity: Boolean) {
                // On failure only the shimmer is removed; no empty state or error is shown.
                hideShimmer()
            }

            override fun onSuccess(response: JSONObject?) {
                hideShimmer()

                helpTopicResponseModel = Gson().fromJson(
                    response.toString(),
                    HelpTopicResponseModel::class.java
                )

                updateUIData()

            }
        })
    }

    private fun prepareBackButton() {
        backButton.setOnClickListener {
            finish()
        }
    }

    private fun prepareRecyclerView() {
        val layoutManager = LinearLayoutManager(
            this,
            LinearLayoutManager.VERTICAL,
            false
        )
        recyclerView.layoutManager = layoutManager
        // Only LIST and TOPIC taps do anything, and other types are ignored. A TOPIC item must
        // carry a topicURL, or the !! throws on tap.
        adapter = HelpCenterTopicAdapter { item ->
            when (item.item.type) {

                TopicType.LIST -> {
                    openSubList(item.item)
                }
                TopicType.TOPIC -> {
                    openArticle(
                        item.item.topicURL!!
                    )
                }

                else -> {}

            }
        }
        recyclerView.adapter = adapter
    }

    private fun openArticle(url: String) {
        val intent = Intent(this, HelpCenterTopicWebViewActivity::class.java)
        intent.putExtra("url", url)
        // The article screen is always opened with search marked active and with the same
        // searchParams this screen received.
        intent.putExtra("isSearchActive", true)
        intent.putExtra("searchParams", searchParams)
        startActivity(intent)

    }

    private fun openSubList(item: HelpCenterResponseModel.HelpTopicItem) {
        // Each sub-list stacks a new instance of this activity, so each finish from the back
        // button goes up one level of the tree.
        val intent = Intent(this, HelpTopicListActivity::class.java)
        intent.putExtra("topicItem", item)
        intent.putExtra("searchParams", searchParams)
        startActivity(intent)
    }

    private fun showShimmer() {
        // The list is faded out with alpha rather than hidden, so it keeps its place in the layout
        // while the shimmer shows.
        recyclerView.alpha = 0f
        shimmerFrameLayout.visibility = View.VISIBLE
    }

    private fun hideShimmer() {
        recyclerView.alpha = 1f
        shimmerFrameLayout.visibility = View.GONE

    }
}
