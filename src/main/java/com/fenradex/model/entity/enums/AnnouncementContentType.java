/*
 * Lists the two kinds of announcement content, web and image, as lowercase constants.
 */
package com.fenradex.model.entity.enums;

import java.io.Serializable;

public enum AnnouncementContentType implements Serializable {
    web,
    image,
}
