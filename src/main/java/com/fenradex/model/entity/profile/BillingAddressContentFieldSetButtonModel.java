/*
 * Holds the text of the button in BillingAddressContentFieldSetModel, exposed as a public field
 * and a getter.
 */
package com.fenradex.model.entity.profile;

import java.io.Serializable;

public class BillingAddressContentFieldSetButtonModel implements Serializable {
    public String text;

    public String getText() {
        return text;
    }

}
