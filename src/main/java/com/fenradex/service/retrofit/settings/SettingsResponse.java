/*
 * Wraps the settings reply as the fields inherited from the base response model plus one data
 * object.
 */
package com.fenradex.service.retrofit.settings;

import com.fenradex.service.retrofit.BaseResponseModel;

import java.io.Serializable;

public class SettingsResponse extends BaseResponseModel implements Serializable {

    public SettingsResponseDataModel data;

    public SettingsResponseDataModel getData() {
        return data;
    }

    public void setData(SettingsResponseDataModel data) {
        this.data = data;
    }
}
