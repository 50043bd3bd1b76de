/*
 * Carries two placeholder texts for a description section, one for the title input and one for the
 * description input, each null until set.
 */
package com.fenradex.others.model.entity.publish.productnew;

import java.io.Serializable;

public class DescriptionSectionModel implements Serializable {
    private String titlePlaceholderText;
    private String descriptionPlaceholderText;

    public String getDescriptionPlaceholderText() {
        return descriptionPlaceholderText;
    }

    public String getTitlePlaceholderText() {
        return titlePlaceholderText;
    }

    /**
     * The parameter name differs from the field, but the value goes into
     * descriptionPlaceholderText, which getDescriptionPlaceholderText returns.
     */
    public void setDescriptionPlaceholderText(String description_placeholder_text) {
        this.descriptionPlaceholderText = description_placeholder_text;
    }

    public void setTitlePlaceholderText(String titlePlaceholderText) {
        this.titlePlaceholderText = titlePlaceholderText;
    }
}
