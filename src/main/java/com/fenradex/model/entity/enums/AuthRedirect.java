/*
 * Names five redirect targets; valueOf accepts only these exact lowercase names, underscore
 * included.
 */
package com.fenradex.model.entity.enums;

import java.io.Serializable;

public enum AuthRedirect implements Serializable {
    home,
    username,
    brand,
    login,
    sync_data;
}
