/*
 * Request naming one product by its pid and puid, both public and mutable.
 */
package com.fenradex.model.network.browse;

import java.io.Serializable;

public class ProductDetailReqModel implements Serializable{

    public int pid;
    public int puid;

    public ProductDetailReqModel(int pid, int puid) {
        this.pid = pid;
        this.puid = puid;
    }
}
