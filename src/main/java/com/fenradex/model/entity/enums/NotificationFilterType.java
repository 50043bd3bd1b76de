/*
 * Offers three filter choices, from all to orders; declaration order fixes ordinal() and values()
 * order.
 */
package com.fenradex.model.entity.enums;

import java.io.Serializable;

public enum NotificationFilterType implements Serializable {
    all,
    comments,
    orders
}
