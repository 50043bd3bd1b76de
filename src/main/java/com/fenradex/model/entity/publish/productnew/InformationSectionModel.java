package com.fenradex.model.entity.publish.productnew;

import java.io.Serializable;

/**
 * The information line under the upload form: shown only when visible is true, with an optional
 * icon URL before the text.
 */
public class InformationSectionModel implements Serializable {

    // region fields
    public boolean visible;
    public String icon;
    public String text;
    // endregion

    // region getters
    public String getIcon() {
        return icon;
    }

    public String getText() {
        return text;
    }

    public boolean isVisible() {
        return visible;
    }
    // endregion

    // region setters
    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setVisible(boolean visible) {
        this.visible = visible;
    }
    // endregion
}
