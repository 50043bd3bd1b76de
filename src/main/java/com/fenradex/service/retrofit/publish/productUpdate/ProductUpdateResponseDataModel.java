/*
 * Payload of the product-update start. It holds the same pid, uid and UI data fields as the
 * creation payload, plus the current product data. The pid is a String, while productUpdate takes
 * an int.
 */
package com.fenradex.service.retrofit.publish.productUpdate;

import com.fenradex.model.entity.publish.productUpdate.PublishProductModel;
import com.fenradex.model.entity.publish.productnew.UiDataModel;

import java.io.Serializable;

public class ProductUpdateResponseDataModel implements Serializable {

    public String pid;
    public String uid;
    public UiDataModel uiData;
    /**
     * Only the update payload carries productData; apart from it, the creation payload has the
     * same three fields.
     */
    public PublishProductModel productData;

    public String getPid() {
        return pid;
    }

    public PublishProductModel getProductData() {
        return productData;
    }

    public UiDataModel getUiData() {
        return uiData;
    }

    public String getUid() {
        return uid;
    }

    public void setPid(String pid) {
        this.pid = pid;
    }

    public void setProductData(PublishProductModel productData) {
        this.productData = productData;
    }

    public void setUiData(UiDataModel uiData) {
        this.uiData = uiData;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
