/*
 * Row kinds for a follow list: a user, loading, an empty state with texts, or no results.
 */
package com.fenradex.model.profilePageRemake.follow

sealed interface ProfileFollowItem {
    data class Item(val user: ProfileRemakeFollowResponseModel.User): ProfileFollowItem
    object Loading: ProfileFollowItem
    data class Empty(val title: String, val subtitle: String): ProfileFollowItem
    object NoResult: ProfileFollowItem
}
