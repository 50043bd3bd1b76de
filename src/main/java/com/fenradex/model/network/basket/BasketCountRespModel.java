/*
 * Immutable response holding the basket item count as a single int.
 */
package com.fenradex.model.network.basket;

import java.io.Serializable;

public class BasketCountRespModel implements Serializable {

    public final int basketCount;

    public BasketCountRespModel(int basketCount) {
        this.basketCount = basketCount;
    }
}
