/*
 * Holds the text of the phone entry: a title, a placeholder and a desc string, readable through
 * getters only.
 */
package com.fenradex.model.entity.profile;

import java.io.Serializable;

public class BillingAddressContentFieldSetPhoneModel implements Serializable {
    public String desc;
    public String placeholder;
    public String title;

    public String getDesc() {
        return desc;
    }

    public String getPlaceholder() {
        return placeholder;
    }

    public String getTitle() {
        return title;
    }

}
