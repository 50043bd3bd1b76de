/*
 * Request body holding a single flag that tells whether the brand list is requested during
 * onboarding.
 */
package com.fenradex.others.model.network.inits;

import java.io.Serializable;

public class BrandListReqModel implements Serializable {
    public final boolean isOnboarding;

    public BrandListReqModel(boolean isOnboarding) {
        this.isOnboarding = isOnboarding;
    }
}
