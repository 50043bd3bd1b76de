/*
 * Immutable purchase request for one item identified by pid and puid, plus a transaction key
 * string.
 */
package com.fenradex.model.network.browse;

import java.io.Serializable;

public class BuyReqModel implements Serializable {

    public final int pid;

    public final int puid;

    public final String transactionKey;

    public BuyReqModel(int pid, int puid, String transactionKey) {
        this.pid = pid;
        this.puid = puid;
        this.transactionKey = transactionKey;
    }
}
