/*
 * Holds the text for a submit control: the button label, an action string and a sub-message. The
 * action is only stored as a string, and nothing here reads or runs it.
 */
package com.fenradex.model.entity.publish.productnew;

import java.io.Serializable;

public class SubmitSectionModel implements Serializable {

    // region fields
    public String buttonText;
    public String buttonAction;
    public String subMessageText;
    // endregion

    // region getters
    public String getButtonAction() {
        return buttonAction;
    }

    public String getButtonText() {
        return buttonText;
    }

    public String getSubMessageText() {
        return subMessageText;
    }
    // endregion

    // region setters
    public void setButtonAction(String buttonAction) {
        this.buttonAction = buttonAction;
    }

    public void setButtonText(String buttonText) {
        this.buttonText = buttonText;
    }

    public void setSubMessageText(String subMessageText) {
        this.subMessageText = subMessageText;
    }
    // endregion
}
