/*
 * Holds one notification's fields. The adapter reads text, img, imgProfileID, products and
 * actionButton, and a non-null imgProfileID sends avatar taps to the profile callback.
 */
package com.fenradex.model.notifications

import java.util.ArrayList

class NotificationListItem {
    var puid: String? = null
    var text: String? = null
    var img: String? = null
    var opens: NotificationListOpens? = null
    var pid: String? = null
    var campaignId: String? = null
    var url: String? = null
    var profileID: String? = null
    var imgProfileID: String? = null
    var products: ArrayList<String>? = null
    var orderToken: String? = null
    var orderRelatedId: String? = null
    var conversationId: String? = null

    var actionButton: NotificationListActionButton? = null
}
