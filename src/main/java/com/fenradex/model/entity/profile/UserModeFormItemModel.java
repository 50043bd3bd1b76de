package com.fenradex.model.entity.profile;

import java.io.Serializable;

/**
 * One choice of the user mode form: its label, the text under it and the value sent back when it
 * is picked. Fixed after construction.
 */
public class UserModeFormItemModel implements Serializable {
    public final String title;
    public final String desc;
    public final int value;

    public UserModeFormItemModel(String title, String desc, int value) {
        this.title = title;
        this.desc = desc;
        this.value = value;
    }
}
