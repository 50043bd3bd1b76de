/*
 * Holds the label of the upload button, the label of an upload-tips button, and the
 * UploadTipsModel that carries the tips' title, button text and slides.
 */
package com.fenradex.others.model.entity.publish.productnew;

import java.io.Serializable;

public class UploadSectionModel implements Serializable {
    private String uploadButtonText;
    private String uploadTipsButtonText;
    /**
     * Stored by reference and null until setUploadTips runs, so callers must check it before
     * reading its slides.
     */
    private UploadTipsModel uploadTips;

    public String getUploadButtonText() {
        return uploadButtonText;
    }

    public UploadTipsModel getUploadTips() {
        return uploadTips;
    }

    public String getUploadTipsButtonText() {
        return uploadTipsButtonText;
    }

    public void setUploadButtonText(String uploadButtonText) {
        this.uploadButtonText = uploadButtonText;
    }

    public void setUploadTips(UploadTipsModel uploadTips) {
        this.uploadTips = uploadTips;
    }

    public void setUploadTipsButtonText(String uploadTipsButtonText) {
        this.uploadTipsButtonText = uploadTipsButtonText;
    }
}
