/*
 * Request body that sends an app version string and a client string, both public and set by the
 * constructor.
 */
package com.fenradex.others.model.network.inits;

import java.io.Serializable;

public class CheckForceUpdateReqModel implements Serializable {
    public String appVersion;
    public String client;

    public CheckForceUpdateReqModel(String appVersion, String client) {
        this.appVersion = appVersion;
        this.client = client;
    }
}
