/*
 * Immutable reply to a force update check carrying two flags, forceUpdate and activateMessaging,
 * both fixed when the object is constructed.
 */
package com.fenradex.model.network.inits;

import java.io.Serializable;

public class CheckForceUpdateRespModel implements Serializable {
    public final boolean forceUpdate;
    public final boolean activateMessaging;

    public CheckForceUpdateRespModel(boolean forceUpdate, boolean activateMessaging) {
        this.forceUpdate = forceUpdate;
        this.activateMessaging = activateMessaging;
    }
}
