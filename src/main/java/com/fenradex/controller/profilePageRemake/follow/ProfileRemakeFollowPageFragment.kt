/*
 * Shows a paged list of the accounts one profile follows, or of that profile's followers, and lets
 * the viewer search the list, follow or unfollow, remove a follower or block a user. Paging runs
 * through makeRequest, which is triggered by the scroll listener, the first resume,
 * pull-to-refresh and clearing the search box. Typed text goes through makeSearchRequest instead,
 * which sends its request 100 ms later on the main-thread handler. Both paths share feedLine,
 * lastRequestID and responseModel: each response is parsed into responseModel and rendered by
 * updateUIData, and a response whose request is no longer the latest is dropped. Row actions come
 * back through the adapter callbacks and through the menu bottom sheet's fragment result.
 */
package com.fenradex.controller.profilePageRemake.follow

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.appcompat.content.res.AppCompatResources
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.fenradex.FenradexApplication
import com.fenradex.R
import com.fenradex.controller.profilePageRemake.main.ProfileRemakeActivity
import com.fenradex.databinding.ProfileRemakeFollowPageFragmentBinding
import com.fenradex.library.argumentDelegate.argument
import com.fenradex.library.components.alert.FenradexAlert
import com.fenradex.library.components.snackbar.FenradexSnackbarRemake
import com.fenradex.library.customViews.EndlessRecyclerOnScrollListener
import com.fenradex.library.menuBottomSheet.FenradexMenuBottomSheet
import com.fenradex.library.menuBottomSheet.FenradexMenuItem
import com.fenradex.library.menuBottomSheet.FenradexMenuItems
import com.fenradex.library.network.Request
import com.fenradex.model.core.product.ProfileMessageItem
import com.fenradex.model.profilePageRemake.follow.ProfileFollowItem
import com.fenradex.model.profilePageRemake.follow.ProfileRemakeFollowAdapter
import com.fenradex.model.profilePageRemake.follow.ProfileRemakeFollowResponseModel
import com.fenradex.others.util.PerstntSharedPref
import com.fenradex.util.extension.dp
import com.fenradex.util.extension.hideKeyboard
import com.google.gson.Gson

import org.json.JSONObject

class ProfileRemakeFollowPageFragment : Fragment() {
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    internal val binding: ProfileRemakeFollowPageFragmentBinding
        get() = _binding!!
    private var _binding: ProfileRemakeFollowPageFragmentBinding? = null

    /**
     * Holds the last parsed list or search response. updateUIData reads it, so it must be set
     * before that call, and both request paths set it in onSuccess.
     */
    internal lateinit var responseModel: ProfileRemakeFollowResponseModel

    //Adapter
    private lateinit var adapter: ProfileRemakeFollowAdapter

    //Arguments
    private val tab: FollowTab by argument()
    /**
     * newInstance stores these values under the keys "tab" and "profileId", the same names as
     * these properties.
     */
    private val profileId: Int by argument()
    /**
     * Set in onOptionsClick from the row whose menu was opened, then read when the Block item
     * comes back, because the fragment result carries only the uid.
     */
    private var username: String? = null

    //Other Stuff
    private var feedLine = 0
    /**
     * Parsed from the stored user id on first use; a non-numeric value makes toInt throw. isOwner
     * compares it with profileId to pick the owner wording, the shimmer and the adapter mode.
     */
    private val visitorId by lazy { PerstntSharedPref.getUserId().toInt() }
    private val isOwner by lazy { profileId == visitorId }
    /**
     * Main-looper handler that only ever holds the pending search runnable, so every
     * removeCallbacksAndMessages(null) call cancels a search that has not been sent yet.
     */
    private val handler = Handler(Looper.getMainLooper())

    enum class FollowTab {
        FOLLOWS, FOLLOWERS;

        // Maps each tab to the adapter's matching nav state. The enum name ("FOLLOWS" or
        // "FOLLOWERS") is also what the requests send as the list or search type.
        fun toNavState(): ProfileRemakeFollowAdapter.NavState {
            return when (this) {
                FOLLOWS -> ProfileRemakeFollowAdapter.NavState.FOLLOWS
                FOLLOWERS -> ProfileRemakeFollowAdapter.NavState.FOLLOWERS
            }
        }
    }

    // Scroll Listener
    private val endlessScrollListener = object : EndlessRecyclerOnScrollListener(8) {
        // Asks for the next page. makeRequest shows a loading row here rather than the shimmer,
        // because feedLine is above 0 once the first page has arrived.
        override fun onLoadMore() {
            makeRequest(false)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = ProfileRemakeFollowPageFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        initialize()
    }

    override fun onResume() {
        super.onResume()

        // The list loads only on the first resume after the view is created. Coming back to this
        // screen keeps what is already shown.
        if (isFirstOnResume) {
            isFirstOnResume = false
            makeRequest(true)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Cancels a pending search and resets the paging state, so a recreated view starts again
        // from page 0 and its onResume loads that page.
        handler.removeCallbacksAndMessages(null)
        isFirstOnResume = true
        feedLine = 0
        endlessScrollListener.reset()
        _binding = null
    }

    //region Initialization
    private fun initialize() {
        prepareRecyclerView()
        prepareSwipeRefreshLayout()
        prepareSearchEditText()
        prepareClearSearchButton()
        listenFragmentEvents()
    }

    private fun prepareClearSearchButton() {
        binding.clearSearchImg.setOnClickListener {
            binding.searchInputET.setText("")
        }
    }

    /**
     * The request key and the "uniqueId" value match what onOptionsClick passes to
     * FenradexMenuBottomSheet.newInstance, where uniqueId is the user's uid.
     */
    private fun listenFragmentEvents() {
        // Receives results from the menu bottom sheet shown in onOptionsClick; the !! calls throw
        // if the bundle lacks "item" or "uniqueId".
        childFragmentManager.setFragmentResultListener(
            "onFollowMenuItemClick",
            this
        ) { _, result ->
            val item = result.getParcelable<FenradexMenuItem>("item")!!
            val uniqueId = result.getString("uniqueId")!!

            when (item) {
                is FenradexMenuItems.RemoveFollower -> {
                    removeFollower(uniqueId)
                }

                is FenradexMenuItems.Block -> {
                    blockUser(uniqueId, username)
                }

                else -> {}
            }
        }

        // The parent sends a separate reselect event for each tab. The key is chosen from this
        // fragment's tab, so only the matching page scrolls back to the top.
        parentFragmentManager.setFragmentResultListener(
            when (tab) {
                FollowTab.FOLLOWS -> "onFollowingTabReselected"
                FollowTab.FOLLOWERS -> "onFollowerTabReselected"
            }, this
        ) { _, _ ->
            binding.followsRV.smoothScrollToPosition(0)
        }
    }

    private fun prepareRecyclerView() {
        binding.followsRV.layoutManager = LinearLayoutManager(requireContext())
        // The adapter receives the viewer id, the owner flag and the tab state, along with the
        // three callbacks its rows call when tapped.
        adapter = ProfileRemakeFollowAdapter(
            visitorId.toString(),
            isOwner,
            tab.toNavState(),
            ::onUserClick,
            ::onOptionsClick,
            ::onFollowClick
        )
        binding.followsRV.adapter = adapter
        binding.followsRV.addOnScrollListener(endlessScrollListener)
    }

    private fun prepareSearchEditText() {
        binding.searchInputET.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                binding.clearSearchImg.visibility =
                    if (s.isNullOrBlank()) View.GONE else View.VISIBLE

                // A non-null tag means the text is being set by code (see reloadData), so only the
                // clear button's visibility is updated and no request is made.
                if (binding.searchInputET.tag != null) return

                // Setting lastRequestID to -1 makes any response already in flight fail the id
                // check in onSuccess, so it cannot overwrite what follows.
                feedLine = 0
                lastRequestID = -1

                if (!s.isNullOrBlank())
                    makeSearchRequest(s.toString())
                else {
                    // Clearing the query returns to the unfiltered list from page 0; because
                    // feedLine is 0, makeRequest shows the shimmer again.
                    adapter.clearData()
                    endlessScrollListener.reset()
                    makeRequest(false)
                }

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    private fun prepareSwipeRefreshLayout() {
        binding.swipeRefreshLayout.setOnRefreshListener {
            reloadData()
        }
    }

    /**
     * Full refresh: drops the rows and paging state, empties the search box without starting a
     * search, then loads page 0 with the search field disabled until the response arrives.
     */
    private fun reloadData() {
        adapter.clearData()
        feedLine = 0
        lastRequestID = -1
        endlessScrollListener.reset()

        // The tag keeps the text watcher from firing a request while the text is cleared
        binding.searchInputET.apply {
            tag = "---"
            setText("")
            tag = null
            clearFocus()
        }

        binding.searchInputET.hideKeyboard()

        makeRequest(true)
    }
    //endregion

    //region Requests
    internal var lastRequestID: Long = -1
    /**
     * Loads the page at feedLine. For example, on the first load feedLine is 0, so the shimmer
     * shows and page 0 is requested; after success feedLine is 1, and the next scroll requests
     * page 1 with a loading row.
     */
    private fun makeRequest(isInitialRequest: Boolean) {
        endlessScrollListener.setLoading(true)

        if (feedLine == 0) {
            showShimmerPlaceholder()
        } else {
            adapter.showLoadingProgress()
        }

        // On an initial or refresh load the search box stays disabled until either callback
        // enables it again.
        if (isInitialRequest) {
            binding.searchInputET.isEnabled = false
        }

        // A pending search is cancelled so that its results cannot replace the page this call is
        // loading.
        handler.removeCallbacksAndMessages(null)
        binding.searchProgressBar.visibility = View.GONE

        val request =
            Request("https://api.marketplace.example/V3/profile-legacy/follow/list").withLifecycle(this)
                .fullyLifecycleAware()
        // Records the id of the newest request; onSuccess compares against it to drop responses
        // from requests that a later one has replaced.
        lastRequestID = request.requestID

        request.addPostData("profileId", profileId.toString())
        request.addPostData("listType", tab.name)
        request.addPostData("feedLine", feedLine.toString())

        request.execute(object : Request.ResponseListener {

            //region onFail
            override fun onFail(errorMessage: String, internetConnectivity: Boolean) {
                endlessScrollListener.setLoading(false)

                binding.swipeRefreshLayout.isRefreshing = false

                hideShimmer()
                adapter.hideLoadingProgress()

                binding.searchInputET.isEnabled = true

                Toast.makeText(
                    FenradexApplication.getInstance(),
                    errorMessage,
                    Toast.LENGTH_SHORT
                ).show()
            }
            //endregion

            //region onSuccess
            override fun onSuccess(jsonObject: JSONObject?) {
                // A search or a newer page request has started since this one, so this result is
                // discarded.
                if (lastRequestID != request.requestID) return

                endlessScrollListener.setLoading(false)

                binding.swipeRefreshLayout.isRefreshing = false

                hideShimmer()
                adapter.hideLoadingProgress()

                binding.searchInputET.isEnabled = true

                responseModel = Gson().fromJson(
                    jsonObject.toString(),
                    ProfileRemakeFollowResponseModel::class.java
                )

                // An empty page stops further paging and adds 56 dp of bottom padding; a non-empty
                // page sets that padding back to 0.
                if (responseModel.userList.isEmpty()) {
                    endlessScrollListener.setNoMoreData(true)
                    binding.followsRV.setPadding(
                        binding.followsRV.paddingLeft,
                        binding.followsRV.paddingTop,
                        binding.followsRV.paddingRight,
                        56.dp()
                    )
                } else {
                    binding.followsRV.setPadding(
                        binding.followsRV.paddingLeft,
                        binding.followsRV.paddingTop,
                        binding.followsRV.paddingRight, 0
                    )
                }

                // updateUIData runs before feedLine is advanced because it checks feedLine == 0 to
                // decide whether an empty result means an empty list. For example, an empty first
                // page shows the empty state, while an empty third page only stops paging.
                updateUIData(false)

                feedLine += 1
            }
            //endregion

        })

    }

    /**
     * Queues a search for query. The request is built now and its id becomes the latest, but it is
     * sent 100 ms later. Another keystroke cancels the queued runnable and replaces lastRequestID,
     * so typing "a" and then "b" within 100 ms sends only the search for "ab".
     */
    private fun makeSearchRequest(query: String) {
        // Paging is turned off while search results are shown, because a search response is
        // rendered as a single page and does not advance feedLine.
        endlessScrollListener.setNoMoreData(true)

        val request =
            Request("https://api.marketplace.example/V3/profile-legacy/follow/search").withLifecycle(this)
                .fullyLifecycleAware()
        lastRequestID = request.requestID

        request.addPostData("profileId", profileId.toString())
        request.addPostData("searchInType", tab.name)
        request.addPostData("searchString", query)

        val searchRunnable = Runnable {
            binding.searchProgressBar.visibility = View.VISIBLE
            request.execute(object : Request.ResponseListener {

                //region onFail
                override fun onFail(errorMessage: String, internetConnectivity: Boolean) {
                    binding.searchProgressBar.visibility = View.GONE

                    Toast.makeText(
                        FenradexApplication.getInstance(),
                        errorMessage,
                        Toast.LENGTH_SHORT
                    ).show()
                }
                //endregion

                //region onSuccess
                override fun onSuccess(jsonObject: JSONObject?) {
                    if (lastRequestID != request.requestID) return

                    binding.searchProgressBar.visibility = View.GONE

                    responseModel = Gson().fromJson(
                        jsonObject.toString(),
                        ProfileRemakeFollowResponseModel::class.java
                    )

                    updateUIData(true)
                }
                //endregion
            })
        }

        handler.removeCallbacksAndMessages(null)

        // Hides the shimmer and loading row of an interrupted page load, since that load's
        // response will now fail the id check.
        hideShimmer()
        adapter.hideLoadingProgress()
        handler.postDelayed(searchRunnable, 100)
    }

    //region toggleFollowRelation
    internal fun onFollowClick(user: ProfileRemakeFollowResponseModel.User) {
        val requestUrl = "https://api.marketplace.example/V3/profile-legacy/follow"
        val request = Request(requestUrl).withLifecycle(this)
            .fullyLifecycleAware()
        val actionType = if (user.isFollowing) "FOLLOW" else "UNFOLLOW"

        // The target here is the tapped row's uid, not the profileId this page lists.
        request.addPostData("profileId", user.uid)
        request.addPostData("action", actionType)

        request.execute(object : Request.ResponseListener {

            //region onFail
            override fun onFail(errorMessage: String, internetConnectivity: Boolean) {
                Toast.makeText(
                    FenradexApplication.getInstance(),
                    errorMessage,
                    Toast.LENGTH_SHORT
                ).show()

                // The adapter is told about the outcome on both paths for the same uid; the flag
                // is true only on failure.
                adapter.onFollowStatusChanged(user.uid, true)
            }
            //endregion

            //region onSuccess
            override fun onSuccess(jsonObject: JSONObject?) {
                adapter.onFollowStatusChanged(user.uid, false)
            }
            //endregion
        })

    }
    //endregion

    //region removeFollower
    private fun removeFollower(followerUid: String) {
        val requestUrl = "https://api.marketplace.example/V3/profile-legacy/follow/remove-follower"
        val request = Request(requestUrl).withLifecycle(this)
            .fullyLifecycleAware()

        request.addPostData("followerUid", followerUid)

        request.execute(object : Request.ResponseListener {

            //region onFail
            override fun onFail(errorMessage: String, internetConnectivity: Boolean) {
                FenradexAlert.Builder(requireContext())
                    .setMessage(errorMessage)
                    .setAcceptButton("Tamam")
                    .show()
            }
            //endregion

            //region onSuccess
            override fun onSuccess(jsonObject: JSONObject?) {
                // The server's reply supplies the title and subtitle shown in the success
                // snackbar.
                val gson = Gson()
                val messageItem =
                    gson.fromJson(jsonObject.toString(), ProfileMessageItem::class.java)

                onFollowerRemoved(followerUid, messageItem.title, messageItem.subTitle)
            }
            //endregion

        })

    }

    private fun onFollowerRemoved(uid: String, title: String, subTitle: String) {
        // The row is removed only after the server confirms; on failure the list stays unchanged
        // and an alert is shown instead.
        adapter.removeUser(uid)
        FenradexSnackbarRemake.Builder(requireActivity())
            .setType(FenradexSnackbarRemake.Type.SUCCESS)
            .setTitle(title)
            .setMessage(subTitle)
            .show()
    }
    //endregion

    //region blockUser
    private fun blockUser(uid: String, username: String?) {
        val requestUrl = "https://api.marketplace.example/V3/settings/block-user"
        val request = Request(requestUrl).withLifecycle(this)
            .fullyLifecycleAware()

        request.addPostData("profileId", uid)
        request.addPostData("action", "BLOCK")

        request.execute(object : Request.ResponseListener {

            //region onFail
            override fun onFail(errorMessage: String, internetConnectivity: Boolean) {
                FenradexAlert.Builder(requireContext())
                    .setMessage(errorMessage)
                    .setAcceptButton("Tamam")
                    .show()
            }
            //endregion

            //region onSuccess
            override fun onSuccess(jsonObject: JSONObject?) {
                // username is the value captured in onOptionsClick when the menu was opened.
                onUserBlocked(uid, username)
            }
            //endregion

        })

    }

    private fun onUserBlocked(uid: String, username: String?) {
        adapter.removeUser(uid)
        FenradexSnackbarRemake.Builder(requireActivity())
            .setType(FenradexSnackbarRemake.Type.SUCCESS)
            .setTitle("@${username} engellendi")
            .setMessage("Bu kullanıcı artık seninle etkileşime geçemez.")
            .show()
    }
    //endregion

    //endregion

    //region Util Funcs
    private fun showShimmerPlaceholder() {
        // The list is hidden through alpha, so it keeps its place in the layout under the
        // placeholder; hideShimmer sets alpha back to 1.
        binding.followsRV.alpha = 0f
        // The follower placeholder is used only when the owner views their own followers tab;
        // every other case uses the following placeholder.
        val shimmerDrawable = if (isOwner && tab != FollowTab.FOLLOWS)
            R.drawable.profile_follower_shimmer
        else
            R.drawable.profile_following_shimmer
        binding.shimmerLayout.imageDrawable =
            AppCompatResources.getDrawable(requireContext(), shimmerDrawable)
        binding.shimmerLayout.visibility = View.VISIBLE
    }

    private fun hideShimmer() {
        binding.followsRV.alpha = 1f
        binding.shimmerLayout.visibility = View.GONE
    }

    /**
     * Renders responseModel. A search replaces all rows and jumps to the top, while a page load
     * appends. An empty first page shows the empty state for the current tab and owner and hides
     * the search box; an empty search shows a no-result row and keeps the box visible so the query
     * can be edited.
     */
    internal fun updateUIData(isInSearch: Boolean) {
        val list = responseModel.userList.map {
            ProfileFollowItem.Item(it)
        }

        if (isInSearch) {
            adapter.clearData()
            binding.followsRV.scrollToPosition(0)
        }

        if (list.isNotEmpty())
            adapter.insertData(list)

        // During a search feedLine is 0, because the text watcher resets it before calling
        // makeSearchRequest.
        if (feedLine == 0 && list.isEmpty()) {
            if (isInSearch) {
                adapter.displayNoResult()
                binding.searchInputET.visibility = View.VISIBLE
            } else {
                val empty = when (tab) {
                    FollowTab.FOLLOWS -> {
                        ProfileFollowItem.Empty(
                            if (isOwner) "Henüz takip ettiğin kullanıcı yok" else "Henüz takip ettiği kullanıcı yok",
                            if (isOwner) "Takip ettiğin kullanıcılar olduğunda burada görüntülenecek." else "Takip ettiği kullanıcılar olduğunda burada görüntülenecek."
                        )
                    }

                    FollowTab.FOLLOWERS -> {
                        ProfileFollowItem.Empty(
                            if (isOwner) "Henüz takipçin yok" else "Henüz takipçisi yok",
                            if (isOwner) "Takipçin olduğunda burada görüntülenecek." else "Takipçisi olduğunda burada görüntülenecek."
                        )
                    }
                }

                adapter.displayEmptyState(empty)
                binding.searchInputET.visibility = View.GONE
            }
        } else {
            binding.searchInputET.visibility = View.VISIBLE
        }
    }
    //endregion

    //region Utils
    private var isFirstOnResume = true
    //endregion

    //region Callback Functions
    internal fun onUserClick(user: ProfileRemakeFollowResponseModel.User) {
        val intent = Intent(requireContext(), ProfileRemakeActivity::class.java)
        // The uid string must parse as an Int, otherwise toInt throws.
        intent.putExtra("profileId", user.uid.toInt())
        intent.putExtra("username", user.username)
        startActivity(intent)
    }

    internal fun onOptionsClick(user: ProfileRemakeFollowResponseModel.User) {
        this.username = user.username
        // A fragment tagged "dialog_fragment" means a sheet is already open, so a second tap does
        // not open another one.
        if (childFragmentManager.findFragmentByTag("dialog_fragment") != null) return
        try {
            val items = listOf(
                FenradexMenuItem.ProfileHeader(user.avatarURL, user.username, user.isVerified),
                FenradexMenuItems.RemoveFollower,
                FenradexMenuItems.Block,
            )
            // The request key and uid passed here come back in the result handled by
            // listenFragmentEvents; every row is offered the same two menu items.
            FenradexMenuBottomSheet.newInstance("onFollowMenuItemClick", items, user.uid)
                .show(childFragmentManager, "dialog_fragment")
        } catch (e: Exception) {
            // Any exception from building or showing the sheet is only printed, and the list stays
            // as it was.
            e.printStackTrace()
        }
    }
    //endregion

    companion object {
        /**
         * Both values go into the arguments bundle, so they are kept when the system recreates the
         * fragment.
         */
        fun newInstance(tab: FollowTab, profileId: Int) =
            ProfileRemakeFollowPageFragment().apply {
                arguments = Bundle().apply {
                    putSerializable("tab", tab)
                    putInt("profileId", profileId)
                }
            }
    }
}
