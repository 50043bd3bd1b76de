/*
 * Serializable holder of five string values for a settings header, each exposed as a public field
 * and through a matching getter and setter.
 */
package com.fenradex.service.retrofit.settings;

import java.io.Serializable;

/**
 * No field has a default, so each stays null until a setter or direct assignment gives it a value;
 * nothing here checks the strings.
 */
public class SettingsHeaderModel implements Serializable {
    public String image;
    public String open;
    public String sub_text;
    public String text;
    public String url;

    public String getImage() {
        return image;
    }

    public String getOpen() {
        return open;
    }

    public String getSub_text() {
        return sub_text;
    }

    public String getText() {
        return text;
    }

    public String getUrl() {
        return url;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setOpen(String open) {
        this.open = open;
    }

    public void setSub_text(String sub_text) {
        this.sub_text = sub_text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
