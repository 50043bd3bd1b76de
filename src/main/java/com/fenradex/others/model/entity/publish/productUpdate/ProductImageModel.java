/*
 * Mutable serializable pair of an image id and an image link; both start null and change only
 * through their setters, which check nothing.
 */
package com.fenradex.others.model.entity.publish.productUpdate;

import java.io.Serializable;

public class ProductImageModel implements Serializable {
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
