/*
 * Notification list filters: everything, comments only, or orders only.
 */
package com.fenradex.others.model.entity.enums;

import java.io.Serializable;

public enum NotificationFilterType implements Serializable {
    all, comments, orders
}
