/*
 * Immutable status telling whether a product is denied, with a removal reason text and a link for
 * that reason; all three values are fixed at construction.
 */
package com.fenradex.model.local;

import java.io.Serializable;

public class ProductDenialStatusModel implements Serializable {

    public final boolean isDenied;

    public final String removeReason;

    public final String removeReasonUrl;

    public ProductDenialStatusModel(boolean isDenied, String removeReason, String removeReasonUrl) {
        this.isDenied = isDenied;
        this.removeReason = removeReason;
        this.removeReasonUrl = removeReasonUrl;
    }
}
