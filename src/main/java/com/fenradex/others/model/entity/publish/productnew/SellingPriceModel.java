/*
 * Holds the title, tip message and input placeholder texts for the selling price input, mirroring
 * RetailPriceModel field for field.
 */
package com.fenradex.others.model.entity.publish.productnew;

import java.io.Serializable;

public class SellingPriceModel implements Serializable {
    private String title;
    private String tipMessageText;
    /**
     * Unlike RetailPriceModel, this placeholder is accessed as getInputPlaceholder_text and
     * setInputPlaceholder_text, so code that reads both price models must call different method
     * names.
     */
    private String inputPlaceholder_text;

    public String getInputPlaceholder_text() {
        return inputPlaceholder_text;
    }

    public String getTipMessageText() {
        return tipMessageText;
    }

    public String getTitle() {
        return title;
    }

    public void setInputPlaceholder_text(String inputPlaceholder_text) {
        this.inputPlaceholder_text = inputPlaceholder_text;
    }

    public void setTipMessageText(String tipMessageText) {
        this.tipMessageText = tipMessageText;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
