/*
 * Holds a list of users, each with a uid, an avatar and a username.
 */
package com.fenradex.model.settingsRemake.blockList

data class SettingsBlockListResponseModel(
    val list: List<Item>
) {
    data class Item(
        val uid: String, val avatar: String, val username: String
    )
}
