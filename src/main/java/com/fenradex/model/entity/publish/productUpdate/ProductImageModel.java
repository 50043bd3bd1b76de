/*
 * Mutable id-and-link pair for a product image, open both as public fields and through getters and
 * setters that read and write those same fields.
 */
package com.fenradex.model.entity.publish.productUpdate;

import java.io.Serializable;

public class ProductImageModel implements Serializable {

    // region fields
    public String imageId;
    public String imageLink;
    // endregion

    // region getters
    public String getImageId() {
        return imageId;
    }

    public String getImageLink() {
        return imageLink;
    }
    // endregion

    // region setters
    public void setImageId(String mageId) {
        // Stores the argument as is, so null or an empty id is accepted without complaint.
        this.imageId = mageId;
    }

    public void setImageLink(String mageLink) {
        this.imageLink = mageLink;
    }
    // endregion
}
