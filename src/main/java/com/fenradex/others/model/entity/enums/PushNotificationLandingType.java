/*
 * Enumerates the fifteen landing targets a push notification can point to, from none through
 * help_conversation, as plain serializable constants.
 */
package com.fenradex.others.model.entity.enums;

import java.io.Serializable;

public enum PushNotificationLandingType implements Serializable {
    none,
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
    chat_log,
    help_conversation
}
