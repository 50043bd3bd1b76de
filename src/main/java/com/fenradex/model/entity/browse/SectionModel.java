/*
 * Serializable section entry with display text, an integer count and a target string in to.
 */
package com.fenradex.model.entity.browse;

import java.io.Serializable;

public class SectionModel implements Serializable {
    public String text;
    public int count;
    public String to;

    public SectionModel(String text, int count, String to) {
        this.text = text;
        this.count = count;
        this.to = to;
    }
}
