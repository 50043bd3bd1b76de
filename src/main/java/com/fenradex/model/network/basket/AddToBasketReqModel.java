/*
 * Immutable request naming one basket entry by its pid and puid integers.
 */
package com.fenradex.model.network.basket;

import java.io.Serializable;

public class AddToBasketReqModel implements Serializable {

    public final int pid;

    public final int puid;

    public AddToBasketReqModel(int pid, int puid) {
        this.pid = pid;
        this.puid = puid;
    }
}
