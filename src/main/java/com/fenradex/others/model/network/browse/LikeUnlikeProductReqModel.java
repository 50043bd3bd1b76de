/*
 * Mutable request body that names a product and a profile by int ids, together with a comment
 * string, all set by the constructor.
 */
package com.fenradex.others.model.network.browse;

import java.io.Serializable;

public class LikeUnlikeProductReqModel implements Serializable {
    public int pid;
    public int puid;
    public int profileId;
    public String comment;

    public LikeUnlikeProductReqModel(int pid, int puid, int profileId, String comment) {
        this.pid = pid;
        this.puid = puid;
        this.profileId = profileId;
        this.comment = comment;
    }
}
