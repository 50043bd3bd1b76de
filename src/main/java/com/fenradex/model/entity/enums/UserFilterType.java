/*
 * Lists four user list filters, from following to celebrity, as lowercase constants.
 */
package com.fenradex.model.entity.enums;

import java.io.Serializable;

public enum UserFilterType implements Serializable {
    following,
    follower,
    search,
    celebrity

}
