package com.fenradex.model.entity.profile;

import java.io.Serializable;

/**
 * One city of the billing address form. The id is a String, so compare it with equals, not ==.
 */
public class BillingAddressContentFieldSetCityListModel implements Serializable {
    public String cityId;
    public String cityName;

    public String getCityId() {
        return cityId;
    }

    public String getCityName() {
        return cityName;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }
}
