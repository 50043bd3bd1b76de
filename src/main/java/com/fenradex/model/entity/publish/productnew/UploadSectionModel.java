/*
 * Holds an upload button label, a label for the tips button, and the tips content that goes with
 * it. All three are null until set.
 */
package com.fenradex.model.entity.publish.productnew;

import java.io.Serializable;

public class UploadSectionModel implements Serializable {

    // region fields
    public String uploadButtonText;
    public String uploadTipsButtonText;
    /**
     * Kept by reference, so changes made to the UploadTipsModel after it is set show up here as
     * well.
     */
    public UploadTipsModel uploadTips;
    // endregion


    // region getters
    public UploadTipsModel getUploadTips() {
        return uploadTips;
    }

    public String getUploadButtonText() {
        return uploadButtonText;
    }

    public String getUploadTipsButtonText() {
        return uploadTipsButtonText;
    }
    // endregion

    // region setters
    public void setUploadButtonText(String uploadButtonText) {
        this.uploadButtonText = uploadButtonText;
    }

    public void setUploadTipsButtonText(String uploadTipsButtonText) {
        this.uploadTipsButtonText = uploadTipsButtonText;
    }

    public void setUploadTips(UploadTipsModel uploadTips) {
        this.uploadTips = uploadTips;
    }
    // endregion
}
