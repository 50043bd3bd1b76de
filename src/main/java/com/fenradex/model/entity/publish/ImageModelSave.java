/*
 * Holds the same id and link as ImageModel plus an isCover flag, all final and fixed at
 * construction, so changing any value means building a new instance.
 */
package com.fenradex.model.entity.publish;

import java.io.Serializable;

public class ImageModelSave implements Serializable {

    // region fields
    public final String id;
    public final String imageLink;
    public final boolean isCover;
    // endregion

    // region constructors
    public ImageModelSave(String id, String imageLink, boolean isCover) {
        this.id = id;
        this.imageLink = imageLink;
        this.isCover = isCover;
    }
    // endregion
}
