/*
 * Request object holding a single immutable boolean, isOnboarding, set once at construction.
 */
package com.fenradex.model.network.inits;

import java.io.Serializable;

public class BrandListReqModel implements Serializable {
    public final boolean isOnboarding;

    public BrandListReqModel(boolean isOnboarding) {
        this.isOnboarding = isOnboarding;
    }

}
