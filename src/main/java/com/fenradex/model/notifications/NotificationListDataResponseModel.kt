/*
 * Response wrapper holding the notification groups, which defaults to an empty list.
 */
package com.fenradex.model.notifications

import java.util.ArrayList

class NotificationListDataResponseModel {
    var notifications: ArrayList<NotificationGroupItem> = arrayListOf()
}
