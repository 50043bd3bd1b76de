/*
 * Keeps a paged, sortable list of one profile's reviews and lets replies be posted to them.
 * fetchData loads one page per call, using feedLine as the offset: page 0 replaces the list and
 * sets the metrics, and later pages are appended after a temporary Loading row. onSortChanged and
 * refresh reset paging before fetching again. The reply methods rewrite the matching Item entries
 * by review id, and one-shot UI signals go out through channels exposed as flows.
 */
package com.fenradex.controller.profilePageRemake.review

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenradex.library.network.RequestException
import com.fenradex.model.profilePageRemake.review.ProfileRemakeReviewSectionResponse
import com.fenradex.model.profilePageRemake.review.ProfileRemakeReviewsListItem
import com.fenradex.model.profilePageRemake.review.ProfileReviewOrderBy
import com.fenradex.others.util.PerstntSharedPref
import com.fenradex.util.extension.asStateFlow
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class ProfileRemakeReviewsViewModel @Inject constructor(
	private val repository: ProfileRemakeReviewsRepository,
	savedStateHandle: SavedStateHandle
) : ViewModel() {
	
	/**
	 * The id must be in saved state, or !! throws while the view model is being built.
	 */
	private val profileId: String = savedStateHandle["profileId"]!!
	private val visitorId = PerstntSharedPref.getUserId()
	/**
	 * Page offset sent to the repository; it advances only after a page has been applied and goes
	 * back to 0 in reset and onSortChanged.
	 */
	private var feedLine: Int = 0
	
	/**
	 * Chooses the empty-state wording and is passed to every Item row.
	 */
	val isOwner: Boolean = profileId == visitorId
	
	private val _items = MutableStateFlow<List<ProfileRemakeReviewsListItem>>(emptyList())
	val items = _items.asStateFlow()
	
	private val _metrics = MutableStateFlow<ProfileRemakeReviewSectionResponse.MetricsItem?>(null)
	val metrics = _metrics.asStateFlow()
	
	private val _isFetching = MutableStateFlow(true)
	val isFetching = _isFetching.asStateFlow()
	
	private val _isSorting = MutableStateFlow(false)
	val isSorting = _isSorting.asStateFlow()
	
	/**
	 * Before the first load (isFetching true, not sorting) this is false. After a load with
	 * totalReviews 3 it is true. It stays false whenever metrics are null or report 0 reviews.
	 */
	val shouldHasElevation = combine(_isFetching, _isSorting, _metrics) { isFetching, isSorting, metrics ->
		(!isFetching || isSorting) && (metrics?.totalReviews ?: 0) > 0
	}.asStateFlow(false)
	
	private val _selectedOrderBy = MutableStateFlow(ProfileReviewOrderBy.DEFAULT)
	val selectedOrderBy = _selectedOrderBy.asStateFlow()
	
	private val _isRefreshing = MutableStateFlow(false)
	val isRefreshing = _isRefreshing.asStateFlow()
	
	private val _isNoMoreData = MutableStateFlow(false)
	val isNoMoreData = _isNoMoreData.asStateFlow()
	
	private val _isEndlessScrolling = MutableStateFlow(false)
	val isEndlessScrolling = _isEndlessScrolling.asStateFlow()
	
	private val _resetEvent = Channel<Unit>()
	val resetEvent = _resetEvent.receiveAsFlow()
	
	private val _showKeyboardEvent = Channel<Unit>()
	val showKeyboardEvent = _showKeyboardEvent.receiveAsFlow()
	
	private val _hideKeyboardEvent = Channel<Unit>()
	val hideKeyboardEvent = _hideKeyboardEvent.receiveAsFlow()
	
	private val _scrollToPositionEvent = Channel<String>() // reviewId gönderir
	val scrollToPositionEvent = _scrollToPositionEvent.receiveAsFlow()
	
	private val _errorEvent = Channel<String>()
	val errorEvent = _errorEvent.receiveAsFlow()
	
	init {
		fetch()
	}
	
	private suspend fun fetchData() {
		// Once a page comes back empty, calls return without a request until reset or
		// onSortChanged clears the flag.
		if (isNoMoreData.value) return
		
		try {
			_isEndlessScrolling.value = true
			
			// Later pages show a single trailing Loading row, which repeated calls don't
			// duplicate; the first page uses isFetching instead.
			if (feedLine > 0) {
				_items.update { currentList ->
					if (currentList.lastOrNull() is ProfileRemakeReviewsListItem.Loading) currentList
					else currentList + ProfileRemakeReviewsListItem.Loading
				}
			} else {
				_isFetching.value = true
			}
			
			val requestedLine = feedLine
			val requestedOrderBy = _selectedOrderBy.value
			val response = repository.getReviews(
				profileId,
				feedLine = feedLine.toString(),
				orderBy = requestedOrderBy.key
			)
			
			// A page whose offset or order changed while it was loading no longer fits the list.
			if (feedLine != requestedLine || _selectedOrderBy.value !== requestedOrderBy) return
			
			if (feedLine == 0) _metrics.update { response.reviewMetrics }
			
			val newListItems = buildList {
				if (response.reviewList.isEmpty() && feedLine == 0) {
					// The first message is used when metrics count reviews but the list is empty,
					// and the second when the count is 0 or missing.
					val emptyState = if ((response.reviewMetrics?.totalReviews ?: 0) > 0) ProfileRemakeReviewsListItem.Empty(
						"Henüz yorum yok",
						if (isOwner) "Siparişlerin hakkında yorum olduğunda burada görüntülenecek." else "Kullanıcı hakkında yorum olduğunda burada görüntülenecek."
					)
					else ProfileRemakeReviewsListItem.Empty(
						"Henüz değerlendirme yok",
						if (isOwner) "Siparişlerin hakkında değerlendirme olduğunda burada görüntülenecek." else "Kullanıcı hakkında değerlendirme olduğunda burada görüntülenecek."
					)
					
					add(emptyState)
					return@buildList
				}
				
				// The header appears only on the first page and carries the display text of the
				// sort in effect.
				if (feedLine == 0) response.reviewMetrics?.let { add(ProfileRemakeReviewsListItem.Header(it, selectedOrderBy.value.displayText)) }
				
				response.reviewList.forEach { add(ProfileRemakeReviewsListItem.Item(it, isOwner = isOwner)) }
			}
			
			// Set from this page alone, so an empty first page also stops further paging.
			_isNoMoreData.update { response.reviewList.isEmpty() }
			_items.update { currentList ->
				if (feedLine == 0) newListItems
				else currentList.toMutableList().apply {
					// Drops the placeholder before appending, so Loading never stays between
					// pages.
					removeAll { it is ProfileRemakeReviewsListItem.Loading }
					addAll(newListItems)
				}
			}
			
			// Not reached on failure, so a retry asks for the same page again.
			feedLine++
		} catch (e: RequestException) {
			// Only the placeholder is removed; loaded rows and feedLine stay as they were.
			_items.update { it.filterNot { item -> item is ProfileRemakeReviewsListItem.Loading } }
			_errorEvent.send(e.message ?: "Bir hata oluştu.")
		} finally {
			_isEndlessScrolling.value = false
			_isFetching.value = false
		}
	}
	
	private suspend fun reset() {
		feedLine = 0
		_isNoMoreData.value = false
		_resetEvent.send(Unit)
	}
	
	fun fetch() = viewModelScope.launch { fetchData() }
	
	fun onSortChanged(orderBy: ProfileReviewOrderBy) {
		// Compared by identity, so picking the current sort again does nothing.
		if (_selectedOrderBy.value === orderBy) return
		
		_selectedOrderBy.value = orderBy
		
		// Cleared right away so old-order rows never show during the sort; metrics are kept.
		_items.value = emptyList()
		feedLine = 0
		_isNoMoreData.update { false }
		
		viewModelScope.launch {
			_isSorting.value = true
			fetchData()
			_isSorting.value = false
		}
	}
	
	/**
	 * The items stay visible during a refresh; page 0 replaces them when it arrives. Because reset
	 * sends on a rendezvous channel, the fetch starts only after a collector has taken the reset
	 * event.
	 */
	fun refresh() = viewModelScope.launch {
		_isRefreshing.value = true
		reset()
		fetchData()
		_isRefreshing.value = false
	}
	
	fun replyToReview(reviewId: String, replyText: String) = viewModelScope.launch {
		try {
			
			_items.update { currentList ->
				currentList.map {
					// inputText is reassigned after copy so the text the user typed carries over
					// to the new instance.
					if (it is ProfileRemakeReviewsListItem.Item && it.item.id == reviewId) it.copy(isReplyRequesting = true)
						.also { item -> item.inputText = it.inputText }
					else it
				}
			}
			
			val response = repository.replyToReview(reviewId, replyText)
			
			_items.update { currentList ->
				currentList.map {
					// On success the returned reply replaces the old one and the reply area
					// closes.
					if (it is ProfileRemakeReviewsListItem.Item && it.item.id == reviewId) it.copy(
						item = it.item.copy(reply = response),
						isReplyRequesting = false,
						isReplyAreaVisible = false,
						isEditing = false
					)
					else it
				}
			}
			
		} catch (e: RequestException) {
			_items.update { currentList ->
				currentList.map {
					if (it is ProfileRemakeReviewsListItem.Item && it.item.id == reviewId) it.copy(isReplyRequesting = false)
						.also { item -> item.inputText = it.inputText }
					else it
				}
			}
			_errorEvent.send(e.message ?: "Bir hata oluştu. Lütfen tekrar deneyin.")
		}
	}
	
	fun showReplyArea(reviewId: String, isEditing: Boolean) {
		_items.update { currentList ->
			currentList.map {
				when {
					it is ProfileRemakeReviewsListItem.Item && it.item.id == reviewId -> {
						it.copy(isReplyAreaVisible = true, isEditing = isEditing).also { item ->
							item.inputText = if (isEditing) it.item.reply?.text ?: "" else ""
						}
					}
					
					// Every other Item is closed, so at most one reply area is open at a time.
					it is ProfileRemakeReviewsListItem.Item -> it.copy(isReplyAreaVisible = false, isEditing = false)
					
					else -> it
				}
			}
		}
		
		// The scroll event waits on its rendezvous channel until the keyboard event has been
		// collected.
		viewModelScope.launch {
			_showKeyboardEvent.send(Unit)
			_scrollToPositionEvent.send(reviewId)
		}
	}
	
	fun hideReplyArea(reviewId: String) {
		_items.update { currentList ->
			currentList.map { item ->
				
				when {
					item is ProfileRemakeReviewsListItem.Item && item.item.id == reviewId -> {
						item.copy(isReplyAreaVisible = false, isEditing = false)
					}
					
					else -> item
				}
			}
		}
		
		viewModelScope.launch { _hideKeyboardEvent.send(Unit) }
	}
	
}
