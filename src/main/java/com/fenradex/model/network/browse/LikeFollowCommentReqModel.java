/*
 * Mutable request carrying a product's pid and puid, a profileId and comment text, all set once by
 * the constructor.
 */
package com.fenradex.model.network.browse;

import java.io.Serializable;

public class LikeFollowCommentReqModel implements Serializable {

    public int pid;
    public int puid;
    public int profileId;
    public String comment;

    public LikeFollowCommentReqModel(int pid, int puid, int profileId, String comment) {
        this.pid = pid;
        this.puid = puid;
        this.profileId = profileId;
        this.comment = comment;
    }

}
