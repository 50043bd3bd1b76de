package com.fenradex.model.entity.profile;

import java.io.Serializable;

/**
 * The billing address entered on BillingAddressSettingsActivity. City and region hold the ids
 * picked from the form's lists; the other fields hold the typed text.
 */
public class BillingAddressModel implements Serializable {
    public String firstName;
    public String lastName;
    public String address;
    public String city;
    public String region;
    public String phone;

    public BillingAddressModel(String firstName, String lastName, String address, String city, String region, String phone) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.address = address;
        this.city = city;
        this.region = region;
        this.phone = phone;
    }

    public String getAddress() {
        return address;
    }

    public String getCity() {
        return city;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getPhone() {
        return phone;
    }

    public String getRegion() {
        return region;
    }
}
