/*
 * Runs a help-center search screen with three modes: a pre-search list, live suggestions while
 * typing, and full results after a submit. The pre-search list is built from the item list passed
 * in the starting intent. The text watcher and focus listener call handleEditTextContent, which
 * picks the mode from the current text. Suggestion lookups are delayed and checked against the
 * shared lastRequestId, so only the newest one updates the list. Opening an article starts the
 * web-view activity and passes the same item list on to it.
 */
package com.fenradex.controller.helpCenter.search

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextWatcher
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenradex.BaseActivity
import com.fenradex.R
import com.fenradex.controller.helpCenter.main.HelpCenterTopicWebViewActivity
import com.fenradex.library.customViews.CustomTypefaceSpan
import com.fenradex.library.network.Request
import com.fenradex.model.helpCenter.main.HelpCenterResponseModel
import com.fenradex.model.helpCenter.search.HelpCenterPreSearchAdapter
import com.fenradex.model.helpCenter.search.HelpCenterPreSearchItem
import com.fenradex.model.helpCenter.search.HelpCenterSearchResponseModel
import com.fenradex.model.helpCenter.search.HelpCenterSearchResultAdapter
import com.fenradex.model.helpCenter.search.HelpCenterSearchResultItem
import com.fenradex.model.helpCenter.search.HelpCenterSuggestionResponseModel
import com.fenradex.util.extension.replaceTurkishCharacters
import com.google.gson.Gson
import org.json.JSONObject

class HelpCenterSearchActivity : BaseActivity() {

    // UI
    private lateinit var searchResultRecyclerView: RecyclerView
    private lateinit var searchSuggestionRecyclerView: RecyclerView
    private lateinit var preSearchRecyclerView: RecyclerView
    private lateinit var cancelTextView: TextView
    private lateinit var deleteButton: View
    private lateinit var searchEditText: EditText
    private lateinit var progressBar: ProgressBar
    /**
     * Shown only while a delayed suggestion request is running, and hidden again in both of its
     * callbacks.
     */
    internal lateinit var searchCardProgressBar: ProgressBar

   // Adapters
    private lateinit var searchResultAdapter: HelpCenterSearchResultAdapter
    private lateinit var preSearchAdapter: HelpCenterPreSearchAdapter
    private lateinit var suggestionAdapter: HelpCenterPreSearchAdapter

    // Data
    private lateinit var data: List<HelpCenterResponseModel.SearchItem>
    /**
     * Bound to the main looper, so the delayed suggestion runnable runs on the UI thread and can
     * touch views directly.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Holds the id of the latest scheduled suggestion request. A newer schedule replaces it and
     * switchToPreSearchCase sets it to 0. Older runnables and success callbacks then find a
     * mismatch and return early.
     */
    var lastRequestId: Long  = 0

    private fun findViews() {
        searchResultRecyclerView = findViewById(R.id.searchResultRV)
        searchSuggestionRecyclerView = findViewById(R.id.searchSuggestionRV)
        preSearchRecyclerView = findViewById(R.id.preSearchRV)
        cancelTextView = findViewById(R.id.cancelTV)
        deleteButton = findViewById(R.id.deleteBtn)
        searchEditText = findViewById(R.id.searchET)
        progressBar = findViewById(R.id.progressBar)
        searchCardProgressBar = findViewById(R.id.searchCardProgressBar)
    }

    @Suppress("DEPRECATION")
    private fun getExtras() {
        // Throws if the "search" extra is missing. The list is also handed on as-is in
        // openArticle.
        data = intent.getParcelableArrayListExtra<HelpCenterResponseModel.SearchItem>("search")!!
    }

    private fun initialize() {
        // Order matters here. data must be loaded before updatePreSearchUIData, and views must be
        // found before any use. Every adapter must exist before switchToPreSearchCase, because it
        // calls suggestionAdapter.clearData on a lateinit field.
        getExtras()
        findViews()
        // Runs before prepareSearchEditText registers the focus listener, so this first focus gain
        // does not call handleEditTextContent.
        requestFocus()
        prepareBackButton()
        prepareClearSearchText()
        prepareResultRecyclerView()
        prepareSuggestionRecyclerView()
        preparePreSearchRecyclerView()
        prepareSearchEditText()
        updatePreSearchUIData()
        switchToPreSearchCase()
    }

    private fun openArticle(url: String) {
        val intent = Intent(this, HelpCenterTopicWebViewActivity::class.java)
        intent.putExtra("url", url)
        intent.putExtra("isSearchActive",true)
        // data came from getParcelableArrayListExtra, so it is an ArrayList at runtime and the
        // cast succeeds.
        intent.putExtra("searchParams", data as ArrayList)
        startActivity(intent)
    }

    private fun prepareBackButton() {
        cancelTextView.setOnClickListener {
            finish()
        }
    }

    private fun prepareClearSearchText() {
        deleteButton.setOnClickListener {
            // Clearing fires afterTextChanged with empty text, which hides this button and returns
            // to the pre-search case.
            searchEditText.text.clear()
        }
    }

    private fun preparePreSearchRecyclerView() {
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        preSearchRecyclerView.layoutManager = layoutManager
        preSearchAdapter = HelpCenterPreSearchAdapter(
            onSuggestionItemClick = {
                searchEditText.setText(it.title.toString())
                switchToResultCase()
            },
            onArticleClick = {
                openArticle(it.url)
            }
        )
        preSearchRecyclerView.adapter = preSearchAdapter
    }

    private fun prepareResultRecyclerView() {
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        searchResultRecyclerView.layoutManager = layoutManager
        searchResultAdapter = HelpCenterSearchResultAdapter {
            openArticle(it.topicURL)
        }
        searchResultRecyclerView.adapter = searchResultAdapter
    }

    private fun prepareSearchEditText() {
        searchEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Typing passes search = true so a suggestion request is scheduled. The focus
                // listener below uses the default false and only switches visibility.
                handleEditTextContent(s, true)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        searchEditText.setOnEditorActionListener { _, actionId, _ ->
            val text = searchEditText.text
            // Only the search IME action with non-blank text submits. Returning false lets the
            // system handle any other action.
            if (actionId == EditorInfo.IME_ACTION_SEARCH && !text.isBlank()) {
                switchToResultCase()
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        searchEditText.setOnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                // On regaining focus, shows the list that fits the current text without sending a
                // new request.
                handleEditTextContent(((view as EditText).text))
            }
        }
    }

    private fun prepareSuggestionRecyclerView() {
        val layoutManager = LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false)
        searchSuggestionRecyclerView.layoutManager = layoutManager
        suggestionAdapter = HelpCenterPreSearchAdapter(
            onSuggestionItemClick = {
                searchEditText.setText(it.title.toString())
                switchToResultCase()
            },
            onArticleClick = { })
        searchSuggestionRecyclerView.adapter = suggestionAdapter

    }

    private fun requestFocus() {
        searchEditText.requestFocus()
    }

    private fun switchToPreSearchCase() {
        preSearchRecyclerView.visibility = View.VISIBLE
        searchSuggestionRecyclerView.visibility = View.GONE
        searchResultRecyclerView.visibility = View.GONE
        suggestionAdapter.clearData()
        // Together with clearing the adapter, this keeps a pending or in-flight suggestion from
        // refilling the list after the query was erased.
        lastRequestId = 0
        preSearchRecyclerView.scrollToPosition(0)
    }

    private fun switchToResultCase() {
        preSearchRecyclerView.visibility = View.GONE
        searchSuggestionRecyclerView.visibility = View.GONE
        searchResultRecyclerView.visibility = View.VISIBLE
        progressBar.visibility = View.VISIBLE
        // Input stays disabled while the search is in flight, so no new typing or submit can
        // overlap it. Both callbacks re-enable it.
        searchEditText.isEnabled = false
        // Old results are cleared so they do not show under the spinner.
        searchResultAdapter.clearData()
        val searchText = searchEditText.text.toString()
        val request = Request("https://api.marketplace.example/V1.1/help/search").withLifecycle(this)
        request.addPostData("searchText", searchText)
        request.execute(object : Request.ResponseListener {

            override fun onFail(errorMessage: String, internetConnectivity: Boolean) {
                progressBar.visibility = View.GONE
                searchEditText.isEnabled = true
                Toast.makeText(this@HelpCenterSearchActivity,errorMessage,Toast.LENGTH_LONG).show()
            }

            override fun onSuccess(response: JSONObject) {
                progressBar.visibility = View.GONE
                searchEditText.isEnabled = true
                val responseModel = Gson().fromJson(response.toString(),
                    HelpCenterSearchResponseModel::class.java)
                updateSearchResultUIData(responseModel)
            }
        })
    }

    private fun switchToSuggestionCase(search: Boolean) {
        preSearchRecyclerView.visibility = View.GONE
        searchSuggestionRecyclerView.visibility = View.VISIBLE
        searchResultRecyclerView.visibility = View.GONE
        searchSuggestionRecyclerView.scrollToPosition(0)

        if (!search) {
            return
        }

        val searchText = searchEditText.text.toString()
        val request = Request("https://api.marketplace.example/V1.1/help/search/suggestions").withLifecycle(this)
        request.addPostData("searchText", searchText)
        // The request object is created now but executed only after the delay. Only the most
        // recent schedule survives. For example, typing "a" then "ab" within 100 ms changes
        // lastRequestId, so the "a" runnable returns and only "ab" is sent.
        lastRequestId = request.requestID

        val id = lastRequestId
        handler.postDelayed({
            if (lastRequestId != id)
                return@postDelayed
            searchCardProgressBar.visibility = View.VISIBLE
            request.execute(object : Request.ResponseListener {

                override fun onFail(errorMessage: String, internetConnectivity: Boolean) {
                    searchCardProgressBar.visibility = View.GONE
                    Toast.makeText(this@HelpCenterSearchActivity,errorMessage,Toast.LENGTH_LONG).show()
                    searchCardProgressBar.visibility = View.GONE
                }

                override fun onSuccess(response: JSONObject) {
                    searchCardProgressBar.visibility = View.GONE
                    // Checked again because the user may have typed more while this request was in
                    // flight.
                    if (lastRequestId != id)
                        return
                    val responseModel = Gson().fromJson(
                        response.toString(),
                        HelpCenterSuggestionResponseModel::class.java
                    )
                    // searchText was captured when the request was scheduled, so highlighting
                    // matches the text that was actually sent.
                    updateSuggestionUIData(searchText, responseModel)
                }
            })
        }, 100) // 100 milliseconds
    }

    private fun updatePreSearchUIData() {
        // An empty list leaves the pre-search adapter without data.
        if (data.isEmpty()) {
            return
        }
        // Recent searches are optional and are dropped when their list is empty.
        val recentSearches = data.firstOrNull {
            it.type == HelpCenterResponseModel.SearchItemType.RECENT_SEARCHES
        }?.takeIf {
            !it.list.isEmpty()
        }
        // first throws NoSuchElementException when the non-empty list has no popular-topics entry.
        val popularTopics =  data.first {
            it.type == HelpCenterResponseModel.SearchItemType.POPULAR_TOPICS
        }
        // For example, 2 recent searches and 3 popular topics give Title, 2 Suggestions, Title, 3
        // Articles, which is 7 rows.
        val items = mutableListOf<HelpCenterPreSearchItem>()
        recentSearches?.let {
            items.add(HelpCenterPreSearchItem.Title(it.title))
            items.addAll(it.list.map {
                HelpCenterPreSearchItem.Suggestion(SpannableString(it.title))
            })
        }
        items.add(HelpCenterPreSearchItem.Title(popularTopics.title))
        items.addAll(popularTopics.list.map {
            // A null topicURL throws here.
            HelpCenterPreSearchItem.Article(it.title, it.topicURL!!)
        })
        preSearchAdapter.updateData(items)
    }

    private fun updateSearchResultUIData(responseModel: HelpCenterSearchResponseModel) {
        // The count is taken from the raw results. With 4 results the adapter gets 5 rows, because
        // the header row is prepended.
        val subTitle = "${responseModel.searchResults.size} eşleşme"
        val itemList = responseModel.searchResults.map {
            // Any result with a null parentTitle, desc or topicURL throws here.
            HelpCenterSearchResultItem.Result(it.parentTitle!!, it.title, it.desc!!, it.topicURL!!)
        }
        val modifiedList: List<HelpCenterSearchResultItem> = listOf(HelpCenterSearchResultItem.Header("Arama Sonuçları", subTitle))+ itemList
        searchResultAdapter.updateData(modifiedList)
    }

    private fun updateSuggestionUIData(searchQuery: String, responseModel: HelpCenterSuggestionResponseModel) {
        // getFont can return null, and the nullable typeface is passed into each span as-is.
        val boldTypeface: Typeface? = ResourcesCompat.getFont(this, R.font.open_runde_semibold)
        // No suggestions gives a single NoResult row with no title row.
        val items = if (responseModel.suggestions.isEmpty())
            listOf(HelpCenterPreSearchItem.NoResult)
        else {
        val initialList = listOf(HelpCenterPreSearchItem.Title("Arama Sonuçları"))
            initialList + responseModel.suggestions.map { sentence ->
            val currentString = sentence.replaceTurkishCharacters().lowercase()
            val wordToMatchLower = searchQuery.replaceTurkishCharacters().lowercase()
            // The query is matched literally, so regex metacharacters typed by the user are escaped
            val locations = Regex.escape(wordToMatchLower).toRegex().findAll(currentString)
            // Spans are set on the original sentence, so the shown text keeps its own characters
            // while match positions come from the normalized copy.
            val spannableString = SpannableString.valueOf(sentence)
            // findAll returns non-overlapping matches. The span end is exclusive, hence range.last
            // + 1. For example, query "ar" in "kargo ara" matches 1..2 and 6..7, which bolds [1,3)
            // and [6,8).
            locations.forEach {
                spannableString.setSpan(
                    CustomTypefaceSpan(boldTypeface),
                    it.range.first,
                    it.range.last + 1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            HelpCenterPreSearchItem.Suggestion(spannableString)
        } }
        suggestionAdapter.updateData(items)
    }

    private fun handleEditTextContent(editable: Editable?,search:Boolean = false) {
        // Whitespace-only text counts as empty, so it hides the delete button and shows the
        // pre-search list.
        if (!editable.isNullOrBlank()) {
            deleteButton.visibility = View.VISIBLE
            switchToSuggestionCase(search)
        } else {
            deleteButton.visibility = View.GONE
            switchToPreSearchCase()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout must be set before initialize, because findViews looks up views in it.
        setContentView(R.layout.activity_help_center_search)
        initialize()
    }
}
