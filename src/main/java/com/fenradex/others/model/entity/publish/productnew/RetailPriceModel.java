/*
 * Holds three display texts for the retail price input: a title, a tip message and a placeholder,
 * each null until set.
 */
package com.fenradex.others.model.entity.publish.productnew;

import java.io.Serializable;

public class RetailPriceModel implements Serializable {
    private String title;
    private String tipMessageText;
    /**
     * Its accessors are getInputPlaceholderText and setInputPlaceholderText, while
     * SellingPriceModel spells the same field inputPlaceholder_text.
     */
    private String inputPlaceholderText;

    public String getInputPlaceholderText() {
        return inputPlaceholderText;
    }

    public String getTipMessageText() {
        return tipMessageText;
    }

    public String getTitle() {
        return title;
    }

    public void setInputPlaceholderText(String inputPlaceholderText) {
        this.inputPlaceholderText = inputPlaceholderText;
    }

    public void setTipMessageText(String tipMessageText) {
        this.tipMessageText = tipMessageText;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
