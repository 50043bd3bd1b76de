/*
 * Loads the blocked-user list from one endpoint into a state flow of display rows, lets the screen
 * refresh it, and unblocks single users. The list flow starts as null and isFetching is derived
 * from it, so the first load ends the loading state by setting either the rows or, on a request
 * failure, an empty list. Refresh runs the same request while isRefreshing is true. Unblocking
 * first swaps the row for a disabled copy, posts the unblock, then removes that copy on success or
 * re-enables it on failure. Request errors go out as messages on a shared flow.
 */
package com.fenradex.controller.settingsRemake.blockList

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenradex.library.network.Request
import com.fenradex.library.network.RequestException
import com.fenradex.library.network.executeAwait
import com.fenradex.model.settingsRemake.blockList.SettingsBlockListItem
import com.fenradex.model.settingsRemake.blockList.SettingsBlockListResponseModel
import com.fenradex.util.extension.asStateFlow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class SettingsBlockListViewModel : ViewModel() {


    /**
     * Holds the value sent as the "action" field in unblockUser.
     */
    object BlockType {
        const val UNBLOCK = "UNBLOCK"
    }

    // Blok edilen kullanıcılar listesi
    private val _blockList = MutableStateFlow<List<SettingsBlockListItem>?>(null)
    /**
     * Null only until the first load finishes; after that every write in this class sets a list,
     * so null is never set again.
     */
    val blockList: StateFlow<List<SettingsBlockListItem>?> = _blockList.asStateFlow()


    // Liste henüz yüklenmediyse (null) veri çekiliyor demektir
    val isFetching: StateFlow<Boolean> = _blockList.map { it == null }.asStateFlow(false)

    // Refresh işlemi için
    private val _isRefreshing = MutableStateFlow(false)
    val isRefreshing: StateFlow<Boolean> = _isRefreshing.asStateFlow()

    // Hata bildirimi için event
    private val _errorEvent = MutableSharedFlow<String>()
    /**
     * Built with no replay or buffer, so a message emitted while nothing collects is dropped, and
     * with collectors emit suspends until they receive it.
     */
    val errorEvent: SharedFlow<String> = _errorEvent.asSharedFlow()

    /**
     * Starts the first load as soon as the view model is created.
     */
    init {
        fetchData()
    }

    private fun fetchData() = viewModelScope.launch {
        try {
            val request =
                Request("https://api.marketplace.example/V3/settings/block-user/list")

            val response: SettingsBlockListResponseModel = request.executeAwait()
            // Rows are built as a header, then either one empty marker or one row per user: two
            // users a and b give [Header, Item(a), Item(b)], none gives [Header, Empty].
            val items = mutableListOf<SettingsBlockListItem>()

            // Başlık ekle
            items.add(SettingsBlockListItem.Header)

            // Liste boşsa boş durumu ekle
            if (response.list.isEmpty()) {
                items.add(SettingsBlockListItem.Empty)
            } else {
                // Blok listesi varsa her bir kullanıcıyı ekle
                response.list.forEach { user ->
                    items.add(SettingsBlockListItem.Item(user))
                }
            }

            // Replaces the whole list at once, so collectors never see a partly built list.
            _blockList.value = items
        } catch (e: RequestException) {
            // Boş liste yüklemeyi bitirir; liste yenilemeyle tekrar çekilebilir
            _blockList.update { it ?: emptyList() }
            // The fallback text is used when the exception carries no message.
            _errorEvent.emit(e.message ?: "Bir hata ile karşılaşıldı.")
        }
    }

    /**
     * Does the same steps as fetchData, but runs in the caller's coroutine instead of launching
     * its own.
     */
    private suspend fun fetchRequest(){
        try {
            val request =
                Request("https://api.marketplace.example/V3/settings/block-user/list")

            val response: SettingsBlockListResponseModel = request.executeAwait()
            val items = mutableListOf<SettingsBlockListItem>()

            // Başlık ekle
            items.add(SettingsBlockListItem.Header)

            // Liste boşsa boş durumu ekle
            if (response.list.isEmpty()) {
                items.add(SettingsBlockListItem.Empty)
            } else {
                // Blok listesi varsa her bir kullanıcıyı ekle
                response.list.forEach { user ->
                    items.add(SettingsBlockListItem.Item(user))
                }
            }

            _blockList.value = items
        } catch (e: RequestException) {
            // Boş liste yüklemeyi bitirir; liste yenilemeyle tekrar çekilebilir
            _blockList.update { it ?: emptyList() }
            _errorEvent.emit(e.message ?: "Bir hata ile karşılaşıldı.")
        }
    }



    /**
     * Unlike fetchData, a failure here leaves the current list as it is, so rows already shown
     * stay on screen.
     */
    fun refresh() = viewModelScope.launch {
        _isRefreshing.value = true
        try {
            val request =
                Request("https://api.marketplace.example/V3/settings/block-user/list")

            val response: SettingsBlockListResponseModel = request.executeAwait()
            val items = mutableListOf<SettingsBlockListItem>()

            // Başlık ekle
            items.add(SettingsBlockListItem.Header)

            // Liste boşsa boş durumu ekle
            if (response.list.isEmpty()) {
                items.add(SettingsBlockListItem.Empty)
            } else {
                // Blok listesi varsa her bir kullanıcıyı ekle
                response.list.forEach { user ->
                    items.add(SettingsBlockListItem.Item(user))
                }
            }

            _blockList.value = items
        } catch (e: RequestException) {
            _errorEvent.emit(e.message ?: "Bir hata ile karşılaşıldı.")
        }

        // Reached after success and after a caught RequestException alike, so the spinner state is
        // cleared in both cases.
        _isRefreshing.value = false
    }

    fun unblockUser(item: SettingsBlockListItem.Item) = viewModelScope.launch {

        // Holds the disabled copy that stands in for the row; stays null if the item was not in
        // the list, and then neither the removal nor the rollback touches the list, though the
        // request is still sent.
        var network_unblock_item: SettingsBlockListItem.Item? = null

        try {

            _blockList.update { old ->
                old!!.toMutableList().apply {
                    // Finds the row by equality with the passed item, so only a row equal to it is
                    // disabled.
                    val index = indexOf(item)
                    if (index != -1) {
                        network_unblock_item = (item.copy(isEnabled = false))
                        set(index = index, element = network_unblock_item!!)
                    }
                }
            }

            val request = Request("https://api.marketplace.example/V3/settings/block-user")
            request.addPostData("action", BlockType.UNBLOCK)
            // Sends the uid of the user wrapped by the row.
            request.addPostData("profileId", item.item.uid)

            // Nothing is read from the reply; success just means no RequestException was thrown.
            val response: Unit = request.executeAwait()


            network_unblock_item?.let { current ->
                _blockList.update { old ->
                    old!!.minus(current).let {
                        // When the last user row goes, one Empty marker is appended: [Header,
                        // Item(a, disabled)] becomes [Header] and then [Header, Empty].
                        if (it.any { it is SettingsBlockListItem.Item }.not()) {
                            // Blok listesinde kullanıcı kalmadıysa boş durumu ekle
                            if (it.contains(SettingsBlockListItem.Empty) != true) {
                                it + SettingsBlockListItem.Empty
                            } else it
                        } else it
                    }
                }
            }


        } catch (e: RequestException) {
            _errorEvent.emit(e.message ?: "Bir hata ile karşılaşıldı.")
            // Hata durumunda geri al
            network_unblock_item?.let { current ->
                _blockList.update { old ->
                    old!!.toMutableList().apply {
                        // Looks the row up by the disabled copy, so if the list was replaced
                        // meanwhile, for example by refresh, nothing is restored.
                        val index = indexOf(current)
                        if (index != -1) {
                            set(
                                index = index,
                                element = item.copy(isEnabled = true)
                            ) // Yine blok durumu
                        }
                    }
                }

            }
        }
    }

}
