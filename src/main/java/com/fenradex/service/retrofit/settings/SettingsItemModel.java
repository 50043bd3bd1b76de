/*
 * Data for one settings row, exposed both as public fields and through getters and setters; being
 * Serializable, rows can travel in a Bundle or an Intent.
 */
package com.fenradex.service.retrofit.settings;

import java.io.Serializable;

/**
 * One row of a settings list. open is the screen tag SettingsFragment.decideScreen reads; url is
 * used only by the tags that open a web page. Any field may be null.
 */
public class SettingsItemModel implements Serializable {
    /**
     * No field is validated or given a default; each starts null until it is set.
     */
    public String icon;
    public String info;
    public String open;
    public String text;
    public String url;

    public String getIcon() {
        return icon;
    }

    public String getInfo() {
        return info;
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

    public void setInfo(String info) {
        this.info = info;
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
