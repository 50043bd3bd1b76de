/*
 * Holds the district entry of BillingAddressContentFieldSetModel: a placeHolder and a list of
 * BillingAddressContentFieldSetDistinctListModel entries.
 */
package com.fenradex.model.entity.profile;

import java.io.Serializable;
import java.util.ArrayList;

public class BillingAddressContentFieldSetDistinctModel implements Serializable {

    public String placeHolder;
    /**
     * No filtering by cityId happens here; the list holds whatever was set, and setList stores the
     * reference as given.
     */
    public ArrayList<BillingAddressContentFieldSetDistinctListModel> list;

    public ArrayList<BillingAddressContentFieldSetDistinctListModel> getList() {
        return list;
    }

    public String getPlaceHolder() {
        return placeHolder;
    }

    public void setList(ArrayList<BillingAddressContentFieldSetDistinctListModel> list) {
        this.list = list;
    }

    public void setPlaceHolder(String placeHolder) {
        this.placeHolder = placeHolder;
    }

}
