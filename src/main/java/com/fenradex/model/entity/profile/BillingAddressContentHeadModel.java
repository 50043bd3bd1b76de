/*
 * Holds the head part of BillingAddressContentModel: a title, a desc and an extraDesc string, each
 * with a getter and setter and no checks, so any of them may be null.
 */
package com.fenradex.model.entity.profile;

import java.io.Serializable;

public class BillingAddressContentHeadModel implements Serializable {
    public String desc;
    public String extraDesc;

    public String title;

    public String getDesc() {
        return desc;
    }

    public String getExtraDesc() {
        return extraDesc;
    }

    public String getTitle() {
        return title;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }

    public void setExtraDesc(String extraDesc) {
        this.extraDesc = extraDesc;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
