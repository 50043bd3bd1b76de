/*
 * Plain mutable holder for a list of entries, filled from JSON by BoostProductListDataParser. Each
 * Item has a type, text fields, ids, counts kept as strings, an added flag and a nested button
 * with its own action.
 */
package com.fenradex.ertugrul.model.boost

class BoostProductListDataModel {
    var items = ArrayList<Item>()
    class Item {
        class BoostButton {
            var title: String? = null
            var webviewUrl: String? = null
            var action: BoostButtonActions? = null
        }

        var type: ItemTypes? = null
        var title: String? = null
        var desc: String? = null
        var webviewUrl: String? = null
        var puid: String? = null
        var pid: String? = null
        var price: String? = null
        var imageUrl: String? = null
        var visits: String? = null
        var favoriteCount: String? = null
        var isAdded: Boolean? = false
        // Never null: it starts as an empty button and is replaced only when the JSON has a
        // boostButton object.
        var boostButton: BoostButton = BoostButton()

        enum class BoostButtonActions {
            ADD,
            REMOVE,
            WEBVIEW,
            NONE
        }
    }

    enum class ItemTypes {
        INFO,
        PRODUCT,
        EMPTY_LIST
    }
}
