/*
 * Describes a submit area: the button's label, a sub message text and a buttonAction string.
 */
package com.fenradex.others.model.entity.publish.productnew;

import java.io.Serializable;

public class SubmitSectionModel implements Serializable {
    private String buttonText;
    private String subMessageText;
    /**
     * The action is kept as an uninterpreted string; whatever reads getButtonAction decides what
     * it means, and it returns null until setButtonAction is called.
     */
    private String buttonAction;

    public String getButtonAction() {
        return buttonAction;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getSubMessageText() {
        return subMessageText;
    }

    public void setButtonAction(String buttonAction) {
        this.buttonAction = buttonAction;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public void setSubMessageText(String subMessageText) {
        this.subMessageText = subMessageText;
    }
}
