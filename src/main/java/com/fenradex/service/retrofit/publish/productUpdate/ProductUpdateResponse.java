/*
 * Reply to the first product-update step: the shared publish status fields plus a response object
 * with the identifiers, the UI data and the current product data.
 */
package com.fenradex.service.retrofit.publish.productUpdate;

import com.fenradex.service.retrofit.publish.BasePublishResponseModel;

import java.io.Serializable;

public class ProductUpdateResponse extends BasePublishResponseModel implements Serializable {

    public ProductUpdateResponseDataModel response;

    public ProductUpdateResponseDataModel getResponse() {
        return response;
    }

    public void setResponse(ProductUpdateResponseDataModel response) {
        this.response = response;
    }
}
