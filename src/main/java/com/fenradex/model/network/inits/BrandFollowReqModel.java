/*
 * Wraps a list of brand strings to send as a follow request.
 */
package com.fenradex.model.network.inits;

import java.io.Serializable;
import java.util.List;

public class BrandFollowReqModel implements Serializable {
    /**
     * Final fixes only the reference; the caller's list is kept as passed, so later edits to it
     * show through.
     */
    public final List<String> brandList;

    public BrandFollowReqModel(List<String> brandList) {
        this.brandList = brandList;
    }

}
