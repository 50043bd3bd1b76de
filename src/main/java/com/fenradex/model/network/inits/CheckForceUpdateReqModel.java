/*
 * Pairs the running app version with a client label for a force update check; both fields stay
 * public and mutable.
 */
package com.fenradex.model.network.inits;

import java.io.Serializable;

public class CheckForceUpdateReqModel implements Serializable {
    public String appVersion;
    public String client;

    public CheckForceUpdateReqModel(String appVersion, String client) {
        this.appVersion = appVersion;
        this.client = client;
    }

}
