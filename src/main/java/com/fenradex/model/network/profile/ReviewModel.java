/*
 * One review entry with ids, texts, timing strings, a float rate, user and product images and
 * reply flags; every field is public and mutable.
 */
package com.fenradex.model.network.profile;

import java.io.Serializable;

public class ReviewModel implements Serializable {
    public String reviewType;
    public int pid;
    public int puid;
    public int suid;
    public int ruid;
    public int rid;
    public String comment;
    public String reply;
    public boolean containsReply;
    public String reviewTimeAgo;
    public String replyDate;
    public float rate;
    public String username;
    public String userImage;
    public String productImage;
    public boolean isReply;
    /**
     * Kept as a String, unlike the boolean flags containsReply and isReply; the constructor always
     * overwrites this default with its argument, null included.
     */
    public String isVerifiedAccount = "false";

    // qid is accepted but not stored
    public ReviewModel(String reviewType, int pid, int puid, int suid, int ruid, int qid, int rid, String comment,
                       String reply, boolean containsReply, String reviewTimeAgo, String replyDate, float rate,
                       String username, String userImage, String productImage, boolean isReply,
                       String isVerifiedAccount) {
        // The qid parameter sits between ruid and rid, so positional callers must still pass a
        // value in that slot.
        this.reviewType = reviewType;
        this.pid = pid;
        this.puid = puid;
        this.suid = suid;
        this.ruid = ruid;
        this.rid = rid;
        this.comment = comment;
        this.reply = reply;
        this.containsReply = containsReply;
        this.reviewTimeAgo = reviewTimeAgo;
        this.replyDate = replyDate;
        this.rate = rate;
        this.username = username;
        this.userImage = userImage;
        this.productImage = productImage;
        // isReply and containsReply are set independently; nothing here ties containsReply to a
        // non-null reply.
        this.isReply = isReply;
        this.isVerifiedAccount = isVerifiedAccount;
    }

}
