/*
 * Groups the whole billing field set in one serializable tree: a sub-model for each of tcNumber,
 * name, surName, phone, city, district and address, plus a confirmText, a button and a title. Each
 * part has a plain getter and setter; nothing is derived or validated, so any part stays null
 * until set. Java serialization of this object also writes each referenced sub-model, and every
 * one of those types implements Serializable, as that requires.
 */
package com.fenradex.model.entity.profile;

import java.io.Serializable;

public class BillingAddressContentFieldSetModel implements Serializable {
    public BillingAddressContentFieldSetTcModel tcNumber;
    /**
     * name and surName share BillingAddressContentFieldSetNameModel, so both carry only a
     * placeholder and no title, unlike tcNumber, phone, city and address.
     */
    public BillingAddressContentFieldSetNameModel name;
    public BillingAddressContentFieldSetNameModel surName;
    public BillingAddressContentFieldSetPhoneModel phone;
    public BillingAddressContentFieldSetCityModel city;
    public BillingAddressContentFieldSetDistinctModel district;
    public BillingAddressContentFieldSetAddressModel address;
    /**
     * A bare string rather than a sub-model, so it has no placeholder or title of its own.
     */
    public String confirmText;
    public BillingAddressContentFieldSetButtonModel button;
    /**
     * Title of the whole field set, separate from the titles inside the field sub-models and from
     * the head title in BillingAddressContentHeadModel.
     */
    public String title;

    public BillingAddressContentFieldSetAddressModel getAddress() {
        return address;
    }

    public BillingAddressContentFieldSetButtonModel getButton() {
        return button;
    }

    public BillingAddressContentFieldSetCityModel getCity() {
        return city;
    }

    public String getConfirmText() {
        return confirmText;
    }

    public BillingAddressContentFieldSetDistinctModel getDistrict() {
        return district;
    }

    public BillingAddressContentFieldSetNameModel getName() {
        return name;
    }

    public BillingAddressContentFieldSetPhoneModel getPhone() {
        return phone;
    }

    public BillingAddressContentFieldSetNameModel getSurName() {
        return surName;
    }

    public BillingAddressContentFieldSetTcModel getTcNumber() {
        return tcNumber;
    }

    public String getTitle() {
        return title;
    }

    public void setAddress(BillingAddressContentFieldSetAddressModel address) {
        this.address = address;
    }

    public void setButton(BillingAddressContentFieldSetButtonModel button) {
        this.button = button;
    }

    public void setCity(BillingAddressContentFieldSetCityModel city) {
        this.city = city;
    }

    public void setConfirmText(String confirmText) {
        this.confirmText = confirmText;
    }

    public void setDistrict(BillingAddressContentFieldSetDistinctModel district) {
        this.district = district;
    }

    public void setName(BillingAddressContentFieldSetNameModel name) {
        this.name = name;
    }

    public void setPhone(BillingAddressContentFieldSetPhoneModel phone) {
        this.phone = phone;
    }

    public void setSurName(BillingAddressContentFieldSetNameModel surName) {
        this.surName = surName;
    }

    public void setTcNumber(BillingAddressContentFieldSetTcModel tcNumber) {
        this.tcNumber = tcNumber;
    }

    public void setTitle(String title) {
        this.title = title;
    }

}
