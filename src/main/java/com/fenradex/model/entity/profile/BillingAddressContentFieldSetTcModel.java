/*
 * Holds the title and placeHolder strings for the tcNumber entry of
 * BillingAddressContentFieldSetModel, with a getter and setter for each and no checks on set.
 */
package com.fenradex.model.entity.profile;

import java.io.Serializable;

public class BillingAddressContentFieldSetTcModel implements Serializable {

    public String placeHolder;
    public String title;

    public String getPlaceHolder() {
        return placeHolder;
    }

    public String getTitle() {
        return title;
    }

    public void setPlaceHolder(String placeHolder) {
        this.placeHolder = placeHolder;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
