/*
 * Holds one address entry as public strings (uid, first and last name, city, region, street
 * address, phone) plus a buttonType string.
 */
package com.fenradex.model.entity.profile;

import java.io.Serializable;

public class AddressModel implements Serializable {
    public String uid;
    public String firstName;
    public String lastName;
    public String city;
    public String region;
    public String address;
    public String phone;
    public String buttonType;

    /**
     * Stores each argument unchanged with no checks, so null or empty values pass straight
     * through.
     */
    public AddressModel(String uid, String firstName, String lastName, String city, String region, String address, String phone, String buttonType) {
        this.uid = uid;
        this.firstName = firstName;
        this.lastName = lastName;
        this.city = city;
        this.region = region;
        this.address = address;
        this.phone = phone;
        this.buttonType = buttonType;
    }
}
