/*
 * Holds a pid and imgId pair; both public fields are final and are set only by the constructor.
 */
package com.fenradex.model.network.publish;

import java.io.Serializable;

public class DeletePhotoReqModel implements Serializable {

    public final String pid;
    public final String imgId;

    public DeletePhotoReqModel(String pid, String imgId) {
        this.pid = pid;
        this.imgId = imgId;
    }
}
