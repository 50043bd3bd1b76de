/*
 * Serializable holder of a title, current email and a list of ButtonModel entries; the list field
 * is final, but the constructor stores the given list without copying, so its contents can still
 * change through other references.
 */
package com.fenradex.model.entity.email_verification;

import java.io.Serializable;
import java.util.List;

public class VerifyUpdateModel implements Serializable {
    public final String title;
    public final String currentEmail;
    public final List<ButtonModel> buttonSet;

    public VerifyUpdateModel(String title, String currentEmail, List<ButtonModel> buttonSet) {
        this.title = title;
        this.currentEmail = currentEmail;
        this.buttonSet = buttonSet;
    }
}
