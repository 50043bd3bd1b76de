/*
 * Immutable address card with addLocation, userName, name, address and phone strings, all set once
 * by the constructor without checks.
 */
package com.fenradex.model.entity.order;

import java.io.Serializable;

public class LocationModel implements Serializable {
    public final String addLocation, userName, name, address, phone;

    public LocationModel(String addLocation, String userName, String name, String address, String phone) {
        this.addLocation = addLocation;
        this.userName = userName;
        this.name = name;
        this.address = address;
        this.phone = phone;
    }
}
