/*
 * Immutable request naming the numeric id of the comment to delete.
 */
package com.fenradex.model.network.browse;

import java.io.Serializable;

public class DeleteCommentReqModel implements Serializable {

    public final int commentId;

    public DeleteCommentReqModel(int commentId) {
        this.commentId = commentId;
    }
}
