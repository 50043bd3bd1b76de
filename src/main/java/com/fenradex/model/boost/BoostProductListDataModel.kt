/*
 * Holds the rows of a boost product list. Each Item's type chooses its row layout, and its
 * BoostButton decides how the action button looks and behaves. Every field starts null except
 * boostButton, which is created with each item, and isAdded, which starts false.
 */
package com.fenradex.model.boost

import java.util.ArrayList

class BoostProductListDataModel {
    class Item {
        var type: ItemTypes? = null
        var title: String? = null
        var puid: String? = null
        var pid: String? = null
        var desc: String? = null
        var visits: String? = null
        var favoriteCount: String? = null
        var imageUrl: String? = null
        var price: String? = null
        var webviewUrl: String? = null
        var isAdded: Boolean? = null
        var boostButton: BoostButton = BoostButton()

        class BoostButton {
            var action: BoostButtonActions? = null
            var title: String? = null
            var webviewUrl: String? = null
        }

        /**
         * The adapter ignores taps when the action is NONE and styles REMOVE with a tick.
         */
        enum class BoostButtonActions {
            ADD, REMOVE, WEBVIEW, NONE
        }

        init {
            isAdded = false
        }
    }

    enum class ItemTypes {
        INFO, PRODUCT, EMPTY_LIST
    }

    var items= ArrayList<Item>()

}
