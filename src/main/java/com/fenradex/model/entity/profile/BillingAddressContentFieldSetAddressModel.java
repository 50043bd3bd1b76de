/*
 * Holds a title and placeHolder string pair, used as the address entry of
 * BillingAddressContentFieldSetModel, with getters only.
 */
package com.fenradex.model.entity.profile;

import java.io.Serializable;

public class BillingAddressContentFieldSetAddressModel implements Serializable {
    public String title;

    public String placeHolder;

    public String getPlaceHolder() {
        return placeHolder;
    }

    public String getTitle() {
        return title;
    }

}
