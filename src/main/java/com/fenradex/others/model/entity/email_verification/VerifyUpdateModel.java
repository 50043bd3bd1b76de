/*
 * Email verification or update screen holding a title, the current email and a list of buttons.
 * The fields are final, but the list is stored as passed in, so later changes the caller makes to
 * that list show here.
 */
package com.fenradex.others.model.entity.email_verification;

import java.io.Serializable;
import java.util.List;

public class VerifyUpdateModel implements Serializable {
    public final String title;
    public final String currentEmail;
    public final List<ButtonModel> buttonSet;

    public VerifyUpdateModel(String title, String currentEmail,
                             List<ButtonModel> buttonSet) {
        this.title = title;
        this.currentEmail = currentEmail;
        this.buttonSet = buttonSet;
    }
}
