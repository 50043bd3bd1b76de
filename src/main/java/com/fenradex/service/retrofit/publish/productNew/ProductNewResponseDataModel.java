/*
 * Payload of the product-creation start: the identifiers as strings, plus the UI data model.
 */
package com.fenradex.service.retrofit.publish.productNew;

import com.fenradex.model.entity.publish.productnew.UiDataModel;

import java.io.Serializable;

public class ProductNewResponseDataModel implements Serializable {

    /**
     * The pid is held as text, and productNewComplete takes it as a String. removeProduct and
     * productUpdate take an int, so callers must parse the pid for those calls.
     */
    public String pid;
    public String uid;
    public UiDataModel uiData;

    public String getPid() {
        return pid;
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

    public void setUiData(UiDataModel uiData) {
        this.uiData = uiData;
    }

    public void setUid(String uid) {
        this.uid = uid;
    }
}
