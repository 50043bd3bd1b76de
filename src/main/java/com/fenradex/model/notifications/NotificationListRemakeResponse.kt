/*
 * Groups notifications into titled sections, returned together with a nullable afterKey.
 */
package com.fenradex.model.notifications

data class NotificationListRemakeResponse(
    val notifications: List<SectionItem>,
    val afterKey: String?
) {

    data class SectionItem(
        val title: String,
        val list: List<NotificationItem>
    )
}
