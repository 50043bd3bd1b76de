/*
 * Immutable pair of an image id and its link, both final and set once by the constructor with no
 * checks.
 */
package com.fenradex.model.entity.publish;

import java.io.Serializable;

public class ImageModel implements Serializable {

    // region fields
    public final String id;
    public final String imageLink;
    // endregion

    // region constructors
    public ImageModel(String id, String imageLink) {
        this.id=id;
        this.imageLink=imageLink;
    }
    // endregion
}
