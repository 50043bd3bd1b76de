/*
 * Holds the notification settings rows as a StateFlow and changes one row when its switch is
 * toggled. init builds a fixed list, so the value is already non-null before the activity starts
 * collecting. The list is a Title, followed by three SubTitle sections, each with its own Item
 * rows, all starting unchecked. updateSwitch finds the toggled row by object identity and
 * publishes a new list in which only that row is replaced by a copy.
 */
package com.fenradex.controller.settingsRemake.notification

import androidx.lifecycle.ViewModel
import com.fenradex.model.settingsRemake.notification.SettingsNotificationItem
import com.fenradex.model.settingsRemake.notification.SettingsNotificationResponseModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

class SettingsNotificationViewModel : ViewModel() {

    /**
     * Null means the list has not been built; the activity filters it out.
     */
    private val _notificationItems = MutableStateFlow<List<SettingsNotificationItem>?>(null)
    val notificationItems: StateFlow<List<SettingsNotificationItem>?> = _notificationItems.asStateFlow()

    init {
        fetchData()
    }

    private fun fetchData() {

        // The order of the adds is the display order. Title, subtitle, 3 items, subtitle, 3 items,
        // subtitle, 1 item gives 10 rows.
        val tempItems = mutableListOf<SettingsNotificationItem>()

        val title = SettingsNotificationItem.Title
        tempItems.add(title)

        val subTitle1 = SettingsNotificationItem.SubTitle("Push bildirimleri")
        tempItems.add(subTitle1)

        val item1 = SettingsNotificationItem.Item(item = SettingsNotificationResponseModel.Item("Takip", false))
        val item2 = SettingsNotificationItem.Item(item = SettingsNotificationResponseModel.Item("Favori", false))
        val item3 = SettingsNotificationItem.Item(item = SettingsNotificationResponseModel.Item("Ürün Anasayfada", false))
        tempItems.add(item1)
        tempItems.add(item2)
        tempItems.add(item3)

        val subTitle2 = SettingsNotificationItem.SubTitle("E-mail bildirimleri")
        tempItems.add(subTitle2)

        val item4 = SettingsNotificationItem.Item(item = SettingsNotificationResponseModel.Item("Takip", false))
        val item5 = SettingsNotificationItem.Item(item = SettingsNotificationResponseModel.Item("Favori", false))
        // This row has the same label and state as item5, but it is a separate instance. Because
        // updateSwitch matches rows with ===, toggling one of the two leaves the other unchanged.
        val item6 = SettingsNotificationItem.Item(item = SettingsNotificationResponseModel.Item("Favori", false))
        tempItems.add(item4)
        tempItems.add(item5)
        tempItems.add(item6)

        val subTitle3 = SettingsNotificationItem.SubTitle("Sms bildirimleri")
        tempItems.add(subTitle3)

        val item7 = SettingsNotificationItem.Item(item = SettingsNotificationResponseModel.Item("Yorum", false))
        tempItems.add(item7)

        _notificationItems.value = tempItems
    }

    fun updateSwitch(item: SettingsNotificationItem.Item, isChecked: Boolean) {
        // update reruns this lambda if another thread changes the value first, so the lambda must
        // only compute a new list from currentItems.
        _notificationItems.update { currentItems ->
            val index = currentItems?.indexOfFirst { notificationItem ->
                notificationItem === item
            }
            // A null list or an instance no longer in the list leaves the value unchanged. For
            // example, once a row has been replaced by its copy, the old Item instance gives -1.
            if (index == null || index < 0) return@update currentItems
            val newList = currentItems?.toMutableList()
            // The row holding this exact Item instance is replaced, so rows with the same label in
            // other sections are left alone. A new list is needed so the StateFlow sees a changed
            // value.
            newList?.set(index!!, item.copy(item = item.item.copy(isChecked = isChecked)))

            // The returned list becomes the new value. Its contents differ from the old list, so
            // the StateFlow emits it to collectors.
            newList

        }
    }
}
