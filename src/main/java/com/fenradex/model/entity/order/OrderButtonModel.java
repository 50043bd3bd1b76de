/*
 * Immutable button description with show, title and action strings; show is text, and nothing here
 * interprets it as a boolean.
 */
package com.fenradex.model.entity.order;

import java.io.Serializable;

public class OrderButtonModel implements Serializable {
    public final String show, title, action;

    public OrderButtonModel(String show, String title, String action) {
        this.show = show;
        this.title = title;
        this.action = action;
    }
}
