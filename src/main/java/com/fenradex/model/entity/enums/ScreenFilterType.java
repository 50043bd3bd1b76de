/*
 * Lists five screen filter kinds; valueOf matches constant names exactly, case included.
 */
package com.fenradex.model.entity.enums;

import java.io.Serializable;

public enum ScreenFilterType implements Serializable {
    brand,
    size,
    color,
    category,
    ScreenFilterType
}
