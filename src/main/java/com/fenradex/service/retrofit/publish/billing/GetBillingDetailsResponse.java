/*
 * Reply to the billing-details request: the shared publish status fields from
 * BasePublishResponseModel, plus a response object holding a header title and the saved address
 * content.
 */
package com.fenradex.service.retrofit.publish.billing;

import com.fenradex.service.retrofit.publish.BasePublishResponseModel;

import java.io.Serializable;

public class GetBillingDetailsResponse extends BasePublishResponseModel implements Serializable {

    public GetBillingDetailsResponseDataModel response;

    public GetBillingDetailsResponseDataModel getResponse() {
        return response;
    }

    public void setResponse(GetBillingDetailsResponseDataModel response) {
        this.response = response;
    }
}
