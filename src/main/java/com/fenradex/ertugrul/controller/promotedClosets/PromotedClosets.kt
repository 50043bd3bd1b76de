/*
 * Shows a paged list of promoted closets in a vertical RecyclerView and fetches more pages as the
 * user scrolls near the end. onCreate sets up the status bar and back button, then the list, then
 * sends the first request. makeFeedRequest posts feedLine as the page to load, appends the parsed
 * items to data, advances feedLine and refreshes the adapter. The infiniteScroll flag is shared
 * between the scroll listener and the request callbacks so that only one page request runs at a
 * time.
 */
package com.fenradex.ertugrul.controller.promotedClosets

import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenradex.FenradexApplication
import com.fenradex.R
import com.fenradex.ertugrul.cnf.Endpoints
import com.fenradex.ertugrul.library.network.Request
import com.fenradex.ertugrul.model.promotedClosets.PromotedClosetsDataModel
import com.fenradex.ertugrul.model.promotedClosets.PromotedClosetsDataParser
import com.fenradex.ertugrul.model.promotedClosets.PromotedClosetsItemsAdapter
import kotlinx.android.synthetic.main.activity_promoted_closets.*
import org.json.JSONObject

class PromotedClosets : AppCompatActivity() {

    // initialize class variables
    var feedLine = 0
    /**
     * Items from every loaded page are appended here, and initRecyclerView builds the adapter from
     * this list.
     */
    var data: ArrayList<PromotedClosetsDataModel> = ArrayList()
    var adapter: PromotedClosetsItemsAdapter? = null
    /**
     * False while a page request is in flight, so scroll events during loading start no second
     * request.
     */
    var infiniteScroll = true

    /**
     * initialize recycler view
     */
    private fun initRecyclerView() {
        adapter = PromotedClosetsItemsAdapter(data)
        val layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        this.promotedClosetsRV.layoutManager = layoutManager
        this.promotedClosetsRV.adapter = this.adapter
        this.promotedClosetsRV.visibility = View.VISIBLE

        // for next page
        this.promotedClosetsRV.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Fires once the last visible row is within four rows of the end: with 20 items,
                // last visible position 16 gives 20 <= 20 and loads, while position 15 gives 20 <=
                // 19 and does not.
                if (layoutManager.itemCount <=
                    layoutManager.findLastVisibleItemPosition() + 4 &&
                    infiniteScroll
                ) {
                    makeFeedRequest()
                }
            }
        })
    }


    /**
     * inflate feed data
     */
    fun makeFeedRequest() {
        // Cleared before the request is sent, because onScrolled keeps firing while the page loads
        // and would otherwise post the same feedLine again.
        this.infiniteScroll = false
        this.progressBar.visibility = View.VISIBLE
        val mRequest = Request(this, Endpoints().CLOSET_PROMOTION_LIST)
        mRequest.addPostData("feedLine", this.feedLine.toString())
        mRequest.execute(object : Request.ResponseListener {
            override fun onFail(errorMessage: String, internetConnectivity: Boolean?) {
                Toast.makeText(FenradexApplication.getInstance(), errorMessage, Toast.LENGTH_SHORT)
                    .show()
                this@PromotedClosets.progressBar.visibility = View.GONE
                // feedLine is not advanced on failure, so the next scroll near the end asks for
                // the same page again.
                this@PromotedClosets.infiniteScroll = true
            }

            override fun onSuccess(response: JSONObject) {
                this@PromotedClosets.progressBar.visibility = View.GONE
                val dataParser = PromotedClosetsDataParser()
                // A response without this key adds no rows, yet feedLine still advances below, so
                // the next scroll asks for the following page.
                if (response.has("promotedClosets")) {
                    val resArr = response.getJSONArray("promotedClosets")
                    // When the array is empty the range is 0..-1 and the loop body never runs.
                    for (i in 0..(resArr.length() - 1)) {
                        val dt = dataParser.initialize(resArr.getJSONObject(i))
                        this@PromotedClosets.data.add(dt)
                    }
                }
                // Advanced only on success, so feedLine counts the pages already
                // loaded and is sent as the next page.
                this@PromotedClosets.infiniteScroll = true
                this@PromotedClosets.feedLine += 1
                this@PromotedClosets.adapter?.notifyDataSetChanged()
            }
        })
    }

    /**
     * The list is set up before the first request so that the adapter exists when the first page
     * arrives.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_promoted_closets)

        // prepare status bar
        this.prepareStatusBar()

        // prepare toolbar
        this.prepareToolbar()

        // initialize recycler view
        this.initRecyclerView()

        // make initial feed request
        this.makeFeedRequest()
    }

    /**
     * prepare status bar color
     */
    fun prepareStatusBar() {
        // statusBarColor is only available from API 21; on older versions the status bar keeps its
        // default look.
        if (Build.VERSION.SDK_INT >= 21) {
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.statusBarColor = Color.BLACK
        }
    }

    /**
     * prepare top view
     */
    fun prepareToolbar() {
        this.backButton.setOnClickListener {
            this.finish()
        }
    }
}
