/*
 * Holds one placeholder string; BillingAddressContentFieldSetModel uses this same type for both
 * name and surName.
 */
package com.fenradex.model.entity.profile;

import java.io.Serializable;

public class BillingAddressContentFieldSetNameModel implements Serializable {
    public String placeholder;

    public String getPlaceholder() {
        return placeholder;
    }

    public void setPlaceholder(String placeholder) {
        this.placeholder = placeholder;
    }

}
