/*
 * Holds two placeholder strings, one for a title input and one for a description input. Both start
 * as null and are filled through setters or direct field access, with no checks on their content.
 */
package com.fenradex.model.entity.publish.productnew;

import java.io.Serializable;

public class DescriptionSectionModel implements Serializable {

    // region fields
    public String titlePlaceholderText;
    public String descriptionPlaceholderText;
    // endregion

    // region getters
    public String getDescriptionPlaceholderText() {
        return descriptionPlaceholderText;
    }

    public String getTitlePlaceholderText() {
        return titlePlaceholderText;
    }
    // endregion

    // region setters
    public void setDescriptionPlaceholderText(String descriptionPlaceholderText) {
        this.descriptionPlaceholderText = descriptionPlaceholderText;
    }

    public void setTitlePlaceholderText(String titlePlaceholderText) {
        this.titlePlaceholderText = titlePlaceholderText;
    }
    // endregion
}
