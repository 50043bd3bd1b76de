package com.fenradex.model.entity.publish.productnew;

import java.io.Serializable;

/**
 * Holds the text for a retail price input: a title, an input placeholder and a tip message. All
 * three are plain mutable strings, each null until set.
 */
public class RetailPriceModel implements Serializable {

    // region fields
    public String title;
    /**
     * Spelled inputPlaceholderText here but inputPlaceholder_text in SellingPriceModel, so any
     * code that maps fields by name must use each class's own spelling.
     */
    public String inputPlaceholderText;
    public String tipMessageText;
    // endregion

    // region getters
    public String getInputPlaceholderText() {
        return inputPlaceholderText;
    }

    public String getTipMessageText() {
        return tipMessageText;
    }

    public String getTitle() {
        return title;
    }
    // endregion

    // region setters
    public void setInputPlaceholderText(String inputPlaceholderText) {
        this.inputPlaceholderText = inputPlaceholderText;
    }

    public void setTipMessageText(String tipMessageText) {
        this.tipMessageText = tipMessageText;
    }

    public void setTitle(String title) {
        this.title = title;
    }
    // endregion
}
