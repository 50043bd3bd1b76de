/*
 * Holds the text for a selling price input: a title, an input placeholder and a tip message, each
 * a mutable string that is null until set.
 */
package com.fenradex.model.entity.publish.productnew;

import java.io.Serializable;

public class SellingPriceModel implements Serializable {

    // region fields
    public String title;
    /**
     * Its accessors keep the underscore (getInputPlaceholder_text and setInputPlaceholder_text),
     * unlike the matching field in RetailPriceModel.
     */
    public String inputPlaceholder_text;
    public String tipMessageText;
    // endregion

    // region getters
    public String getInputPlaceholder_text() {
        return inputPlaceholder_text;
    }

    public String getTipMessageText() {
        return tipMessageText;
    }

    public String getTitle() {
        return title;
    }
    // endregion

    // region setters
    public void setInputPlaceholder_text(String inputPlaceholder_text) {
        this.inputPlaceholder_text = inputPlaceholder_text;
    }

    public void setTipMessageText(String tipMessageText) {
        this.tipMessageText = tipMessageText;
    }

    public void setTitle(String title) {
        this.title = title;
    }
    // endregion
}
