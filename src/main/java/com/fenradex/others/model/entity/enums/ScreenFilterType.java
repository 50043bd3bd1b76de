/*
 * Screen filter dimensions, plus one constant named the same as the enum itself.
 */
package com.fenradex.others.model.entity.enums;

import java.io.Serializable;

public enum ScreenFilterType implements Serializable{
    brand, size, color, category, ScreenFilterType
}
