/*
 * Holds a rating, two identifiers and a comment for a vote request; the rate is kept as a String,
 * not a number.
 */
package com.fenradex.model.network.order;

import java.io.Serializable;

public class VoteReqModel implements Serializable {
    public String rate;
    public String puid;
    public String pid;
    public String comment;

    public VoteReqModel(String rate, String puid, String pid, String comment) {
        this.rate = rate;
        this.puid = puid;
        this.pid = pid;
        this.comment = comment;
    }

}
