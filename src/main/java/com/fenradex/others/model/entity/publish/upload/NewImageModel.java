/*
 * Serializable holder that pairs an image id with its link, filled and read only through plain
 * getters and setters.
 */
package com.fenradex.others.model.entity.publish.upload;

import java.io.Serializable;

public class NewImageModel implements Serializable {
    /**
     * Both fields stay null until their setters are called.
     */
    private String imageId;
    private String imageLink;

    public String getImageId() {
        return imageId;
    }
    public String getImageLink() {
        return imageLink;
    }
    public void setImageId(String imageId) {
        this.imageId = imageId;
    }
    public void setImageLink(String imageLink) {
        this.imageLink = imageLink;
    }
}
