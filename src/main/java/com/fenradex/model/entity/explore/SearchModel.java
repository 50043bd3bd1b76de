/*
 * Holds one mutable placeholder string, null until set through the field or setPlaceholder.
 */
package com.fenradex.model.entity.explore;

import java.io.Serializable;

public class SearchModel implements Serializable {
    public String placeholder;

    public String getPlaceholder() {
        return placeholder;
    }

    public void setPlaceholder(String placeholder) {
        this.placeholder = placeholder;
    }
}
