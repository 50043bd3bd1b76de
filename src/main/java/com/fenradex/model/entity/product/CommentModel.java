/*
 * Mutable holder for one comment and its author; the constructor's commentId argument is stored in
 * the field cid, and every field stays public and writable.
 */
package com.fenradex.model.entity.product;

import java.io.Serializable;

public class CommentModel implements Serializable {
    public String userName, avatar, comment;
    public int cid, profileId;

    public CommentModel(String userName, String avatar, String comment, int commentId, int profileId) {
        this.userName = userName;
        this.avatar = avatar;
        this.comment = comment;
        this.cid = commentId;
        this.profileId = profileId;
    }
}
