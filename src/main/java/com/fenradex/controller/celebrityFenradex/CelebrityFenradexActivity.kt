/*
 * Fetches a list of celebrity profiles from the server and shows it with a collapsible header, a
 * text filter, pull-to-refresh and follow toggles. onCreate calls initialize, which binds the
 * views, wires the listeners and runs makeRequest. The response is parsed with Gson into
 * responseModel, then passed to the adapter as a title row plus one row per user. Scrolling,
 * search focus and refresh all drive collapseHeaderSection and expandHeaderSection, which share
 * isHeaderSectionExpanded, the animation lock isExpandCollapseAnimationRunning and the running
 * scroll offset recyclerViewScrollTotalY.
 */
package com.fenradex.controller.celebrityFenradex

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.helper.widget.Layer
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.fenradex.BaseActivity
import com.fenradex.R
import com.fenradex.controller.profilePageRemake.main.ProfileRemakeActivity
import com.fenradex.library.components.shimmerLayout.FenradexShimmerLayout
import com.fenradex.library.network.Request
import com.fenradex.model.celebrityFenradex.CelebrityFenradexAdapter
import com.fenradex.model.celebrityFenradex.CelebrityFenradexListItem
import com.fenradex.model.celebrityFenradex.FamousResponseListModel
import com.fenradex.util.extension.hideKeyboard
import com.google.android.material.card.MaterialCardView
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.gson.Gson

import org.json.JSONObject

class CelebrityFenradexActivity : BaseActivity() {

    /**
     * The header starts expanded; this flag flips as soon as an animation begins, not when it
     * ends.
     */
    private var isHeaderSectionExpanded = true
    /**
     * True while the search text is non-empty; only setInSearch assigns it, and while true,
     * scrolling back to the top does not re-expand the header.
     */
    private var isInSearch = false
    /**
     * Lock held for 500 ms around each header animation; while it is set, onScrolled skips header
     * changes and the touch listener consumes touches.
     */
    private var isExpandCollapseAnimationRunning = false
    /**
     * Sum of every dy reported since the last reset; it is reset to 0 on collapse, on a search
     * text change and on refresh, so 0 is treated as the top of the list.
     */
    private var recyclerViewScrollTotalY = 0

    // handler for running delayed functions
    private val handler = Handler(Looper.getMainLooper())

    // view objects
    private lateinit var swipeRefreshLayout: SwipeRefreshLayout
    private lateinit var shimmerLayout: FenradexShimmerLayout
    private lateinit var searchCelebCardView: MaterialCardView
    private lateinit var recyclerView: RecyclerView
    private lateinit var searchCelebEditText: EditText
    private lateinit var noResultTextView: TextView
    private lateinit var backButton: FloatingActionButton
    private lateinit var deleteBtn: ImageView
    private lateinit var headerGroup: Group
    private lateinit var headerLayer: Layer

    // adapter
    private lateinit var adapter: CelebrityFenradexAdapter

    // response model
    private lateinit var responseModel: FamousResponseListModel

    // functions
    private fun collapseHeaderSection() {
        // The lock is set first so scroll events during the slide cannot trigger an expand.
        isExpandCollapseAnimationRunning = true
        isHeaderSectionExpanded = false

        // Shifts the list, search card and no-result text up by exactly the header height; a 240
        // px header gives -240f, so the search card moves into the header's place.
        val translationYValue = -headerLayer.height.toFloat()

        recyclerView
                .animate()
                .translationY(translationYValue)
                .setDuration(500)
                .start()

        searchCelebCardView
                .animate()
                .translationY(translationYValue)
                .setDuration(500)
                .start()

        noResultTextView
                .animate()
                .translationY(translationYValue)
                .setDuration(500)
                .start()

        // Each view referenced by the group is faded on its own; the views keep their layout space
        // and only become transparent.
        for (id in headerGroup.referencedIds) {
            findViewById<View>(id).animate().alpha(0f).setDuration(500).start()
        }

        // we gotta wait for animations to end to unlock the animation lock
        handler.postDelayed({ isExpandCollapseAnimationRunning = false }, 500)
    }

    /**
     * Mirrors collapseHeaderSection; translating back to 0f restores the laid-out positions
     * however far the collapse moved them.
     */
    private fun expandHeaderSection() {
        isExpandCollapseAnimationRunning = true
        isHeaderSectionExpanded = true

        recyclerView
                .animate()
                .translationY(0f)
                .setDuration(500)
                .start()

        searchCelebCardView
                .animate()
                .translationY(0f)
                .setDuration(500)
                .start()

        noResultTextView
                .animate()
                .translationY(0f)
                .setDuration(500)
                .start()

        for (id in headerGroup.referencedIds) {
            findViewById<View>(id).animate().alpha(1f).setDuration(500).start()
        }

        // we gotta wait for animations to end to unlock the animation lock
        handler.postDelayed({ isExpandCollapseAnimationRunning = false }, 500)
    }

    private fun findViews() {
        swipeRefreshLayout = findViewById(R.id.swipeRefreshLayout)
        recyclerView = findViewById(R.id.recyclerView)
        searchCelebEditText = findViewById(R.id.searchCelebET)
        noResultTextView = findViewById(R.id.noResultTV)
        backButton = findViewById(R.id.backButton)
        deleteBtn = findViewById(R.id.deleteBtn)
        searchCelebCardView = findViewById(R.id.searchCelebCardView)
        headerGroup = findViewById(R.id.headerGroup)
        headerLayer = findViewById(R.id.headerLayer)
        shimmerLayout = findViewById(R.id.shimmerLayout)
    }

    /**
     * The view is set to GONE both directly, which takes effect at once, and in the fade's end
     * action.
     */
    private fun hideShimmer() {
        shimmerLayout
                .animate()
                .alpha(0f)
                .withEndAction {
                    shimmerLayout.visibility = View.GONE
                }

        shimmerLayout.visibility = View.GONE
    }

    /**
     * Views are bound first, and the adapter is created before makeRequest, because the success
     * callback hands data to the adapter.
     */
    private fun initialize() {
        findViews()

        prepareBackButton()
        prepareRecyclerView()
        prepareSwipeRefreshLayout()

        // initial fetch
        makeRequest()

        prepareOnScroll()

        prepareSearchEditText()
    }

    private fun makeRequest() {
        showShimmer()
        // Search is disabled until a response arrives, so nothing can be typed while the list
        // loads.
        searchCelebEditText.isEnabled = false

        // reset searchEditText
        searchCelebEditText.setText(null)

        val request = Request("https://api.marketplace.example/V1.1/profile/celebrity/list").withLifecycle(this)

        request.execute(object : Request.ResponseListener {
            override fun onSuccess(response: JSONObject) {
                hideShimmer()

                // This is the only place responseModel is assigned; updateUIData reads it, so it
                // must not run before the first success.
                responseModel = Gson().fromJson(response.toString(), FamousResponseListModel::class.java)
                updateUIData()

                swipeRefreshLayout.isRefreshing = false
                // A pull-to-refresh hides the list, so it is shown again here.
                recyclerView.visibility = View.VISIBLE

                // enable the editText field
                searchCelebEditText.isEnabled = true
            }

            // On failure the search field stays disabled and the list's visibility is left
            // unchanged.
            override fun onFail(errorMessage: String, internetConnectivity: Boolean) {
                swipeRefreshLayout.isRefreshing = false
                hideShimmer()
            }
        })
    }

    /**
     * Optimistic toggle: the flag is flipped and the row redrawn before the server replies, then
     * flipped back on failure. If currentUserFollowing is false, newStatus is true and FOLLOW is
     * sent; a failure sets it back to false.
     */
    internal fun onFollowClick(item : CelebrityFenradexListItem.Item) {
        val oldStatus = item.item.currentUserFollowing
        val newStatus = !oldStatus

        item.item.currentUserFollowing = newStatus
        adapter.notifyChangedItem(item)

        // running the request
        val request = Request("https://api.marketplace.example/V3/profile-legacy/follow").withLifecycle(this)

        // send the new status as FOLLOW or UNFOLLOW
        request.addPostData("profileId", item.item.uid)
        // The action is chosen from the old status: not following sends FOLLOW, following sends
        // UNFOLLOW.
        request.addPostData("action", if (!oldStatus) "FOLLOW" else "UNFOLLOW")

        request.execute(object : Request.ResponseListener {
            override fun onSuccess(response: JSONObject) {

            }

            override fun onFail(errorMessage: String, internetConnectivity: Boolean) {
                Toast.makeText(this@CelebrityFenradexActivity, errorMessage, Toast.LENGTH_SHORT).show()

                // undo the status
                item.item.currentUserFollowing = !newStatus
                adapter.notifyChangedItem(item)
            }
        })
    }

    internal fun onProfileClick(item: CelebrityFenradexListItem.Item) {
        val intent = Intent(this, ProfileRemakeActivity::class.java)
        // The profile id is passed as an Int through uid.toInt(), together with the user name.
        intent.putExtra("profileId", item.item.uid.toInt())
        intent.putExtra("username", item.item.userName)
        startActivity(intent)
    }

    // listeners
    private fun prepareBackButton() {
        backButton.setOnClickListener {
            finish()
        }
    }

    private fun prepareOnScroll() {
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)

                // The offset from before this event is kept, because collapse depends on where the
                // scroll started, not where it ends.
                val savedTotalY = recyclerViewScrollTotalY
                recyclerViewScrollTotalY += dy

                // The offset is still summed during the lock, so it stays in step with the real
                // scroll position.
                if (isExpandCollapseAnimationRunning)
                    return

                if (isHeaderSectionExpanded) {
                    // we only wanna collapse when saved Y is 0
                    if (dy > 0 && savedTotalY == 0) {
                        collapseHeaderSection()

                        recyclerView.scrollToPosition(0)
                        recyclerViewScrollTotalY = 0
                    }
                } else {
                    // we wanna expand only when scroll line at very top
                    if (dy < 0 && recyclerViewScrollTotalY == 0 && !isInSearch) {
                        expandHeaderSection()
                    }
                }
            }
        })
    }

    private fun prepareRecyclerView() {
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        recyclerView.layoutManager = layoutManager

        // Function references let each row call back into this activity for follow and profile
        // clicks.
        adapter = CelebrityFenradexAdapter(::onFollowClick, ::onProfileClick)
        recyclerView.adapter = adapter

        // observe adapter data to hide/un hide no result textview
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            // Only the whole-data change callback is overridden, so the no-result text is
            // recomputed when the adapter reports a full change.
            override fun onChanged() {
                noResultTextView.visibility = if (adapter.itemCount == 0) View.VISIBLE else View.GONE
            }
        })

        // disable scroll when isExpandCollapseAnimationRunning
        recyclerView.setOnTouchListener {_, _ -> isExpandCollapseAnimationRunning }
    }

    private fun prepareSearchEditText() {
        searchCelebEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Search mode is on for any non-empty text; setInSearch fades the delete button
                // only when the mode actually changes.
                setInSearch(s.toString().length > 0)

                adapter.filter(s.toString())

                // reset recycler view position
                recyclerViewScrollTotalY = 0
                recyclerView.scrollToPosition(0)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // clicking on deleteBtn should clear the text and hide keyboard
        deleteBtn.setOnClickListener {
            // Clearing triggers afterTextChanged with empty text, which leaves search mode and
            // shows the full list.
            searchCelebEditText.text.clear()

            deleteBtn.hideKeyboard()
        }

        // clicking on editText should collapse the header
        searchCelebEditText.setOnClickListener {
            // Both the click and the focus listener collapse the header; the expanded check keeps
            // a second call from rerunning the animation.
            if (isHeaderSectionExpanded)
                collapseHeaderSection()
        }

        // gaining focus on searchEditText should collapse the header
        searchCelebEditText.setOnFocusChangeListener { _, hasFocus ->
            if (isHeaderSectionExpanded && hasFocus)
                collapseHeaderSection()
        }
    }

    private fun prepareSwipeRefreshLayout() {
        // reset recyclerView, if swipe
        // fetch the list again
        swipeRefreshLayout.setOnRefreshListener {
            // The list is hidden after the request starts; onSuccess makes it visible again.
            makeRequest()

            recyclerView.visibility = View.GONE

            // reset recycler view position
            recyclerViewScrollTotalY = 0
            recyclerView.scrollToPosition(0)

            // The header is re-expanded so the reloaded list starts in the default layout.
            if (!isHeaderSectionExpanded)
                expandHeaderSection()
        }
    }

    private fun setInSearch(value: Boolean) {
        // Animating only on a real change stops each keystroke from restarting the fade; the
        // button becomes VISIBLE when the fade-in starts and GONE after the fade-out ends.
        if (isInSearch != value) {
            if (value) {
                deleteBtn.animate().alpha(1f).setDuration(500).withStartAction {
                    deleteBtn.visibility = View.VISIBLE
                }
            } else {
                deleteBtn.animate().alpha(0f).setDuration(500).withEndAction {
                    deleteBtn.visibility = View.GONE
                }
            }
        }

        isInSearch = value
    }

    private fun showShimmer() {
        shimmerLayout
                .animate()
                .alpha(1f)
                .withStartAction {
                    shimmerLayout.visibility = View.VISIBLE
                }

        // The view is made visible at once as well as in the start action, so the shimmer shows
        // without waiting for the next frame.
        shimmerLayout.visibility = View.VISIBLE
    }

    private fun updateUIData() {
        // The title row is always first, followed by one row per user in server order.
        val dataList = buildList<CelebrityFenradexListItem> {
            add(CelebrityFenradexListItem.Title)

            val mappedUserList = responseModel.userList.map { CelebrityFenradexListItem.Item(it) }
            addAll(mappedUserList)
        }

        adapter.updateData(dataList)
    }

    // entry point
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before initialize, because findViews looks up views in it.
        setContentView(R.layout.activity_celebrity_fenradex)

        initialize()
    }
}
