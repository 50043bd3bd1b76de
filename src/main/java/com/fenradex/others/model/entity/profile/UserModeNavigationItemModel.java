/*
 * Immutable triple of a label text, an int value and a selected flag for one navigation tab item,
 * all fixed at construction.
 */
package com.fenradex.others.model.entity.profile;

import java.io.Serializable;

public class UserModeNavigationItemModel implements Serializable {
    public final String text;
    public final int value;
    public final boolean selected;

    public UserModeNavigationItemModel(String text, int value, boolean selected){
        this.text = text;
        this.value = value;
        this.selected = selected;
    }
}
