/*
 * Reply to the first product-creation step: the shared publish status fields plus a response
 * object carrying the new pid, the uid and the UI data.
 */
package com.fenradex.service.retrofit.publish.productNew;

import com.fenradex.service.retrofit.publish.BasePublishResponseModel;

import java.io.Serializable;

public class ProductNewResponse extends BasePublishResponseModel implements Serializable {

    public ProductNewResponseDataModel response;

    public ProductNewResponseDataModel getResponse() {
        return response;
    }

    public void setResponse(ProductNewResponseDataModel response) {
        this.response = response;
    }
}
