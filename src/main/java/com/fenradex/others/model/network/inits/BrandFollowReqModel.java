/*
 * Immutable request body carrying a list of brand strings; the caller's list reference is kept as
 * given.
 */
package com.fenradex.others.model.network.inits;

import java.io.Serializable;
import java.util.List;

public class BrandFollowReqModel implements Serializable {
    public final List<String> brandList;

    public BrandFollowReqModel(List<String> brandList) {
        this.brandList = brandList;
    }
}
