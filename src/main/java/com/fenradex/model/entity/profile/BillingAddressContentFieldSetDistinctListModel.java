/*
 * One district entry: its own id, a cityId string, and a districtName, each with a getter and
 * setter.
 */
package com.fenradex.model.entity.profile;

import java.io.Serializable;

public class BillingAddressContentFieldSetDistinctListModel implements Serializable {
    /**
     * Held as a String like id; no format or range is enforced here.
     */
    public String cityId;
    public String districtName;
    public String id;

    public String getCityId() {
        return cityId;
    }

    public String getDistrictName() {
        return districtName;
    }

    public String getId() {
        return id;
    }

    public void setCityId(String cityId) {
        this.cityId = cityId;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public void setId(String id) {
        this.id = id;
    }
}
