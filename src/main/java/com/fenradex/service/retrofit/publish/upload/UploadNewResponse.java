/*
 * Holds the reply to an upload as a serializable model, made of the inherited publish fields plus
 * one image model.
 */
package com.fenradex.service.retrofit.publish.upload;

import com.fenradex.model.entity.publish.upload.NewImageModel;
import com.fenradex.service.retrofit.publish.BasePublishResponseModel;

import java.io.Serializable;

public class UploadNewResponse extends BasePublishResponseModel implements Serializable {

    /**
     * Public and also exposed through its getter and setter, so either path reads or replaces the
     * same image model.
     */
    public NewImageModel response;

    public NewImageModel getResponse() {
        return response;
    }

    public void setResponse(NewImageModel response) {
        this.response = response;
    }
}
