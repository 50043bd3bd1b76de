/*
 * Activity that searches users as text is typed and opens a new text message to the tapped user.
 * Each text change cancels pending posts; non-empty text builds a POST request, records its id as
 * the latest, and sends it after 100 ms only if still latest. Responses are flattened from
 * suggestion groups into a fresh adapter, and the empty-result label follows the result count.
 * Tapping a row starts NewMessage with a TEXT creation model plus the user. initialize needs
 * binding inflated first, since every step reads it.
 */
package com.fenradex.controller.messages.newMessage

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.fenradex.BaseActivity
import com.fenradex.databinding.ActivitySearchUserListToNewMessageBinding
import com.fenradex.library.network.Request
import com.fenradex.model.explorePage.ExploreSearchSuggestionsDataParser
import com.fenradex.model.messages.newMessage.MessageCreationType
import com.fenradex.model.messages.newMessage.NewMessageCreationDataModel
import com.fenradex.model.messages.newMessage.UserListAdapter
import com.fenradex.model.messages.newMessage.UserListDataModel
import org.json.JSONObject

class SearchUserListToNewMessage : BaseActivity()
{
    lateinit var binding: ActivitySearchUserListToNewMessageBinding

    private var selectedUser: UserListDataModel.User? = null
    private lateinit var userListAdapter: UserListAdapter
    /**
     * Id of the newest request built, starting at 0; the delayed send and onSuccess both compare
     * against it so superseded searches are neither sent nor rendered.
     */
    var lastRequestId:Long = 0
    /**
     * Main-looper handler, so the delayed send and the view updates in its callbacks run on the UI
     * thread.
     */
    private val searchRequestHandler = Handler(Looper.getMainLooper())

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchUserListToNewMessageBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initialize()
    }

    private fun afterTextChangedEvent(s: String?) {
        // Dropping every pending post first means any edit, including clearing the field, cancels
        // a search still waiting out its delay.
        searchRequestHandler.removeCallbacksAndMessages(null)
        if (TextUtils.isEmpty(s)) {
            binding.deleteButton.visibility = View.GONE
        } else {
            binding.deleteButton.visibility = View.VISIBLE
            val request = Request("https://api.marketplace.example/V1.1/search/user").withLifecycle(this)
            request.addPostData("searchText", s.toString())
            // also stores the id in the shared field while keeping a local copy captured by both
            // callbacks, so each callback can tell whether it still belongs to the latest text.
            val requestId = request.requestID.also { lastRequestId = it }

            // Debounce: only the latest request is sent after 100 ms.
            searchRequestHandler.postDelayed({
                if (lastRequestId != requestId) {
                    return@postDelayed
                }
                binding.searchCardProgressBar.visibility = View.VISIBLE
                request.execute(object : Request.ResponseListener {
                    override fun onSuccess(response: JSONObject) {
                        binding.searchCardProgressBar.visibility = View.GONE
                        // A sent request can be overtaken: with request A in flight, typing more
                        // builds request B, so A's reply sees B's id here and is discarded. The
                        // progress bar is hidden above, before this check, so a discarded reply
                        // still hides it.
                        if (lastRequestId != requestId) {
                            return
                        }
                        val userList = UserListDataModel()
                        val userBuffer = ArrayList<UserListDataModel.User>()
                        val searchSuggestions =
                            ExploreSearchSuggestionsDataParser().initialize(response)
                        // If the parser gives no user suggestions, the previous list and no-result
                        // label stay as they were.
                        val userSuggestions = searchSuggestions.userSuggestions ?: return
                        // Every item of every suggestion group becomes one row, with the numeric
                        // profileId turned into a string id.
                        for (userSuggestion in userSuggestions) {
                            for (user in userSuggestion.getItems()) {
                                val userData = UserListDataModel.User()
                                userData.setUserId(java.lang.String.valueOf(user.profileId))
                                userData.setUserName(user.title)
                                userData.setAvatar(user.avatar)
                                userBuffer.add(userData)
                            }
                        }
                        userList.setUserList(userBuffer)
                        parseUserList(userList)
                        prepareNoResultText(userBuffer)
                    }

                    // No staleness check here, so a failure of an overtaken request still shows
                    // its toast.
                    override fun onFail(errorMessage: String, internetConnectivity: Boolean) {
                        Toast.makeText(this@SearchUserListToNewMessage, errorMessage, Toast.LENGTH_SHORT).show()
                        binding.searchCardProgressBar.visibility = View.GONE
                    }
                })
            }, 100L)
        }
    }

    private fun clearSearchInputText()
    {
        binding.deleteButton.setOnClickListener {
            binding.searchUser.text?.clear()
        }
    }

    private fun initialize()
    {
         prepareBackButton()
        prepareRecyclerView()
        searchUser()
        clearSearchInputText()
    }

    internal fun parseUserList(userListDataModel: UserListDataModel)
    {
        // A new adapter replaces the old one on every result, and the click listener is attached
        // to that new instance.
        userListAdapter = UserListAdapter(userListDataModel)
        binding.recyclerView.adapter = userListAdapter
        userListAdapter.setItemClickListener(object :  UserListAdapter.ClickListener{
            override fun onClick(user: UserListDataModel.User?) {
                if (user != null) {
                    selectUser(user)
                }
            }
        })
        binding.recyclerView.adapter = userListAdapter
    }

    private fun prepareBackButton()
    {
        binding.backButton.setOnClickListener { finish() }
        binding.closeButton.setOnClickListener { finish() }
    }

    /**
     * Example: zero users gives VISIBLE for the label, three users gives GONE.
     */
    internal fun prepareNoResultText(userList: ArrayList<UserListDataModel.User>)
    {
        val isUserListEmpty = userList.isEmpty()
        val setVisibility = if (isUserListEmpty) View.VISIBLE else View.GONE
        binding.noResultTV.visibility = setVisibility
    }

    /**
     * Installs an empty adapter so the list has one before the first search answers.
     */
    private fun prepareRecyclerView()
    {
        binding.recyclerView.setHasFixedSize(true)
        val verticalLayoutManager = LinearLayoutManager(this)
        binding.recyclerView.layoutManager = verticalLayoutManager
        val userList = UserListDataModel()
        userList.setUserList(ArrayList<UserListDataModel.User>())
        userListAdapter = UserListAdapter(userList)
        binding.recyclerView.adapter = userListAdapter
    }

    private fun searchUser()
    {
        binding.searchUser.requestFocus()
        binding.searchUser.addTextChangedListener(object : TextWatcher
        {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int){}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int){}
            override fun afterTextChanged(s: Editable?)
            {
                afterTextChangedEvent(s.toString())
            }
        })
    }

    private fun selectUser(user: UserListDataModel.User) {
        val newMessage = Intent(this, NewMessage::class.java)

        // Every message started from here uses the TEXT creation type.
        val dataModel = NewMessageCreationDataModel(
            MessageCreationType.TEXT
        )
        newMessage.putExtra("newMessageCreationData", dataModel)

        // Name and avatar extras are added only when both are non-null; the whole user object is
        // passed under selectedUser either way.
        if (user.getUserName() != null && user.getAvatar() != null) {
            newMessage.putExtra("userName",user.getUserName())
            newMessage.putExtra("avatar",user.getAvatar())
        }

        selectedUser = user
        newMessage.putExtra("selectedUser", user)
        startActivity(newMessage)
    }
}
