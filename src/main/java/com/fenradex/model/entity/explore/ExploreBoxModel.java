/*
 * Mutable holder for an explore box with icon, open, text and url strings; the fields are public,
 * so callers can bypass the accessors, which neither check nor convert values.
 */
package com.fenradex.model.entity.explore;

import java.io.Serializable;

public class ExploreBoxModel implements Serializable {
    /**
     * Each field stays null until assigned.
     */
    public String icon, open, text, url;

    public String getIcon() {
        return icon;
    }

    public String getOpen() {
        return open;
    }

    public String getText() {
        return text;
    }

    public String getUrl() {
        return url;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setOpen(String open) {
        this.open = open;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
