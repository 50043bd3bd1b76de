/*
 * Loads a paged notification list and exposes it to a screen as flows, along with its refresh,
 * loading, end-of-data and error states. Pages are requested from the repository by a cursor key.
 * Each page is turned into section headers and rows. The first page replaces the list, and later
 * pages are appended in place of a trailing Loading row. Refresh clears the cursor and loads again
 * from the start, while follow actions update matching rows at once and roll back if the request
 * fails.
 */
package com.fenradex.controller.notifications.remake

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenradex.library.network.RequestException
import com.fenradex.model.notifications.NotificationActionButtonAction
import com.fenradex.model.notifications.NotificationActionButtonStyle
import com.fenradex.model.notifications.NotificationListRemakeListItem
import com.fenradex.model.notifications.NotificationListRemakeResponse
import com.fenradex.util.extension.asStateFlow
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class NotificationListRemakeViewModel @Inject constructor(
    private val repository: NotificationListRemakeRepository,
) : ViewModel() {

    /**
     * Holds headers, rows and at most one trailing Loading row. A first page with no notifications
     * becomes a single Empty item instead.
     */
    private val _items = MutableStateFlow<List<NotificationListRemakeListItem>>(emptyList())
    val items = _items.asStateFlow()

    private val _isRefreshing = MutableStateFlow(false)
    val isRefreshing = _isRefreshing.asStateFlow()

    private val _isNoMoreData = MutableStateFlow(false)
    val isNoMoreData = _isNoMoreData.asStateFlow()

    /**
     * True while refreshing, or while the list is still empty because the first page has not
     * produced any item yet.
     */
    val isFetching = combine(_items, _isRefreshing) { items, isRefreshing ->
        items.isEmpty() || isRefreshing
    }.asStateFlow(false)

    private val _isEndlessScrolling = MutableStateFlow(false)
    val isEndlessScrolling = _isEndlessScrolling.asStateFlow()

    private val _isEndlessScrollingError = MutableStateFlow(false)
    val isEndlessScrollingError = _isEndlessScrollingError.asStateFlow()

    private val _resetEvent = MutableSharedFlow<Unit>()
    val resetEvent = _resetEvent.asSharedFlow()

    /**
     * Cursor for the next page. While it is null, the next fetch loads the first page and replaces
     * the whole list.
     */
    private var afterKey: String? = null

    /**
     * Title of the last section built so far, so the next page can continue that section without
     * repeating its header.
     */
    private var lastSectionTitle: String? = null

    /**
     * A channel created with no capacity has no buffer, so send suspends the sending coroutine
     * until the screen receives the message.
     */
    private val _errorEvent = Channel<String>()
    val errorEvent = _errorEvent.receiveAsFlow()

    /**
     * The first page is requested as soon as the view model is created.
     */
    init {
        fetchMoreData()
    }

    fun refresh() = viewModelScope.launch {
        _isRefreshing.value = true
        reload()
        // The flag is cleared only after reload, including its fetch, has returned.
        _isRefreshing.value = false
    }

    fun fetchMoreData() = viewModelScope.launch { fetchData() }

    //region Follow/Unfollow
    fun followUser(notification: NotificationListRemakeListItem.Item) = viewModelScope.launch {
        val userId = notification.item.senderUid
        val isCurrentlyFollowing = notification.item.isSenderFollowingByUser == true
        val action = if (isCurrentlyFollowing) "UNFOLLOW" else "FOLLOW"
        try {
            // The rows switch to the new state with the progress flag set before the request, and
            // the flag is cleared after it succeeds. For a sender not yet followed, the action is
            // FOLLOW and the button shows the following style at once.
            updateFollowStatus(userId, !isCurrentlyFollowing, true)
            repository.followUser(userId, action)
            updateFollowStatus(userId, !isCurrentlyFollowing, false)
        } catch (exception: RequestException) {
            // Hata durumunda geri al
            updateFollowStatus(userId, isCurrentlyFollowing, false)
            _errorEvent.send(exception.message ?: "Bir hata oluştu.")
        }
    }
    //endregion

    //region data loading

    private suspend fun fetchData() {

        // After the server has reported the end, further fetches do nothing until reset clears the
        // flag.
        if (_isNoMoreData.value)
            return

        try {
            _isEndlessScrolling.value = true

            // A Loading row is added only for later pages, and never twice when one is already
            // last.
            if (afterKey != null) {
                _items.update {
                    if (it.lastOrNull() !is NotificationListRemakeListItem.Loading) it + NotificationListRemakeListItem.Loading else it
                }
            }

            val response = repository.getNotifications(afterKey = afterKey)

            val items = buildNotificationItems(response)

            // Paging ends when a page is empty or when the response carries no next key.
            _isNoMoreData.value = response.notifications.isEmpty() || response.afterKey == null
            _items.update { current ->
                if (afterKey == null) {
                    items
                } else {
                    current
                        .filterNot { it is NotificationListRemakeListItem.Loading }
                        .plus(items)
                }
            }
            // The key is advanced only after building the items and updating the list, because
            // both read the old key to tell a first page from a later one.
            afterKey = response.afterKey
            _isEndlessScrollingError.value = false

        } catch (exception: RequestException) {
            _errorEvent.send(exception.message ?: "Bir hata oluştu.")
            // This flag stays set until a later fetch succeeds.
            _isEndlessScrollingError.emit(true)
        } finally {
            _isEndlessScrolling.value = false
        }
    }

    private suspend fun reload() {
        reset()
        fetchData()
    }

    /**
     * Clearing the key makes the next fetch replace the list and start its headers afresh.
     * Clearing isNoMoreData lets that fetch run even after the end was reached.
     */
    private suspend fun reset() {
        afterKey = null
        _isNoMoreData.value = false
        _resetEvent.emit(Unit)
    }
    //endregion

    //region helpers

    private fun buildNotificationItems(response: NotificationListRemakeResponse): List<NotificationListRemakeListItem> {

        val lastItem = response.notifications.lastOrNull()

        // Headers come only where a group's title differs from the one before, starting from the
        // previous page's last section title. For titles A, B, A on the first page: a header
        // before the first A, before B and before the second A.
        var currentTitle: String? = if (afterKey == null) null else lastSectionTitle

        // Only a first page yields Empty, while an empty later page adds nothing.
        if (response.notifications.isEmpty() && afterKey == null) {
            return listOf(NotificationListRemakeListItem.Empty)
        }

        val items = mutableListOf<NotificationListRemakeListItem>()

        response.notifications.forEach { notification ->
            if (notification.title != currentTitle) {
                items += NotificationListRemakeListItem.SectionHeader(notification.title)
                currentTitle = notification.title
            }
            items += notification.list.map {
                NotificationListRemakeListItem.Item(it)
            }
        }
        lastSectionTitle = currentTitle
        return items
    }

    /**
     * Rewrites every row with a FOLLOW button from profileId, so repeated rows from one sender
     * stay in step, and leaves all other rows unchanged. Following gives the BORDER style and not
     * following gives GRADIENT, and isActionInProgress takes the given progress flag.
     */
    fun updateFollowStatus(profileId: Int, isFollowing: Boolean, isFollowingInProgress: Boolean = false) {
        _items.update { items ->
            items.map { listItem ->
                if (listItem is NotificationListRemakeListItem.Item && listItem.item.actionButton?.action == NotificationActionButtonAction.FOLLOW && listItem.item.senderUid == profileId) {
                    val updatedButton = listItem.item.actionButton.copy(
                        title = if (isFollowing) "Takip ediliyor" else "Takip Et",
                        style = if (isFollowing) NotificationActionButtonStyle.BORDER else NotificationActionButtonStyle.GRADIENT,
                    )
                    listItem.copy(
                        item = listItem.item.copy(
                            actionButton = updatedButton,
                            isSenderFollowingByUser = isFollowing
                        ),
                        isActionInProgress = isFollowingInProgress
                    )
                } else {
                    listItem
                }

            }
        }
    }
    //endregion
}
