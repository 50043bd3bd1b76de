/*
 * One navigation item: a text, an int value and a selected flag, all final; nothing here checks
 * how many items in a list are selected.
 */
package com.fenradex.model.entity.profile;

import java.io.Serializable;

public class UserModeNavigationItemModel implements Serializable {
    public final String text;
    public final int value;
    public final boolean selected;

    public UserModeNavigationItemModel(String text, int value,boolean selected) {
        this.text = text;
        this.value = value;
        this.selected = selected;
    }
}
