/*
 * Kinds of notification; NotificationModel's type field holds one of these.
 */
package com.fenradex.others.model.entity.enums;

import java.io.Serializable;

public enum NotificationActionType implements Serializable {
    follow , review, welcome, profile, product, orders, adMob
}
