/*
 * Holds the id and link of an uploaded image as a serializable value; both fields are public as
 * well as exposed through getters and setters, which add no checks.
 */
package com.fenradex.model.entity.publish.upload;

import java.io.Serializable;

public class NewImageModel implements Serializable {
    public String imageId;

    public String imageLink;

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
