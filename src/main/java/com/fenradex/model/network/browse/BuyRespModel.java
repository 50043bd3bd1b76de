/*
 * Purchase response holding a transaction form link; the constructor stores its fullPageUrl
 * argument there.
 */
package com.fenradex.model.network.browse;

import java.io.Serializable;

public class BuyRespModel implements Serializable {

    public final String transactionFormLink;

    public BuyRespModel(String fullPageUrl) {
        this.transactionFormLink = fullPageUrl;
    }
}
