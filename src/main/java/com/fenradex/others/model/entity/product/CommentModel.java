/*
 * Serializable comment holding the author's name, avatar and profile id, the comment text and its
 * id, all public and mutable.
 */
package com.fenradex.others.model.entity.product;

import java.io.Serializable;

public class CommentModel implements Serializable {
    public String userName;
    public String avatar;
    public String comment;
    public int profileId;
    public int cid;

    /**
     * Takes cid before profileId, the reverse of field order. Both are ints, so swapped arguments
     * compile without error.
     */
    public CommentModel(String userName, String avatar, String comment, int cid, int profileId) {
        this.userName = userName;
        this.avatar = avatar;
        this.comment = comment;
        this.profileId = profileId;
        this.cid = cid;
    }
}
