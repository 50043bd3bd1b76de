/*
 * Immutable title and content pair; the constructor stores both as given, null included.
 */
package com.fenradex.model.entity.order;

import java.io.Serializable;

public class NotifyModel implements Serializable {
    public final String title, content;

    public NotifyModel(String title, String content) {
        this.title = title;
        this.content = content;
    }
}
