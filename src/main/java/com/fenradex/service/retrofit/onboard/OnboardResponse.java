/*
 * Top-level onboarding response: it inherits the shared fields of BaseResponseModel and carries
 * the splash content in the data field.
 */
package com.fenradex.service.retrofit.onboard;

import com.fenradex.service.retrofit.BaseResponseModel;

import java.io.Serializable;

public class OnboardResponse extends BaseResponseModel implements Serializable {

    public OnboardResponseDataModel data;

    public OnboardResponseDataModel getData() {
        return data;
    }

    public void setData(OnboardResponseDataModel data) {
        this.data = data;
    }
}
