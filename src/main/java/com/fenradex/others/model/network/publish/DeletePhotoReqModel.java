/*
 * Immutable request body naming the product id and the image id to delete, both as strings.
 */
package com.fenradex.others.model.network.publish;

import java.io.Serializable;

public class DeletePhotoReqModel implements Serializable {
    public final String pid;
    public final String imgId;

    public DeletePhotoReqModel(String pid, String imgId) {
        this.pid = pid;
        this.imgId = imgId;
    }
}
