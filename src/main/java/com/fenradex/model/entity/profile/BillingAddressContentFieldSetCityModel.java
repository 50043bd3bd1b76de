/*
 * Holds the city entry of BillingAddressContentFieldSetModel: a title, a placeHolder and a list of
 * BillingAddressContentFieldSetCityListModel entries, each with a getter and setter and no checks.
 */
package com.fenradex.model.entity.profile;

import java.io.Serializable;
import java.util.ArrayList;

public class BillingAddressContentFieldSetCityModel implements Serializable {
    public String title;
    public String placeHolder;
    /**
     * setList keeps the given reference rather than a copy, so later changes to that list show up
     * here; null is accepted too.
     */
    public ArrayList<BillingAddressContentFieldSetCityListModel> list;

    public ArrayList<BillingAddressContentFieldSetCityListModel> getList() {
        return list;
    }

    public String getPlaceHolder() {
        return placeHolder;
    }

    public String getTitle() {
        return title;
    }

    public void setList(ArrayList<BillingAddressContentFieldSetCityListModel> list) {
        this.list = list;
    }

    public void setPlaceHolder(String placeHolder) {
        this.placeHolder = placeHolder;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
