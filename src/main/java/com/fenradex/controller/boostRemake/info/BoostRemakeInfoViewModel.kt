/*
 * Loads boost info from the network once, when the view model is created, and turns the response
 * into an ordered list of display items. The list and a fetching flag are exposed as read-only
 * StateFlows. Request failures go out as one-off messages on a SharedFlow and are not stored.
 * Toggling an FAQ entry replaces the list with a copy in which one FaqItem's expansion flag is
 * flipped.
 */
package com.fenradex.controller.boostRemake.info

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.fenradex.R
import com.fenradex.library.network.Request
import com.fenradex.library.network.RequestException
import com.fenradex.library.network.executeAwait
import com.fenradex.model.boostRemake.info.BoostRemakeInfoItem
import com.fenradex.model.boostRemake.info.BoostRemakeInfoResponseModel
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class BoostRemakeInfoViewModel : ViewModel() {

    /**
     * Starts empty, so collectors see an empty list until a fetch succeeds; after a failed fetch
     * it stays empty.
     */
    private val _infoList = MutableStateFlow<List<BoostRemakeInfoItem>>(emptyList())
    val infoList = _infoList.asStateFlow()

    private val _isFetching = MutableStateFlow<Boolean>(false)
    val isFetching = _isFetching.asStateFlow()

    /**
     * Default SharedFlow with no replay, so a message reaches only collectors active when it is
     * emitted.
     */
    private val _errorEvent = MutableSharedFlow<String>()
    val errorEvent = _errorEvent.asSharedFlow()

    /**
     * Runs once per view model instance; nothing in this class calls fetchRequest again.
     */
    init {
        fetchRequest()
    }

    /**
     * Builds a fixed order: header, three info lines, package list, FAQ header, one item per FAQ
     * entry, then the sub description. For example, two FAQ entries give nine items.
     */
    private fun buildInfoHeaderList(response: BoostRemakeInfoResponseModel): List<BoostRemakeInfoItem> {
        val list = mutableListOf<BoostRemakeInfoItem>()

        list.add(BoostRemakeInfoItem.Header)

        list.add(BoostRemakeInfoItem.InfoLineItem(
            R.drawable.ic_boost_eye,
            "3 gün boyunca ana sayfada, *en çok ilgi görenlerden olursun.*",
            true
        ))

        list.add(BoostRemakeInfoItem.InfoLineItem(
            R.drawable.ic_boost_growth,
            "Öne çıkardığın ürünlerinde, *satış şansını %85 artırırsın!*",
            true
        ))

        list.add(BoostRemakeInfoItem.InfoLineItem(
            R.drawable.ic_boost_star,
            "Profilin keşfedilir, *ExampleShop’ta popüler olursun.*",
            false
        ))

        list.add(BoostRemakeInfoItem.PackageList(response.packages))

        list.add(BoostRemakeInfoItem.FaqHeader)

        response.faqItems.forEach { item ->
            list.add(BoostRemakeInfoItem.FaqItem(item))
        }

        list.add(BoostRemakeInfoItem.SubDesc)

        return list
    }

    /**
     * Only RequestException is caught; the finally block still clears the fetching flag on any
     * other exception or on cancellation.
     */
    private fun fetchRequest() = viewModelScope.launch {
        _isFetching.value = true

        try {
            val url = "https://payment.exampleshop.example/api/boost/info"
            val request = Request(url)

            val response = request.executeAwait(BoostRemakeInfoResponseModel::class)
            _infoList.value = buildInfoHeaderList(response)
        } catch (e: RequestException) {
            _errorEvent.emit(e.message ?: "Bir hata ile karşılaşıldı.")
        } finally {
            _isFetching.value = false
        }
    }

    /**
     * Matches by question text, not identity, because the list holds copies. With duplicate
     * questions only the first is toggled, and an unknown item leaves the contents unchanged.
     */
    fun toggleFaqItemExpansion(item: BoostRemakeInfoItem.FaqItem) {
        // update may rerun this lambda if the value changes concurrently, so it builds a fresh
        // list from oldList each time.
        _infoList.update { oldList ->
            val newList =  oldList.toMutableList()
            val index = newList.indexOfFirst { it is BoostRemakeInfoItem.FaqItem && it.item.question == item.item.question }

            if (index != -1) {
                val oldItem = newList[index] as BoostRemakeInfoItem.FaqItem
                newList[index] =  oldItem.copy(isExpanded = !oldItem.isExpanded)
            }

            newList
        }
    }

}
