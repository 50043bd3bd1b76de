/*
 * Lists fourteen landing targets, including none, held by the landing_screen field of both
 * NotificationModel and PushNotificationModel.
 */
package com.fenradex.model.entity.enums;

import java.io.Serializable;

public enum PushNotificationLandingType implements Serializable {
    notifications,
    profile,
    product,
    add_item,
    web,
    campaign,
    home,
    order_details,
    orders,
    category,
    sub_category,
    celebrity_list,
    none,
    chat_log,
}
