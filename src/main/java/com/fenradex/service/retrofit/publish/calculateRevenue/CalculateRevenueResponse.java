/*
 * Reply to the revenue calculation: the shared publish status fields from
 * BasePublishResponseModel, plus a response object holding the merchant revenue and two section
 * models.
 */
package com.fenradex.service.retrofit.publish.calculateRevenue;

import com.fenradex.service.retrofit.publish.BasePublishResponseModel;

import java.io.Serializable;

public class CalculateRevenueResponse extends BasePublishResponseModel implements Serializable {

    public CalculateRevenueResponseDataModel response;

    public CalculateRevenueResponseDataModel getResponse() {
        return response;
    }

    public void setResponse(CalculateRevenueResponseDataModel response) {
        this.response = response;
    }
}
