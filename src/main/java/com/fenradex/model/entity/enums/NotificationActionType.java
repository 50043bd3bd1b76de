/*
 * Lists seven notification action kinds; NotificationModel keeps one in its reassignable type
 * field.
 */
package com.fenradex.model.entity.enums;

import java.io.Serializable;

public enum NotificationActionType implements Serializable {
    follow,
    review,
    welcome,
    profile,
    product,
    orders,
    adMob,
}
