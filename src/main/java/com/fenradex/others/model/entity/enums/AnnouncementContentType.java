/*
 * Lists the two content kinds an announcement may carry: web or image.
 */
package com.fenradex.others.model.entity.enums;

import java.io.Serializable;

public enum AnnouncementContentType implements Serializable {
    web,
    image
}
